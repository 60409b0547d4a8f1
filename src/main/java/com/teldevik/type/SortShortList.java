package com.teldevik.type;

/**
 * Sorting options used in the shortlist
 */
public enum SortShortList {
  /**
   * Sort by most recently added shortlist first
   */
  RECENT_ADDED("RECENT_ADDED"),
  /**
   * Sort by the newest listing first
   */
  LISTING_NEWEST("LISTING_NEWEST"),
  /**
   * Sort by the lowest price first
   */
  LOWEST_PRICE("LOWEST_PRICE"),
  /**
   * Sort by highest price first
   */
  HIGHEST_PRICE("HIGHEST_PRICE"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  SortShortList(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Maps a server string to a constant by exact, case-sensitive match. Unknown strings and null
   * fall back to $UNKNOWN instead of throwing as valueOf does.
   */
  public static SortShortList safeValueOf(String rawValue) {
    for (SortShortList enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
