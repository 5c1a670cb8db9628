/*
 * Holds one record of eight String fields, each with a plain getter and setter and no validation,
 * and is Java-serializable so it can be stored or passed as a whole.
 */
package com.obmelia.supervise.bean;

import java.io.Serializable;

/**
 * Implements only Serializable, not Parcelable; with no serialVersionUID declared, the JVM
 * computes one from the class's shape, so adding or removing a field makes previously serialized
 * instances unreadable.
 */
public class ReformBean implements Serializable {

    private String id;//id
    private String userId;//修改人id
    private String checkId;//监管检查id
    private String individualId;//个体户id
    private String reformContent;//修改内容
    private String reformImg;//修改图片
    private String replyType;//回复类型
    /**
     * createTime is kept as text; no parsing or format check happens here.
     */
    private String createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCheckId() {
        return checkId;
    }

    public void setCheckId(String checkId) {
        this.checkId = checkId;
    }

    public String getIndividualId() {
        return individualId;
    }

    public void setIndividualId(String individualId) {
        this.individualId = individualId;
    }

    public String getReformContent() {
        return reformContent;
    }

    public void setReformContent(String reformContent) {
        this.reformContent = reformContent;
    }

    public String getReformImg() {
        return reformImg;
    }

    public void setReformImg(String reformImg) {
        this.reformImg = reformImg;
    }

    public String getReplyType() {
        return replyType;
    }

    public void setReplyType(String replyType) {
        this.replyType = replyType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
