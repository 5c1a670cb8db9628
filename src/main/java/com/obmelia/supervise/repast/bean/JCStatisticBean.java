package com.obmelia.supervise.repast.bean;

/**
 * A business and its number of diners.
 */
public class JCStatisticBean {
    private String name;
    private String practicalRepastNum;

    public String getName() {
        return name;
    }

    public String getPracticalRepastNum() {
        return practicalRepastNum;
    }
}
