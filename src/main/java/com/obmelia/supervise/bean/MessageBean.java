package com.obmelia.supervise.bean;

import java.io.Serializable;

/**
 * A message sent to a business, as listed and as shown in detail.
 */
public class MessageBean implements Serializable {
    private String informationId;
    private String title;
    private String time;
    private String content;

    public String getInformationId() {
        return informationId;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }
}
