/*
 * Wraps any given Executor in a DelegatingExecutor, returned as a plain Executor.
 */
package app.threading;

import java.util.concurrent.Executor;

public abstract class ExecutorWrappers {

    public static Executor wrap(final Executor executor){
        return new DelegatingExecutor(executor);
    }
}
