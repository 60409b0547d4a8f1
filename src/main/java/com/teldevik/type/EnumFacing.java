/*
 * Eight compass directions whose raw strings equal their names; safeValueOf turns an input string
 * into the matching constant.
 */
package com.teldevik.type;

/**
 * EnumFacing
 */
public enum EnumFacing {
  EAST("EAST"),

  SOUTHEAST("SOUTHEAST"),

  SOUTH("SOUTH"),

  SOUTHWEST("SOUTHWEST"),

  WEST("WEST"),

  NORTHWEST("NORTHWEST"),

  NORTH("NORTH"),

  NORTHEAST("NORTHEAST"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  EnumFacing(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static EnumFacing safeValueOf(String rawValue) {
    // Matching is exact and case-sensitive, so "east" or null falls through to $UNKNOWN.
    for (EnumFacing enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
