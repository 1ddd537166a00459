/*
 * Declares an empty abstract class with no members or behavior.
 */
package com.talnolin.quancai.moudle.main.activity;

public abstract class PlaceholderActivityFour {}
