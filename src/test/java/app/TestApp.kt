package app

import android.os.Looper
import androidx.work.WorkInfo
import app.tutorial.TutorialRepository
import com.costular.atomtasks.ui.home.MainActivity
import f0.Host
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.costular.atomtasks.ui.AtomTasksApp
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** The application under test, and what the tests read of its DI graph and WorkManager. */
object TestApp {
    val app get() = RuntimeEnvironment.getApplication() as AtomTasksApp

    /** WorkManager keeps its instance in statics, which outlive each test's application. */
    fun resetWorkManager() {
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }

    /** Calls one of the application component's own (private) binding methods. */
    @Suppress("UNCHECKED_CAST")
    fun <T> di(method: String): T {
        val component = app.generatedComponent()
        return component.javaClass.getDeclaredMethod(method).apply { isAccessible = true }.invoke(component) as T
    }

    /** One of the application component's cached bindings, by its provider field. */
    @Suppress("UNCHECKED_CAST")
    fun <T> provided(field: String): T {
        val component = app.generatedComponent()
        return (component.javaClass.getDeclaredField(field).apply { isAccessible = true }.get(component) as dagger.internal.Provider<*>).get() as T
    }

    /** Runs the main looper until the condition holds (background work reports through it). */
    fun await(what: String = "condition", condition: () -> Boolean) {
        val end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10)
        while (!condition()) {
            check(System.nanoTime() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    fun work(uniqueName: String): List<WorkInfo> = WorkManager.getInstance(app).getWorkInfosForUniqueWork(uniqueName).get()

    fun workOf(worker: Class<*>): List<WorkInfo> = WorkManager.getInstance(app).getWorkInfosByTag(worker.name).get()

    /** MainActivity as a user sees it, onboarding done unless asked otherwise. */
    fun launchMain(onboarded: Boolean = true): Host {
        if (onboarded) runBlocking { di<TutorialRepository>("preferenceStore").completeOnboarding() }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return Host(activity) { shadowOf(Looper.getMainLooper()).idle() }
    }

    /** Applies the commands one by one, each to the screen that the one before left; returns the last screen. */
    fun Host.run(vararg commands: String) = commands.fold(settle()) { _, command -> command(command).let { settle() } }

    /** Whether the screen comes to show all these lines. */
    fun Host.shows(vararg lines: String) = settle { it.containsAll(lines.asList()) }.containsAll(lines.asList())
}
