package com.android.model;

/**
 * One dashboard tile: its title and icon.
 */
public class GridData {
    private String name;
    private int iconid;

    public GridData(String name, int iconid) {
        this.name = name;
        this.iconid = iconid;
    }

    public String getName() {
        return name;
    }

    public int getIconid() {
        return iconid;
    }
}
