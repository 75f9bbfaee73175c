package tie.battery.qi.bean;

/**
 * The exchange screen's name for the answer of cabinet/status: {@link CabinetStatusBean}.
 */
public class ExchangeBatteryStatusBean extends CabinetStatusBean {
}
