package savedstate

import java.time.Clock
import java.time.LocalDate

/** Dates from the app's clock. */
class SavedStateFactory(private val clock: Clock) {
    fun tomorrow(): LocalDate = LocalDate.now(clock).plusDays(1)
}
