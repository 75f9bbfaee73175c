/*
 * Declares an empty public class with no fields or methods.
 */
package tie.battery.qi;

public class DataBindingTriggerClass {
}
