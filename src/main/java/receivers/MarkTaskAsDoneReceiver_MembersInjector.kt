/*
 * Static helper, callable from Java, that writes the given analytics object into a receiver's
 * analytics field.
 */
package receivers

import analytics.AtomAnalytics
import com.costular.atomtasks.tasks.receiver.MarkTaskAsDoneReceiver

object MarkTaskAsDoneReceiver_MembersInjector {
    @JvmStatic
    fun injectAnalytics(instance: MarkTaskAsDoneReceiver, analytics: AtomAnalytics) {
        instance.analytics = analytics
    }
}
