/*
 * Holds one food test record as string fields and lets it be passed between Android components as
 * a Parcelable. Accessors read and write the fields directly, except the result-name getter, which
 * builds its text from detectionResult. writeToParcel and the Parcel constructor move all thirteen
 * fields in one fixed order. CREATOR hands that constructor to the framework.
 */
package com.obmelia.supervise.foodTest.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FoodTestBean implements Parcelable{

    private String id;
    private String individualId;

    private String ingredientType;
    private String ingredientTypeName;
    private String normValue;
    private String sampleName;
    private String detectionValue;
    private String detectionResult;
    /**
     * This field is written to and read from the Parcel, but getDetectionResultName ignores it and
     * computes its text from detectionResult instead.
     */
    private String detectionResultName;
    private String detectionUser;
    private String remark;
    private String processState;
    private String createTime;

    // Derived from detectionResult: "0" means failed, anything else passed
    public String getDetectionResultName() {
        // When detectionResult is null, "0".equals returns false instead of throwing, so a missing
        // result also yields the passing text.
        return "0".equals(detectionResult) ? "不合格" : "合格";
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIndividualId() {
        return individualId;
    }

    public void setIndividualId(String individualId) {
        this.individualId = individualId;
    }

    public String getIngredientType() {
        return ingredientType;
    }

    public void setIngredientType(String ingredientType) {
        this.ingredientType = ingredientType;
    }

    public String getIngredientTypeName() {
        return ingredientTypeName;
    }

    public void setIngredientTypeName(String ingredientTypeName) {
        this.ingredientTypeName = ingredientTypeName;
    }

    public String getNormValue() {
        return normValue;
    }

    public void setNormValue(String normValue) {
        this.normValue = normValue;
    }

    public String getSampleName() {
        return sampleName;
    }

    public void setSampleName(String sampleName) {
        this.sampleName = sampleName;
    }

    public String getDetectionValue() {
        return detectionValue;
    }

    public void setDetectionValue(String detectionValue) {
        this.detectionValue = detectionValue;
    }

    public String getDetectionResult() {
        return detectionResult;
    }

    public void setDetectionResult(String detectionResult) {
        this.detectionResult = detectionResult;
    }

    public String getDetectionUser() {
        return detectionUser;
    }

    public void setDetectionUser(String detectionUser) {
        this.detectionUser = detectionUser;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getProcessState() {
        return processState;
    }

    public void setProcessState(String processState) {
        this.processState = processState;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns 0 because the parceled data is only strings and carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor reads back. If a field is
     * added, removed or reordered here without the same change there, every later value lands in
     * the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.individualId);
        dest.writeString(this.ingredientType);
        dest.writeString(this.ingredientTypeName);
        dest.writeString(this.normValue);
        dest.writeString(this.sampleName);
        dest.writeString(this.detectionValue);
        dest.writeString(this.detectionResult);
        dest.writeString(this.detectionResultName);
        dest.writeString(this.detectionUser);
        dest.writeString(this.remark);
        dest.writeString(this.processState);
        dest.writeString(this.createTime);
    }

    /**
     * The no-argument constructor leaves every field null until the setters fill them.
     */
    public FoodTestBean() {
    }

    /**
     * Reads the thirteen strings in exactly the order writeToParcel wrote them. Only the position
     * of each read decides which field receives which value.
     */
    protected FoodTestBean(Parcel in) {
        this.id = in.readString();
        this.individualId = in.readString();
        this.ingredientType = in.readString();
        this.ingredientTypeName = in.readString();
        this.normValue = in.readString();
        this.sampleName = in.readString();
        this.detectionValue = in.readString();
        this.detectionResult = in.readString();
        this.detectionResultName = in.readString();
        this.detectionUser = in.readString();
        this.remark = in.readString();
        this.processState = in.readString();
        this.createTime = in.readString();
    }

    /**
     * The framework uses this to unparcel: createFromParcel delegates to the Parcel constructor,
     * and newArray returns an array of the requested size whose slots are null.
     */
    public static final Creator<FoodTestBean> CREATOR = new Creator<FoodTestBean>() {
        @Override
        public FoodTestBean createFromParcel(Parcel source) {
            return new FoodTestBean(source);
        }

        @Override
        public FoodTestBean[] newArray(int size) {
            return new FoodTestBean[size];
        }
    };
}
