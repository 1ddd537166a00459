/*
 * Abstract class with no members; it serves as an empty base.
 */
package com.talnolin.quancai.app.utils;

public abstract class AppHelper {
}
