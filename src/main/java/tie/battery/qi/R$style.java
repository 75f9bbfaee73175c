/*
 * Holds int resource IDs in the Android format, all sharing the prefix 0x7f11, with one public
 * static final field per resource read as R$style.name. The class is final with only a private
 * constructor, so it is a pure constant holder. javac inlines each value into its readers, which
 * must be recompiled if a value changes.
 */
package tie.battery.qi;

/** Application-specific resources. */
public final class R$style {

  /**
   * These decode as in the other resource classes: 0x7f11015b is package 0x7f, type 0x11 and entry
   * 0x015b, which is 347. Every field here has type 0x11.
   */
  public static final int RadioButtonTextAppearanceSelected = 0x7f11015b;

  public static final int Theme_CoreforceUser = 0x7f110242;

  public static final int bottom_normal_text = 0x7f11046b;

  public static final int bottom_selected_text = 0x7f11046c;

  public static final int check_box = 0x7f11046e;

  public static final int input_ed = 0x7f110473;

  /**
   * The tv_ field names carry a size and a colour, but each value is only an ID. Nothing in this
   * class ties a name to what the resource actually holds, so check the resource itself rather
   * than trusting the name.
   */
  public static final int tv_10sp_color_666666 = 0x7f110490;

  public static final int tv_10sp_color_color4E5969 = 0x7f110491;

  public static final int tv_10sp_color_white = 0x7f110492;

  public static final int tv_11sp_color_4E5969 = 0x7f110496;

  public static final int tv_11sp_color_666666 = 0x7f110497;

  public static final int tv_11sp_color_FF6565 = 0x7f11049a;

  public static final int tv_12sp_color_3171EF = 0x7f11049e;

  public static final int tv_12sp_color_333 = 0x7f11049f;

  public static final int tv_12sp_color_4D5D77 = 0x7f1104a1;

  public static final int tv_12sp_color_4E5969 = 0x7f1104a2;

  public static final int tv_12sp_color_666666 = 0x7f1104a3;

  public static final int tv_12sp_color_724A17 = 0x7f1104a5;

  public static final int tv_12sp_color_white = 0x7f1104b7;

  public static final int tv_13sp_color_3171EF = 0x7f1104b9;

  public static final int tv_13sp_color_333333 = 0x7f1104ba;

  public static final int tv_13sp_color_666666 = 0x7f1104bc;

  public static final int tv_13sp_color_86909C = 0x7f1104bd;

  public static final int tv_13sp_color_D2D2D2 = 0x7f1104bf;

  public static final int tv_13sp_color_F83E00 = 0x7f1104c1;

  public static final int tv_13sp_color_FF3A3A = 0x7f1104c2;

  public static final int tv_13sp_color_FF8C3D = 0x7f1104c3;

  public static final int tv_13sp_color_a0a0a0 = 0x7f1104c4;

  public static final int tv_13sp_color_color00B822 = 0x7f1104c5;

  public static final int tv_13sp_color_color4E5969 = 0x7f1104c6;

  public static final int tv_13sp_color_color999 = 0x7f1104c7;

  public static final int tv_13sp_color_white = 0x7f1104c8;

  public static final int tv_14sp_color_333333 = 0x7f1104cd;

  public static final int tv_14sp_color_447afe = 0x7f1104ce;

  public static final int tv_14sp_color_4E5969 = 0x7f1104cf;

  public static final int tv_14sp_color_666666 = 0x7f1104d0;

  public static final int tv_14sp_color_797979 = 0x7f1104d1;

  public static final int tv_14sp_color_86909C = 0x7f1104d2;

  public static final int tv_14sp_color_999 = 0x7f1104d4;

  public static final int tv_14sp_color_Ea4e42 = 0x7f1104d6;

  public static final int tv_14sp_color_FF3A3A = 0x7f1104d7;

  public static final int tv_14sp_color_FF4D4F = 0x7f1104d8;

  public static final int tv_14sp_color_FF6565 = 0x7f1104d9;

  public static final int tv_14sp_color_color4E5969 = 0x7f1104dd;

  public static final int tv_15sp_color_333333 = 0x7f1104e2;

  public static final int tv_15sp_color_CCCCCC = 0x7f1104e8;

  public static final int tv_15sp_color_FF9F18 = 0x7f1104ea;

  public static final int tv_15sp_color_color1D2129 = 0x7f1104eb;

  public static final int tv_15sp_color_white = 0x7f1104ed;

  public static final int tv_16sp_color_4d4d4d = 0x7f1104f3;

  public static final int tv_16sp_color_A0A0A0 = 0x7f1104f7;

  public static final int tv_16sp_color_FF3A3A = 0x7f1104fc;

  public static final int tv_16sp_color_black = 0x7f1104fd;

  public static final int tv_16sp_color_colorF53F3F = 0x7f1104ff;

  public static final int tv_16sp_color_fff = 0x7f110500;

  public static final int tv_17sp_color_fff = 0x7f110505;

  /**
   * tv_18sp_color_333 and tv_18sp_color_333333 hold different IDs, 0x7f110508 and 0x7f110509. They
   * are separate resources, and swapping one name for the other changes which style is referenced.
   */
  public static final int tv_18sp_color_333 = 0x7f110508;

  public static final int tv_18sp_color_333333 = 0x7f110509;

  public static final int tv_18sp_color_fff = 0x7f11050a;

  public static final int tv_20sp_color_333333 = 0x7f11050d;

  public static final int tv_20sp_color_4d4d4d = 0x7f11050e;

  public static final int tv_20sp_color_white = 0x7f11050f;

  public static final int tv_24sp_color_colorFF0022 = 0x7f110514;

  public static final int tv_9sp_color_color4E5969 = 0x7f110522;

  public static final int tv_9sp_color_colorWhite = 0x7f110523;

  /**
   * As the sole constructor, and a private one, it means no instance can be made outside the
   * class.
   */
  private R$style() {}
}
