/*
 * Keeps a map from product id to count. changeCount adjusts a product's count, getCount reads it
 * with 0 for missing ids, and removeProduct drops an id.
 */
package ru.dvfx.otf.core.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The user's cart: how many of each product, by product id.
 */
public class Cart {
    /**
     * LinkedHashMap keeps the ids in the order they were first added.
     */
    private final Map<Integer, Integer> counts = new LinkedHashMap<>();

    /** Adds the change to the product's count, putting the product in when it is new. */
    public void changeCount(Product product, int change) {
        Integer count = counts.get(product.getId());
        // Nothing clamps the result: a count of 2 changed by -3 becomes -1 and stays in the map.
        counts.put(product.getId(), (count == null ? 0 : count) + change);
    }

    public void removeProduct(int id) {
        // Afterwards getCount gives 0 for the id.
        counts.remove(id);
    }

    /** The product's count in the cart; 0 when it is not in the cart. */
    public int getCount(int id) {
        Integer count = counts.get(id);
        return count == null ? 0 : count;
    }
}
