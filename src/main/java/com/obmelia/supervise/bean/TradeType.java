package com.obmelia.supervise.bean;

/**
 * A trade type chip of the bill filter, with whether it is the chosen one.
 */
public class TradeType {
    private String typeName;
    private boolean select;

    public String getTypeName() {
        return typeName;
    }

    public boolean isSelect() {
        return select;
    }
}
