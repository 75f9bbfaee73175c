/*
 * Single-method callback that BayPackageResultDialog runs when its result sheet closes.
 */
package tie.battery.qi.module.package_card;

interface Call {
    void callBack();
}
