/*
 * Represents property status values as constants with raw strings identical to their names, parsed
 * back from text by safeValueOf.
 */
package com.teldevik.type;

public enum EnumStatusProperty {

    PENDING("PENDING"),

    ACTIVE("ACTIVE"),

    INCOMPLETE("INCOMPLETE"),

    INACTIVE("INACTIVE"),

    SOLD_RENTED("SOLD_RENTED"),

    REVIEW("REVIEW"),

    /**
     * Constant for unknown enum value
     */
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    EnumStatusProperty(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return this.rawValue;
    }

    /**
     * Exact, case-sensitive match over seven constants, so "SOLD_RENTED" returns SOLD_RENTED,
     * while "SOLD" returns $UNKNOWN.
     */
    public static EnumStatusProperty safeValueOf(String rawValue) {
        for (EnumStatusProperty instance : EnumStatusProperty.values()) {
            if (instance.rawValue.equals(rawValue)) {
                return instance;
            }
        }
        return $UNKNOWN;
    }
}
