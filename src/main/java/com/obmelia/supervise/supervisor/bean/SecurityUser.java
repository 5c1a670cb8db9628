package com.obmelia.supervise.supervisor.bean;

/**
 * A supervisor of the user's district, as the user list returns it.
 */
public class SecurityUser {
    private String realName;
    private String mobile;
    private String positionName;

    public String getRealName() {
        return realName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPositionName() {
        return positionName;
    }
}
