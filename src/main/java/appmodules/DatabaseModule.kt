/*
 * Supplies the system clock in the default time zone.
 */
package appmodules

import java.time.Clock

class DatabaseModule

object DatabaseModuleProvider {
    /** The app's clock. */
    @JvmStatic
    fun provide(module: DatabaseModule): Clock = Clock.systemDefaultZone()
}
