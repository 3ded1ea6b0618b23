/*
 * An immutable description of a modifier group. It holds the group id that
 * ProductUtils.getModsByGroup matches on, its texts, whether it is required, an int type, a
 * maxCount and whether prices are shown. All values are set once in the constructor.
 */
package ru.dvfx.otf.core.model;

/**
 * A group of modifiers; its type decides how they are picked, maxCount caps their total count.
 */
public class ModGroup {
    private final int groupId;
    private final String name;
    private final String description;
    private final boolean required;
    private final int type;
    private final int maxCount;
    private final boolean showPrices;

    public ModGroup(int groupId, String name, String description, boolean required, int type, int maxCount,
            boolean showPrices) {
        this.groupId = groupId;
        this.name = name;
        this.description = description;
        this.required = required;
        this.type = type;
        this.maxCount = maxCount;
        this.showPrices = showPrices;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public boolean isRequired() {
        return required;
    }

    public int getType() {
        return type;
    }

    public int getMaxCount() {
        return maxCount;
    }

    /**
     * Named without the is prefix that isRequired uses.
     */
    public boolean showPrices() {
        return showPrices;
    }
}
