/*
 * Carries a list of String labels and a list of Integer values.
 */
package com.obmelia.supervise.bean;

import java.util.List;

/**
 * 违法行为统计
 */
public class AITypeStatistBean {

    /**
     * No code here keeps arrx and arry the same length.
     */
    private List<String> arrx;
    private List<Integer> arry;

    public List<Integer> getArry() {
        return arry;
    }

    public void setArry(List<Integer> arry) {
        this.arry = arry;
    }

    public List<String> getArrx() {
        return arrx;
    }

    public void setArrx(List<String> arrx) {
        this.arrx = arrx;
    }
}
