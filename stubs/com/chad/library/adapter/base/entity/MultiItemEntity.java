// Stand-in for BRVAH 2.x's MultiItemEntity: an item that says which layout type it uses.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
