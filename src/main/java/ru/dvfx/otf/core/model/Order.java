/*
 * An immutable pair of a status text and a description text. Both are stored exactly as given and
 * returned unchanged, with no parsing of the number or the date.
 */
package ru.dvfx.otf.core.model;

/**
 * An order of the user: its status and a description that starts with its number and holds its date.
 */
public class Order {
    private final String status;
    private final String dateDescription;

    public Order(String status, String dateDescription) {
        this.status = status;
        this.dateDescription = dateDescription;
    }

    public String getStatus() {
        return status;
    }

    public String getDateDescription() {
        return dateDescription;
    }
}
