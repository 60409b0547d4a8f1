/*
 * Lists scenery kinds as constants with raw strings matching their names, and maps incoming
 * strings back to a constant or $UNKNOWN.
 */
package com.teldevik.type;

public enum EnumSceneries {

    URBAN("URBAN"),

    RURAL("RURAL"),

    MOUNTAINS("MOUNTAINS"),

    BEACH("BEACH"),

    CITY_PARK("CITY_PARK"),

    RESIDENTIAL_AREA("RESIDENTIAL_AREA"),

    /**
     * Constant for unknown enum value
     */
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    EnumSceneries(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return this.rawValue;
    }

    /**
     * The literal "$UNKNOWN" also matches here and returns $UNKNOWN, so every input, valid or not,
     * yields a non-null constant.
     */
    public static EnumSceneries safeValueOf(String rawValue) {
        for (EnumSceneries instance : EnumSceneries.values()) {
            if (instance.rawValue.equals(rawValue)) {
                return instance;
            }
        }
        return $UNKNOWN;
    }
}
