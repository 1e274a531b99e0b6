/*
 * Room tables for tasks and their reminders, plus a row type that reads a task together with its
 * reminder. Recurring occurrences name their series in parentId, which the recurrence code sets to
 * the first task's id.
 */
package app.schedule

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.Relation
import java.time.LocalDate
import java.time.LocalTime

/** A stored task; position orders the tasks of one day, from 1. */
@Entity(tableName = "tasks")
data class Task(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val createdAt: LocalDate,
    val name: String,
    val day: LocalDate,
    val isDone: Boolean = false,
    val position: Int = 0,
    val isRecurring: Boolean = false,
    val recurrenceType: String? = null,
    val recurrenceEndDate: LocalDate? = null,
    val parentId: Long? = null,
)

/** A task's reminder; one at most per task, removed with it. */
@Entity(
    tableName = "reminders",
    foreignKeys = [ForeignKey(Task::class, ["id"], ["taskId"], onDelete = ForeignKey.CASCADE)],
    indices = [Index("taskId", unique = true)],
)
/**
 * Has its own generated id; taskId links it to tasks.id, and it stores both a time and a date.
 */
data class ScheduledReminder(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val taskId: Long,
    val time: LocalTime,
    val date: LocalDate,
)

/**
 * Room fills reminder from the reminders row whose taskId matches the embedded task's id; null
 * when the task has none.
 */
data class ScheduledTask(
    @Embedded val task: Task,
    @Relation(parentColumn = "id", entityColumn = "taskId") val reminder: ScheduledReminder?,
)
