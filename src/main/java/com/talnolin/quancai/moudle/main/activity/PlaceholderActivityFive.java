/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.talnolin.quancai.moudle.main.activity;

public abstract class PlaceholderActivityFive {}
