package com.teldevik.type;

/**
 * EnumBedType
 */
public enum EnumBedType {
  /**
   * King bed
   */
  KING_BED("KING_BED"),

  /**
   * Queen bed
   */
  QUEEN_BED("QUEEN_BED"),

  /**
   * Twin bed
   */
  TWIN_BED("TWIN_BED"),

  /**
   * Double bed
   */
  DOUBLE_BED("DOUBLE_BED"),

  /**
   * Single bed
   */
  SINGLE_BED("SINGLE_BED"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  EnumBedType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Exact, case-sensitive match against each raw value. Anything else, including null and
   * lowercase variants, maps to $UNKNOWN.
   */
  public static EnumBedType safeValueOf(String rawValue) {
    for (EnumBedType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
