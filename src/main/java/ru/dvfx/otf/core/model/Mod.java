/*
 * A product modifier. Its name, description, price, max, value and valueType are fixed when it is
 * built, while count and checked record the user's choice and start at 0 and false. SelectedMod
 * copies the name and the count from it.
 */
package ru.dvfx.otf.core.model;

/**
 * A modifier of a product, with how many the user picked and whether it is checked.
 */
public class Mod {
    private final String name;
    private final String description;
    private final float price;
    private final int max;
    private final float value;
    private final String valueType;
    /**
     * Set freely by setCount; nothing here keeps it within max or non-negative.
     */
    private int count;
    /**
     * Independent of count, so setting one does not change the other.
     */
    private boolean checked;

    public Mod(String name, String description, float price, int max, float value, String valueType) {
        this.name = name;
        this.description = description;
        this.price = price;
        this.max = max;
        this.value = value;
        this.valueType = valueType;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public float getPrice() {
        return price;
    }

    public int getMax() {
        return max;
    }

    public float getValue() {
        return value;
    }

    public String getValueType() {
        return valueType;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
