/*
 * Describes a store country with its code, name, language, currency, locale, site, price books,
 * supported locales, priority, coordinates and phone prefix.
 */
package com.calrebex.parfois.domain

/**
 * Only the first four properties are val; changing any var property changes this data class's
 * equals and hashCode.
 */
data class Country(val storeCode: String,
                   val storeName: String,
                   val storeLanguage: String,
                   val currency: String,
                   var locale: String,
                   var siteId: String,
                   var countryName: String,
                   var languageName: String,
                   var id: String,
                   var priceBooks: List<String>,
                   var supportedLocales: List<String>,
                   var priority: Int,
                       var latitude: String?,
                       var longitude: String?,
                       var prefixPhone: String?)
