/*
 * Holds house-rule flags as constants tied to raw strings equal to their names; safeValueOf parses
 * strings and never throws on unknown text.
 */
package com.teldevik.type;

public enum EnumRegulations {

    OPPOSITE_SEX_NOT_ALLOWED("OPPOSITE_SEX_NOT_ALLOWED"),

    ACCESS_24_HOURS("ACCESS_24_HOURS"),

    NO_SMOKING("NO_SMOKING"),

    FREE_STAY_GUEST("FREE_STAY_GUEST"),

    PET_FRIENDLY("PET_FRIENDLY"),

    /**
     * Constant for unknown enum value
     */
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    EnumRegulations(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return this.rawValue;
    }

    /**
     * Each call parses a single code: "NO_SMOKING" returns NO_SMOKING, while a lowercase or
     * misspelt code returns $UNKNOWN.
     */
    public static EnumRegulations safeValueOf(String rawValue) {
        for (EnumRegulations instance : EnumRegulations.values()) {
            if (instance.rawValue.equals(rawValue)) {
                return instance;
            }
        }
        return $UNKNOWN;
    }
}
