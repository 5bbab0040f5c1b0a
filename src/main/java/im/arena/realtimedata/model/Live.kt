/*
 * Holds the id and name parsed from a cached live response.
 */
package im.arena.realtimedata.model

import androidx.annotation.Keep

@Keep
data class Live(
    val id: String? = null,
    val name: String? = null
)
