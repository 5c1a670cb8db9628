/*
 * The signed-in user's profile and access token, filled from JSON. userId is the value the request
 * code sends as its userId parameter.
 */
package com.obmelia.supervise.bean;

/**
 * The logged-in supervisor, kept as JSON in the preferences.
 */
public class UserBean {
    private String userId;
    private String accToken;
    private String nickName;
    private String mobile;
    private String imageUrl;
    private String position;

    public String getUserId() {
        return userId;
    }

    public String getAccToken() {
        return accToken;
    }

    public String getNickName() {
        return nickName;
    }

    /**
     * Only the nickname, mobile and image URL have setters. A profile edit can change those three,
     * while the id, the token and the position stay as loaded.
     */
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPosition() {
        return position;
    }
}
