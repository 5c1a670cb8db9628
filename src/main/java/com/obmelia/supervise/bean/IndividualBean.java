/*
 * Holds one record of 47 String fields, each with a plain getter and setter, and lets that record
 * move between Android components either as a Parcelable or through Java serialization. The Parcel
 * path is a fixed pair: writeToParcel writes every field in one order, and the protected Parcel
 * constructor, reached through CREATOR, reads them back in that same order. The two lists must
 * therefore stay in step. No method validates, parses or converts a value; each field starts null
 * from the no-arg constructor and keeps whatever a setter or a parcel put there.
 */
package com.obmelia.supervise.bean;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Turns off Android Lint's ParcelCreator check for this class; the framework still needs the
 * CREATOR field below to rebuild instances, and that field is present.
 */
@SuppressLint("ParcelCreator")
public class IndividualBean implements Parcelable, Serializable {

    /**
     * Parcelable requires a public static CREATOR, which the framework calls to rebuild an
     * IndividualBean from a Parcel; being static, it is not part of the Java-serialized form.
     */
    public static final Creator<IndividualBean> CREATOR = new Creator<IndividualBean>() {
        // Delegates to the protected constructor, which consumes the parcel's strings in the order
        // writeToParcel produced them.
        @Override
        public IndividualBean createFromParcel(Parcel in) {
            return new IndividualBean(in);
        }

        // Used when a typed array of beans is unparcelled; returns an array of the requested
        // length whose slots are all null until filled.
        @Override
        public IndividualBean[] newArray(int size) {
            return new IndividualBean[size];
        }
    };


    /**
     * Returns null until a setter or the parcel constructor has assigned the id.
     */
    public String getIndividualId() {
        return individualId;
    }




    /**
     * Declared apart from the other fields, among the accessors, but still the first value written
     * to and read from the parcel; where a field sits in the class body has no effect on parcel
     * order, only the two method bodies decide it.
     */
    private  String individualId;//id

    /**
     * Accepts any value, null included; nothing ties the id to userId or any other field.
     */
    public void setIndividualId(String individualId) {
        this.individualId = individualId;
    }



    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPerson() {
        return person;
    }

    public void setPerson(String person) {
        this.person = person;
    }

    public String getPrincipalIdc() {
        return principalIdc;
    }

    public void setPrincipalIdc(String principalIdc) {
        this.principalIdc = principalIdc;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMainType() {
        return mainType;
    }

    public void setMainType(String mainType) {
        this.mainType = mainType;
    }

    public String getMainTypeName() {
        return mainTypeName;
    }

    public void setMainTypeName(String mainTypeName) {
        this.mainTypeName = mainTypeName;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public String getTownName() {
        return townName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSocialCode() {
        return socialCode;
    }

    public void setSocialCode(String socialCode) {
        this.socialCode = socialCode;
    }

    public String getLicenseImage() {
        return licenseImage;
    }

    public void setLicenseImage(String licenseImage) {
        this.licenseImage = licenseImage;
    }

    public String getFoodLicenseCode() {
        return foodLicenseCode;
    }

    public void setFoodLicenseCode(String foodLicenseCode) {
        this.foodLicenseCode = foodLicenseCode;
    }

    public String getFoodLicenseImage() {
        return foodLicenseImage;
    }

    public void setFoodLicenseImage(String foodLicenseImage) {
        this.foodLicenseImage = foodLicenseImage;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCameraId() {
        return cameraId;
    }

    public void setCameraId(String cameraId) {
        this.cameraId = cameraId;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getIntroContent() {
        return introContent;
    }

    public void setIntroContent(String introContent) {
        this.introContent = introContent;
    }

    public String getCanteenName() {
        return canteenName;
    }

    public void setCanteenName(String canteenName) {
        this.canteenName = canteenName;
    }

    public String getManageMode() {
        return manageMode;
    }

    public void setManageMode(String manageMode) {
        this.manageMode = manageMode;
    }

    public String getManageModeName() {
        return manageModeName;
    }

    public void setManageModeName(String manageModeName) {
        this.manageModeName = manageModeName;
    }

    public String getSchoolParagraph() {
        return schoolParagraph;
    }

    public void setSchoolParagraph(String schoolParagraph) {
        this.schoolParagraph = schoolParagraph;
    }

    public String getSchoolParagraphName() {
        return schoolParagraphName;
    }

    public void setSchoolParagraphName(String schoolParagraphName) {
        this.schoolParagraphName = schoolParagraphName;
    }

    public String getZhuguanSection() {
        return zhuguanSection;
    }

    public void setZhuguanSection(String zhuguanSection) {
        this.zhuguanSection = zhuguanSection;
    }

    public String getZhuguanSectionName() {
        return zhuguanSectionName;
    }

    public void setZhuguanSectionName(String zhuguanSectionName) {
        this.zhuguanSectionName = zhuguanSectionName;
    }

    public String getIsNew() {
        return isNew;
    }

    public void setIsNew(String isNew) {
        this.isNew = isNew;
    }

    public String getIsNewName() {
        return isNewName;
    }

    public void setIsNewName(String isNewName) {
        this.isNewName = isNewName;
    }

    public String getManageProject() {
        return manageProject;
    }

    public void setManageProject(String manageProject) {
        this.manageProject = manageProject;
    }

    public String getManageProjectName() {
        return manageProjectName;
    }

    public void setManageProjectName(String manageProjectName) {
        this.manageProjectName = manageProjectName;
    }

    public String getSuperviseManageOrganization() {
        return superviseManageOrganization;
    }

    public void setSuperviseManageOrganization(String superviseManageOrganization) {
        this.superviseManageOrganization = superviseManageOrganization;
    }

    public String getSuperviseManageOrganizationName() {
        return superviseManageOrganizationName;
    }

    public void setSuperviseManageOrganizationName(String superviseManageOrganizationName) {
        this.superviseManageOrganizationName = superviseManageOrganizationName;
    }

    public String getSuperviseManageOrganizationMobile() {
        return superviseManageOrganizationMobile;
    }

    public void setSuperviseManageOrganizationMobile(String superviseManageOrganizationMobile) {
        this.superviseManageOrganizationMobile = superviseManageOrganizationMobile;
    }

    public String getSafePrincipal() {
        return safePrincipal;
    }

    public void setSafePrincipal(String safePrincipal) {
        this.safePrincipal = safePrincipal;
    }

    public String getSafePrincipalMobile() {
        return safePrincipalMobile;
    }

    public void setSafePrincipalMobile(String safePrincipalMobile) {
        this.safePrincipalMobile = safePrincipalMobile;
    }

    public String getMaxRepastNum() {
        return maxRepastNum;
    }

    public void setMaxRepastNum(String maxRepastNum) {
        this.maxRepastNum = maxRepastNum;
    }

    public String getPracticalRepastNum() {
        return practicalRepastNum;
    }

    public void setPracticalRepastNum(String practicalRepastNum) {
        this.practicalRepastNum = practicalRepastNum;
    }

    public String getLianghuaGrade() {
        return lianghuaGrade;
    }

    public void setLianghuaGrade(String lianghuaGrade) {
        this.lianghuaGrade = lianghuaGrade;
    }

    public String getLianghuaGradeName() {
        return lianghuaGradeName;
    }

    public void setLianghuaGradeName(String lianghuaGradeName) {
        this.lianghuaGradeName = lianghuaGradeName;
    }

    public String getPeicanCompanyId() {
        return peicanCompanyId;
    }

    public void setPeicanCompanyId(String peicanCompanyId) {
        this.peicanCompanyId = peicanCompanyId;
    }

    public String getPeicanCompanyName() {
        return peicanCompanyName;
    }

    public void setPeicanCompanyName(String peicanCompanyName) {
        this.peicanCompanyName = peicanCompanyName;
    }

    public String getRubbishPrincipal() {
        return rubbishPrincipal;
    }

    public void setRubbishPrincipal(String rubbishPrincipal) {
        this.rubbishPrincipal = rubbishPrincipal;
    }

    public String getRubbishRecycleCompanyName() {
        return rubbishRecycleCompanyName;
    }

    public void setRubbishRecycleCompanyName(String rubbishRecycleCompanyName) {
        this.rubbishRecycleCompanyName = rubbishRecycleCompanyName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Every field from here on is a String, as is individualId; the class stores whatever it is
     * given unchanged, so any trimming, parsing or range check falls to the code that reads the
     * getters.
     */
    private String userId;//用户id
    private String name;//名称
    private String person;//负责人姓名
    private String principalIdc;//负责人身份证号码
    private String mobile;//主体电话
    /**
     * Several fields come in pairs, such as mainType with mainTypeName and town with townName;
     * nothing here links the two, so setting one leaves its partner as it was and the pair can
     * disagree.
     */
    private String mainType;//主体类型
    private String mainTypeName;//名字
    private String town;//城镇
    private String townName;//名字
    private String district;//街道
    private String districtName;//名字
    private String address;//详细地址

    private String socialCode;//社会统一信用代码
    private String licenseImage;//工商营业执照
    private String foodLicenseCode;//食品经营许可证编号
    private String foodLicenseImage;//食品经营许可证

    private String state;//状态

    private String cameraId;
    /**
     * Coordinates are kept as text, so a value written here comes back through the parcel as
     * exactly the same string, with no rounding from a numeric type.
     */
    private String longitude;//经度
    private String latitude;//纬度

    private String introContent;//简介内容
    private String canteenName;//食堂名称
    private String manageMode;//管理模式
    private String manageModeName;
    private String schoolParagraph;//学校学段
    private String schoolParagraphName;

    private String zhuguanSection;//主管部门
    private String zhuguanSectionName;
    /**
     * isNew is a String rather than a boolean, so null and any text are distinct states that
     * survive a parcel round trip; no method here maps them to true or false.
     */
    private String isNew;
    private String isNewName;
    private String manageProject;
    private String manageProjectName;

    /**
     * The three superviseManageOrganization fields are independent strings; none of them is
     * derived from another here.
     */
    private String superviseManageOrganization;
    private String superviseManageOrganizationName;
    private String superviseManageOrganizationMobile;

    private String safePrincipal;//安全负责人
    private String safePrincipalMobile;//安全负责人电话
    /**
     * Held as a String like the rest, so comparing it with practicalRepastNum numerically means
     * parsing both first; a plain String comparison orders "9" after "10".
     */
    private String maxRepastNum;
    private String practicalRepastNum;
    private String lianghuaGrade;
    private String lianghuaGradeName;
    private String peicanCompanyId;
    private String peicanCompanyName;

    private String rubbishPrincipal;
    private String rubbishRecycleCompanyName;
    /**
     * Last field written and read; a new field added after it must be appended at the end of both
     * writeToParcel and the parcel constructor.
     */
    private String createTime;


    /**
     * Declaring the Parcel constructor removes Java's implicit no-arg constructor, so this one is
     * what makes new IndividualBean() compile; it leaves all 47 fields null.
     */
    public IndividualBean() {
    }

    /**
     * Writes all 47 fields as strings in one fixed order. A Parcel stores no field names, only a
     * sequence, so the parcel constructor must read in exactly this order. If, say, canteenName
     * were written before introContent here but read after it there, each would receive the
     * other's value. A field added on only one side would shift every later value by one. The
     * flags argument is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null values are allowed: Parcel.writeString records null and readString returns null for
        // it, so an unset field stays unset after the round trip.
        dest.writeString(this.individualId);
        dest.writeString(this.userId);
        dest.writeString(this.name);
        dest.writeString(this.person);
        dest.writeString(this.principalIdc);
        dest.writeString(this.mobile);
        dest.writeString(this.mainType);
        dest.writeString(this.mainTypeName);
        dest.writeString(this.town);
        dest.writeString(this.townName);
        dest.writeString(this.district);
        dest.writeString(this.districtName);
        dest.writeString(this.address);
        dest.writeString(this.socialCode);
        dest.writeString(this.licenseImage);
        dest.writeString(this.foodLicenseCode);
        dest.writeString(this.foodLicenseImage);
        dest.writeString(this.state);
        dest.writeString(this.cameraId);
        dest.writeString(this.longitude);
        dest.writeString(this.latitude);
        dest.writeString(this.introContent);
        dest.writeString(this.canteenName);
        dest.writeString(this.manageMode);
        dest.writeString(this.manageModeName);
        dest.writeString(this.schoolParagraph);
        dest.writeString(this.schoolParagraphName);
        dest.writeString(this.zhuguanSection);
        dest.writeString(this.zhuguanSectionName);
        dest.writeString(this.isNew);
        dest.writeString(this.isNewName);
        dest.writeString(this.manageProject);
        dest.writeString(this.manageProjectName);
        dest.writeString(this.superviseManageOrganization);
        dest.writeString(this.superviseManageOrganizationName);
        dest.writeString(this.superviseManageOrganizationMobile);
        dest.writeString(this.safePrincipal);
        dest.writeString(this.safePrincipalMobile);
        dest.writeString(this.maxRepastNum);
        dest.writeString(this.practicalRepastNum);
        dest.writeString(this.lianghuaGrade);
        dest.writeString(this.lianghuaGradeName);
        dest.writeString(this.peicanCompanyId);
        dest.writeString(this.peicanCompanyName);
        dest.writeString(this.rubbishPrincipal);
        dest.writeString(this.rubbishRecycleCompanyName);
        dest.writeString(this.createTime);
    }

    /**
     * Rebuilds a bean from a Parcel written by writeToParcel; protected so that outside code goes
     * through CREATOR, while subclasses and classes in the same package can still call it.
     */
    protected IndividualBean(Parcel in) {
        // Each readString consumes the next string in sequence, so this list mirrors writeToParcel
        // line for line; a reordered list is not detected, and values simply land in the wrong
        // fields.
        this.individualId = in.readString();
        this.userId = in.readString();
        this.name = in.readString();
        this.person = in.readString();
        this.principalIdc = in.readString();
        this.mobile = in.readString();
        this.mainType = in.readString();
        this.mainTypeName = in.readString();
        this.town = in.readString();
        this.townName = in.readString();
        this.district = in.readString();
        this.districtName = in.readString();
        this.address = in.readString();
        this.socialCode = in.readString();
        this.licenseImage = in.readString();
        this.foodLicenseCode = in.readString();
        this.foodLicenseImage = in.readString();
        this.state = in.readString();
        this.cameraId = in.readString();
        this.longitude = in.readString();
        this.latitude = in.readString();
        this.introContent = in.readString();
        this.canteenName = in.readString();
        this.manageMode = in.readString();
        this.manageModeName = in.readString();
        this.schoolParagraph = in.readString();
        this.schoolParagraphName = in.readString();
        this.zhuguanSection = in.readString();
        this.zhuguanSectionName = in.readString();
        this.isNew = in.readString();
        this.isNewName = in.readString();
        this.manageProject = in.readString();
        this.manageProjectName = in.readString();
        this.superviseManageOrganization = in.readString();
        this.superviseManageOrganizationName = in.readString();
        this.superviseManageOrganizationMobile = in.readString();
        this.safePrincipal = in.readString();
        this.safePrincipalMobile = in.readString();
        this.maxRepastNum = in.readString();
        this.practicalRepastNum = in.readString();
        this.lianghuaGrade = in.readString();
        this.lianghuaGradeName = in.readString();
        this.peicanCompanyId = in.readString();
        this.peicanCompanyName = in.readString();
        this.rubbishPrincipal = in.readString();
        this.rubbishRecycleCompanyName = in.readString();
        // Reads the last value; afterwards the parcel's position sits just past this bean's data,
        // which matters when the bean is one item among several in a larger parcel.
        this.createTime = in.readString();
    }

    /**
     * Returns 0 because the bean writes only strings and no file descriptors, which is the case
     * this method's bit mask flags.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
