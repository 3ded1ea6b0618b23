/*
 * A menu product. The id, the name, the price as display text and the image URL are fixed at
 * construction. count is the one mutable field and starts at 0. The id is what Cart uses as its
 * key.
 */
package ru.dvfx.otf.core.model;

/**
 * A product of the menu, with the count the user has chosen.
 */
public class Product {
    private final int id;
    private final String name;
    private final String priceText;
    private final String imageUrl;
    private int count;

    public Product(int id, String name, String priceText, String imageUrl) {
        this.id = id;
        this.name = name;
        this.priceText = priceText;
        this.imageUrl = imageUrl;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPriceText() {
        return priceText;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getCount() {
        return count;
    }

    /**
     * Any int, negatives included, is accepted. This count is separate from Cart's count for the
     * same id, so setting one does not change the other.
     */
    public void setCount(int count) {
        this.count = count;
    }
}
