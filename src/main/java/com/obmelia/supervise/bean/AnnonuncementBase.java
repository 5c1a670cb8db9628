/*
 * Wraps a single list of AnnouncementBean under the field jlist, which stays null until set.
 */
package com.obmelia.supervise.bean;

import java.util.List;

public class AnnonuncementBase {

    private List<AnnouncementBean> jlist;

    public List<AnnouncementBean> getJlist() {
        return jlist;
    }

    public void setJlist(List<AnnouncementBean> jlist) {
        this.jlist = jlist;
    }
}
