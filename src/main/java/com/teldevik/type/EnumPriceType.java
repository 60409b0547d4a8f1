/*
 * Distinguishes sale from rent prices, storing each constant's raw string and mapping strings back
 * with an unknown fallback.
 */
package com.teldevik.type;

public enum EnumPriceType {

    SALE("SALE"),

    RENT("RENT"),

    /**
     * Constant for unknown enum value
     */
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    EnumPriceType(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return this.rawValue;
    }

    /**
     * Exact match only, so "RENT" gives RENT, while " RENT" with a leading space gives $UNKNOWN.
     */
    public static EnumPriceType safeValueOf(String rawValue) {
        for (EnumPriceType instance : EnumPriceType.values()) {
            if (instance.rawValue.equals(rawValue)) {
                return instance;
            }
        }
        return $UNKNOWN;
    }
}
