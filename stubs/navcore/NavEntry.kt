// Stand-in for navigation's back stack entry, argument and deep link (obfuscated as navcore).
package navcore

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.result.Result
import navigation.Destination

/**
 * A destination on the back stack with its arguments. It owns the view models made for it, which
 * get the arguments in their SavedStateHandle, and the results handed back to it, by sender.
 */
class NavEntry(val destination: Destination, val arguments: Bundle, private val activity: ComponentActivity) :
    ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    val id = nextId++
    val results = HashMap<String, Result>()
    val isBottomSheet get() = destination.a() === F5.a_2.b

    override val viewModelStore = ViewModelStore()

    override val defaultViewModelProviderFactory get() = activity.defaultViewModelProviderFactory

    override val defaultViewModelCreationExtras: CreationExtras
        get() = MutableCreationExtras(activity.defaultViewModelCreationExtras).apply {
            set(androidx.lifecycle.DEFAULT_ARGS_KEY, arguments)
            set(androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY, this@NavEntry)
        }

    private companion object {
        var nextId = 0
    }
}

class NavArgument(val name: String, val type: Any?)

class DeepLink
