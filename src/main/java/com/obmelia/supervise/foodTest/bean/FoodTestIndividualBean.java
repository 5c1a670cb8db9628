package com.obmelia.supervise.foodTest.bean;

/**
 * A business and the number of its ingredient tests that raised a warning.
 */
public class FoodTestIndividualBean {
    private String individualId;
    private String name;
    private String num;

    public String getIndividualId() {
        return individualId;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }
}
