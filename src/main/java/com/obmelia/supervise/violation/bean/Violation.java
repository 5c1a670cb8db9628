/*
 * Holds one violation record (description, images, type, time, state, owning individual and
 * device) and carries it between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle fields in the same sequence, because a parcel stores values by position,
 * not by name. CREATOR is what the framework calls to rebuild an instance from a parcel. The state
 * label shown to users is computed from violationState rather than read from a stored field.
 */
package com.obmelia.supervise.violation.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Violation implements Parcelable {

    private String id;
    private String violationDesc;
    private String violationImages;
    private Integer violationType;
    private String violationTypeName;
    private String violationTime;
    private String violationState;
    private String individualId;

    /**
     * No method here assigns or reads this field, and it is not parcelled; getViolationStateName
     * derives its label from violationState instead.
     */
    private String violationStateName;//处理状态词
    private String deviceId;

    /**
     * Returns the unhandled label only when violationState is exactly "1"; null, "2" or any other
     * value gives the handled label. Calling equals on the literal means a null state does not
     * throw.
     */
    public String getViolationStateName() {
        if ("1".equals(violationState)){
            return "未处理";
        }
        return "已处理";
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getViolationDesc() {
        return violationDesc;
    }

    public void setViolationDesc(String violationDesc) {
        this.violationDesc = violationDesc;
    }

    public String getViolationImages() {
        return violationImages;
    }

    public void setViolationImages(String violationImages) {
        this.violationImages = violationImages;
    }

    public Integer getViolationType() {
        return violationType;
    }

    public void setViolationType(Integer violationType) {
        this.violationType = violationType;
    }

    public String getViolationTime() {
        return violationTime;
    }

    public void setViolationTime(String violationTime) {
        this.violationTime = violationTime;
    }

    public String getViolationState() {
        return violationState;
    }

    public void setViolationState(String violationState) {
        this.violationState = violationState;
    }

    public String getIndividualId() {
        return individualId;
    }

    public void setIndividualId(String individualId) {
        this.individualId = individualId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getViolationTypeName() {
        return violationTypeName;
    }

    public void setViolationTypeName(String violationTypeName) {
        this.violationTypeName = violationTypeName;
    }

    @Override
    public String toString() {
        return "Violation{" +
                "id='" + id + '\'' +
                ", violationDesc='" + violationDesc + '\'' +
                ", violationImages='" + violationImages + '\'' +
                ", violationType=" + violationType +
                ", violationTime=" + violationTime +
                ", violationState=" + violationState +
                ", individualId='" + individualId + '\'' +
                ", deviceId='" + deviceId + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.violationDesc);
        dest.writeString(this.violationImages);
        // writeValue is used instead of writeInt so that a null Integer survives the round trip;
        // it also writes a type tag, which readValue consumes.
        dest.writeValue(this.violationType);
        dest.writeString(this.violationTypeName);
        dest.writeString(this.violationState);
        dest.writeString(this.individualId);
        dest.writeString(this.deviceId);
        // violationTime is written last even though it is declared earlier; the constructor also
        // reads it last, so moving either call alone would shift the fields after it.
        dest.writeString(this.violationTime);
    }

    public Violation() {
    }

    protected Violation(Parcel in) {
        this.id = in.readString();
        this.violationDesc = in.readString();
        this.violationImages = in.readString();
        // readValue returns the boxed Integer or null, matching the writeValue call on the write
        // side.
        this.violationType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.violationTypeName = in.readString();
        this.violationState = in.readString();
        this.individualId = in.readString();
        this.deviceId = in.readString();
        this.violationTime = in.readString();
    }

    /**
     * The framework locates this through the public static field named CREATOR; newArray only
     * allocates an empty array of the requested size.
     */
    public static final Creator<Violation> CREATOR = new Creator<Violation>() {
        @Override
        public Violation createFromParcel(Parcel source) {
            return new Violation(source);
        }

        @Override
        public Violation[] newArray(int size) {
            return new Violation[size];
        }
    };
}
