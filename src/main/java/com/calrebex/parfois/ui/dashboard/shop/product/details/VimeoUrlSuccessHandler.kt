/*
 * Function object of type (VimeoVideoResume) -> Unit, so it can be passed wherever a success
 * callback is expected.
 */
package com.calrebex.parfois.ui.dashboard.shop.product.details

import com.calrebex.parfois.data.server.vimeo.VimeoVideoResume

/**
 * Forwards a resolved Vimeo video to [ProductDetailsViewModel.handleSuccessVimeoUrl].
 */
internal class VimeoUrlSuccessHandler(
    private val viewModel: ProductDetailsViewModel
) : (VimeoVideoResume) -> Unit {
    override fun invoke(video: VimeoVideoResume) {
        viewModel.handleSuccessVimeoUrl(video)
    }
}
