/*
 * Declares an empty abstract class with no fields, methods or logic.
 */
package com.talnolin.quancai.moudle.main.activity;

public abstract class PlaceholderActivityThree {}
