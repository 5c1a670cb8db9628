package com.obmelia.supervise.bean;

/**
 * A featured dish of a business: its name and photo.
 */
public class FeatureGreensBean {
    private String foodName;
    private String imageUrl;

    public String getFoodName() {
        return foodName;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
