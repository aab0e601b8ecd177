/*
 * Plain holder for one post's title, id, like value, icon string and description. like is the only
 * field with a setter, so a screen can change a post's liked state without rebuilding it.
 */
package com.zenromex.cookingapp;

public class Post {
    private String title;
    private int id;
    private int like;
    private String icon;
    private String desc;

    public Post(String title, int id, int like, String icon, String desc) {
        this.title = title;
        this.id = id;
        this.like = like;
        this.icon = icon;
        this.desc = desc;
    }

    public String getTitle() {
        return title;
    }

    public int getId() {
        return id;
    }

    public int getLike() {
        return like;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public String getIcon() {
        return icon;
    }

    public String getDesc() {
        return desc;
    }
}
