/*
 * Groups a countdown's end date, background image, link and custom styling; every field is
 * nullable and stored independently.
 */
package com.calrebex.parfois.domain

import com.calrebex.parfois.data.server.genericsite.response.TypeLink
import java.util.Date

data class Countdown(val endDate: Date?,
                     val backgroundImage: String?,
                     val typeLinkId: String?,
                     val typeLink: TypeLink?,
                     val custom: CountdownCustom?)
