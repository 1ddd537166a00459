/*
 * Empty abstract class with no members; it cannot be instantiated directly.
 */
package com.talnolin.quancai.moudle.electronic;

public abstract class ElectronicBaseY {
}
