/*
 * Counts the time left until a server date and rounds it up to whole hours within the last day, or
 * to whole days otherwise.
 */
package tie.battery.qi.util;

/**
 * Day and hour counts between now and the server's "yyyy-MM-dd HH:mm:ss" dates.
 */
public class getTwoData {
    private static final long HOUR = 60 * 60 * 1000L;
    private static final long DAY = 24 * HOUR;

    /**
     * The date in milliseconds; a text that does not parse counts as now.
     */
    private static long stamp(String date) {
        try {
            return TimeUtil.dateToStampLong(date);
        } catch (java.text.ParseException e) {
            // A null or unparseable date becomes now, so getDate then reports it as expired.
            return System.currentTimeMillis();
        }
    }

    /**
     * The time left until the end date, as "N天" (or "N小时" in the last day); "已到期" once
     * it has passed.
     */
    public static String getDate(String endDate) {
        long left = stamp(endDate) - System.currentTimeMillis();
        if (left <= 0) {
            return "已到期";
        }
        if (left < DAY) {
            // Rounds up: 90 minutes left gives 1 + 1, so "2小时"; exactly one hour left also gives
            // 2.
            return (left / HOUR + 1) + "小时";
        }
        // 25 hours left gives 1 + 1, so "2天"; exactly one day gives 2 as well.
        return (left / DAY + 1) + "天";
    }
}
