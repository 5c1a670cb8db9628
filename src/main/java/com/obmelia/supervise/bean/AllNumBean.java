/*
 * Holds a set of dashboard counts, each kept as a String with a plain getter and setter and no
 * parsing, defaulting or validation.
 */
package com.obmelia.supervise.bean;

/**
 * Every field starts null, so a count that is never set stays null rather than zero; callers that
 * show or sum these must handle null and non-numeric text.
 */
public class AllNumBean {

    /**
     * Because counts are Strings, arithmetic needs a parse first, and Integer.parseInt throws
     * NumberFormatException on null or on text such as "12a".
     */
    private String jyhuNum;   //经营户数
    private String stcyNum;    //特种从业人员
    private String auditNum;   //安全检查、隐患排查记录
    private String stglNum;    //特种设备管理
    private String stjcNum;    //特种设备检测
    private String zgNum;    //从业证
    private String jgyNum;    //企业监管员数量
    private String cameras;  //监控数量
    private String violationCount;  //违规次数
    private String foodEarlyCount;  //企业or人员风险预警

    /**
     * Each getter returns the stored reference as is, with no fallback to "0".
     */
    public String getCameras() {
        return cameras;
    }

    public void setCameras(String cameras) {
        this.cameras = cameras;
    }

    public String getViolationCount() {
        return violationCount;
    }

    public void setViolationCount(String violationCount) {
        this.violationCount = violationCount;
    }

    public String getFoodEarlyCount() {
        return foodEarlyCount;
    }

    public void setFoodEarlyCount(String foodEarlyCount) {
        this.foodEarlyCount = foodEarlyCount;
    }

    public String getJyhuNum() {
        return jyhuNum;
    }

    public void setJyhuNum(String jyhuNum) {
        this.jyhuNum = jyhuNum;
    }

    public String getStcyNum() {
        return stcyNum;
    }

    public void setStcyNum(String stcyNum) {
        this.stcyNum = stcyNum;
    }

    public String getAuditNum() {
        return auditNum;
    }

    public void setAuditNum(String auditNum) {
        this.auditNum = auditNum;
    }

    public String getStglNum() {
        return stglNum;
    }

    public void setStglNum(String stglNum) {
        this.stglNum = stglNum;
    }

    public String getStjcNum() {
        return stjcNum;
    }

    public void setStjcNum(String stjcNum) {
        this.stjcNum = stjcNum;
    }

    public String getZgNum() {
        return zgNum;
    }

    public void setZgNum(String zgNum) {
        this.zgNum = zgNum;
    }

    public String getJgyNum() {
        return jgyNum;
    }

    public void setJgyNum(String jgyNum) {
        this.jgyNum = jgyNum;
    }
}
