/*
 * Records analytics events; an event can be any object.
 */
package analytics

interface AtomAnalytics {
    fun log(event: Any)
}
