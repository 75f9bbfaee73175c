package tie.battery.qi.login.bean;

public class SendCodeEntity {
}
