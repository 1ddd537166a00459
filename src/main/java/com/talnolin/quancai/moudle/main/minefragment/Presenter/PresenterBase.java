/*
 * Declares an abstract class with no fields or methods, so extending it adds no behaviour.
 */
package com.talnolin.quancai.moudle.main.minefragment.Presenter;

public abstract class PresenterBase {
}
