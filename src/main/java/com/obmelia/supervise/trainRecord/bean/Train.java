/*
 * Holds one training record's eight string fields behind getters; being Serializable, the whole
 * record can be put into an Intent or Bundle as one object.
 */
package com.obmelia.supervise.trainRecord.bean;

import java.io.Serializable;

/**
 * One staff-training record of a business. trainInform and trainSignin are image paths, trainImgs
 * a comma-separated list of photo paths.
 */
public class Train implements Serializable {
    /**
     * All fields are Strings, which Java serialization handles without any custom writeObject or
     * readObject.
     */
    private String trainTheme;
    private String trainName;
    private String trainTime;
    /**
     * trainDuration and trainNum are kept as text, so any arithmetic on them needs parsing first.
     */
    private String trainDuration;
    private String trainNum;
    private String trainInform;
    private String trainSignin;
    private String trainImgs;

    public String getTrainTheme() {
        return trainTheme;
    }

    public String getTrainName() {
        return trainName;
    }

    public String getTrainTime() {
        return trainTime;
    }

    public String getTrainDuration() {
        return trainDuration;
    }

    public String getTrainNum() {
        return trainNum;
    }

    public String getTrainInform() {
        return trainInform;
    }

    public String getTrainSignin() {
        return trainSignin;
    }

    public String getTrainImgs() {
        return trainImgs;
    }
}
