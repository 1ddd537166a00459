/*
 * Declares an empty abstract class that defines no members at all.
 */
package com.talnolin.quancai.moudle.main.activity;

public abstract class PlaceholderActivityTwo {}
