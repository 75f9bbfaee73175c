/*
 * An empty class with no fields or methods, only the type.
 */
package tie.battery.qi.bean;

public class GridOpenBean {
}
