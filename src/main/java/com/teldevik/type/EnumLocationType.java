/*
 * Maps location-level codes to enum constants, each holding a string identical to its name;
 * safeValueOf turns incoming text into a constant without throwing.
 */
package com.teldevik.type;

public enum EnumLocationType {

    COUNTRY("COUNTRY"),

    PROVINCE("PROVINCE"),

    CITY("CITY"),

    DISTRICT("DISTRICT"),

    ESTATE("ESTATE"),

    STREET("STREET"),

    BUILDING("BUILDING"),

    POSTAL_CODE("POSTAL_CODE"),

    VILLAGE("VILLAGE"),

    VENUE("VENUE"),

    /**
     * Constant for unknown enum value
     */
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    EnumLocationType(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return this.rawValue;
    }

    /**
     * Scans values() in declaration order with a case-sensitive equals, so "CITY" yields CITY
     * while "city" or null yields $UNKNOWN.
     */
    public static EnumLocationType safeValueOf(String rawValue) {
        for (EnumLocationType instance : EnumLocationType.values()) {
            if (instance.rawValue.equals(rawValue)) {
                return instance;
            }
        }
        return $UNKNOWN;
    }
}
