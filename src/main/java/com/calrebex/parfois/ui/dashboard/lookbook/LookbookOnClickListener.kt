package com.calrebex.parfois.ui.dashboard.lookbook

import com.calrebex.parfois.domain.LookbookSlot

interface LookbookOnClickListener {
  fun onClickLookbook(keyValueString: String)

  /**
   * lookbookSlot is nullable, so a click may arrive without a slot.
   */
  fun onClickDetailLookbook(position: Int, lookbookSlot: LookbookSlot?)

  fun onClickHotspotLookbook(position: Int, hotspotPosition: Int, lookbookSlot: LookbookSlot?)
}
