/*
 * Declares nothing; an instance carries only its type.
 */
package tie.battery.qi.bean;

public class LeaseBatteryEntity {
}
