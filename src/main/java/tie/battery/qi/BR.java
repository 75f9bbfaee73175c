/*
 * A single int constant, zero; the class has no other members.
 */
package tie.battery.qi;

/**
 * Field ids of the older generation's data binding. Its layouts declare no variables, so the only
 * id is _all, which the *BindingImpl classes receive when a whole included binding changes.
 */
public class BR {
  public static final int _all = 0;
}
