/*
 * Serializable value holding a city's name, image string, message and id, so a whole City can
 * travel as an Intent extra to the next screen.
 */
package com.zenromex.cookingapp;

import java.io.Serializable;

public class City implements Serializable {
    private String name;
    private String image;
    private String message;
    private int id;

    public City(String name, String image, String message, int id) {
        this.name = name;
        this.image = image;
        this.message = message;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public int getId() {
        return id;
    }
}
