/*
 * A base for view models with a state flow and one-off events. Only subclasses change the state,
 * through reducers. Events go into an unlimited channel, so sending never suspends and is not
 * dropped while the channel is open. Each event reaches only one collector, and events sent before
 * anyone collects wait in the buffer.
 */
package base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

/** A view model with a state and one-off events. */
abstract class BaseViewModel<S>(initialState: S) : ViewModel() {
    private val mutableState = MutableStateFlow(initialState)
    val state = mutableState.asStateFlow()

    private val eventChannel = Channel<Any>(Channel.UNLIMITED)
    val events = eventChannel.receiveAsFlow()

    protected fun sendEvent(event: Any) {
        eventChannel.trySend(event)
    }

    protected fun setState(reducer: S.() -> S) = mutableState.update(reducer)
}
