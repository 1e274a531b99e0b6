/*
 * Supplies the default Json configuration of kotlinx.serialization.
 */
package jsonmodule

import kotlinx.serialization.json.Json

object JsonSerializerProvider {
    @JvmStatic
    fun provideJsonSerializer(): Json = Json
}
