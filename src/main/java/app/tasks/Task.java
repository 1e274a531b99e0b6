/*
 * Holds an immutable task: id, name, creation date, scheduled day, optional reminder, completion
 * flag, position, recurrence settings and an optional parent id. Equals, hashCode and toString
 * cover every field, so two tasks are equal only when all eleven match. TaskMappers builds tasks
 * from ScheduledTask records and turns them back into app.schedule.Task entities.
 */
package app.tasks;

import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class Task {
    public static final int ID_LENGTH = 8;

    /**
     * Only name, createdAt and day are null-checked. Reminder, recurrenceType, recurrenceEndDate
     * and parentId may be null. Recurring and recurrenceType are stored as given, with no check
     * between them.
     */
    public Task(long taskId, String name, LocalDate createdAt, LocalDate day, Reminder reminder, boolean done, int position, boolean recurring, RecurrenceType recurrenceType, LocalDate recurrenceEndDate, Long parentId) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(day, "day");
        this.taskId = taskId;
        this.name = name;
        this.createdAt = createdAt;
        this.day = day;
        this.reminder = reminder;
        this.done = done;
        this.position = position;
        this.recurring = recurring;
        this.recurrenceType = recurrenceType;
        this.recurrenceEndDate = recurrenceEndDate;
        this.parentId = parentId;
    }

    private final long taskId;

    public final long getId() {
        return taskId;
    }
    private final String name;
    private final LocalDate createdAt;
    private final LocalDate day;
    private final Reminder reminder;
    private final boolean done;
    private final int position;
    private final boolean recurring;
    private final RecurrenceType recurrenceType;
    private final LocalDate recurrenceEndDate;
    /**
     * Boxed so a task can have no parent. A null parentId matches another null in equals and
     * hashes to 0.
     */
    private final Long parentId;

    public final String getName() {
        return name;
    }

    public final boolean isDone() {
        return done;
    }

    public final LocalDate getDay() {
        return day;
    }

    public final boolean isRecurring() {
        return recurring;
    }

    public final RecurrenceType getRecurrenceType() {
        return recurrenceType;
    }

    public final Long getParentId() {
        return parentId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Task)) return false;

        Task task = (Task) obj;
        // Every field takes part, including done and position, so marking a task done or moving it
        // produces a value that is not equal to the old one.
        if (taskId != task.taskId) return false;
        if (!Intrinsics.areEqual(name, task.name)) return false;
        if (!Intrinsics.areEqual(createdAt, task.createdAt)) return false;
        if (!Intrinsics.areEqual(day, task.day)) return false;
        if (!Intrinsics.areEqual(reminder, task.reminder)) return false;
        if (done != task.done) return false;
        if (position != task.position) return false;
        if (recurring != task.recurring) return false;
        // Enum constants are singletons, so comparing references is enough here, and two null
        // types match.
        if (recurrenceType != task.recurrenceType) return false;
        if (!Intrinsics.areEqual(recurrenceEndDate, task.recurrenceEndDate)) return false;
        if (!Intrinsics.areEqual(parentId, task.parentId)) return false;
        return true;
    }

    public final int getPosition() {
        return position;
    }

    public final LocalDate getCreatedAt() {
        return createdAt;
    }

    public final LocalDate getRecurrenceEndDate() {
        return recurrenceEndDate;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31. The first field's hash is
        // multiplied by 31 ten times, so a change of 1 in it shifts the result by 31^10, wrapped
        // to int.
        int result = Long.hashCode(taskId);
        result = 31 * result + name.hashCode();
        result = 31 * result + createdAt.hashCode();
        result = 31 * result + day.hashCode();
        // Absent nullable fields contribute 0, which keeps hashing consistent with equals treating
        // two nulls as equal.
        result = 31 * result + (reminder == null ? 0 : reminder.hashCode());
        result = 31 * result + Boolean.hashCode(done);
        result = 31 * result + Integer.hashCode(position);
        result = 31 * result + Boolean.hashCode(recurring);
        result = 31 * result + (recurrenceType == null ? 0 : recurrenceType.hashCode());
        result = 31 * result + (recurrenceEndDate == null ? 0 : recurrenceEndDate.hashCode());
        result = 31 * result + (parentId == null ? 0 : parentId.hashCode());
        return result;
    }

    public final Reminder getReminder() {
        return reminder;
    }

    @Override
    public String toString() {
        // Labels done and recurring as isDone and isRecurring, following their getter names.
        return "Task(id=" + taskId + ", name=" + name + ", createdAt=" + createdAt + ", day=" + day + ", reminder=" + reminder + ", isDone=" + done + ", position=" + position + ", isRecurring=" + recurring + ", recurrenceType=" + recurrenceType + ", recurrenceEndDate=" + recurrenceEndDate + ", parentId=" + parentId + ")";
    }
}
