/*
 * Empty result type for a code-send response, with no fields.
 */
package tie.battery.qi.login.bean;

public class SendCodeResultBean {
}
