/*
 * Holds a customer's profile: ids, name and email, plus an optional birthday, mobile phone and
 * address list.
 */
package com.calrebex.parfois.domain

data class CustomerInfo(
    val addresses: List<CustomerAddress>?,
    val birthday: String?,
    val customerId: String,
    val customerNo: String,
    val email: String,
    val firstName: String,
    val lastName: String,
    val phoneMobile: String?,
    val phoneMobileCountry: String?
)
