/*
 * Carries one ledger record's fourteen string fields between screens as a Parcelable.
 * writeToParcel writes every field in declaration order and the Parcel constructor reads them back
 * in that same order, which is the only thing that matches each value to its field. CREATOR is
 * what Android uses to rebuild the object from a Parcel and to make arrays of it.
 */
package com.obmelia.supervise.trace.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One traceability ledger record (a purchased product and its supplier), passed to the details
 * screen through a Parcel. imageTopic is a comma-separated list of image paths.
 */
public class LedgerRecordBean implements Parcelable {

    /**
     * Every field is a String, including the amount and the creation time, so one writeString and
     * readString pair per field covers the whole record.
     */
    private String createTime;
    private String productName;
    private String productTypeName;
    private String productAmount;
    private String productUnitName;
    private String remark;
    private String supplierName;
    private String supplierPrincipal;
    private String supplierMobile;
    private String supplierAddress;
    private String supplierLicense;
    private String ticket;
    private String qualifiedProve;
    private String imageTopic;

    public String getCreateTime() {
        return createTime;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductTypeName() {
        return productTypeName;
    }

    public String getProductAmount() {
        return productAmount;
    }

    public String getProductUnitName() {
        return productUnitName;
    }

    public String getRemark() {
        return remark;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getSupplierPrincipal() {
        return supplierPrincipal;
    }

    public String getSupplierMobile() {
        return supplierMobile;
    }

    public String getSupplierAddress() {
        return supplierAddress;
    }

    public String getSupplierLicense() {
        return supplierLicense;
    }

    public String getTicket() {
        return ticket;
    }

    public String getQualifiedProve() {
        return qualifiedProve;
    }

    public String getImageTopic() {
        return imageTopic;
    }

    /**
     * 0 says the parcel holds no file descriptors, which follows from every field being a String.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order is the contract: adding, removing or moving a line here must be mirrored in the Parcel
     * constructor, or every later field is read into the wrong member. A null string is written as
     * null and read back as null. flags is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.createTime);
        dest.writeString(this.productName);
        dest.writeString(this.productTypeName);
        dest.writeString(this.productAmount);
        dest.writeString(this.productUnitName);
        dest.writeString(this.remark);
        dest.writeString(this.supplierName);
        dest.writeString(this.supplierPrincipal);
        dest.writeString(this.supplierMobile);
        dest.writeString(this.supplierAddress);
        dest.writeString(this.supplierLicense);
        dest.writeString(this.ticket);
        dest.writeString(this.qualifiedProve);
        dest.writeString(this.imageTopic);
    }

    /**
     * Reads back the values written by writeToParcel, in the same order.
     */
    protected LedgerRecordBean(Parcel in) {
        this.createTime = in.readString();
        this.productName = in.readString();
        this.productTypeName = in.readString();
        this.productAmount = in.readString();
        this.productUnitName = in.readString();
        this.remark = in.readString();
        this.supplierName = in.readString();
        this.supplierPrincipal = in.readString();
        this.supplierMobile = in.readString();
        this.supplierAddress = in.readString();
        this.supplierLicense = in.readString();
        this.ticket = in.readString();
        this.qualifiedProve = in.readString();
        this.imageTopic = in.readString();
    }

    /**
     * Android looks this field up by the exact name CREATOR when unparcelling, so it must stay
     * public, static and named this way for the bean to be read back from an Intent.
     */
    public static final Creator<LedgerRecordBean> CREATOR = new Creator<LedgerRecordBean>() {
        @Override
        public LedgerRecordBean createFromParcel(Parcel source) {
            return new LedgerRecordBean(source);
        }

        @Override
        public LedgerRecordBean[] newArray(int size) {
            // Returns an array of nulls of the requested length, used when a typed array of these
            // beans is read from a Parcel.
            return new LedgerRecordBean[size];
        }
    };
}
