/*
 * Checks run from the outside in. The raw type must be a parameterized Call, its argument must be
 * a parameterized Either, and that Either's left type must be NetworkFailure or a subclass. Only
 * then is the right type handed to EitherCallAdapter as its type argument.
 */
package com.calrebex.parfois.data.server.adapter

import com.calrebex.parfois.data.exception.Failure.NetworkFailure
import com.calrebex.parfois.data.functional.Either
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Adapts service methods that return Call<Either<NetworkFailure, T>>; any other return type is
 * left to the next factory.
 */
class EitherCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // The ParameterizedType check also rejects a raw Call, which has no type argument to read.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val eitherType = getParameterUpperBound(0, returnType)
        if (getRawType(eitherType) != Either::class.java || eitherType !is ParameterizedType) return null
        // For example, Either<UnknownError, X> passes because UnknownError extends NetworkFailure,
        // while Either<String, X> returns null.
        if (!NetworkFailure::class.java.isAssignableFrom(getRawType(getParameterUpperBound(0, eitherType)))) return null
        return EitherCallAdapter<Any>(getParameterUpperBound(1, eitherType))
    }
}
