/*
 * Names price and recency sort orders as constants whose raw string equals the constant name, and
 * parses text back via safeValueOf.
 */
package com.teldevik.type;

public enum EnumSearchSortSeenType {

    LATEST("LATEST"),

    OLDEST("OLDEST"),

    HIGHPRICE("HIGHPRICE"),

    LOWPRICE("LOWPRICE"),

    /**
     * Constant for unknown enum value
     */
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    EnumSearchSortSeenType(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return this.rawValue;
    }

    /**
     * Only the exact joined spellings match, so "HIGH_PRICE" with an underscore returns $UNKNOWN
     * rather than HIGHPRICE.
     */
    public static EnumSearchSortSeenType safeValueOf(String rawValue) {
        for (EnumSearchSortSeenType instance : EnumSearchSortSeenType.values()) {
            if (instance.rawValue.equals(rawValue)) {
                return instance;
            }
        }
        return $UNKNOWN;
    }
}
