/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.talnolin.quancai.moudle.main.presenter;

public abstract class PresenterMarkerK0 {
}
