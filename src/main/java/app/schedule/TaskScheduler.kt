/*
 * Room data-access interface for tasks kept per day, with an integer position ordering tasks
 * within that day. Simple queries insert, load, update, count and delete single tasks. appendTask
 * and reorderTasks combine lastPosition, findTaskAt, getTasksInRange and moveTask inside one
 * transaction, so a move and the shifting of its neighbours apply together. The Flow queries let
 * callers observe all tasks, one day's tasks or a single task as the table changes.
 */
package app.schedule

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import androidx.room.Upsert
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

@Dao
interface TaskScheduler {
    @Upsert
    suspend fun insertTask(task: Task): Long
    @Query("DELETE FROM tasks WHERE id = :taskId")
    suspend fun deleteTask(taskId: Long)
    @Query("SELECT * FROM tasks WHERE id = :taskId")
    suspend fun loadTask(taskId: Long): Task?

    @Query("UPDATE tasks SET isDone = :done WHERE id = :taskId")
    suspend fun setTaskDone(taskId: Long, done: Boolean)
    @Update
    suspend fun updateTask(task: Task)

    @Query("SELECT * FROM tasks WHERE id = :taskId")
    suspend fun getTaskById(taskId: Long): Task?
    @Query("SELECT COUNT(*) FROM tasks")
    suspend fun getTaskCount(): Int

    @Query("SELECT id FROM tasks ORDER BY day, position")
    suspend fun getTaskOrder(): List<Long>

    /** Places the task after the last task on its date. */
    @Transaction
    suspend fun appendTask(task: Task) =
        updateTask(task.copy(position = lastPosition(task.day) + 1))

    /**
     * Example: moving from 2 to 5 gives offset -1 and range 3..5, so tasks 3, 4 and 5 shift to 2,
     * 3 and 4 and the moved task lands on 5. Moving from 5 to 2 gives offset +1 and range 4..2, so
     * tasks 4, 3 and 2 shift to 5, 4 and 3.
     */
    @Transaction
    suspend fun reorderTasks(date: LocalDate, position: Int, newPosition: Int) {
        // Equal positions need no shifting, so the method returns before any query runs.
        if (position == newPosition) return

        /** The task that's being moved around. */
        val movingTask = findTaskAt(date, position)?.task
        // requireNotNull throws IllegalArgumentException when no task sits at that position on the
        // date.
        requireNotNull(movingTask) { "Task that's being moved is null for some reason" }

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

        // The sort order makes each task move into the slot the previous update just freed.
        for (task in tasksInRange) {
            moveTask(task.task.id, task.task.position + positionOffset)
        }

        moveTask(movingTask.id, newPosition)
    }


    @Query("UPDATE tasks SET isDone = 1 WHERE id = :taskId")
    suspend fun completeTask(taskId: Long)

    @Query("UPDATE tasks SET position = :to WHERE id = :taskId")
    suspend fun moveTask(taskId: Long, to: Int)
    /**
     * MIN and MAX accept the bounds in either order, which reorderTasks relies on when moving a
     * task upward.
     */
    @Transaction
    @Query("SELECT * FROM tasks WHERE day = :date AND position BETWEEN MIN(:fromIndex, :toIndex) AND MAX(:fromIndex, :toIndex) ORDER BY position")
    fun getTasksInRange(date: LocalDate, fromIndex: Int, toIndex: Int): List<ScheduledTask>

    @Transaction
    @Query("SELECT * FROM tasks WHERE day = :date AND position = :index")
    suspend fun findTaskAt(date: LocalDate, index: Int): ScheduledTask?
    @Query("SELECT COUNT(*) FROM tasks WHERE day = :date")
    suspend fun countTasksOn(date: LocalDate): Int
    /**
     * An empty day yields 0, so the first task appended to it gets position 1.
     */
    @Query("SELECT COALESCE(MAX(position), 0) FROM tasks WHERE day = :date")
    suspend fun lastPosition(date: LocalDate): Int

    @Query("SELECT * FROM tasks ORDER BY day, position")
    fun observeAllTasks(): Flow<List<Task>>
    @Transaction
    @Query("SELECT * FROM tasks WHERE day = :date ORDER BY position")
    fun observeTasksOn(date: LocalDate): Flow<List<ScheduledTask>>

    @Query("SELECT * FROM tasks WHERE id = :id")
    fun observeTask(id: Long): Flow<Task?>
}
