// Stand-in for BRVAH 2.x's AbstractExpandableItem: keeps an IExpandable's expanded flag; the bean itself
// gives its sub items.
package com.chad.library.adapter.base.entity;

public abstract class AbstractExpandableItem<T> implements IExpandable<T> {
    protected boolean mExpandable = false;

    @Override
    public boolean isExpanded() {
        return mExpandable;
    }

    @Override
    public void setExpanded(boolean expanded) {
        mExpandable = expanded;
    }
}
