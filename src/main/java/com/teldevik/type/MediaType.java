/*
 * Lists the media kinds as constants, each holding the exact string sent to or read from the
 * server.
 */
package com.teldevik.type;

public enum MediaType {
  REGULAR("REGULAR"), 
  COVER("COVER"), 
  BACKGROUND("BACKGROUND"), 
  SITEPLAN("SITEPLAN"), 
  FACILITY("FACILITY"), 
  YOUTUBE("YOUTUBE"), 
  BROCHURE("BROCHURE"), 
  TOC("TOC"), 
  LOGO("LOGO"), 
  VR360("VR360"), 
  SMARTVIDEO("SMARTVIDEO"), 
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  MediaType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Looks up a constant by linear search on its raw string; anything unmatched, including null,
   * yields $UNKNOWN rather than an exception.
   */
  public static MediaType safeValueOf(String rawValue) {
    for (MediaType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
