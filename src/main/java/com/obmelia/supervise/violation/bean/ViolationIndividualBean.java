package com.obmelia.supervise.violation.bean;

/**
 * A business with the number of its violations, as the per-business count list returns it.
 */
public class ViolationIndividualBean {
    private String individualId;
    private String name;
    private int num;

    public String getIndividualId() {
        return individualId;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }
}
