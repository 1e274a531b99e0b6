package app.core

/** The result of a use case: its value, or the error that stopped it. */
sealed interface Outcome {
    data class Success(val value: Any?) : Outcome

    data class Failure(val error: Any?) : Outcome
}

fun Any?.asSuccess() = Outcome.Success(this)

fun Any?.asFailure() = Outcome.Failure(this)
