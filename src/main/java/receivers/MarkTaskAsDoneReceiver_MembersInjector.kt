package receivers

import analytics.AtomAnalytics
import com.costular.atomtasks.tasks.receiver.MarkTaskAsDoneReceiver

object MarkTaskAsDoneReceiver_MembersInjector {
    @JvmStatic
    fun injectTimeProvider(instance: MarkTaskAsDoneReceiver, timeProvider: AtomAnalytics) {
        instance.timeProvider = timeProvider
    }
}
