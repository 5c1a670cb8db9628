package com.obmelia.supervise.bean;

/**
 * A camera of a business, as the camera list returns it.
 */
public class CamerasBean {
    private String cameraName;
    private String deviceId;

    public String getCameraName() {
        return cameraName;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
