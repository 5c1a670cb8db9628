/*
 * Holds one enumeration entry, made of a code, label, sort key, value, id and state, with plain
 * getters and setters and no logic.
 */
package com.obmelia.supervise.bean;

public class EnumType {
    private String enumCd;
    private String enumLabel;
    /**
     * A primitive int, so it reads 0 until set, and entries with no sort value all tie at 0.
     */
    private int enumSort;
    private String enumValue;
    /**
     * Also an int that defaults to 0, unlike state, which is a String and defaults to null.
     */
    private int id;
    private String state;

    public String getEnumCd() {
        return enumCd;
    }

    public void setEnumCd(String enumCd) {
        this.enumCd = enumCd;
    }

    public String getEnumLabel() {
        return enumLabel;
    }

    public void setEnumLabel(String enumLabel) {
        this.enumLabel = enumLabel;
    }

    public int getEnumSort() {
        return enumSort;
    }

    public void setEnumSort(int enumSort) {
        this.enumSort = enumSort;
    }

    public String getEnumValue() {
        return enumValue;
    }

    public void setEnumValue(String enumValue) {
        this.enumValue = enumValue;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
