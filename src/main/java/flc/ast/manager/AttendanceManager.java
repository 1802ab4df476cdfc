/*
 * Lazily creates one reader for check-in data kept in its own SPUtils file named attendance. The
 * constructor parses the stored day list once. isAttendToday looks for today's ISO yyyy-MM-dd form
 * in that list, and getContinuousDays returns the stored count, or 0 if none has been saved.
 */
package flc.ast.manager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * The check-in record: the days checked in (ISO dates, "attend_days"), their total ("total_days")
 * and the streak ("continuous_days").
 */
public class AttendanceManager {

    private static AttendanceManager sInstance;
    public final SPUtils spUtils = SPUtils.getInstance("attendance");
    public final List<String> attendDays;

    private AttendanceManager() {
        List<String> days = GsonUtils.fromJson(spUtils.getString("attend_days"), new TypeToken<List<String>>() {}.getType());
        // An absent entry parses to null and becomes an empty list, so isAttendToday then returns
        // false.
        attendDays = days == null ? new ArrayList<String>() : days;
    }

    public static synchronized AttendanceManager getInstance() {
        if (sInstance == null) {
            sInstance = new AttendanceManager();
        }
        return sInstance;
    }

    public boolean isAttendToday() {
        return attendDays.contains(LocalDate.now().toString());
    }

    public int getContinuousDays() {
        return spUtils.getInt("continuous_days", 0);
    }
}
