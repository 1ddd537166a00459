/*
 * Declares an empty abstract class with no members or methods.
 */
package com.talnolin.quancai.moudle.store.adapter;

public abstract class BaseStoreAdapter {
}
