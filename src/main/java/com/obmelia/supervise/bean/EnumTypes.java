package com.obmelia.supervise.bean;

import java.util.List;

/**
 * One group of enum entries, tagged with the enum code it was asked for.
 */
public class EnumTypes {
    private String enumCd;
    private List<EnumType> enumTypes;

    public String getEnumCd() {
        return enumCd;
    }

    public List<EnumType> getEnumTypes() {
        return enumTypes;
    }
}
