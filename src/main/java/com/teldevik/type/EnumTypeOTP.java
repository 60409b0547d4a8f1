/*
 * Names OTP channel options as constants whose raw string equals their name, parsed back from text
 * with an unknown fallback.
 */
package com.teldevik.type;

public enum EnumTypeOTP {

    SMS("SMS"),

    WHATSAPP("WHATSAPP"),

    /**
     * Constant for unknown enum value
     */
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    EnumTypeOTP(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return this.rawValue;
    }

    /**
     * "SMS" maps to SMS, while "sms" or null maps to $UNKNOWN.
     */
    public static EnumTypeOTP safeValueOf(String rawValue) {
        for (EnumTypeOTP instance : EnumTypeOTP.values()) {
            if (instance.rawValue.equals(rawValue)) {
                return instance;
            }
        }
        return $UNKNOWN;
    }
}
