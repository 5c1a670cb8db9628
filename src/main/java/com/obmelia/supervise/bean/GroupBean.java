package com.obmelia.supervise.bean;

import java.util.List;

/**
 * A group as the search lists it: its name and its members' photos.
 */
public class GroupBean {
    private String groupName;
    private List<UserVoListBean> userVoList;

    public String getGroupName() {
        return groupName;
    }

    public List<UserVoListBean> getUserVoList() {
        return userVoList;
    }

    public static class UserVoListBean {
        private String photo;

        public String getPhoto() {
            return photo;
        }
    }
}
