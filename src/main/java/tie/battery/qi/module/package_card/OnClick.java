/*
 * Reports a selection change as a row index and whether that row is now selected.
 * EffectiveFragment forwards it to its listener.
 */
package tie.battery.qi.module.package_card;

interface OnClick {
    void selOnClick(int child, boolean sel);
}
