/*
 * Converts all hits of a custom-object search response into domain pickup points, with the same
 * logic as the query mapper.
 */
package com.calrebex.parfois.data.repository

import com.calrebex.parfois.data.server.genericsite.response.SalesForceCustomObjectResponse
import com.calrebex.parfois.data.server.genericsite.response.SalesForcePickupPoint
import com.calrebex.parfois.data.toDomainPickUpPoint
import com.calrebex.parfois.domain.PickupPoint

internal object GetPickupPointsMapper :
    (SalesForceCustomObjectResponse<SalesForcePickupPoint>) -> List<PickupPoint> {
    override fun invoke(it: SalesForceCustomObjectResponse<SalesForcePickupPoint>): List<PickupPoint> {
        // When hits is null, the result is an empty list rather than null.
        return it.hits?.toDomainPickUpPoint() ?: emptyList()
    }
}
