/*
 * A category name together with its list of products.
 */
package ru.dvfx.otf.core.model;

import java.util.List;

/**
 * A named group of products.
 */
public class ProductCategory {
    private final String name;
    private final List<Product> products;

    public ProductCategory(String name, List<Product> products) {
        this.name = name;
        // The list is kept by reference, so changes the caller later makes to it show through
        // getProducts.
        this.products = products;
    }

    public String getName() {
        return name;
    }

    public List<Product> getProducts() {
        return products;
    }
}
