/*
 * Kinds of cart line; ADDITIONAL_PRODUCT is the only constant.
 */
package ru.dvfx.otf.core.model;

/**
 * What kind of product a cart line holds.
 */
public enum ProductType {
    ADDITIONAL_PRODUCT
}
