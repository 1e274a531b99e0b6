package app

import android.os.Looper
import com.costular.atomtasks.ui.home.MainActivity
import f0.Host
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import java.io.File
import kotlin.system.exitProcess

/**
 * Not a test: starts MainActivity under Robolectric as a user would, then applies the commands of
 * standard input. The app's data folder is new for each run; -Dapp.data=DIR keeps it in DIR instead.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppLauncher {
    @Test
    fun launch() {
        // the application (and its data) starts only with the activity, so the kept data is in place first
        val dataDir = RuntimeEnvironment.getTempDirectory().createIfNotExists("app.todo-dataDir").toFile()
        val kept = System.getProperty("app.data")?.let(::File)
        kept?.takeIf(File::isDirectory)?.copyRecursively(dataDir, overwrite = true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = Host(activity) { shadowOf(Looper.getMainLooper()).idle() }
        show(host.settle())
        for (line in generateSequence(::readLine).map(String::trim).filter(String::isNotEmpty)) {
            if (line == "quit") break
            println("> $line")
            try {
                host.command(line)
            } catch (e: RuntimeException) {
                println(e)
            }
            if (activity.isFinishing) break
            show(host.settle())
        }
        kept?.let { dataDir.copyRecursively(it, overwrite = true) }
    }

    private fun show(lines: List<String>) = println(lines.joinToString("\n", postfix = "\n"))
}

/** mvn -q test-compile exec:java -Dexec.mainClass=app.LaunchKt -Dexec.classpathScope=test */
fun main() {
    System.setProperty("robolectric.usePreinstrumentedJars", "false")
    val result = JUnitCore.runClasses(AppLauncher::class.java)
    result.failures.forEach { System.err.println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}
