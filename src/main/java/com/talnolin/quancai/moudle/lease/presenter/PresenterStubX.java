/*
 * Declares an empty abstract class with no fields, methods or behavior.
 */
package com.talnolin.quancai.moudle.lease.presenter;

public abstract class PresenterStubX {
}
