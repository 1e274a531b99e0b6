/*
 * Converts between the domain Task and Reminder and the schedule records ScheduledTask,
 * ScheduledReminder and app.schedule.Task. Recurrence types cross as lowercase strings, read by
 * parseRecurrence and written by recurrenceTypeToString, so the two switches must stay exact
 * inverses. A null reminder or recurrence type passes through as null instead of being parsed.
 */
package app.tasks;

import app.schedule.ScheduledReminder;
import app.schedule.ScheduledTask;

import kotlin.NoWhenBranchMatchedException;

public abstract class TaskMappers {

    public static final RecurrenceType parseRecurrence(String typeString) {
        // A null string is rejected too, so callers that allow no recurrence must test for null
        // first, as toTask does.
        if (typeString == null) {
            throw new IllegalArgumentException("Unexpected recurrence type");
        }
        // Matching is case-sensitive: "Daily" falls through to the default and throws.
        switch (typeString) {
            case "daily":      return RecurrenceType.DAILY;
            case "weekdays":   return RecurrenceType.WEEKDAYS;
            case "weekly":     return RecurrenceType.WEEKLY;
            case "monthly":    return RecurrenceType.MONTHLY;
            case "yearly":     return RecurrenceType.YEARLY;
            default:           throw new IllegalArgumentException("Unexpected recurrence type");
        }
    }

    public static final String recurrenceTypeToString(RecurrenceType recurrenceType) {
        // A null argument makes the switch itself throw NullPointerException, so toTaskEntity
        // checks for null before calling this.
        switch (recurrenceType) {
            case DAILY:      return "daily";
            case WEEKDAYS:   return "weekdays";
            case WEEKLY:     return "weekly";
            case MONTHLY:    return "monthly";
            case YEARLY:     return "yearly";
            // None of the five current constants reaches here. A constant added to RecurrenceType
            // without a case here would land here and throw.
            default:         throw new NoWhenBranchMatchedException();
        }
    }

    public static final Reminder toReminder(ScheduledReminder reminder) {
        return new Reminder(
                reminder.getId(),
                reminder.getTime(),
                reminder.getDate()
        );
    }

    /**
     * A stored recurrence string outside the five known values makes this throw
     * IllegalArgumentException from parseRecurrence.
     */
    public static final Task toTask(ScheduledTask taskEntity) {
        return new Task(
                taskEntity.getTask().getId(),
                taskEntity.getTask().getName(),
                taskEntity.getTask().getCreatedAt(),
                taskEntity.getTask().getDay(),
                taskEntity.getReminder() != null ? toReminder(taskEntity.getReminder()) : null,
                taskEntity.getTask().isDone(),
                taskEntity.getTask().getPosition(),
                taskEntity.getTask().isRecurring(),
                taskEntity.getTask().getRecurrenceType() != null ? parseRecurrence(taskEntity.getTask().getRecurrenceType()) : null,
                taskEntity.getTask().getRecurrenceEndDate(),
                taskEntity.getTask().getParentId()
        );
    }

    /**
     * Builds only the task record and leaves the reminder out. The app.schedule.Task constructor
     * takes createdAt before name, which is the reverse of the order Task's constructor uses.
     */
    public static final app.schedule.Task toTaskEntity(Task task) {
        return new app.schedule.Task(
                task.getId(),
                task.getCreatedAt(),
                task.getName(),
                task.getDay(),
                task.isDone(),
                task.getPosition(),
                task.isRecurring(),
                task.getRecurrenceType() != null ? recurrenceTypeToString(task.getRecurrenceType()) : null,
                task.getRecurrenceEndDate(),
                task.getParentId()
        );
    }
}
