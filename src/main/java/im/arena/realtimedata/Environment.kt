/*
 * Holds the base URL that the API's relative request paths extend.
 */
package im.arena.realtimedata

enum class Environment(val value: String) {
    PRODUCTION("https://cached-api.arena.im/v1/")
}
