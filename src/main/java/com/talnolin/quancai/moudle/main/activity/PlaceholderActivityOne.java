/*
 * Declares an empty abstract class that holds no state or methods.
 */
package com.talnolin.quancai.moudle.main.activity;

public abstract class PlaceholderActivityOne {}
