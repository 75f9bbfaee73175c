/*
 * Holds one static int resource ID, keep, under type byte 0x0f.
 */
package tie.battery.qi;

/** Application-specific resources. */
public final class R$raw {

  public static final int keep = 0x7f0f0000;

  private R$raw() {}
}
