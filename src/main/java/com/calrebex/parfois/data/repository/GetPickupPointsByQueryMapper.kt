/*
 * Converts every hit of a custom-object search response into domain pickup points, for query-based
 * lookups.
 */
package com.calrebex.parfois.data.repository

import com.calrebex.parfois.data.server.genericsite.response.SalesForceCustomObjectResponse
import com.calrebex.parfois.data.server.genericsite.response.SalesForcePickupPoint
import com.calrebex.parfois.data.toDomainPickUpPoint
import com.calrebex.parfois.domain.PickupPoint

internal object GetPickupPointsByQueryMapper :
    (SalesForceCustomObjectResponse<SalesForcePickupPoint>) -> List<PickupPoint> {
    override fun invoke(it: SalesForceCustomObjectResponse<SalesForcePickupPoint>): List<PickupPoint> {
        // Null hits become an empty list, so callers never receive null.
        return it.hits?.toDomainPickUpPoint() ?: emptyList()
    }
}
