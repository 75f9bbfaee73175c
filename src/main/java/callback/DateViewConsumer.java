/*
 * Single-method callback that receives a Date together with a View.
 */
package callback;

import android.view.View;

import java.util.Date;

public interface DateViewConsumer {
    void accept(Date date, View view);
}
