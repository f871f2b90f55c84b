/*
 * Callback that receives the tapped option's title and url.
 */
package com.calrebex.parfois.ui.dashboard.account

interface AccountOptionsOnClickListener {
    fun onClickOption(title: String, url: String)
}
