/*
 * Declares an empty class with no fields or methods.
 */
package tie.battery.qi.module.car.viewmodel;

public class CarRentViewModel {
}
