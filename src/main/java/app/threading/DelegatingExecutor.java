/*
 * An Executor that passes each command unchanged to the wrapped executor, which decides the thread
 * it runs on.
 */
package app.threading;

import java.util.concurrent.Executor;

final class DelegatingExecutor implements Executor {
    private final Executor executor;

    DelegatingExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
