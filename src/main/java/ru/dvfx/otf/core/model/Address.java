/*
 * A Room entity for a stored address. id is the primary key and the short and full address texts
 * are fixed at construction. selected is the one field that can change after creation.
 */
package ru.dvfx.otf.core.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A user's delivery address.
 */
@Entity
public class Address {
    /**
     * Rows are keyed by id alone, so two addresses with the same id are one row.
     */
    @PrimaryKey
    private final int id;
    private final String address;
    private final String fullAddress;
    private boolean selected;

    public Address(int id, String address, String fullAddress, boolean selected) {
        this.id = id;
        this.address = address;
        this.fullAddress = fullAddress;
        this.selected = selected;
    }

    public int getId() {
        return id;
    }

    public String getAddress() {
        return address;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Changes only this object; the database row stays as it was until the object is written back.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
