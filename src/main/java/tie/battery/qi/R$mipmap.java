/*
 * Holds two static int resource IDs, both under type byte 0x0d.
 */
package tie.battery.qi;

/** Application-specific resources. */
public final class R$mipmap {

  public static final int ic_launcher = 0x7f0d0021;

  public static final int ic_launcher_round = 0x7f0d0022;

  private R$mipmap() {}
}
