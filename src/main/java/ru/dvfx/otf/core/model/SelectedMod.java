/*
 * A snapshot of a Mod's name and count taken at construction; later changes to the Mod's count do
 * not reach it.
 */
package ru.dvfx.otf.core.model;

/**
 * A modifier the user picked, as it goes with the order.
 */
public class SelectedMod {
    private final String name;
    private final int count;

    public SelectedMod(Mod mod) {
        this.name = mod.getName();
        this.count = mod.getCount();
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }
}
