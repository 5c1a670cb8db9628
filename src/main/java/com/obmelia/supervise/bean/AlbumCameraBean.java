package com.obmelia.supervise.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One album of a camera: its folder name and the paths of its photos and clips.
 */
public class AlbumCameraBean {
    private int type;
    private String title;
    private ArrayList<String> pics;

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getPics() {
        return pics;
    }

    public void setPics(ArrayList<String> pics) {
        this.pics = pics;
    }
}
