/*
 * Gives the Android application class its dependency graph. The constructor registers a supplier
 * that builds the root component, and generatedComponent() returns that component through the
 * manager. onCreate() injects the app's fields before the rest of startup runs.
 */
package app.di;

import android.app.Application;

import com.costular.atomtasks.ui.AtomTasksApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseApplication extends Application implements GeneratedComponentManager {
  private final ApplicationComponentManager componentHolder;

  private boolean injected = false;

  public BaseApplication() {
    super();
    // The lambda is not run here. It is handed to the manager, which calls it when it builds the
    // graph.
    componentHolder = new ApplicationComponentManager(() -> {
      return DaggerAppComponent.builder().applicationContextModule(new ApplicationContextModule(this)).build();
    });
  }

  public final ApplicationComponentManager getComponentHolder() {

      return componentHolder;
  }

  // Injects the application's members only once.
  protected void injectIfNeeded() {
    if (!injected) {
      // The flag is set before injecting, so a repeated call does nothing. The cast to
      // AtomTasksApp throws if the runtime class is not one.
      injected = true;
      ((AtomTasksAppInjector) generatedComponent()).inject((AtomTasksApp) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentHolder().generatedComponent();
  }

  @Override
  public void onCreate() {
    injectIfNeeded();
    super.onCreate();
  }
}
