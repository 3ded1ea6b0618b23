package app.location;

/**
 * The optional second callback of a location registration.
 */
public interface AdditionalCallback {
}
