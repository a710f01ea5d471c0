package com.selletra.beforeafter;

/**
 * Project Resource Mapping.
 */
public final class R {
  private R() {}

  public static final class array {
    public static int com_google_android_gms_fonts_certs=0x7f030000;

    public static int com_google_android_gms_fonts_certs_dev=0x7f030001;

    public static int com_google_android_gms_fonts_certs_prod=0x7f030002;

    private array() {}
  }

  public static final class drawable {
    public static int baseline_swap_horiz_24=0x7f0800b8;

    private drawable() {}
  }

  public static final class font {
    public static int inter_bold=0x7f090002;

    private font() {}
  }
}
