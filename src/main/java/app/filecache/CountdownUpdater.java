/*
 * Counts down once per second on its own HandlerThread and reports each remaining value, then
 * completion, to a listener. The constructor starts the thread and delivers the first value at
 * once on the caller's thread. Later values arrive on the handler thread through delayed messages
 * with what 0. Calling stop, or reaching the end, sets isStop, quits the thread and drops the
 * listener, after which no further callbacks happen.
 */
package app.filecache;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

public class CountdownUpdater implements Handler.Callback{

    public interface CountdownListener {
        void onCountDownUpdate(int s);
        void onCountdownCompleted();
    }
    public HandlerThread handlerThread;

    public Handler countDownHandler;
    public int countdown;

    public CountdownListener callback;
    /**
     * Volatile because it is written on the handler thread and read by callers of stop and tick on
     * other threads.
     */
    public volatile boolean isStop = false;


    public CountdownUpdater(int countdown,CountdownListener callback) {
        this.countdown = countdown;
        this.callback = callback;
        handlerThread = new HandlerThread("CountdownUpdater");
        handlerThread.start();
        countDownHandler = new Handler(handlerThread.getLooper(),this);
        handleMessage(countDownHandler.obtainMessage());
    }

    public void stop() {
        isStop = true;
        countDownHandler.removeMessages(0);
        countDownHandler.removeCallbacks(null);
        // 释放线程
        releaseThread();

    }

    /**
     * Only pauses: the pending step is removed, but the thread stays alive and isStop stays false,
     * so tick() can resume counting.
     */
    public void cancelMessages() {
        countDownHandler.removeMessages(0);
        countDownHandler.removeCallbacks(null);
    }

    public final void releaseThread() {
        if(handlerThread != null) {
            handlerThread.quit();
        }
        // Takes the same lock as the completion block, so the listener is not cleared while
        // onCountdownCompleted is running.
        synchronized (CountdownUpdater.this) {
            callback = null;
        }
    }

    @Override
    public boolean handleMessage(Message msg) {

        if(isStop) {
            return false;
        }
        CountdownListener listener = callback;
        if(listener != null) {
            listener.onCountDownUpdate(countdown);
        }
        countdown--;
        // Starting at 3, the listener gets 3 at once, then 2, 1 and 0 one second apart; after 0
        // the count becomes -1 and completion fires.
        if(countdown >= 0) {
            countDownHandler.sendEmptyMessageDelayed(0,1000);
        } else {
            isStop = true;
            synchronized (CountdownUpdater.this) {
                if(callback != null) {
                    callback.onCountdownCompleted();
                }
            }
            // 释放线程
            releaseThread();
        }

        return false;
    }


    public static CountdownUpdater create(int countdown,CountdownListener callback) {
        return new CountdownUpdater(countdown,callback);
    }

    public void tick() {
        // Runs one step right away on the caller's thread, which reports the current value and
        // schedules the next delayed step.
        handleMessage(countDownHandler.obtainMessage());
    }

}
