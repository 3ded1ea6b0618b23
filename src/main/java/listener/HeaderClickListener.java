/*
 * A single-method callback whose implementations receive the int id of the group concerned.
 */
package listener;

/**
 * Told that a group header needs refreshing, by group id.
 */
public interface HeaderClickListener {
    void onHeaderClick(int groupId);
}
