/*
 * An immutable region record of an int id, a name and a description. Each is set once by the
 * constructor and only read afterwards.
 */
package ru.dvfx.otf.core.model;

/**
 * A delivery region.
 */
public class Region {
    private final int id;
    private final String name;
    private final String description;

    public Region(int id, String name, String description) {
        this.id = id;
        this.name = name;
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
