package repository;

/**
 * Per-lookup repository; the container makes a new one each time.
 */
public class CoreRepository {
}
