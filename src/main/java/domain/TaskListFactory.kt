package domain

import app.reminders.TaskReminderManager

class TaskListFactory(private val taskReminderManager: TaskReminderManager)
