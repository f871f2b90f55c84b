/*
 * Keeps the declared success type as the response type for body conversion and wraps each call in
 * an EitherCall carrying that same type.
 */
package com.calrebex.parfois.data.server.adapter

import com.calrebex.parfois.data.exception.Failure.NetworkFailure
import com.calrebex.parfois.data.functional.Either
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

internal class EitherCallAdapter<R>(
    private val successType: Type
) : CallAdapter<R, Call<Either<NetworkFailure, R>>> {

    override fun responseType(): Type = successType

    override fun adapt(call: Call<R>) = EitherCall(call, successType)
}
