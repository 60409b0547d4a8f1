package com.teldevik.type;

/**
 * EnumCardType
 */
public enum EnumCardType {
  /**
   * PDP Card Type
   */
  PDP("PDP"),

  /**
   * UDP Card Type
   */
  UDP("UDP"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  EnumCardType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Unmatched or null input yields $UNKNOWN, so callers must handle that constant as well as PDP
   * and UDP.
   */
  public static EnumCardType safeValueOf(String rawValue) {
    for (EnumCardType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
