/*
 * Enumerates two delete scopes: SINGLE, or SINGLE_AND_FUTURE.
 */
package app.tasks;

public enum DeleteScope {
    SINGLE,
    SINGLE_AND_FUTURE,
}
