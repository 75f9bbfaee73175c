/*
 * Wraps one returned flag, which reads false until setReturned is called.
 */
package tie.battery.qi.bean;

public class ReturnCheckBean {


    /**
     * returned : true
     */

    private boolean returned;

    public boolean isReturned() {
        return returned;
    }

    public void setReturned(boolean returned) {
        this.returned = returned;
    }
}
