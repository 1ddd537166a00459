/*
 * Abstract base type that declares no members, so subclasses inherit nothing from it.
 */
package com.talnolin.quancai.moudle.choose.model;

public abstract class ChooseModelBase {

}
