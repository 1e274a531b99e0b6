/*
 * Builds the app's preferences DataStore on Okio storage. The given serializer turns preferences
 * into bytes, and the file sits under the app's files folder at datastore/settings.preferences_pb.
 */
package datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.okio.OkioSerializer
import androidx.datastore.core.okio.OkioStorage
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File
import okio.FileSystem
import okio.Path.Companion.toPath

object DataStoreProvider {
    /** The app's one settings store, in its files folder; make it once per process. */
    @JvmStatic
    fun provideDataStore(module: DataModule, context: Context, serializer: OkioSerializer<Preferences>): DataStore<Preferences> =
        PreferenceDataStoreFactory.create(
            OkioStorage(FileSystem.SYSTEM, serializer, producePath = {
                File(context.filesDir, "datastore/settings.preferences_pb").absolutePath.toPath()
            }),
        )
}
