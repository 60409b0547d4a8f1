/*
 * Classifies boarding-house allocation by occupant group, with each constant storing a raw string
 * equal to its name; safeValueOf maps text back.
 */
package com.teldevik.type;

public enum EnumRoomAllocation {

    MALE_BOARDING_HOUSE("MALE_BOARDING_HOUSE"),

    FEMALE_BOARDING_HOUSE("FEMALE_BOARDING_HOUSE"),

    MIXED_BOARDING_HOUSE("MIXED_BOARDING_HOUSE"),

    MARRIED_COUPLES_BOARDING_HOUSE("MARRIED_COUPLES_BOARDING_HOUSE"),

    /**
     * Constant for unknown enum value
     */
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    EnumRoomAllocation(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return this.rawValue;
    }

    /**
     * Compares the stored string against the argument, so null or any unlisted value falls through
     * the loop to $UNKNOWN instead of raising an exception.
     */
    public static EnumRoomAllocation safeValueOf(String rawValue) {
        for (EnumRoomAllocation instance : EnumRoomAllocation.values()) {
            if (instance.rawValue.equals(rawValue)) {
                return instance;
            }
        }
        return $UNKNOWN;
    }
}
