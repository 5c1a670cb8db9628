/*
 * Read-only holder of one inspection record and its nested reform replies, filled from JSON. Being
 * Serializable lets it travel whole in an Intent or a Bundle.
 */
package com.obmelia.supervise.bean;

import java.io.Serializable;
import java.util.List;

/**
 * An inspection record of a business, with the rectification replies (reforms) made to it.
 */
public class CheckBean implements Serializable {
    private String id;
    private String individualId;
    private String checkTypeName;
    private String processTypeName;
    private String description;
    private String createTime;
    private String imageUrl;
    /**
     * The state is kept as text, so callers compare it as a string, not as a number.
     */
    private String state;
    /**
     * This is null when the JSON has no reforms field, because Gson leaves absent fields unset.
     * Check it before iterating.
     */
    private List<ReformBean> reforms;

    public String getId() {
        return id;
    }

    public String getIndividualId() {
        return individualId;
    }

    public String getCheckTypeName() {
        return checkTypeName;
    }

    public String getProcessTypeName() {
        return processTypeName;
    }

    public String getDescription() {
        return description;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getState() {
        return state;
    }

    public List<ReformBean> getReforms() {
        return reforms;
    }
}
