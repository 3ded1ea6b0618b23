/*
 * Copies the name, description and image URL out of a CartProduct at construction and keeps no
 * reference to the product. The product type starts null and is set separately.
 */
package ru.dvfx.otf.core.model;

/**
 * A line of the cart, made from a product.
 */
public class CartItem {
    private final String name;
    private final String description;
    private final String imageUrl;
    /**
     * Null until setProductType is called; the constructor never sets it.
     */
    private ProductType productType;

    public CartItem(CartProduct product) {
        this.name = product.getName();
        this.description = product.getDescription();
        this.imageUrl = product.getImageUrl();
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public ProductType getProductType() {
        return productType;
    }

    public void setProductType(ProductType productType) {
        this.productType = productType;
    }
}
