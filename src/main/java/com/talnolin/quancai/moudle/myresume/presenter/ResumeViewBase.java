package com.talnolin.quancai.moudle.myresume.presenter;

/**
 * Empty abstract class with no members; subclasses inherit nothing.
 */
public abstract class ResumeViewBase {
}
