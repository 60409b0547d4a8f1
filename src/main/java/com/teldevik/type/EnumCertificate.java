package com.teldevik.type;

/**
 * EnumCertificate
 */
public enum EnumCertificate {
  /**
   * Sertifikat Hak Milik
   */
  SERTIFIKAT_HAK_MILIK("SERTIFIKAT_HAK_MILIK"),

  /**
   * Hak Guna Bangunan
   */
  HAK_GUNA_BANGUNAN("HAK_GUNA_BANGUNAN"),

  /**
   * Hak Pakai
   */
  HAK_PAKAI("HAK_PAKAI"),

  /**
   * Hak Guna Usaha
   */
  HAK_GUNA_USAHA("HAK_GUNA_USAHA"),

  /**
   * Hak Pengelolaan
   */
  HAK_PENGELOLAAN("HAK_PENGELOLAAN"),

  /**
   * Akta Jual-Beli
   */
  AKTA_JUAL_BELI("AKTA_JUAL_BELI"),

  /**
   * PPJB
   */
  PPJB("PPJB"),

  /**
   * Starta Title
   */
  STARTA_TITLE("STARTA_TITLE"),

  /**
   * Others
   */
  OTHERS("OTHERS"),

  /**
   * Hak Sewa
   */
  HAK_SEWA("HAK_SEWA"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  /**
   * This exact string is compared in safeValueOf and returned by rawValue().
   */
  private final String rawValue;

  EnumCertificate(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Checks all eleven constants in order. Null or an unlisted certificate string returns $UNKNOWN
   * instead of throwing.
   */
  public static EnumCertificate safeValueOf(String rawValue) {
    for (EnumCertificate enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
