/*
 * Declares an empty abstract class that cannot be instantiated directly.
 */
package com.talnolin.quancai;

public abstract class PlaceholderBaseOne {
}
