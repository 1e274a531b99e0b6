package taskargs

/** The task detail's arguments: the task to edit (none: a new task) and the date of a new task. */
data class TaskDetailArgs(val taskId: Long? = null, val date: String? = null)
