package com.teldevik.type;

/**
 * EnumFindRecommendationSort
 */
public enum EnumFindRecommendationSort {
  /**
   * Recommendation
   */
  RECOMMENDATION("RECOMMENDATION"),

  /**
   * New to old
   */
  NEWEST("NEWEST"),

  /**
   * Price high to low
   */
  PRICE_DESC("PRICE_DESC"),

  /**
   * Price low to high
   */
  PRICE_ASC("PRICE_ASC"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  EnumFindRecommendationSort(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Scans the constants in declaration order. Null or a sort not listed here returns $UNKNOWN,
   * whose raw value "$UNKNOWN" is what rawValue() gives if it is sent back.
   */
  public static EnumFindRecommendationSort safeValueOf(String rawValue) {
    for (EnumFindRecommendationSort enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
