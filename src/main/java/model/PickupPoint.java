/*
 * An immutable value made of an int id and a display name. Both are fixed at construction and only
 * read afterwards.
 */
package model;

/**
 * A point where an order can be picked up.
 */
public class PickupPoint {
    private final int id;
    private final String name;

    public PickupPoint(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
