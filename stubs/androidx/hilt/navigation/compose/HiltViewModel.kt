// Stand-in for hilt-navigation-compose: the view model of the entry being composed (or of the
// activity outside a navigation host), from its Hilt factory.
package androidx.hilt.navigation.compose

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import f0.Composer

inline fun <reified T : ViewModel> hiltViewModel(composer: Composer, owner: ViewModelStoreOwner = composer.owner): T =
    ViewModelProvider(owner)[T::class.java]
