/*
 * Receives lookbook clicks: a lookbook by its key string, or a slot, or a hotspot within a slot.
 */
package com.calrebex.parfois.ui.dashboard.lookbook

import com.calrebex.parfois.domain.LookbookSlot

interface LookbookOnClickListener {
  fun onClickLookbook(keyValueString: String)

  fun onClickDetailLookbook(position: Int, lookbookSlot: LookbookSlot)

  fun onClickHotspotLookbook(position: Int, hotspotPosition: Int, lookbookSlot: LookbookSlot)
}
