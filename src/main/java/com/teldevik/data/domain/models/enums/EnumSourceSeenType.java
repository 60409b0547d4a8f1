/*
 * Maps raw string values onto a fixed set of source types, and falls back to the unknown constant
 * when no raw value matches.
 */
package com.teldevik.data.domain.models.enums;

public enum EnumSourceSeenType {
    SEARCH("SEARCH"),

    SAVED_SEARCH("SAVED_SEARCH"),

    VISITED("VISITED"),

    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    EnumSourceSeenType(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return rawValue;
    }

    public static EnumSourceSeenType safeValueOf(String value) {
        EnumSourceSeenType[] items = EnumSourceSeenType.values();
        for (EnumSourceSeenType item : items) {
            // Matching is exact and case-sensitive, and a null value matches nothing because each
            // raw value is a non-null string.
            if (item.rawValue().equals(value)) {
                return item;
            }
        }
        return $UNKNOWN;
    }
}
