/*
 * Declares an empty abstract class with no fields or methods to inherit.
 */
package com.talnolin.quancai.moudle.login.presenter;

public abstract class AbstractPresenter {
}
