package com.calrebex.parfois.data

import com.calrebex.parfois.data.server.storefront.response.ProductResponse
import com.calrebex.parfois.domain.PriceConfig
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Search hits become products whose price is the regular price and whose sale price is the
 * discounted one; a hit without price_max is not on sale.
 */
class ProductPriceMapperTest {

    /**
     * Both tests use this one config, so only the hit's JSON differs between them.
     */
    private val priceConfig = PriceConfig(null, null, null, true, null, null, false)

    private fun hits(json: String): List<ProductResponse> =
        GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
            .fromJson(json, object : TypeToken<List<ProductResponse>>() {}.type)

    @Test
    fun discountedHitKeepsRegularAndSalePrice() {
        val product = hits(
            """[{"product_id":"P1","product_name":"Bag","currency":"EUR","price":19.99,"price_max":29.99,
                "c_color":"001","hit_type":"master","c_discountPercentage":"-33%"}]"""
        ).toDomainProductList(Locale("es", "ES"), priceConfig).single()

        // The hit's price_max of 29.99 becomes price, and its price of 19.99 becomes priceSale.
        assertEquals(29.99, product.price, 0.0)
        assertEquals(19.99, product.priceSale, 0.0)
        assertEquals("-33%", product.discountPercentage)
        assertEquals("EUR", product.currencyCode)
    }

    @Test
    fun hitWithoutPriceMaxHasNoSalePrice() {
        val product = hits(
            """[{"product_id":"P2","product_name":"Belt","currency":"EUR","price":12.5,"c_color":"002",
                "hit_type":"master"}]"""
        ).toDomainProductList(Locale("es", "ES"), priceConfig).single()

        assertEquals(12.5, product.price, 0.0)
        assertEquals(0.0, product.priceSale, 0.0)
    }
}
