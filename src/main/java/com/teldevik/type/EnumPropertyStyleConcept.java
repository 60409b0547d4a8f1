/*
 * Lists architectural style options, each carrying a raw string identical to its name, and
 * converts strings back to constants with $UNKNOWN as the fallback.
 */
package com.teldevik.type;

public enum EnumPropertyStyleConcept {

    MINIMALIST("MINIMALIST"),

    MODERN("MODERN"),

    MINIMALIST_MODERN("MINIMALIST_MODERN"),

    GLASS_HOUSE_MODERN("GLASS_HOUSE_MODERN"),

    SCANDINAVIAN("SCANDINAVIAN"),

    INDUSTRIAL("INDUSTRIAL"),

    CONTEMPORARY("CONTEMPORARY"),

    AMERICAN_CLASSIC("AMERICAN_CLASSIC"),

    TOWNHOUSE("TOWNHOUSE"),

    PAVILION("PAVILION"),

    /**
     * Constant for unknown enum value
     */
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    EnumPropertyStyleConcept(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return this.rawValue;
    }

    /**
     * Matches whole strings only, so "MODERN" resolves to MODERN and never to MINIMALIST_MODERN or
     * GLASS_HOUSE_MODERN; each lookup walks at most eleven constants.
     */
    public static EnumPropertyStyleConcept safeValueOf(String rawValue) {
        for (EnumPropertyStyleConcept instance : EnumPropertyStyleConcept.values()) {
            if (instance.rawValue.equals(rawValue)) {
                return instance;
            }
        }
        // Also covers null, because the loop calls equals on the stored string, not on the
        // argument.
        return $UNKNOWN;
    }
}
