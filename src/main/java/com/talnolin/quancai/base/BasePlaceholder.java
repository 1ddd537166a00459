/*
 * Declares an empty abstract class that has no fields, methods or constructors of its own.
 */
package com.talnolin.quancai.base;

public abstract class BasePlaceholder {
}
