/*
 * An empty abstract base class that declares no members.
 */
package com.talnolin.quancai.utils;

public abstract class UtilsBase {
}
