/*
 * Holds three counts, total, weichuliTotal and yijingTotal, each as a String with a plain getter
 * and setter; nothing here parses them or relates one to another.
 */
package com.obmelia.supervise.bean;

public class AINumTotalBean {

    private String total;
    private String weichuliTotal;
    private String yijingTotal;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getWeichuliTotal() {
        return weichuliTotal;
    }

    public void setWeichuliTotal(String weichuliTotal) {
        this.weichuliTotal = weichuliTotal;
    }

    public String getYijingTotal() {
        return yijingTotal;
    }

    public void setYijingTotal(String yijingTotal) {
        this.yijingTotal = yijingTotal;
    }
}
