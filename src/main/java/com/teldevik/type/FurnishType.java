/*
 * Lists the furnish categories a property can have, each paired with the raw string sent on the
 * wire, and maps incoming strings back to constants.
 */
package com.teldevik.type;

/**
 * Property Furnish Type
 */
public enum FurnishType {
  /**
   * Furnished
   */
  FURNISHED("FURNISHED"),

  /**
   * Semi-furnished
   */
  SEMI_FURNISHED("SEMI_FURNISHED"),

  /**
   * Unfurnished
   */
  UNFURNISHED("UNFURNISHED"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  FurnishType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Scans values() in order. A null or unmatched string returns $UNKNOWN instead of throwing.
   */
  public static FurnishType safeValueOf(String rawValue) {
    for (FurnishType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
