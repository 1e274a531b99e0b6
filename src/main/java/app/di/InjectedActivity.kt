/*
 * Gives activities a component built on first use from Hilt's activity manager. View models are
 * created through Hilt's default factory, which is handed the framework factory to fall back on.
 * Subclasses cast the component to ActivityComponent to inject themselves.
 */
package app.di

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/** An activity with its component from the application, and view models from Hilt's factory. */
abstract class InjectedActivity : ComponentActivity(), GeneratedComponentManager<Any> {
    /**
     * Built on first access, then the same manager and component are reused for this activity.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Throws ClassCastException if the generated component is not an ActivityComponent.
     */
    protected val activityComponent get() = generatedComponent() as ActivityComponent

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
