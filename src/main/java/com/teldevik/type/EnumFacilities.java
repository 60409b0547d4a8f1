/*
 * Lists facility values, each with a raw string identical to its constant name, and maps raw
 * strings back to constants.
 */
package com.teldevik.type;

/**
 * EnumFacilities
 */
public enum EnumFacilities {
  AC("AC"),

  CARPORT("CARPORT"),

  CCTV("CCTV"),

  GARAGE("GARAGE"),

  JOGGING_TRACK("JOGGING_TRACK"),

  MOSQUE("MOSQUE"),

  PARK("PARK"),

  PHONE_LINE("PHONE_LINE"),

  SECURITY("SECURITY"),

  SWIMMING_POOL("SWIMMING_POOL"),

  ONE_GATE_SYSTEM("ONE_GATE_SYSTEM"),

  PLAYGROUND("PLAYGROUND"),

  LAUNDRY_PLACE("LAUNDRY_PLACE"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  EnumFacilities(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static EnumFacilities safeValueOf(String rawValue) {
    // Checks all fourteen constants in order; an unmatched or null string, or one differing only
    // in case, yields $UNKNOWN.
    for (EnumFacilities enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
