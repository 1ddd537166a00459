/*
 * Declares an empty abstract base class with no members or behavior.
 */
package com.talnolin.quancai.utils;

public abstract class AbstractHolder {
}
