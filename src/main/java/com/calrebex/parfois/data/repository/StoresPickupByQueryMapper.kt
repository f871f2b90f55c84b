/*
 * Converts a custom-object search response of store-pickup entries into a list of domain
 * StorePickup values.
 */
package com.calrebex.parfois.data.repository

import com.calrebex.parfois.data.toDomainStorePickUp
import com.calrebex.parfois.data.server.genericsite.response.SalesForceCustomObjectResponse
import com.calrebex.parfois.data.server.storefront.response.StorePickupResponse
import com.calrebex.parfois.domain.StorePickup

object StoresPickupByQueryMapper : Function1<SalesForceCustomObjectResponse<StorePickupResponse>, List<StorePickup>> {
    /**
     * Null hits gives an empty list, never null.
     */
    override fun invoke(response: SalesForceCustomObjectResponse<StorePickupResponse>): List<StorePickup> =
        response.hits?.toDomainStorePickUp() ?: emptyList()
}
