/*
 * Keeps one static list of modifier groups with their mods, replaced by setModGroups and searched
 * by getModsByGroup. The state is shared across the process, so every caller sees the list set
 * last.
 */
package utils;

import android.util.Pair;

import java.util.Collections;
import java.util.List;

import ru.dvfx.otf.core.model.Mod;
import ru.dvfx.otf.core.model.ModGroup;

/**
 * The modifier groups of the product the user is choosing for.
 */
public final class ProductUtils {
    /**
     * Starts as an immutable empty list, so lookups made before any set find nothing.
     */
    private static List<Pair<ModGroup, List<Mod>>> modGroups = Collections.emptyList();

    private ProductUtils() {
    }

    public static void setModGroups(List<Pair<ModGroup, List<Mod>>> groups) {
        // The list is stored by reference, not copied.
        modGroups = groups;
    }

    /** The mods of that group; none when no group has the id. */
    public static List<Mod> getModsByGroup(int groupId) {
        for (Pair<ModGroup, List<Mod>> group : modGroups) {
            if (group.first.getGroupId() == groupId) {
                // The first group with that id wins, and the list returned is the stored one
                // itself.
                return group.second;
            }
        }
        // This list is immutable, so adding to it throws UnsupportedOperationException.
        return Collections.emptyList();
    }
}
