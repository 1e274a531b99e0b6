/*
 * Exposes one day's tasks as a stream of success outcomes, wrapping each list the repository
 * emits. If the call that builds the stream throws, the error is logged and a one-item failure
 * stream is returned instead. The try covers only the creation of the flow, not its later
 * collection.
 */
package app.tasks.usecase

import app.core.Outcome
import app.core.asFailure
import app.core.asSuccess
import app.core.logging.LogLevel
import app.core.logging.Logger
import app.core.logging.NoOpLogger
import app.core.usecase.UseCase
import app.tasks.SyncFailure
import app.weather.repository.WeatherRepository
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class GetTasksForDayUseCase(
    private val tasksRepository: WeatherRepository,
) : UseCase<GetTasksForDayUseCase.Params, Flow<Outcome>> {
    /**
     * The day may be null; it is passed unchanged to observeByDate.
     */
    data class Params(
        val day: LocalDate?,
    )

    override operator fun invoke(input: Params): Flow<Outcome> =
        try {
            tasksRepository
                .observeByDate(date = input.day)
                .map { tasks -> tasks.asSuccess() }
        } catch (
            @Suppress("TooGenericExceptionCaught") exception: Exception,
        ) {
            // Logging happens only when a real logger has been installed.
            if (Logger.instance != NoOpLogger) {
                Logger.instance.log(
                    LogLevel.ERROR,
                    GetTasksForDayUseCase::class.java.simpleName,
                    emptyMap(),
                    exception,
                )
            }
            // A one-element flow keeps the return type a Flow, so callers collect a failure the
            // same way as a result.
            flowOf(SyncFailure.Unknown.INSTANCE.asFailure())
        }
}
