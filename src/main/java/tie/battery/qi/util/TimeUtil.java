/*
 * Each instance holds at most one Rx subscription, because timer and interval cancel the previous
 * one before subscribing. Every tick is posted to a main-thread Handler, which then calls the
 * action. cancel disposes the subscription but leaves already posted ticks in the queue, so one
 * action may still run after it. The static methods read and write the server's fixed pattern in
 * the China locale, with a new SimpleDateFormat on each call.
 */
package tie.battery.qi.util;

import android.os.Handler;
import android.os.Looper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Timers of the old screens (one timer per instance, its action runs on the main thread) and the
 * date conversions of the server's "yyyy-MM-dd HH:mm:ss" texts.
 */
public class TimeUtil {
    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";
    /**
     * Bound to the main looper, so actions run on the UI thread whichever thread the Rx scheduler
     * ticks on.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Disposable disposable;

    public interface RxAction {
        /**
         * @param number how many periods have passed, from 0
         */
        void action(long number);
    }

    /**
     * Runs the action once after the delay (in milliseconds).
     */
    public void timer(long milliseconds, final RxAction action) {
        cancel();
        // Observable.timer emits 0 once after the delay on RxJava's computation scheduler; the
        // action is only queued from that thread, not run there.
        disposable = Observable.timer(milliseconds, TimeUnit.MILLISECONDS).subscribe(new Consumer<Long>() {
            @Override
            public void accept(final Long number) {
                post(action, number);
            }
        });
    }

    /**
     * Runs the action every period (in milliseconds), the first time after one period, until
     * cancel().
     */
    public void interval(long milliseconds, final RxAction action) {
        cancel();
        // interval numbers its ticks 0, 1, 2 and so on, so with 1000 ms the action gets 0 after
        // one second and 1 after two.
        disposable = Observable.interval(milliseconds, TimeUnit.MILLISECONDS).subscribe(new Consumer<Long>() {
            @Override
            public void accept(final Long number) {
                post(action, number);
            }
        });
    }

    private void post(final RxAction action, final long number) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // A null action is allowed: ticks still arrive but nothing runs.
                if (action != null) {
                    action.action(number);
                }
            }
        });
    }

    public void cancel() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // Clearing the field makes a second cancel do nothing.
        disposable = null;
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" to milliseconds.
     *
     * @throws ParseException when the text is null or of another form
     */
    public static long dateToStampLong(String date) throws ParseException {
        if (date == null) {
            throw new ParseException("no date", 0);
        }
        // The fixed locale keeps parsing independent of the device language. The text is read in
        // the device's default time zone, and extra text after the seconds is ignored by parse.
        return new SimpleDateFormat(PATTERN, Locale.CHINA).parse(date).getTime();
    }

    /**
     * Rewrites a "yyyy-MM-dd HH:mm:ss" text in another pattern; a text that does not parse comes
     * back as it was.
     */
    public static String formatDateTime(String date, String pattern) {
        if (date == null) {
            return "";
        }
        try {
            Date parsed = new SimpleDateFormat(PATTERN, Locale.CHINA).parse(date);
            // With pattern "HH:mm" only the hour and minute of the server text remain.
            return new SimpleDateFormat(pattern, Locale.CHINA).format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * The current time as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getTimeString2() {
        // Uses the same pattern that dateToStampLong reads, so its output parses back.
        return new SimpleDateFormat(PATTERN, Locale.CHINA).format(new Date());
    }
}
