package com.obmelia.supervise.foodSample.bean;

import java.util.List;

/**
 * The food samples of one month, day by day.
 */
public class FoodSampleMonth {
    private String month;
    private List<FoodSampleResult> monthDatas;

    public String getMonth() {
        return month;
    }

    public List<FoodSampleResult> getMonthDatas() {
        return monthDatas;
    }
}
