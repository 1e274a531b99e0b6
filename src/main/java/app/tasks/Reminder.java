/*
 * Holds an immutable reminder made of an id, a local time and a local date, which toDateTime joins
 * into a LocalDateTime. Equality, hashing and toString cover all three fields.
 */
package app.tasks;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;

import kotlin.jvm.internal.Intrinsics;

public final class Reminder {
    public static final int ID_LENGTH = 8;

    public Reminder(long reminderId, LocalTime time, LocalDate date) {
        this.reminderId = reminderId;
        // A null time or date throws here at construction, so toDateTime and hashCode can
        // dereference both without further checks.
        Intrinsics.checkNotNullParameter(time, "time");
        this.time = time;
        Intrinsics.checkNotNullParameter(date, "date");
        this.date = date;
    }

    private final long reminderId;

    public final LocalDateTime toDateTime() {
        LocalDateTime atDate = time.atDate(date);
        Intrinsics.checkNotNullExpressionValue(atDate, "atDate(...)");
        return atDate;
    }

    private final LocalTime time;
    private final LocalDate date;

    public final LocalTime getTime() {
        return time;
    }

    public final boolean isToday() {
        // LocalDate.now() reads the system clock in the default time zone, so the result flips at
        // local midnight.
        return Intrinsics.areEqual(date, LocalDate.now());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Reminder)) return false;

        Reminder reminder = (Reminder) obj;
        if (reminderId != reminder.reminderId) return false;
        if (!Intrinsics.areEqual(time, reminder.time)) return false;
        if (!Intrinsics.areEqual(date, reminder.date)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the field hashes in the order id, time, date with multiplier 31: for hashes h,
        // t and d it gives 31*(31*h+t)+d.
        return (31
            * (31
            * Long.hashCode(reminderId) + time.hashCode())) + date.hashCode();
    }

    @Override
    public String toString() {
        return "Reminder(id="  + reminderId + ", time=" + time + ", date=" + date + ")";
    }
}
