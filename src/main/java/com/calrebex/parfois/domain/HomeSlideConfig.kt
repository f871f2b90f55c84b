/*
 * Slider settings; every flag and the slide list may be null.
 */
package com.calrebex.parfois.domain

data class HomeSlideConfig(val arrows: Boolean?, val bullets:Boolean?, val autoplay:Boolean?, val content: List<HomeSlide>?)
