/*
 * Builds the Room database stored in the file "tasks.db"; each call builds a new database object.
 */
package database

import android.content.Context
import androidx.room.Room
import com.costular.atomtasks.data.database.AtomTasksDatabase

object AtomTasksDatabaseProvider {
    @JvmStatic
    fun provideDatabase(context: Context): AtomTasksDatabase =
        Room.databaseBuilder(context, AtomTasksDatabase::class.java, "tasks.db").build()
}
