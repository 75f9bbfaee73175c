/*
 * Holds one read-only count, 0 when never filled.
 */
package tie.battery.qi.bean;

public class DiscountCountBean {
    private int count;

    public int getCount() {
        return count;
    }
}
