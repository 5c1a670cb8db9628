/*
 * Read-only holder of one article, filled from JSON since no field has a setter. Being
 * Serializable lets a list screen pass it whole through an Intent extra.
 */
package com.obmelia.supervise.bean;

import java.io.Serializable;

/**
 * A food-safety article: its cover, title, time and HTML body.
 */
public class ArticleBean implements Serializable {
    private String id;
    private String title;
    private String publishTime;
    private String content;
    private String coverUrl;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getContent() {
        return content;
    }

    public String getCoverUrl() {
        return coverUrl;
    }
}
