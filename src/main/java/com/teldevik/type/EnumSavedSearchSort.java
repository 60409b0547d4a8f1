/*
 * Names the sort orders for saved searches as constants whose raw string equals their name,
 * converted back from text by safeValueOf.
 */
package com.teldevik.type;

public enum EnumSavedSearchSort {

    RECENT_ADDED("RECENT_ADDED"),

    LAST_VISITED("LAST_VISITED"),

    /**
     * Constant for unknown enum value
     */
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    EnumSavedSearchSort(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return this.rawValue;
    }

    /**
     * A string such as "RECENT" that is not an exact raw value returns $UNKNOWN.
     */
    public static EnumSavedSearchSort safeValueOf(String rawValue) {
        for (EnumSavedSearchSort instance : EnumSavedSearchSort.values()) {
            if (instance.rawValue.equals(rawValue)) {
                return instance;
            }
        }
        return $UNKNOWN;
    }
}
