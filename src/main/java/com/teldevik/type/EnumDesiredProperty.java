package com.teldevik.type;

/**
 * EnumDesiredProperty
 */
public enum EnumDesiredProperty {
  /**
   * Not yet
   */
  NOT_YET("NOT_YET"),

  /**
   * Property already listed on this portal
   */
  ALREADY_IN_R123("ALREADY_IN_R123"),

  /**
   * Property already listed, but not on this portal
   */
  ALREADY_NOT_IN_R123("ALREADY_NOT_IN_R123"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  EnumDesiredProperty(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Returns $UNKNOWN for null or any unlisted string. The string "$UNKNOWN" also maps to $UNKNOWN,
   * since it is that constant's raw value.
   */
  public static EnumDesiredProperty safeValueOf(String rawValue) {
    for (EnumDesiredProperty enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
