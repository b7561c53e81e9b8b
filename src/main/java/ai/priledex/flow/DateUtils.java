/*
 * Shared date and time formatters, and a check for whether two epoch-millisecond instants fall on
 * the same calendar day.
 */
package ai.priledex.flow;

import java.text.DateFormat;
import java.util.Calendar;

public abstract class DateUtils {
    public static final DateFormat dateTimeFormat = DateFormat.getDateTimeInstance(1, 3);
    public static final DateFormat timeFormat = DateFormat.getTimeInstance(3);

    public static final boolean isSameDay(long dateMillisa, long dateMillisb) {
        Calendar calA = Calendar.getInstance();
        calA.setTimeInMillis(dateMillisa);
        Calendar calB = Calendar.getInstance();
        calB.setTimeInMillis(dateMillisb);
        // Compares year, month and day of month in the default time zone; for example, 23:59 and
        // 00:01 the next day give false.
        return calA.get(1) == calB.get(1) && calA.get(2) == calB.get(2) && calA.get(5) == calB.get(5);
    }
}
