/*
 * Converts a generic-site search response into a list of domain products, always as Either.Right
 * and never Left.
 */
package com.calrebex.parfois.data.repository

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.server.genericsite.response.SearchProductsGenericResponse
import com.calrebex.parfois.data.toDomainProducts
import com.calrebex.parfois.domain.PriceConfig
import com.calrebex.parfois.domain.products.Product

internal class SearchProductsGenericMapper(
    private val priceConfig: PriceConfig
) : (SearchProductsGenericResponse) -> Either<Failure, List<Product>> {
    override fun invoke(it: SearchProductsGenericResponse): Either.Right<List<Product>> {
        // The PriceConfig given at construction is applied to every response this instance maps,
        // so one instance keeps one price setup.
        return Either.Right(it.toDomainProducts(priceConfig))
    }
}
