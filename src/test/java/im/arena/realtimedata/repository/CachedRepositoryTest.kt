/*
 * Tests CachedRepository.load against a local MockWebServer. It checks the parsed Live, the
 * request path, and that failures reach the caller as exceptions.
 */
package im.arena.realtimedata.repository

import im.arena.realtimedata.model.Live

import java.util.concurrent.CompletableFuture

import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

import retrofit2.HttpException

class CachedRepositoryTest {

    private val server = MockWebServer()

    /**
     * The interceptor keeps each request's encoded path but replaces the host and port, so every
     * call from this client reaches the mock server.
     */
    private val repository = CachedRepository(OkHttpClient.Builder().addInterceptor { chain ->
        chain.proceed(chain.request().newBuilder().url(server.url(chain.request().url.encodedPath)).build())
    }.build())

    private fun load(code: Int, body: String = ""): Any {
        server.enqueue(MockResponse().setResponseCode(code).setBody(body))
        val result = CompletableFuture<Any>()
        // Both callbacks complete the same future, so get returns either the result or the error.
        repository.load("publisher", "event", result::complete, result::complete)
        return result.get()
    }

    @Test(timeout = 5000)
    fun loadsLive() {
        assertEquals(Live("1", "Final"), load(200, """{"id":"1","name":"Final"}"""))
        assertEquals("/v1/publisher/event", server.takeRequest().path)
    }

    @Test(timeout = 5000)
    fun failures() {
        assertEquals(404, (load(404) as HttpException).code())
        assertTrue(load(204) is HttpException)
        // Truncated JSON must fail during parsing and arrive as a non-HTTP Throwable.
        assertTrue(load(200, "{").let { it is Throwable && it !is HttpException })
    }
}
