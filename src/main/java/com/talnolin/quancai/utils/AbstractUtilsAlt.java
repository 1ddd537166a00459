/*
 * Declares an empty abstract class with no fields, methods or constructors of its own.
 */
package com.talnolin.quancai.utils;

public abstract class AbstractUtilsAlt {
}
