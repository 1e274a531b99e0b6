package app.core.logging

enum class LogLevel { ERROR }

interface Logger {
    fun log(level: LogLevel, tag: String, data: Map<String, Any?>, throwable: Throwable?)

    companion object {
        /** The app's logger; nothing is logged until the application installs one. */
        @JvmStatic
        var instance: Logger = NoOpLogger
    }
}

object NoOpLogger : Logger {
    override fun log(level: LogLevel, tag: String, data: Map<String, Any?>, throwable: Throwable?) = Unit
}
