/*
 * Wraps a Retrofit call so that every outcome arrives through onResponse as an Either. A
 * successful body becomes Right, while HTTP errors, transport errors and other throwables become a
 * Left NetworkFailure. For HTTP errors, the service method's ExceptionMapper annotation is found
 * through the request's Invocation tag and can supply an endpoint-specific failure. Without one,
 * the status code and error body become an HttpError. Only enqueue is supported.
 */
package com.calrebex.parfois.data.server.adapter

import com.calrebex.parfois.data.exception.Failure.NetworkFailure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.functional.Either.Left
import com.calrebex.parfois.data.functional.Either.Right
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Invocation
import retrofit2.Response

class EitherCall<R>(
    private val delegate: Call<R>,
    val successType: Type
) : Call<Either<NetworkFailure, R>> {
    override fun enqueue(callback: Callback<Either<NetworkFailure, R>>) = delegate.enqueue(object : Callback<R> {
        override fun onResponse(call: Call<R>, response: Response<R>) {
            callback.onResponse(this@EitherCall, Response.success(response.toEither(call)))
        }

        override fun onFailure(call: Call<R>, throwable: Throwable) {
            // Failures are also delivered as successful responses holding a Left, so the caller's
            // onFailure is never invoked.
            callback.onResponse(this@EitherCall, Response.success(Left(throwable.mapThrowable())))
        }

        private fun Response<R>.toEither(call: Call<R>): Either<NetworkFailure, R> {
            if (isSuccessful) {
                return body()?.let { Right(it) }
                    ?: if (successType == Unit::class.java) {
                        Right(Unit as R)
                    } else {
                        Left(UnknownError("Response body was null"))
                    }
            }

            // A missing error body becomes an empty string.
            val errorString = errorBody()?.string() ?: ""
            return Left(call.mapException(HttpException(this), errorString))
        }
    })

    /**
     * Clones the delegate so the copy can be enqueued again with the same success type.
     */
    override fun clone(): Call<Either<NetworkFailure, R>> = EitherCall(delegate.clone(), successType)

    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun cancel() = delegate.cancel()

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = Timeout.NONE

    /**
     * Synchronous execution is not supported; callers must use enqueue.
     */
    override fun execute(): Response<Either<NetworkFailure, R>> = throw UnsupportedOperationException()

    internal fun Call<R>.mapException(throwable: Throwable, errorBody: String): NetworkFailure {
        val httpExceptionMapper = request()
            .tag(Invocation::class.java)
            ?.method()
            ?.getAnnotation(ExceptionMapper::class.java)
            ?.value
            ?.let { annotationClass ->
                try {
                    // Uses the first public constructor and passes the call's argument list. Any
                    // construction error yields no mapper, which leads to a plain HttpError.
                    annotationClass.java.constructors
                        .first()
                        .newInstance(request().tag(Invocation::class.java)?.arguments()) as HttpExceptionMapper
                } catch (e: Exception) {
                    null
                }
            }
        return throwable.mapThrowable(errorBody, httpExceptionMapper)
    }

    private fun Throwable.mapThrowable(
        errorBody: String = "",
        httpExceptionMapper: HttpExceptionMapper? = null
    ): NetworkFailure = when (this) {
        is IOException -> NetworkError(this)
        is HttpException -> {
            val exception = httpExceptionMapper?.map(this)
            if (exception != null) {
                exception
            } else {
                HttpError(code(), errorBody)
            }
        }
        else -> UnknowApiError(this)
    }
}
