/*
 * Declares one Retrofit GET whose two path segments select a publisher's event.
 */
package im.arena.realtimedata.repository

import im.arena.realtimedata.model.Live

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface CachedApi {

    /**
     * The template is relative, so with a base URL ending in /v1/ the test's request goes to
     * /v1/publisher/event.
     */
    @GET("{publisherSlug}/{eventSlug}")
    fun cached(
        @Path("publisherSlug") publisherSlug: String?,
        @Path("eventSlug") eventSlug: String?
    ): Call<Live>
}
