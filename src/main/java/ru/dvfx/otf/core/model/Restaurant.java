/*
 * An immutable restaurant record of four texts: name, work mode, description and photo URL. They
 * are stored as given, with no parsing of the work mode. The getters return them unchanged.
 */
package ru.dvfx.otf.core.model;

/**
 * A restaurant of the chain.
 */
public class Restaurant {
    private final String name;
    private final String workMode;
    private final String description;
    private final String photoUrl;

    public Restaurant(String name, String workMode, String description, String photoUrl) {
        this.name = name;
        this.workMode = workMode;
        this.description = description;
        this.photoUrl = photoUrl;
    }

    public String getName() {
        return name;
    }

    public String getWorkMode() {
        return workMode;
    }

    public String getDescription() {
        return description;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }
}
