/*
 * Single callback that delivers selected data tagged with its SelectType kind.
 */
package com.talnolin.quancai.listener;

public interface SelectListener {
    void onSelect(SelectType type, Object data);
}
