package com.teldevik.type;

public enum SuggestionKind {
  /**
   * Kind `LOCATION`
   */
  LOCATION("LOCATION"),
  /**
   * Kind `PROPERTY`
   */
  PROPERTY("PROPERTY"),
  /**
   * Kind `DEVELOPER`
   */
  DEVELOPER("DEVELOPER"),
  /**
   * Kind `APARTMENT_VENUE`
   */
  APARTMENT_VENUE("APARTMENT_VENUE"),
  /**
   * Kind `VENUE`
   */
  VENUE("VENUE"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  SuggestionKind(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Exact, case-sensitive match on rawValue. Null or any unrecognised string returns $UNKNOWN, so
   * new server values do not throw.
   */
  public static SuggestionKind safeValueOf(String rawValue) {
    for (SuggestionKind enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
