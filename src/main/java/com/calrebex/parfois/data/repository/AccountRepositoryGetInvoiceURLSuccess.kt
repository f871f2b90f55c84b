/*
 * Returns the OrderInvoiceResponse itself as Either.Right without mapping it to a domain type, so
 * callers read the server response fields directly.
 */
package com.calrebex.parfois.data.repository

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.server.storefront.response.OrderInvoiceResponse

internal object AccountRepositoryGetInvoiceURLSuccess : (OrderInvoiceResponse) -> Either<Failure, OrderInvoiceResponse> {
    override fun invoke(it: OrderInvoiceResponse): Either<Failure, OrderInvoiceResponse> = Either.Right(it)
}
