/*
 * Declares no members; it only takes a TaskReminderManager when built.
 */
package domain

import app.reminders.TaskReminderManager

class TaskListFactory(taskReminderManager: TaskReminderManager)
