// Stand-in for BRVAH 2.x's MultiItemEntity: an item that names the view type (and so the layout) of its row.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
