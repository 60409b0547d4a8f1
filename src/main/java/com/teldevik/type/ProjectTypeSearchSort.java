/*
 * Sort orders for project-type searches, each tied to its wire string.
 */
package com.teldevik.type;

public enum ProjectTypeSearchSort {
  RECOMMENDATION("RECOMMENDATION"),

  PAID("PAID"),

  /**
   * The wire string is "PAIDv2", so safeValueOf("PAIDV2") returns $UNKNOWN.
   */
  PAIDV2("PAIDv2"),

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ProjectTypeSearchSort(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  public static ProjectTypeSearchSort safeValueOf(String rawValue) {
    for (ProjectTypeSearchSort enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue))
        return enumValue; 
    } 
    return $UNKNOWN;
  }
}
