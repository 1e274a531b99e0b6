package app.tasks.data

/** Which occurrences of a recurring task an operation reaches. */
enum class RecurringScope { FUTURE_ONES }
