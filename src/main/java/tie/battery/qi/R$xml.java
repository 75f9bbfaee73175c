/*
 * Holds five static int resource IDs under type byte 0x13. As compile-time constants, they are
 * inlined into each class that reads them.
 */
package tie.battery.qi;

/** Application-specific resources. */
public final class R$xml {

  public static final int anythink_bk_gdt_file_path = 0x7f130000;

  public static final int anythink_bk_tt_file_path = 0x7f130001;

  public static final int backup_rules = 0x7f130003;

  public static final int data_extraction_rules = 0x7f130005;

  public static final int network_security_config = 0x7f130008;

  private R$xml() {}
}
