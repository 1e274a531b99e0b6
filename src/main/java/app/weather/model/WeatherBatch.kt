package app.weather.model

import app.schedule.Task
import java.time.LocalTime

/** Tasks stored together, each with a reminder at reminderTime when it is set. */
data class WeatherBatch(
    val tasks: List<Task>,
    val reminderTime: LocalTime?,
)
