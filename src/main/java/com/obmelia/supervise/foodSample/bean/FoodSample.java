package com.obmelia.supervise.foodSample.bean;

/**
 * One retained food sample of a day: its name and photo.
 */
public class FoodSample {
    private String sampleName;
    private String sampleImg;

    public String getSampleName() {
        return sampleName;
    }

    public String getSampleImg() {
        return sampleImg;
    }
}
