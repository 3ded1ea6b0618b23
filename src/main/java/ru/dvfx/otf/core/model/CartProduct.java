/*
 * A Product that also carries a description text. The id, name, price text and image URL go to the
 * Product constructor, and the count starts at 0 there.
 */
package ru.dvfx.otf.core.model;

/**
 * A product that can go to the cart.
 */
public class CartProduct extends Product {
    private final String description;

    public CartProduct(int id, String name, String priceText, String imageUrl, String description) {
        super(id, name, priceText, imageUrl);
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
