/*
 * Every field has a setter, unlike the reply entities, so tiles are built and changed in code;
 * path and url are two plain strings held side by side.
 */
package com.pelrezo.bluetribe.entity;

/**
 * One picture tile of the feedback form: type 0 is the "+" tile, 1 a picture.
 */
public class UploadImgBean {
    private int type;
    private String path;
    private String url;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
