/*
 * Lists five recurrence kinds, mapped to lowercase strings by TaskMappers.
 */
package app.tasks;

public enum RecurrenceType {
    DAILY,
    WEEKDAYS,
    WEEKLY,
    MONTHLY,
    YEARLY
}
