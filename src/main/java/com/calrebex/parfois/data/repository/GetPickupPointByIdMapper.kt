/*
 * Maps a custom-object search response to at most one pickup point, taking the first converted
 * hit.
 */
package com.calrebex.parfois.data.repository

import com.calrebex.parfois.data.server.genericsite.response.SalesForceCustomObjectResponse
import com.calrebex.parfois.data.server.genericsite.response.SalesForcePickupPoint
import com.calrebex.parfois.data.toDomainPickUpPoint
import com.calrebex.parfois.domain.PickupPoint

internal object GetPickupPointByIdMapper :
    (SalesForceCustomObjectResponse<SalesForcePickupPoint>) -> PickupPoint? {
    override fun invoke(it: SalesForceCustomObjectResponse<SalesForcePickupPoint>): PickupPoint? {
        // Null hits or an empty converted list both give null, and any further hits are ignored.
        return it.hits?.toDomainPickUpPoint()?.firstOrNull()
    }
}
