/*
 * Names sub-channel options as constants carrying raw strings equal to their names, with
 * safeValueOf mapping text back to a constant.
 */
package com.teldevik.type;

public enum EnumSubChannel {

    ALL("ALL"),

    NEW_LAUNCH("NEW_LAUNCH"),

    SUB_SALE("SUB_SALE"),

    SUB_RENT("SUB_RENT"),

    /**
     * Constant for unknown enum value
     */
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    EnumSubChannel(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return this.rawValue;
    }

    /**
     * Never throws on bad input; any string without an exact match, including null, returns
     * $UNKNOWN.
     */
    public static EnumSubChannel safeValueOf(String rawValue) {
        for (EnumSubChannel instance : EnumSubChannel.values()) {
            if (instance.rawValue.equals(rawValue)) {
                return instance;
            }
        }
        return $UNKNOWN;
    }
}
