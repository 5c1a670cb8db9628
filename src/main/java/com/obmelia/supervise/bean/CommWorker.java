/*
 * Models one worker record, with personal details, card and certificate numbers, image references
 * and employment state, and lets Android pass it between components as a Parcelable. writeToParcel
 * flattens every field into a Parcel in a fixed sequence, and the protected Parcel constructor,
 * reached through CREATOR, reads them back in that same sequence; the two sequences form one
 * contract and must change together. Strings and the boxed state keep their nulls, while the entry
 * Date travels as a long with -1 meaning null.
 */
package com.obmelia.supervise.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * Most fields are Strings even where they hold ages or dates, so no format is enforced; only
 * entryTime is a real Date and state a boxed Integer that may be null.
 */
public class CommWorker implements Parcelable {

    private String id; //主键id
    private String individualId; //个人主键id
    private String name;	//姓名
    private String age;	//年龄
    private String mobile;	//电话
    private String address;	//住址
    private String identityCard;	//身份证号
    private String identityImg;	//身份证照片
    private String workCard;	//工作证号
    private String workImg;	//工作证照片
    private String healthCard;	//健康证号
    private String healthTime;	//健康证发证时间
    private String congyeCompany;    //从业工作单位名称
    private String healthImg;   //健康证照片
    /**
     * Kept as a Date so it can be parceled as epoch milliseconds; see writeToParcel for how null
     * is encoded.
     */
    private Date entryTime;	//入职时间
    /**
     * Boxed rather than int so an unknown state can be null, which is why it is parceled with
     * writeValue instead of writeInt.
     */
    private Integer state;	//是否在职 1已在职 2已离职 3申请入职 4申请离职
    private String workerType;  //从业状态
    private String safeManageCode;  //安管员证号
    private String safeManageImg;   //安管员证照片
    private String certificateType;  //证件类型
    private String rzCompany;        //任职公司
    private String rzCompanyName;    //任职公司名称
    private String certificateRank;  //证书等级
    private String certificateRankName;  //证书等级名称
    private String certificateValidTime;    //证书有效期

    public String getCertificateRank() {
        return certificateRank;
    }

    public void setCertificateRank(String certificateRank) {
        this.certificateRank = certificateRank;
    }

    public String getCertificateRankName() {
        return certificateRankName;
    }

    public void setCertificateRankName(String certificateRankName) {
        this.certificateRankName = certificateRankName;
    }

    public String getIdentityImg() {
        return identityImg;
    }

    public void setIdentityImg(String identityImg) {
        this.identityImg = identityImg;
    }

    public String getWorkImg() {
        return workImg;
    }

    public void setWorkImg(String workImg) {
        this.workImg = workImg;
    }

    public String getHealthImg() {
        return healthImg;
    }

    public void setHealthImg(String healthImg) {
        this.healthImg = healthImg;
    }

    public String getWorkerType() {
        return workerType;
    }

    public void setWorkerType(String workerType) {
        this.workerType = workerType;
    }

    public String getSafeManageImg() {
        return safeManageImg;
    }

    public void setSafeManageImg(String safeManageImg) {
        this.safeManageImg = safeManageImg;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIdentityCard() {
        return identityCard;
    }

    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
    }

    public String getWorkCard() {
        return workCard;
    }

    public void setWorkCard(String workCard) {
        this.workCard = workCard;
    }

    public String getHealthCard() {
        return healthCard;
    }

    public void setHealthCard(String healthCard) {
        this.healthCard = healthCard;
    }

    public Date getEntryTime() {
        return entryTime;
    }

    public void setEntryTime(Date entryTime) {
        this.entryTime = entryTime;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public String getIndividualId() {
        return individualId;
    }

    public void setIndividualId(String individualId) {
        this.individualId = individualId;
    }

    public String getSafeManageCode() {
        return safeManageCode;
    }

    public void setSafeManageCode(String safeManageCode) {
        this.safeManageCode = safeManageCode;
    }

    public String getCertificateType() {
        return certificateType;
    }

    public void setCertificateType(String certificateType) {
        this.certificateType = certificateType;
    }

    public String getRzCompany() {
        return rzCompany;
    }

    public void setRzCompany(String rzCompany) {
        this.rzCompany = rzCompany;
    }

    public String getCertificateValidTime() {
        return certificateValidTime;
    }

    public void setCertificateValidTime(String certificateValidTime) {
        this.certificateValidTime = certificateValidTime;
    }

    public void setRzCompanyName(String rzCompanyName) {
        this.rzCompanyName = rzCompanyName;
    }

    public String getHealthTime() {
        return healthTime;
    }

    public void setHealthTime(String healthTime) {
        this.healthTime = healthTime;
    }

    public String getCongyeCompany() {
        return congyeCompany;
    }

    public void setCongyeCompany(String congyeCompany) {
        this.congyeCompany = congyeCompany;
    }

    public String getRzCompanyName() {
        return rzCompanyName;
    }

    /**
     * No-argument constructor for code that fills the object through setters; every field starts
     * null.
     */
    public CommWorker() {
    }

    /**
     * Returns 0 because no field is a file descriptor, so the Parcel needs no special content
     * flags.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 25 fields in declaration order and ignores flags. A Parcel carries no field
     * names, so each write must match a read of the same type at the same position in the Parcel
     * constructor; one dropped or swapped line shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.individualId);
        dest.writeString(this.name);
        dest.writeString(this.age);
        dest.writeString(this.mobile);
        dest.writeString(this.address);
        dest.writeString(this.identityCard);
        dest.writeString(this.identityImg);
        dest.writeString(this.workCard);
        dest.writeString(this.workImg);
        dest.writeString(this.healthCard);
        dest.writeString(this.healthTime);
        dest.writeString(this.congyeCompany);
        dest.writeString(this.healthImg);
        // A null Date is written as -1 so the reader can tell it apart from a real time: a Date of
        // 1000 ms is written as 1000, while null becomes -1. A Date of exactly -1 ms shares that
        // value and reads back as null.
        dest.writeLong(this.entryTime != null ? this.entryTime.getTime() : -1);
        // writeValue records a type tag before the number, or a null tag, so a missing state
        // survives the trip instead of turning into 0.
        dest.writeValue(this.state);
        dest.writeString(this.workerType);
        dest.writeString(this.safeManageCode);
        dest.writeString(this.safeManageImg);
        dest.writeString(this.certificateType);
        dest.writeString(this.rzCompany);
        dest.writeString(this.rzCompanyName);
        dest.writeString(this.certificateRank);
        dest.writeString(this.certificateRankName);
        dest.writeString(this.certificateValidTime);
    }

    /**
     * Rebuilds a worker from a Parcel produced by writeToParcel, reading each field in exactly the
     * order it was written; CREATOR is the caller.
     */
    protected CommWorker(Parcel in) {
        this.id = in.readString();
        this.individualId = in.readString();
        this.name = in.readString();
        this.age = in.readString();
        this.mobile = in.readString();
        this.address = in.readString();
        this.identityCard = in.readString();
        this.identityImg = in.readString();
        this.workCard = in.readString();
        this.workImg = in.readString();
        this.healthCard = in.readString();
        this.healthTime = in.readString();
        this.congyeCompany = in.readString();
        this.healthImg = in.readString();
        // The long is read first and the -1 marker mapped back to null; any other value, such as
        // 1000, becomes new Date(1000).
        long tmpEntryTime = in.readLong();
        this.entryTime = tmpEntryTime == -1 ? null : new Date(tmpEntryTime);
        // readValue returns Object, hence the cast; the Integer class loader serves the type
        // lookup, and a null tag gives null.
        this.state = (Integer) in.readValue(Integer.class.getClassLoader());
        this.workerType = in.readString();
        this.safeManageCode = in.readString();
        this.safeManageImg = in.readString();
        this.certificateType = in.readString();
        this.rzCompany = in.readString();
        this.rzCompanyName = in.readString();
        this.certificateRank = in.readString();
        this.certificateRankName = in.readString();
        this.certificateValidTime = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR when it unparcels a
     * CommWorker, so it must keep that name and stay static.
     */
    public static final Parcelable.Creator<CommWorker> CREATOR = new Parcelable.Creator<CommWorker>() {
        @Override
        public CommWorker createFromParcel(Parcel source) {
            return new CommWorker(source);
        }

        @Override
        public CommWorker[] newArray(int size) {
            return new CommWorker[size];
        }
    };
}
