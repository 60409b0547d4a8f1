/*
 * Sort orders for property searches, each paired with the exact string used on the wire.
 */
package com.teldevik.type;

public enum PropertySearchSort {
  DEFAULT("DEFAULT"),

  RANK("RANK"),

  NEWEST("NEWEST"),

  OLDEST("OLDEST"),

  PRICE_ASC("PRICE_ASC"),

  PRICE_DESC("PRICE_DESC"),

  BUILDING_SIZE_ASC("BUILDING_SIZE_ASC"),

  BUILDING_SIZE_DESC("BUILDING_SIZE_DESC"),

  RANDOMLY("RANDOMLY"),

  TITLE_ASC("TITLE_ASC"),

  PROPERTY_TYPE("PROPERTY_TYPE"),

  PERCENT_PRICE_DROP_DESC("PERCENT_PRICE_DROP_DESC"),

  NEW_PRICE_DROP("NEW_PRICE_DROP"),

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  PropertySearchSort(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Scans the raw strings in a loop. Null or any unlisted string, such as "price_asc" in lower
   * case, returns $UNKNOWN rather than throwing as valueOf would.
   */
  public static PropertySearchSort safeValueOf(String rawValue) {
    for (PropertySearchSort enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue))
        return enumValue; 
    } 
    return $UNKNOWN;
  }
}
