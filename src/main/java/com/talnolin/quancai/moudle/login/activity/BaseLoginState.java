/*
 * Declares an empty abstract class with no members, which can only be subclassed.
 */
package com.talnolin.quancai.moudle.login.activity;

public abstract class BaseLoginState {
}
