package app.schedule

import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

interface TaskScheduler {
    suspend fun insertTask(task: Task): Long
    suspend fun deleteTask(taskId: Long)
    suspend fun loadTask(taskId: Long): Task?

    suspend fun setTaskDone(taskId: Long, done: Boolean)
    suspend fun updateTask(task: Task)

    suspend fun getTaskById(taskId: Long): Task?
    suspend fun getTaskCount(): Int

    suspend fun getTaskOrder(): List<Long>

    /** Places the task after the last task on its date. */
    suspend fun appendTask(task: Task) =
        updateTask(task.copy(position = countTasksOn(task.date) + 1))

    /**
     * Moves one task from position to newPosition and shifts the tasks between them by one.
     * Example: 2→5 shifts tasks at 3, 4, 5 to 2, 3, 4, then puts the moving task at 5.
     */
    suspend fun reorderTasks(date: LocalDate, position: Int, newPosition: Int) {
        if (position == newPosition) return

        /** The task that's being moved around. */
        val movingTask = findTaskAt(date, position)?.task
        requireNotNull(movingTask) { "Task that's being moved is null for some reason" }

        // Tasks move toward the vacated slot: down one when moving later, up one when moving
        // earlier.
        val positionOffset = if (newPosition > position) -1 else +1

        val rangeStart = position - positionOffset
        val rangeEnd = newPosition
        val tasksInRange = getTasksInRange(date, rangeStart, rangeEnd).let {
            if (newPosition > position) {
                it.sortedBy { it.task.position }
            } else {
                it.sortedByDescending { it.task.position }
            }
        }

        /** Sink the task temporarily. */
        moveTask(movingTask.id, -1)

        // Sorting means each task steps into the slot just freed, never onto an occupied one.
        for (task in tasksInRange) {
            moveTask(task.task.id, task.task.position + positionOffset)
        }

        moveTask(movingTask.id, newPosition)
    }


    suspend fun completeTask(taskId: Long)

    suspend fun moveTask(taskId: Long, to: Int)
    fun getTasksInRange(date: LocalDate, fromIndex: Int, toIndex: Int): List<ScheduledTask>

    suspend fun findTaskAt(date: LocalDate, index: Int): ScheduledTask?
    suspend fun countTasksOn(date: LocalDate): Int

    fun observeAllTasks(): Flow<List<Task>>
    fun observeTasksOn(date: LocalDate): Flow<List<ScheduledTask>>

    fun observeTask(id: Long): Flow<Task?>
}
