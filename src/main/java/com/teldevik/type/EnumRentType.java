/*
 * Represents rental periods as constants whose raw string matches their name, parsed back from
 * text by safeValueOf.
 */
package com.teldevik.type;

public enum EnumRentType {

    DAILY("DAILY"),

    WEEKLY("WEEKLY"),

    MONTHLY("MONTHLY"),

    ANNUAL("ANNUAL"),

    /**
     * Constant for unknown enum value
     */
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    EnumRentType(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return this.rawValue;
    }

    /**
     * Linear scan over five constants with a case-sensitive equals, so "MONTHLY" maps to MONTHLY
     * and "Monthly" maps to $UNKNOWN.
     */
    public static EnumRentType safeValueOf(String rawValue) {
        for (EnumRentType instance : EnumRentType.values()) {
            if (instance.rawValue.equals(rawValue)) {
                return instance;
            }
        }
        return $UNKNOWN;
    }
}
