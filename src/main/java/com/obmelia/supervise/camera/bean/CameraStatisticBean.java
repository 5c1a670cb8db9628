package com.obmelia.supervise.camera.bean;

/**
 * A business with the number of its cameras, as the per-business camera count list returns it.
 */
public class CameraStatisticBean {
    private String individualId;
    private String name;
    private int camerasNum;

    public String getIndividualId() {
        return individualId;
    }

    public String getName() {
        return name;
    }

    public int getCamerasNum() {
        return camerasNum;
    }
}
