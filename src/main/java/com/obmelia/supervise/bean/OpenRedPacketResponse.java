package com.obmelia.supervise.bean;

/**
 * Who took a share of a red packet, when, and how much.
 */
public class OpenRedPacketResponse {
    private String name;
    private String createTime;
    private String amount;

    public String getName() {
        return name;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getAmount() {
        return amount;
    }
}
