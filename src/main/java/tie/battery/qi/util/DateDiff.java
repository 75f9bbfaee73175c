/*
 * Parses two date strings with the given pattern and returns end minus start in the unit that tip
 * names: day, hour, min, or seconds for any other value. A parse failure leaves every count at
 * zero, so the result is 0.
 */
package tie.battery.qi.util;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class DateDiff {
    public static Long dateDiff(String startTime, String endTime, String format, String tip) {

        SimpleDateFormat sd = new SimpleDateFormat(format);// 设置日期格式
        long day = 0;
        long hour = 0;
        long min = 0;
        long sec = 0;
        try {
            long diff = sd.parse(endTime).getTime() - sd.parse(startTime).getTime();// 获取相差毫秒数
            // Each unit is truncated from the same millisecond total, so hour counts whole hours
            // overall: 90,000,000 ms gives day 1 and hour 25.
            day = diff / (24 * 60 * 60 * 1000);
            hour = diff / (60 * 60 * 1000);
            min = diff / (60 * 1000);
            sec = diff / 1000;
            Log.e("时间相差：" + day + "天" + (hour - day * 24) + "小时"
                    + (min - day * 24 * 60) + "分钟" + sec +  "秒。", "");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Long result = null;
        // With hour 25 and day 1 the leftover is 1, so the result rounds up to 2. A remainder
        // under one hour, even 59 minutes, keeps day as it is.
        if (tip.equalsIgnoreCase("day")) {
            // 不足一天的部分按一天计
            result = (hour - day * 24) != 0 ? (day + 1) : day;
        } else if (tip.equalsIgnoreCase("hour")) {
            result = hour;
        } else if (tip.equalsIgnoreCase("min")) {
            result = min;
        } else {
            result = sec;
        }
        return result;
    }
}
