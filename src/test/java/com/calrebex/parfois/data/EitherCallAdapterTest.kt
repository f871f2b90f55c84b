package com.calrebex.parfois.data

import com.calrebex.parfois.data.exception.Failure.NetworkFailure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.server.adapter.EitherCallAdapterFactory
import com.calrebex.parfois.data.server.adapter.ExceptionMapper
import com.calrebex.parfois.data.server.adapter.HttpError
import com.calrebex.parfois.data.server.adapter.NetworkError
import com.calrebex.parfois.data.server.adapter.ProductNotFoundError
import com.calrebex.parfois.data.server.adapter.ProductNotFoundMapper
import com.calrebex.parfois.data.server.adapter.UnknownError
import com.google.gson.GsonBuilder
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Every outcome of a call adapted by EitherCallAdapterFactory reaches the caller as an Either:
 * a body as Right, an HTTP error or an I/O failure as the matching NetworkFailure.
 */
class EitherCallAdapterTest {

    class Item(@Expose @SerializedName("name") val name: String)

    interface ItemService {
        @GET("items/{id}")
        fun item(@Path("id") id: String): Call<Either<NetworkFailure, Item>>

        @ExceptionMapper(ProductNotFoundMapper::class)
        @GET("products/{id}")
        fun product(@Path("id") id: String): Call<Either<NetworkFailure, Item>>
    }

    /** Answers every request with the given status and body, or fails it with an IOException. */
    private fun service(code: Int, body: String?, ioFailure: Boolean = false): ItemService {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            if (ioFailure) throw IOException("connection reset")
            Response.Builder()
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .code(code)
                .message("status $code")
                .body((body ?: "").toResponseBody("application/json".toMediaType()))
                .build()
        }.build()
        return Retrofit.Builder()
            .baseUrl("https://shop.test/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()))
            .addCallAdapterFactory(EitherCallAdapterFactory())
            .build()
            .create(ItemService::class.java)
    }

    private fun <T> Call<Either<NetworkFailure, T>>.await(): Either<NetworkFailure, T> {
        val latch = CountDownLatch(1)
        var result: Either<NetworkFailure, T>? = null
        enqueue(object : Callback<Either<NetworkFailure, T>> {
            override fun onResponse(call: Call<Either<NetworkFailure, T>>, response: retrofit2.Response<Either<NetworkFailure, T>>) {
                result = response.body()
                latch.countDown()
            }

            override fun onFailure(call: Call<Either<NetworkFailure, T>>, t: Throwable) {
                latch.countDown()
            }
        })
        assertTrue(latch.await(10, TimeUnit.SECONDS))
        return result!!
    }

    @Test
    fun successWithBodyIsRight() {
        val result = service(200, """{"name":"Tote bag"}""").item("1").await()
        assertEquals("Tote bag", (result as Either.Right).b.name)
    }

    @Test
    fun failuresBecomeTheMatchingNetworkFailure() {
        val notFound = (service(404, """{"fault":"gone"}""").item("1").await() as Either.Left).a
        assertEquals(404, (notFound as HttpError).code)
        assertEquals("""{"fault":"gone"}""", notFound.body)

        val io = (service(200, null, ioFailure = true).item("1").await() as Either.Left).a
        assertTrue(io is NetworkError)

        val empty = (service(204, null).item("1").await() as Either.Left).a
        assertTrue(empty is UnknownError)
    }

    @Test
    fun annotatedMapperTurnsBadRequestIntoProductNotFound() {
        val badRequest = (service(400, "{}").product("P-42").await() as Either.Left).a
        assertEquals("P-42", (badRequest as ProductNotFoundError).productId)

        // Statuses the mapper does not handle stay plain HTTP errors.
        val serverError = (service(500, "oops").product("P-42").await() as Either.Left).a
        assertEquals(500, (serverError as HttpError).code)
    }
}
