/*
 * Single-method callback that receives a Date value.
 */
package callback;

import java.util.Date;

public interface DateConsumer {
    void accept(Date date);
}
