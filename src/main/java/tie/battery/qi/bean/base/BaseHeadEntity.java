package tie.battery.qi.bean.base;

/**
 * Base of the request bodies of the old back end; a bare instance is sent where an endpoint takes
 * no fields.
 */
public class BaseHeadEntity {
}
