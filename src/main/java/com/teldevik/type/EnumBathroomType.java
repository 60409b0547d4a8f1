/*
 * Maps bathroom placement values to and from their raw strings, falling back to $UNKNOWN for any
 * string it does not recognise.
 */
package com.teldevik.type;

/**
 * EnumBathroomType
 */
public enum EnumBathroomType {
  /**
   * Outside bathroom
   */
  BATHROOM_OUTSIDE("BATHROOM_OUTSIDE"),

  /**
   * Inside bathroom
   */
  BATHROOM_INSIDE("BATHROOM_INSIDE"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  EnumBathroomType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static EnumBathroomType safeValueOf(String rawValue) {
    // Linear scan; a null argument never matches, since equals(null) is false, so it yields
    // $UNKNOWN.
    for (EnumBathroomType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
