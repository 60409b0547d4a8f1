/*
 * Turns proximity codes into one of three constants or $UNKNOWN, keeping each code as a string
 * that equals the constant's name.
 */
package com.teldevik.type;

public enum EnumNearbyTo {

    PROPERTY("PROPERTY"),

    DISTRICT("DISTRICT"),

    CITY("CITY"),

    /**
     * Constant for unknown enum value
     */
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    EnumNearbyTo(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return this.rawValue;
    }

    public static EnumNearbyTo safeValueOf(String rawValue) {
        for (EnumNearbyTo instance : EnumNearbyTo.values()) {
            if (instance.rawValue.equals(rawValue)) {
                return instance;
            }
        }
        // Reached when nothing matched, including null input, because equals(null) on the stored
        // string returns false.
        return $UNKNOWN;
    }
}
