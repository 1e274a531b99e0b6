/*
 * Component types that tie the app to Hilt's scopes. The application component injects the app and
 * the two receivers and builds activity-retained components. Those build activity components,
 * which inject the two activities and supply the default view-model factories. The view-model
 * component hands Hilt its view-model factories. Injection works by casting a generated component
 * to one of these types and calling its inject method, as BootReceiver does. The members injector
 * object sets the app's fields directly.
 */
package app.di

import com.costular.atomtasks.data.BootReceiver
import com.costular.atomtasks.postponetask.ui.PostponeTaskActivity
import com.costular.atomtasks.tasks.receiver.MarkTaskAsDoneReceiver
import com.costular.atomtasks.ui.AtomTasksApp
import com.costular.atomtasks.ui.home.MainActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.internal.GeneratedComponent

// The four components that DaggerAppComponent implements, with the Hilt entry points through
// which Hilt's own managers and view-model factories reach them.

interface AtomTasksAppInjector {
    fun inject(atomTasksApp: AtomTasksApp)
}

abstract class AppComponent :
    GeneratedComponent,
    AtomTasksAppInjector,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
    /**
     * BootReceiver calls this on its application's component before it reads bootScheduler.
     */
    abstract fun inject(bootReceiver: BootReceiver)

    abstract fun inject(markTaskAsDoneReceiver: MarkTaskAsDoneReceiver)
}

abstract class ActivityRetainedComponent :
    GeneratedComponent,
    dagger.hilt.android.components.ActivityRetainedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint

/**
 * Reached through InjectedActivity, whose activityComponent casts the generated component to this
 * type.
 */
abstract class ActivityComponent :
    GeneratedComponent,
    dagger.hilt.android.components.ActivityComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
    abstract fun injectMainActivity(mainActivity: MainActivity)

    abstract fun injectPostponeTaskActivity(postponeTaskActivity: PostponeTaskActivity)
}

abstract class ViewModelComponent :
    GeneratedComponent,
    dagger.hilt.android.components.ViewModelComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint

/**
 * Assigns the application's fields one by one; the app must not use them before these calls.
 */
object AtomTasksApp_MembersInjector {
    @JvmStatic
    fun injectWorkerFactory(instance: AtomTasksApp, workerFactory: androidx.hilt.work.HiltWorkerFactory) {
        instance.workerFactory = workerFactory
    }

    @JvmStatic
    fun injectSettingsStore(instance: AtomTasksApp, settingsStore: core.SettingsStore) {
        instance.settingsStore = settingsStore
    }
}
