/*
 * A generic single-method callback that receives the clicked item itself, typed as T.
 */
package listener;

/**
 * Told which item of a list was clicked.
 */
public interface ItemClickListener<T> {
    void onItemClick(T item);
}
