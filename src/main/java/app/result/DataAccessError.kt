package app.result

/** The stored data could not be read. */
object DataAccessError
