/*
 * Holds one catering company's details as plain strings, each with a getter and a setter, and is
 * Serializable so a whole record can be passed on in one piece. Several values come in pairs, such
 * as supervision section, business item and delivery method, where an identifier sits next to its
 * display text; the display-text getters are grouped near the top. Counts such as meal numbers are
 * strings too, so callers have to parse them. The only derived value is getIsHaccpauthName, which
 * turns the certification flag into a label.
 */
package com.obmelia.supervise.pcunit.bean;

import java.io.Serializable;

public class PCCompanyBean implements Serializable {

    /**
     * Serialized instances carry this value, so changing it makes data serialized under the old
     * value fail to load with an InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private  String id  ;
    private  String name  ;
    /**
     * name and principal are the two fields the list row in PCUnitAdapter shows.
     */
    private  String principal  ;//	负责人名称
    private  String principalIdc  ;//		负责人身份证号
    private  String principalMobile  ;//		负责人手机号
    private  String address  ;//		地址
    private  String socialCode  ;//		统一社会信用代码证号
    private  String licenseImage  ;//		营业执照
    private  String foodLicenseCode  ;//		餐饮服务许可证号
    private  String foodLicenseImage  ;//		餐饮服务许可证
    private  String introContent  ;//		内容
    private  String zhuguanSection  ;//		监管所ID
    private  String zhuguanSectionName  ;//	监管所
    /**
     * Kept as text rather than a boolean; getIsHaccpauthName is the only code here that reads it
     * into a label.
     */
    private  String isHaccpauth  ;//		是否认证0：未认证，1：已认证
    private  String examineProject  ;//		检查项目
    private  String jopGram  ;//		主营菜品
    private  String manageProject  ;//		经营项目
    private  String manageProjectName  ;//		经营项目
    private  String superviseManageOrganization  ;//		监管科组织ID
    private  String superviseManageOrganizationName  ;//	监管人员
    private  String superviseManageOrganizationMobile  ;//	联系电话
    private  String safePrincipal  ;//		安全负责人
    private  String safePrincipalMobile  ;//		(安全负责人)联系电话
    /**
     * Both meal counts are strings, so comparing them needs parsing first, and the parse can meet
     * null or non-numeric text.
     */
    private  String maxRepastNum  ;//		最大用餐人数
    private  String practicalRepastNum  ;//		实际用餐人数
    private  String scAllowNum  ;
    private  String supplySchools  ;//	供餐学校
    private  String peisongMode  ;//		配送方式
    private  String peisongModeName  ;//	配送方式

    /**
     * Calling "0".equals means a null flag does not throw. Only the exact string "0" gives the
     * uncertified label. "1", null, "" or any other value, such as "2", falls through to the
     * certified label, so a missing flag is shown as certified.
     */
    public String getIsHaccpauthName(){
        if("0".equals(isHaccpauth)){
            return "未认证";
        }else{
            return  "已认证";
        }
    }

    /**
     * Returns the stored display name as it was set; nothing derives it from zhuguanSection, so
     * both must be set to stay in step.
     */
    public String getZhuguanSectionName() {
        return zhuguanSectionName;
    }

    /**
     * Like the other name getters, this is independent of its code field manageProject and returns
     * only what setManageProjectName stored.
     */
    public String getManageProjectName() {
        return manageProjectName;
    }

    public String getSuperviseManageOrganizationName() {
        return superviseManageOrganizationName;
    }

    public String getSuperviseManageOrganizationMobile() {
        return superviseManageOrganizationMobile;
    }

    public String getPeisongModeName() {
        return peisongModeName;
    }

    /**
     * The no-argument constructor leaves every field null until the setters run, so the object can
     * be built one field at a time.
     */
    public PCCompanyBean() {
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

    public String getPrincipal() {
        return principal;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public String getPrincipalIdc() {
        return principalIdc;
    }

    public void setPrincipalIdc(String principalIdc) {
        this.principalIdc = principalIdc;
    }

    public String getPrincipalMobile() {
        return principalMobile;
    }

    public void setPrincipalMobile(String principalMobile) {
        this.principalMobile = principalMobile;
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

    public String getIntroContent() {
        return introContent;
    }

    public void setIntroContent(String introContent) {
        this.introContent = introContent;
    }

    public String getZhuguanSection() {
        return zhuguanSection;
    }

    public void setZhuguanSection(String zhuguanSection) {
        this.zhuguanSection = zhuguanSection;
    }

    public void setZhuguanSectionName(String zhuguanSectionName) {
        this.zhuguanSectionName = zhuguanSectionName;
    }

    public String getIsHaccpauth() {
        return isHaccpauth;
    }

    public void setIsHaccpauth(String isHaccpauth) {
        this.isHaccpauth = isHaccpauth;
    }

    public String getExamineProject() {
        return examineProject;
    }

    public void setExamineProject(String examineProject) {
        this.examineProject = examineProject;
    }

    public String getJopGram() {
        return jopGram;
    }

    public void setJopGram(String jopGram) {
        this.jopGram = jopGram;
    }

    public String getManageProject() {
        return manageProject;
    }

    public void setManageProject(String manageProject) {
        this.manageProject = manageProject;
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

    public void setSuperviseManageOrganizationName(String superviseManageOrganizationName) {
        this.superviseManageOrganizationName = superviseManageOrganizationName;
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

    public String getScAllowNum() {
        return scAllowNum;
    }

    public void setScAllowNum(String scAllowNum) {
        this.scAllowNum = scAllowNum;
    }

    public String getSupplySchools() {
        return supplySchools;
    }

    public void setSupplySchools(String supplySchools) {
        this.supplySchools = supplySchools;
    }

    public String getPeisongMode() {
        return peisongMode;
    }

    public void setPeisongMode(String peisongMode) {
        this.peisongMode = peisongMode;
    }

    public void setPeisongModeName(String peisongModeName) {
        this.peisongModeName = peisongModeName;
    }

    /**
     * Static accessor that returns the fixed serial version, 1.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
