/*
 * Declares an empty abstract class with no fields, methods or behavior.
 */
package com.talnolin.quancai.utils;

public abstract class BaseUtils2 {
}
