/*
 * Per-endpoint mapper built from the call's arguments; returning null falls back to a generic
 * HttpError.
 */
package com.calrebex.parfois.data.server.adapter

import com.calrebex.parfois.data.exception.Failure.NetworkFailure
import retrofit2.HttpException

abstract class HttpExceptionMapper(protected val callArguments: List<Any>) {

    abstract fun map(httpsException: HttpException): NetworkFailure?
}
