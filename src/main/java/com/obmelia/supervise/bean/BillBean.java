package com.obmelia.supervise.bean;

/**
 * A bill entry: its trade type, time and count, and whether the count was added.
 */
public class BillBean {
    private String typeName;
    private String createTime;
    private int count;
    private boolean add;

    public String getTypeName() {
        return typeName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCount() {
        return count;
    }

    public boolean isAdd() {
        return add;
    }
}
