/*
 * Reasons a task operation fails, carried as a Failure's error.
 */
package app.tasks

enum class TaskError { EmptyName, NotFound, Database, Unknown }
