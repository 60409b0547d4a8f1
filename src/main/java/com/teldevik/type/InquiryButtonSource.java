/*
 * Lists the inquiry button sources as constants, each holding the exact string used on the wire.
 */
package com.teldevik.type;

public enum InquiryButtonSource {
  EMAIL("EMAIL"), 
  PHONE("PHONE"), 
  WHATSAPP("WHATSAPP"), 
  COBROKESUBMISSION("COBROKESUBMISSION"), 
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  InquiryButtonSource(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Looks up a constant by its raw string; an unmatched string, or null, gives $UNKNOWN instead of
   * the exception valueOf throws.
   */
  public static InquiryButtonSource safeValueOf(String rawValue) {
    for (InquiryButtonSource enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
