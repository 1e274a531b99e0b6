package dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import app.schedule.ScheduledTask
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.coroutines.flow.Flow

/** Reminders, and the task queries that the data source needs beside the tasks DAO's. */
@Dao
interface DatabaseTaskScheduler {
    @Query("INSERT OR REPLACE INTO reminders (taskId, time, date) VALUES (:taskId, :time, :date)")
    suspend fun saveReminder(taskId: Long, time: LocalTime, date: LocalDate)

    @Query("DELETE FROM reminders WHERE taskId = :taskId")
    suspend fun removeReminder(taskId: Long)

    @Transaction
    @Query("SELECT * FROM tasks ORDER BY day, position")
    fun observeAll(): Flow<List<ScheduledTask>>

    @Transaction
    @Query("SELECT * FROM tasks WHERE id = :id")
    fun observeById(id: Long): Flow<ScheduledTask?>

    /** Removes the occurrences of a recurring series that come after the given day. */
    @Query("DELETE FROM tasks WHERE parentId = :seriesId AND day > :day")
    suspend fun deleteOccurrencesAfter(seriesId: Long, day: LocalDate)
}
