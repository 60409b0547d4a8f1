/*
 * Represents search-seen categories as constants holding raw strings equal to their names, with
 * safeValueOf parsing text back; ALL is a constant of its own, not a wildcard in the lookup.
 */
package com.teldevik.type;

public enum EnumSearchSeenType {

    ALL("ALL"),

    SEARCH("SEARCH"),

    SAVED_SEARCH("SAVED_SEARCH"),

    VISITED("VISITED"),

    /**
     * Constant for unknown enum value
     */
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    EnumSearchSeenType(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return this.rawValue;
    }

    /**
     * Case-sensitive scan, so "VISITED" yields VISITED, while "visited" or null yields $UNKNOWN.
     */
    public static EnumSearchSeenType safeValueOf(String rawValue) {
        for (EnumSearchSeenType instance : EnumSearchSeenType.values()) {
            if (instance.rawValue.equals(rawValue)) {
                return instance;
            }
        }
        return $UNKNOWN;
    }
}
