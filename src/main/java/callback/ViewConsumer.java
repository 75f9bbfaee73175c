/*
 * Single-method callback that receives a View.
 */
package callback;

import android.view.View;

public interface ViewConsumer {
    void accept(View v);
}
