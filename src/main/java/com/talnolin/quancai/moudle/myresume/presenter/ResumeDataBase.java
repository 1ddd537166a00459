/*
 * Declares an empty abstract class with no members or behaviour.
 */
package com.talnolin.quancai.moudle.myresume.presenter;

public abstract class ResumeDataBase {
}
