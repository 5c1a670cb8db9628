/*
 * Holds one record of check data as nine strings and can be written to and rebuilt from a Parcel.
 * writeToParcel and the Parcel constructor must handle the fields in the same sequence, because
 * Parcel strings carry no field names. CREATOR routes unparcelling through that constructor. The
 * adapter shows selfCheckResultName rather than selfCheckResult, and passes the two image strings
 * to an image loader.
 */
package com.obmelia.supervise.rcDataManage.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RCDataManage implements Parcelable {

    private String id;
    private String individualId;
    private String quickCheckNum;
    private String quickCheckDbl;
    private String patrolNum;
    private String selfCheckResult;
    private String selfCheckResultName;
    private String selfCheckImg;
    private String zgBgImg;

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

    public String getQuickCheckNum() {
        return quickCheckNum;
    }

    public void setQuickCheckNum(String quickCheckNum) {
        this.quickCheckNum = quickCheckNum;
    }

    public String getQuickCheckDbl() {
        return quickCheckDbl;
    }

    public void setQuickCheckDbl(String quickCheckDbl) {
        this.quickCheckDbl = quickCheckDbl;
    }

    public String getPatrolNum() {
        return patrolNum;
    }

    public void setPatrolNum(String patrolNum) {
        this.patrolNum = patrolNum;
    }

    public String getSelfCheckResult() {
        return selfCheckResult;
    }

    public void setSelfCheckResult(String selfCheckResult) {
        this.selfCheckResult = selfCheckResult;
    }

    public String getSelfCheckImg() {
        return selfCheckImg;
    }

    public void setSelfCheckImg(String selfCheckImg) {
        this.selfCheckImg = selfCheckImg;
    }

    public String getZgBgImg() {
        return zgBgImg;
    }

    public void setZgBgImg(String zgBgImg) {
        this.zgBgImg = zgBgImg;
    }

    public String getSelfCheckResultName() {
        return selfCheckResultName;
    }

    public void setSelfCheckResultName(String selfCheckResultName) {
        this.selfCheckResultName = selfCheckResultName;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors or other special objects, only strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        //序列化操作，必须按照声明顺序进行写入
        parcel.writeString(id);
        // Adding a field means adding it at the matching position here and in
        // RCDataManage(Parcel). If a string were written after individualId but not read there,
        // quickCheckNum would receive it and each later field its predecessor's value.
        parcel.writeString(individualId);
        parcel.writeString(quickCheckNum);
        parcel.writeString(quickCheckDbl);
        parcel.writeString(patrolNum);
        parcel.writeString(selfCheckResult);
        parcel.writeString(selfCheckResultName);
        parcel.writeString(selfCheckImg);
        parcel.writeString(zgBgImg);
    }

    public static final Parcelable.Creator<RCDataManage> CREATOR = new Parcelable.Creator<RCDataManage>() {

        @Override
        public RCDataManage createFromParcel(Parcel parcel) {
            //反序列化
            return new RCDataManage(parcel);
        }

        // Part of the Creator contract for typed arrays; the elements start out null.
        @Override
        public RCDataManage[] newArray(int size) {
            return new RCDataManage[size];
        }
    };

    /**
     * Protected, so outside its package and subclasses instances come from a parcel through
     * CREATOR; null strings survive the round trip as null.
     */
    protected RCDataManage(Parcel in) {
        //反序列化 ，顺序必须和序列化的时候一致
        id = in.readString();
        individualId = in.readString();
        quickCheckNum = in.readString();
        quickCheckDbl = in.readString();
        patrolNum = in.readString();
        selfCheckResult = in.readString();
        selfCheckResultName = in.readString();
        selfCheckImg = in.readString();
        zgBgImg = in.readString();
    }

    /**
     * Leaves every field null, for code that fills the object through setters.
     */
    public RCDataManage() {

    }
}
