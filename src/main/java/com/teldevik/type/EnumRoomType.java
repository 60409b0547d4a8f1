/*
 * Enumerates room categories, each paired with a raw string identical to its constant name, and
 * parses strings back into constants with an unknown fallback.
 */
package com.teldevik.type;

public enum EnumRoomType {

    STANDARD_ROOM("STANDARD_ROOM"),

    SUPERIOR_ROOM("SUPERIOR_ROOM"),

    DELUXE_ROOM("DELUXE_ROOM"),

    TWIN_ROOM("TWIN_ROOM"),

    SINGLE_ROOM("SINGLE_ROOM"),

    DOUBLE_ROOM("DOUBLE_ROOM"),

    FAMILY_ROOM("FAMILY_ROOM"),

    JUNIOR_SUITE_ROOM("JUNIOR_SUITE_ROOM"),

    SUITE_ROOM("SUITE_ROOM"),

    PRESIDENTIAL_SUITE("PRESIDENTIAL_SUITE"),

    CONNECTING_ROOM("CONNECTING_ROOM"),

    DISABLED_ROOM("DISABLED_ROOM"),

    SMOKING_ROOM("SMOKING_ROOM"),

    /**
     * Constant for unknown enum value
     */
    $UNKNOWN("$UNKNOWN");

    /**
     * Fixed at construction; rawValue() exposes it, and safeValueOf compares against it rather
     * than against name().
     */
    private final String rawValue;

    EnumRoomType(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return this.rawValue;
    }

    /**
     * Walks fourteen constants in order: "SUITE_ROOM" returns SUITE_ROOM, while "SUITE" returns
     * $UNKNOWN because only whole strings match.
     */
    public static EnumRoomType safeValueOf(String rawValue) {
        for (EnumRoomType instance : EnumRoomType.values()) {
            if (instance.rawValue.equals(rawValue)) {
                return instance;
            }
        }
        return $UNKNOWN;
    }
}
