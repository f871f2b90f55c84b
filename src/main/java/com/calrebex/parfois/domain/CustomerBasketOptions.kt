/*
 * Records one selected product option value together with its price.
 */
package com.calrebex.parfois.domain

/**
 * The price is a val and cannot change; both ids are vars.
 */
data class CustomerBasketOptions(
        var optionId:String,
        var optionValueId:String,
        val price:Double
)
