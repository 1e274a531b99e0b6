/*
 * The Room database over the tasks and reminders tables. It exposes the two DAOs, plus the
 * executors and the dispatcher cache that DatabaseContext asks for. Dates and times are stored as
 * text through the converters below.
 */
package com.costular.atomtasks.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverter
import androidx.room.TypeConverters
import app.database.DatabaseContext
import app.schedule.ScheduledReminder
import app.schedule.Task
import app.schedule.TaskScheduler
import dao.DatabaseTaskScheduler
import java.time.LocalDate
import java.time.LocalTime
import java.util.concurrent.ConcurrentHashMap

@Database(entities = [Task::class, ScheduledReminder::class], version = 1, exportSchema = false)
@TypeConverters(TimeConverters::class)
abstract class AtomTasksDatabase : RoomDatabase(), DatabaseContext {
    abstract fun tasksDao(): TaskScheduler

    abstract fun remindersDao(): DatabaseTaskScheduler

    // queryExecutor and transactionExecutor are RoomDatabase's own.
    override val dispatcherCache: MutableMap<String, Any> = ConcurrentHashMap()
}

/** Dates are stored as ISO text (so they sort), times as ISO text. */
class TimeConverters {
    @TypeConverter fun dateToText(date: LocalDate?) = date?.toString()

    /**
     * Null stays null; LocalDate.parse throws on malformed text.
     */
    @TypeConverter fun textToDate(text: String?) = text?.let(LocalDate::parse)

    @TypeConverter fun timeToText(time: LocalTime?) = time?.toString()

    /**
     * LocalTime.toString drops zero seconds, so 08:00 is stored as "08:00", and parse reads that
     * form as well as the longer ones.
     */
    @TypeConverter fun textToTime(text: String?) = text?.let(LocalTime::parse)
}
