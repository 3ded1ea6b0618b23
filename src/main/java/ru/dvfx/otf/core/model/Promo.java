/*
 * An immutable holder of one image URL, set at construction and returned unchanged.
 */
package ru.dvfx.otf.core.model;

/**
 * A promotional banner.
 */
public class Promo {
    private final String imageUrl;

    public Promo(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
