/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.talnolin.quancai.moudle.personal.persenter;

public abstract class PresenterBaseFive {}
