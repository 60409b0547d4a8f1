package com.teldevik.type;

/**
 * EnumActivitySort
 */
public enum EnumActivitySort {
  /**
   * New to old
   */
  NEWEST("NEWEST"),

  /**
   * Old to new
   */
  OLDEST("OLDEST"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  EnumActivitySort(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Linear scan of values(). Null or an unrecognised string returns $UNKNOWN rather than throwing.
   */
  public static EnumActivitySort safeValueOf(String rawValue) {
    for (EnumActivitySort enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
