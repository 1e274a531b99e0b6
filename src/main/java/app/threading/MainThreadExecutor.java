/*
 * Runs each submitted Runnable on the main thread by posting it to one shared Handler on the main
 * Looper. The task runs later, never inline, even when called from the main thread.
 */
package app.threading;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public enum MainThreadExecutor implements Executor {

    INSTANCE;

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        mainHandler.post(command);
    }

}
