/*
 * Adds one task dated today for each sample name the reminder store returns, created through the
 * postpone factory.
 */
package onboarding

import app.weather.repository.WeatherRepository
import domain.PostponeFactory
import java.time.LocalDate
import store.ReminderStore

/** Adds the sample tasks for today. */
class PrepopulateOnboardingTasksUseCase(
    private val store: ReminderStore,
    tasksRepository: WeatherRepository,
    private val createTask: PostponeFactory,
) {
    suspend fun execute(params: Unit) {
        // Tasks are created in the order sampleTaskNames lists them, each dated LocalDate.now() at
        // that moment, with both remaining parameters null.
        for (name in store.sampleTaskNames()) createTask(PostponeFactory.Params(name, LocalDate.now(), null, null))
    }
}
