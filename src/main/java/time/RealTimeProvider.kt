package time

import analytics.AtomAnalytics
import android.util.Log

/** The app's analytics: events go to logcat. */
class RealTimeProvider : AtomAnalytics {
    override fun log(event: Any) {
        Log.i("Analytics", event.toString())
    }
}
