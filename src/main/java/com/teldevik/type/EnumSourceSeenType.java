/*
 * Represents source-seen categories as constants carrying raw strings equal to their names;
 * safeValueOf converts text back to a constant or $UNKNOWN.
 */
package com.teldevik.type;

public enum EnumSourceSeenType {

    SEARCH("SEARCH"),

    SAVED_SEARCH("SAVED_SEARCH"),

    VISITED("VISITED"),

    /**
     * Constant for unknown enum value
     */
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    EnumSourceSeenType(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return this.rawValue;
    }

    /**
     * "ALL", which EnumSearchSeenType accepts, matches nothing here and returns $UNKNOWN.
     */
    public static EnumSourceSeenType safeValueOf(String rawValue) {
        for (EnumSourceSeenType instance : EnumSourceSeenType.values()) {
            if (instance.rawValue.equals(rawValue)) {
                return instance;
            }
        }
        return $UNKNOWN;
    }
}
