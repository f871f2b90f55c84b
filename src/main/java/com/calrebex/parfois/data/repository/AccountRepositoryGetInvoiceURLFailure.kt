/*
 * Maps a Failure from the invoice-URL request onto Either.Left. It is typed against the raw
 * OrderInvoiceResponse because the success path does no conversion.
 */
package com.calrebex.parfois.data.repository

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.server.storefront.response.OrderInvoiceResponse

internal object AccountRepositoryGetInvoiceURLFailure : (Failure) -> Either<Failure, OrderInvoiceResponse> {
    override fun invoke(it: Failure): Either<Failure, OrderInvoiceResponse> = Either.Left(it)
}
