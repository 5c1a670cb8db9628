/*
 * Read-only holder of one announcement, filled from JSON. Being Serializable lets it be put into
 * an Intent or a Bundle whole.
 */
package com.obmelia.supervise.bean;

import java.io.Serializable;

/**
 * An announcement, as listed and as shown in detail.
 */
public class AnnouncementBean implements Serializable {
    private String noticeId;
    private String title;
    private String time;
    private String content;

    public String getNoticeId() {
        return noticeId;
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
