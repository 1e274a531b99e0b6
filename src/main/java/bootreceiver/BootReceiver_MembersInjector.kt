/*
 * Sets a BootReceiver's bootScheduler field directly, as injection does.
 */
package bootreceiver

import boot.BootScheduler
import com.costular.atomtasks.data.BootReceiver

object BootReceiver_MembersInjector {
    @JvmStatic
    fun injectBootScheduler(instance: BootReceiver, bootScheduler: BootScheduler) {
        instance.bootScheduler = bootScheduler
    }
}
