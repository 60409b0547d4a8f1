/*
 * Things a fee can include: three constants plus $UNKNOWN, each tied to its raw string.
 */
package com.teldevik.type;

/**
 * EnumFeeIncludes
 */
public enum EnumFeeIncludes {
  ELECTRICITY("ELECTRICITY"),

  WIFI("WIFI"),

  WATER("WATER"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  EnumFeeIncludes(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static EnumFeeIncludes safeValueOf(String rawValue) {
    // Unmatched or null input returns $UNKNOWN instead of throwing, as valueOf would.
    for (EnumFeeIncludes enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
