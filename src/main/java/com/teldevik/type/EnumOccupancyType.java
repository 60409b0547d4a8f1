/*
 * Represents occupancy kinds as constants whose raw string matches their name, and converts
 * incoming strings back through safeValueOf.
 */
package com.teldevik.type;

public enum EnumOccupancyType {

    PRIVATE_ROOM("PRIVATE_ROOM"),

    WHOLE_VILLA("WHOLE_VILLA"),

    SHARED_ROOM("SHARED_ROOM"),

    /**
     * Constant for unknown enum value
     */
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    EnumOccupancyType(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return this.rawValue;
    }

    /**
     * Unlike the built-in valueOf, an unrecognised string such as "VILLA" does not throw but falls
     * through to $UNKNOWN.
     */
    public static EnumOccupancyType safeValueOf(String rawValue) {
        for (EnumOccupancyType instance : EnumOccupancyType.values()) {
            if (instance.rawValue.equals(rawValue)) {
                return instance;
            }
        }
        return $UNKNOWN;
    }
}
