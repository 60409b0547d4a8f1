/*
 * Encodes car-count options as constants carrying raw strings equal to their names, and converts
 * text back via safeValueOf.
 */
package com.teldevik.type;

public enum EnumRoadWith {

    ONE_CAR("ONE_CAR"),

    TWO_CARS("TWO_CARS"),

    THREE_CARS("THREE_CARS"),

    FOUR_CARS("FOUR_CARS"),

    /**
     * Constant for unknown enum value
     */
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    EnumRoadWith(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return this.rawValue;
    }

    /**
     * Input must match exactly, so a digit form like "2" yields $UNKNOWN rather than TWO_CARS.
     */
    public static EnumRoadWith safeValueOf(String rawValue) {
        for (EnumRoadWith instance : EnumRoadWith.values()) {
            if (instance.rawValue.equals(rawValue)) {
                return instance;
            }
        }
        return $UNKNOWN;
    }
}
