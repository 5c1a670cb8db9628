package com.obmelia.supervise.TemMeasuring.bean;

import java.util.List;

/**
 * One worker of a business with the temperature readings of the asked day.
 */
public class TemMeasuringBase {
    private String name;
    private String workerType;// 0 食安管理员 1 从业员
    private List<TemMeasuring> temMeasurings;

    public String getName() {
        return name;
    }

    public String getWorkerType() {
        return workerType;
    }

    public List<TemMeasuring> getTemMeasurings() {
        return temMeasurings;
    }
}
