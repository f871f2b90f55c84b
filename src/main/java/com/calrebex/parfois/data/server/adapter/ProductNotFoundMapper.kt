/*
 * Maps an HTTP 400 from a product call to ProductNotFoundError; any other status code yields null.
 */
package com.calrebex.parfois.data.server.adapter

import com.calrebex.parfois.data.exception.Failure
import retrofit2.HttpException

class ProductNotFoundMapper(arguments: List<String>) : HttpExceptionMapper(arguments) {
    override fun map(httpsException: HttpException): Failure.NetworkFailure? =
        when (httpsException.code()) {
            // The product id is taken from the first call argument.
            400 -> ProductNotFoundError(callArguments.first().toString())
            else -> null
        }
}
