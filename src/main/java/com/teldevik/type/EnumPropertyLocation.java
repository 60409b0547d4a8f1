/*
 * Names kinds of property surroundings as constants whose raw string equals the constant name, and
 * looks them up from text through safeValueOf.
 */
package com.teldevik.type;

public enum EnumPropertyLocation {

    HOUSING_COMPLEX("HOUSING_COMPLEX"),

    ALLEYWAY("ALLEYWAY"),

    ROADSIDE("ROADSIDE"),

    RUSTIC("RUSTIC"),

    /**
     * Constant for unknown enum value
     */
    $UNKNOWN("$UNKNOWN");

    /**
     * Set once by the constructor and returned unchanged by rawValue(), so name() and rawValue()
     * give the same text for every constant here.
     */
    private final String rawValue;

    EnumPropertyLocation(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return this.rawValue;
    }

    public static EnumPropertyLocation safeValueOf(String rawValue) {
        for (EnumPropertyLocation instance : EnumPropertyLocation.values()) {
            if (instance.rawValue.equals(rawValue)) {
                return instance;
            }
        }
        return $UNKNOWN;
    }
}
