/*
 * Holds one temperature reading as plain get/set fields: worker ids, temperature text, measuring
 * time text, numeric state, remark and name. The adapters read the temperature, measuringTime,
 * state and stateName from it. The state label is worked out from state each time rather than read
 * back from its own field.
 */
package com.obmelia.supervise.TemMeasuring.bean;

/**
 * 温度采集对象
 */
public class TemMeasuring {
    private Long id;
    private String workerId;// 员工ID
    /**
     * Kept as text; TemMeasuringAdapter shows it as it is, with the unit appended.
     */
    private String temperature;// 温度
    /**
     * Parsed by TimeUtil in TemMeasuringAdapter into a timestamp for display.
     */
    private String measuringTime;// 采集时间
    private Integer state;// 状态 1 正常  2异常
    /**
     * The setter writes this field, but getStateName never reads it.
     */
    private String stateName;
    private Long individualId;// 员工id
    private String ramark;// 备注
    private String name;// 员工姓名

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getWorkerId() {
        return workerId;
    }

    public void setWorkerId(String workerId) {
        this.workerId = workerId;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getMeasuringTime() {
        return measuringTime;
    }

    public void setMeasuringTime(String measuringTime) {
        this.measuringTime = measuringTime;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Long getIndividualId() {
        return individualId;
    }

    public void setIndividualId(Long individualId) {
        this.individualId = individualId;
    }

    public String getRamark() {
        return ramark;
    }

    public void setRamark(String ramark) {
        this.ramark = ramark;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStateName() {
        // Only state 1 gives the normal label. State 2, or any other number such as 3, gives the
        // abnormal label.
        if (state == 1) {
            return "正常";
        } else {
            return "异常";
        }
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    @Override
    public String toString() {
        // Leaves out stateName, ramark and name. Each value is quoted, so a null id prints as
        // 'null'.
        return "TemMeasuring{" +
                "id='" + id + '\'' +
                ", workerId='" + workerId + '\'' +
                ", temperature='" + temperature + '\'' +
                ", measuringTime='" + measuringTime + '\'' +
                ", state='" + state + '\'' +
                ", individualId='" + individualId + '\'' +
                '}';
    }
}
