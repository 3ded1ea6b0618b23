package config;

/**
 * The app's configuration; it takes nothing from the container.
 */
public class ConfigRepository {
}
