/*
 * Wraps a Failure unchanged in Either.Left so the generic product search's error path shares the
 * mapper's Either type.
 */
package com.calrebex.parfois.data.repository

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.domain.products.Product

internal object SearchProductsGenericFailure : (Failure) -> Either<Failure, List<Product>> {
    override fun invoke(it: Failure): Either.Left<Failure> = Either.Left(it)
}
