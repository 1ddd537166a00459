/*
 * Declares an empty interface with no methods or constants.
 */
package com.talnolin.quancai.utils;

public interface Marker2 {
}
