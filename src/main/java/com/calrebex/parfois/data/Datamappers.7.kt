package com.calrebex.parfois.data

import com.calrebex.parfois.data.server.genericsite.response.SalesForceHomeLayout
import com.calrebex.parfois.domain.Countdown
import com.calrebex.parfois.domain.HomeLayout
import com.calrebex.parfois.domain.HomeSlideConfig
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Converts the SalesForceHomeLayout into a List of HomeLayout
 * @return the list of home layouts
 */
fun SalesForceHomeLayout.toDomainHomeLayout(): List<HomeLayout> {
    // The list is immutable and replaced on each append, so entries keep slot order from 1 to 10.
    // A slot whose type is null or unknown adds nothing and leaves no gap.
    var homeLayouts = emptyList<HomeLayout>()

    // TOP 1
    if (layoutTypeSlot1 != null) {
        // Matching is exact and case-sensitive on the type string. A value outside these branches
        // falls through the when and adds no entry and raises no error. Every !! below relies on
        // the null check just above. In the two-image branch the first resource comes from the
        // oneImage fields and the second from the twoImage fields.
        when (layoutTypeSlot1) {
            "twoImagesMedium", "twoImagesSmall" -> {
                // Row 1 col 1
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot1!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot1,
                        oneImageLinkIdPrivateSlot1,
                        oneImageLinkIdSlot1,
                        oneImageSlot1,
                        oneImageSlot1
                    ),
                    // Row 1 col 2
                    toHomeLayoutResource(
                        twoImageTypeLinkIdSlot1,
                        twoImageLinkIdPrivateSlot1,
                        twoImageLinkIdSlot1,
                        twoImageSlot1,
                        twoImageSlot1
                    )
                )
            }
            "oneImageTall", "oneImageWide", "oneImageXL", "oneImageBanner" -> {
                // Single-image layouts fill only the first resource and pass null as the second.
                // The same image goes in both the fourth and fifth arguments, the places where the
                // video branch passes its URL and its cover.
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot1!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot1,
                        oneImageLinkIdPrivateSlot1,
                        oneImageLinkIdSlot1,
                        oneImageSlot1,
                        oneImageSlot1
                    ),
                    null
                )
            }
            "recentlyView" -> {
                // recentlyView carries no resources, so its HomeLayout is built directly with an
                // empty list instead of going through addHomeLayout.
                homeLayouts = homeLayouts + HomeLayout(
                    line = layoutTypeSlot1!!,
                    homeLayoutResources = emptyList()
                )
            }
            "video" -> {
                // Video takes its resource from the video fields, with the URL fourth and the
                // cover image fifth, instead of repeating one image.
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot1!!,
                    toHomeLayoutResource(
                        videoTypeLinkIdSlot1,
                        videoLinkIdPrivateSlot1,
                        videoLinkIdSlot1,
                        videoUrlSlot1,
                        videoImageCoverSlot1
                    ),
                    null
                )
            }
            "slider" -> {
                // A slider reuses the slot's oneImage fields for its resource and adds a
                // HomeSlideConfig. Countdown is passed as null by name so that slide binds to its
                // own parameter. The slider content goes through sanitizeSlideContentJsonResponse
                // before it reaches the config.
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot1!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot1,
                        oneImageLinkIdPrivateSlot1,
                        oneImageLinkIdSlot1,
                        oneImageSlot1,
                        oneImageSlot1,
                        countdown = null,
                        slide = HomeSlideConfig(
                            sliderArrowsNavSlot1,
                            sliderBulletsNavSlot1,
                            sliderAutoplaySlot1,
                            sanitizeSlideContentJsonResponse(sliderContentSlot1)
                        )
                    ),
                    null
                )
            }
            "countdown" -> {
                // The quoted 'Z' is matched as a literal letter and not read as a zone, so the
                // timestamp is taken in the device's default time zone. SimpleDateFormat is
                // lenient by default, so out-of-range fields roll over: month 13 becomes January
                // of the following year. Characters after the matched pattern are ignored. Text
                // that does not match from its start throws ParseException. Nothing here catches
                // it, so the whole mapping fails and no slot is returned. A fresh formatter is
                // built on each call because SimpleDateFormat instances are not safe to share
                // across threads.
                val timer = SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    Locale.getDefault()
                ).parse(countdownDateSlot1)

                // The timer is parsed before this append, so a failed parse never leaves a
                // half-built countdown entry. The countdown's image, link and type come from the
                // countdown fields. The resource itself is still filled from this slot's oneImage
                // fields.
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot1!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot1,
                        oneImageLinkIdPrivateSlot1,
                        oneImageLinkIdSlot1,
                        oneImageSlot1,
                        oneImageSlot1,
                        countdown = Countdown(
                            timer = timer,
                            image = countdownBackgroundImageSlot1,
                            link = countdownLinkIdSlot1,
                            type = countdownTypeLinkIdSlot1,
                            custom = sanitizeCountdownJsonResponse(countdownCustomSlot1)
                        )
                    ),
                    null
                )
            }
        }
    }

    // TOP 2
    if (layoutTypeSlot2 != null) {
        // Slot 2 maps the same types as slot 1 from the Slot2 fields. The branch order differs,
        // but the strings are distinct, so the order never changes which branch runs. A type added
        // to slot 1 and not here is silently skipped in this slot.
        when (layoutTypeSlot2) {
            "twoImagesMedium", "twoImagesSmall" -> {
                // Row 1 col 1
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot2!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot2,
                        oneImageLinkIdPrivateSlot2,
                        oneImageLinkIdSlot2,
                        oneImageSlot2,
                        oneImageSlot2
                    ),
                    // Row 1 col 2
                    toHomeLayoutResource(
                        twoImageTypeLinkIdSlot2,
                        twoImageLinkIdPrivateSlot2,
                        twoImageLinkIdSlot2,
                        twoImageSlot2,
                        twoImageSlot2
                    )
                )
            }
            "recentlyView" -> {
                homeLayouts = homeLayouts + HomeLayout(
                    line = layoutTypeSlot2!!,
                    homeLayoutResources = emptyList()
                )
            }
            "oneImageTall", "oneImageWide", "oneImageXL", "oneImageBanner" -> {
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot2!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot2,
                        oneImageLinkIdPrivateSlot2,
                        oneImageLinkIdSlot2,
                        oneImageSlot2,
                        oneImageSlot2
                    ),
                    null
                )
            }
            "video" -> {
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot2!!,
                    toHomeLayoutResource(
                        videoTypeLinkIdSlot2,
                        videoLinkIdPrivateSlot2,
                        videoLinkIdSlot2,
                        videoUrlSlot2,
                        videoImageCoverSlot2
                    ),
                    null
                )
            }
            "slider" -> {
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot2!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot2,
                        oneImageLinkIdPrivateSlot2,
                        oneImageLinkIdSlot2,
                        oneImageSlot2,
                        oneImageSlot2,
                        countdown = null,
                        slide = HomeSlideConfig(
                            sliderArrowsNavSlot2,
                            sliderBulletsNavSlot2,
                            sliderAutoplaySlot2,
                            sanitizeSlideContentJsonResponse(sliderContentSlot2)
                        )
                    ),
                    null
                )
            }
            "countdown" -> {
                // countdownDateSlot2 follows the same rules as slot 1: a literal 'Z', the default
                // time zone, lenient rollover, and a ParseException that ends the whole mapping.
                val timer = SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    Locale.getDefault()
                ).parse(countdownDateSlot2)

                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot2!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot2,
                        oneImageLinkIdPrivateSlot2,
                        oneImageLinkIdSlot2,
                        oneImageSlot2,
                        oneImageSlot2,
                        countdown = Countdown(
                            timer = timer,
                            image = countdownBackgroundImageSlot2,
                            link = countdownLinkIdSlot2,
                            type = countdownTypeLinkIdSlot2,
                            custom = sanitizeCountdownJsonResponse(countdownCustomSlot2)
                        )
                    ),
                    null
                )
            }
        }
    }

    // TOP 3
    if (layoutTypeSlot3 != null) {
        // Slot 3 uses the Slot3 fields with the same branches. Its entry follows any from slots 1
        // and 2.
        when (layoutTypeSlot3) {
            "twoImagesMedium", "twoImagesSmall" -> {
                // Row 1 col 1
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot3!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot3,
                        oneImageLinkIdPrivateSlot3,
                        oneImageLinkIdSlot3,
                        oneImageSlot3,
                        oneImageSlot3
                    ),
                    // Row 1 col 2
                    toHomeLayoutResource(
                        twoImageTypeLinkIdSlot3,
                        twoImageLinkIdPrivateSlot3,
                        twoImageLinkIdSlot3,
                        twoImageSlot3,
                        twoImageSlot3
                    )
                )
            }
            "recentlyView" -> {
                homeLayouts = homeLayouts + HomeLayout(
                    line = layoutTypeSlot3!!,
                    homeLayoutResources = emptyList()
                )
            }
            "oneImageTall", "oneImageWide", "oneImageXL", "oneImageBanner" -> {
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot3!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot3,
                        oneImageLinkIdPrivateSlot3,
                        oneImageLinkIdSlot3,
                        oneImageSlot3,
                        oneImageSlot3
                    ),
                    null
                )
            }
            "video" -> {
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot3!!,
                    toHomeLayoutResource(
                        videoTypeLinkIdSlot3,
                        videoLinkIdPrivateSlot3,
                        videoLinkIdSlot3,
                        videoUrlSlot3,
                        videoImageCoverSlot3
                    ),
                    null
                )
            }
            "slider" -> {
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot3!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot3,
                        oneImageLinkIdPrivateSlot3,
                        oneImageLinkIdSlot3,
                        oneImageSlot3,
                        oneImageSlot3,
                        countdown = null,
                        slide = HomeSlideConfig(
                            sliderArrowsNavSlot3,
                            sliderBulletsNavSlot3,
                            sliderAutoplaySlot3,
                            sanitizeSlideContentJsonResponse(sliderContentSlot3)
                        )
                    ),
                    null
                )
            }
            "countdown" -> {
                // countdownDateSlot3 is parsed like slot 1, so one malformed date here also
                // discards the entries already built for earlier slots.
                val timer = SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    Locale.getDefault()
                ).parse(countdownDateSlot3)

                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot3!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot3,
                        oneImageLinkIdPrivateSlot3,
                        oneImageLinkIdSlot3,
                        oneImageSlot3,
                        oneImageSlot3,
                        countdown = Countdown(
                            timer = timer,
                            image = countdownBackgroundImageSlot3,
                            link = countdownLinkIdSlot3,
                            type = countdownTypeLinkIdSlot3,
                            custom = sanitizeCountdownJsonResponse(countdownCustomSlot3)
                        )
                    ),
                    null
                )
            }
        }
    }

    // TOP 4
    if (layoutTypeSlot4 != null) {
        // Slot 4 uses the Slot4 fields. Keep its branches in step with slot 1, because a missing
        // type here drops only this slot's entry.
        when (layoutTypeSlot4) {
            "twoImagesMedium", "twoImagesSmall" -> {
                // Row 1 col 1
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot4!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot4,
                        oneImageLinkIdPrivateSlot4,
                        oneImageLinkIdSlot4,
                        oneImageSlot4,
                        oneImageSlot4
                    ),
                    // Row 1 col 2
                    toHomeLayoutResource(
                        twoImageTypeLinkIdSlot4,
                        twoImageLinkIdPrivateSlot4,
                        twoImageLinkIdSlot4,
                        twoImageSlot4,
                        twoImageSlot4
                    )
                )
            }
            "recentlyView" -> {
                homeLayouts = homeLayouts + HomeLayout(
                    line = layoutTypeSlot4!!,
                    homeLayoutResources = emptyList()
                )
            }
            "oneImageTall", "oneImageWide", "oneImageXL", "oneImageBanner" -> {
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot4!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot4,
                        oneImageLinkIdPrivateSlot4,
                        oneImageLinkIdSlot4,
                        oneImageSlot4,
                        oneImageSlot4
                    ),
                    null
                )
            }
            "video" -> {
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot4!!,
                    toHomeLayoutResource(
                        videoTypeLinkIdSlot4,
                        videoLinkIdPrivateSlot4,
                        videoLinkIdSlot4,
                        videoUrlSlot4,
                        videoImageCoverSlot4
                    ),
                    null
                )
            }
            "slider" -> {
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot4!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot4,
                        oneImageLinkIdPrivateSlot4,
                        oneImageLinkIdSlot4,
                        oneImageSlot4,
                        oneImageSlot4,
                        countdown = null,
                        slide = HomeSlideConfig(
                            sliderArrowsNavSlot4,
                            sliderBulletsNavSlot4,
                            sliderAutoplaySlot4,
                            sanitizeSlideContentJsonResponse(sliderContentSlot4)
                        )
                    ),
                    null
                )
            }
            "countdown" -> {
                // The literal 'Z' means countdownDateSlot4 is read in the device's default time
                // zone. A mismatch throws and ends the mapping.
                val timer = SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    Locale.getDefault()
                ).parse(countdownDateSlot4)

                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot4!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot4,
                        oneImageLinkIdPrivateSlot4,
                        oneImageLinkIdSlot4,
                        oneImageSlot4,
                        oneImageSlot4,
                        countdown = Countdown(
                            timer = timer,
                            image = countdownBackgroundImageSlot4,
                            link = countdownLinkIdSlot4,
                            type = countdownTypeLinkIdSlot4,
                            custom = sanitizeCountdownJsonResponse(countdownCustomSlot4)
                        )
                    ),
                    null
                )
            }
        }
    }

    // TOP 5
    if (layoutTypeSlot5 != null) {
        // Slot 5 uses the Slot5 fields with the same type strings. Its position in the result
        // depends only on which earlier slots produced an entry.
        when (layoutTypeSlot5) {
            "twoImagesMedium", "twoImagesSmall" -> {
                // Row 1 col 1
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot5!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot5,
                        oneImageLinkIdPrivateSlot5,
                        oneImageLinkIdSlot5,
                        oneImageSlot5,
                        oneImageSlot5
                    ),
                    // Row 1 col 2
                    toHomeLayoutResource(
                        twoImageTypeLinkIdSlot5,
                        twoImageLinkIdPrivateSlot5,
                        twoImageLinkIdSlot5,
                        twoImageSlot5,
                        twoImageSlot5
                    )
                )
            }
            "recentlyView" -> {
                homeLayouts = homeLayouts + HomeLayout(
                    line = layoutTypeSlot5!!,
                    homeLayoutResources = emptyList()
                )
            }
            "oneImageTall", "oneImageWide", "oneImageXL", "oneImageBanner" -> {
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot5!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot5,
                        oneImageLinkIdPrivateSlot5,
                        oneImageLinkIdSlot5,
                        oneImageSlot5,
                        oneImageSlot5
                    ),
                    null
                )
            }
            "video" -> {
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot5!!,
                    toHomeLayoutResource(
                        videoTypeLinkIdSlot5,
                        videoLinkIdPrivateSlot5,
                        videoLinkIdSlot5,
                        videoUrlSlot5,
                        videoImageCoverSlot5
                    ),
                    null
                )
            }
            "slider" -> {
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot5!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot5,
                        oneImageLinkIdPrivateSlot5,
                        oneImageLinkIdSlot5,
                        oneImageSlot5,
                        oneImageSlot5,
                        countdown = null,
                        slide = HomeSlideConfig(
                            sliderArrowsNavSlot5,
                            sliderBulletsNavSlot5,
                            sliderAutoplaySlot5,
                            sanitizeSlideContentJsonResponse(sliderContentSlot5)
                        )
                    ),
                    null
                )
            }
            "countdown" -> {
                // countdownDateSlot5 uses the same pattern, so a value without milliseconds fails
                // to parse and no layouts are returned.
                val timer = SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    Locale.getDefault()
                ).parse(countdownDateSlot5)

                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot5!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot5,
                        oneImageLinkIdPrivateSlot5,
                        oneImageLinkIdSlot5,
                        oneImageSlot5,
                        oneImageSlot5,
                        countdown = Countdown(
                            timer = timer,
                            image = countdownBackgroundImageSlot5,
                            link = countdownLinkIdSlot5,
                            type = countdownTypeLinkIdSlot5,
                            custom = sanitizeCountdownJsonResponse(countdownCustomSlot5)
                        )
                    ),
                    null
                )
            }
        }
    }

    // TOP 6
    if (layoutTypeSlot6 != null) {
        // Slot 6 uses the Slot6 fields. An unknown type string here is skipped without affecting
        // the slots after it.
        when (layoutTypeSlot6) {
            "twoImagesMedium", "twoImagesSmall" -> {
                // Row 1 col 1
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot6!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot6,
                        oneImageLinkIdPrivateSlot6,
                        oneImageLinkIdSlot6,
                        oneImageSlot6,
                        oneImageSlot6
                    ),
                    // Row 1 col 2
                    toHomeLayoutResource(
                        twoImageTypeLinkIdSlot6,
                        twoImageLinkIdPrivateSlot6,
                        twoImageLinkIdSlot6,
                        twoImageSlot6,
                        twoImageSlot6
                    )
                )
            }
            "recentlyView" -> {
                homeLayouts = homeLayouts + HomeLayout(
                    line = layoutTypeSlot6!!,
                    homeLayoutResources = emptyList()
                )
            }
            "oneImageTall", "oneImageWide", "oneImageXL", "oneImageBanner" -> {
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot6!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot6,
                        oneImageLinkIdPrivateSlot6,
                        oneImageLinkIdSlot6,
                        oneImageSlot6,
                        oneImageSlot6
                    ),
                    null
                )
            }
            "video" -> {
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot6!!,
                    toHomeLayoutResource(
                        videoTypeLinkIdSlot6,
                        videoLinkIdPrivateSlot6,
                        videoLinkIdSlot6,
                        videoUrlSlot6,
                        videoImageCoverSlot6
                    ),
                    null
                )
            }
            "slider" -> {
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot6!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot6,
                        oneImageLinkIdPrivateSlot6,
                        oneImageLinkIdSlot6,
                        oneImageSlot6,
                        oneImageSlot6,
                        countdown = null,
                        slide = HomeSlideConfig(
                            sliderArrowsNavSlot6,
                            sliderBulletsNavSlot6,
                            sliderAutoplaySlot6,
                            sanitizeSlideContentJsonResponse(sliderContentSlot6)
                        )
                    ),
                    null
                )
            }
            "countdown" -> {
                // countdownDateSlot6 is parsed leniently in the default time zone, like the other
                // slots.
                val timer = SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    Locale.getDefault()
                ).parse(countdownDateSlot6)

                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot6!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot6,
                        oneImageLinkIdPrivateSlot6,
                        oneImageLinkIdSlot6,
                        oneImageSlot6,
                        oneImageSlot6,
                        countdown = Countdown(
                            timer = timer,
                            image = countdownBackgroundImageSlot6,
                            link = countdownLinkIdSlot6,
                            type = countdownTypeLinkIdSlot6,
                            custom = sanitizeCountdownJsonResponse(countdownCustomSlot6)
                        )
                    ),
                    null
                )
            }
        }
    }

    // TOP 7
    if (layoutTypeSlot7 != null) {
        // Slot 7 uses the Slot7 fields with the same branches as every other slot.
        when (layoutTypeSlot7) {
            "twoImagesMedium", "twoImagesSmall" -> {
                // Row 1 col 1
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot7!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot7,
                        oneImageLinkIdPrivateSlot7,
                        oneImageLinkIdSlot7,
                        oneImageSlot7,
                        oneImageSlot7
                    ),
                    // Row 1 col 2
                    toHomeLayoutResource(
                        twoImageTypeLinkIdSlot7,
                        twoImageLinkIdPrivateSlot7,
                        twoImageLinkIdSlot7,
                        twoImageSlot7,
                        twoImageSlot7
                    )
                )
            }
            "recentlyView" -> {
                homeLayouts = homeLayouts + HomeLayout(
                    line = layoutTypeSlot7!!,
                    homeLayoutResources = emptyList()
                )
            }
            "oneImageTall", "oneImageWide", "oneImageXL", "oneImageBanner" -> {
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot7!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot7,
                        oneImageLinkIdPrivateSlot7,
                        oneImageLinkIdSlot7,
                        oneImageSlot7,
                        oneImageSlot7
                    ),
                    null
                )
            }
            "video" -> {
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot7!!,
                    toHomeLayoutResource(
                        videoTypeLinkIdSlot7,
                        videoLinkIdPrivateSlot7,
                        videoLinkIdSlot7,
                        videoUrlSlot7,
                        videoImageCoverSlot7
                    ),
                    null
                )
            }
            "slider" -> {
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot7!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot7,
                        oneImageLinkIdPrivateSlot7,
                        oneImageLinkIdSlot7,
                        oneImageSlot7,
                        oneImageSlot7,
                        countdown = null,
                        slide = HomeSlideConfig(
                            sliderArrowsNavSlot7,
                            sliderBulletsNavSlot7,
                            sliderAutoplaySlot7,
                            sanitizeSlideContentJsonResponse(sliderContentSlot7)
                        )
                    ),
                    null
                )
            }
            "countdown" -> {
                // A ParseException from countdownDateSlot7 escapes this function, and slots 8 to
                // 10 are never mapped.
                val timer = SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    Locale.getDefault()
                ).parse(countdownDateSlot7)

                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot7!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot7,
                        oneImageLinkIdPrivateSlot7,
                        oneImageLinkIdSlot7,
                        oneImageSlot7,
                        oneImageSlot7,
                        countdown = Countdown(
                            timer = timer,
                            image = countdownBackgroundImageSlot7,
                            link = countdownLinkIdSlot7,
                            type = countdownTypeLinkIdSlot7,
                            custom = sanitizeCountdownJsonResponse(countdownCustomSlot7)
                        )
                    ),
                    null
                )
            }
        }
    }

    // TOP 8
    if (layoutTypeSlot8 != null) {
        // Slot 8 uses the Slot8 fields. Its two-image branch pairs the oneImage and twoImage
        // fields in that order.
        when (layoutTypeSlot8) {
            "twoImagesMedium", "twoImagesSmall" -> {
                // Row 1 col 1
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot8!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot8,
                        oneImageLinkIdPrivateSlot8,
                        oneImageLinkIdSlot8,
                        oneImageSlot8,
                        oneImageSlot8
                    ),
                    // Row 1 col 2
                    toHomeLayoutResource(
                        twoImageTypeLinkIdSlot8,
                        twoImageLinkIdPrivateSlot8,
                        twoImageLinkIdSlot8,
                        twoImageSlot8,
                        twoImageSlot8
                    )
                )
            }
            "recentlyView" -> {
                homeLayouts = homeLayouts + HomeLayout(
                    line = layoutTypeSlot8!!,
                    homeLayoutResources = emptyList()
                )
            }
            "oneImageTall", "oneImageWide", "oneImageXL", "oneImageBanner" -> {
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot8!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot8,
                        oneImageLinkIdPrivateSlot8,
                        oneImageLinkIdSlot8,
                        oneImageSlot8,
                        oneImageSlot8
                    ),
                    null
                )
            }
            "video" -> {
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot8!!,
                    toHomeLayoutResource(
                        videoTypeLinkIdSlot8,
                        videoLinkIdPrivateSlot8,
                        videoLinkIdSlot8,
                        videoUrlSlot8,
                        videoImageCoverSlot8
                    ),
                    null
                )
            }
            "slider" -> {
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot8!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot8,
                        oneImageLinkIdPrivateSlot8,
                        oneImageLinkIdSlot8,
                        oneImageSlot8,
                        oneImageSlot8,
                        countdown = null,
                        slide = HomeSlideConfig(
                            sliderArrowsNavSlot8,
                            sliderBulletsNavSlot8,
                            sliderAutoplaySlot8,
                            sanitizeSlideContentJsonResponse(sliderContentSlot8)
                        )
                    ),
                    null
                )
            }
            "countdown" -> {
                // countdownDateSlot8 follows the same parse rules as slot 1.
                val timer = SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    Locale.getDefault()
                ).parse(countdownDateSlot8)

                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot8!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot8,
                        oneImageLinkIdPrivateSlot8,
                        oneImageLinkIdSlot8,
                        oneImageSlot8,
                        oneImageSlot8,
                        countdown = Countdown(
                            timer = timer,
                            image = countdownBackgroundImageSlot8,
                            link = countdownLinkIdSlot8,
                            type = countdownTypeLinkIdSlot8,
                            custom = sanitizeCountdownJsonResponse(countdownCustomSlot8)
                        )
                    ),
                    null
                )
            }
        }
    }

    // TOP 9
    if (layoutTypeSlot9 != null) {
        // Slot 9 uses the Slot9 fields with the same branches.
        when (layoutTypeSlot9) {
            "twoImagesMedium", "twoImagesSmall" -> {
                // Row 1 col 1
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot9!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot9,
                        oneImageLinkIdPrivateSlot9,
                        oneImageLinkIdSlot9,
                        oneImageSlot9,
                        oneImageSlot9
                    ),
                    // Row 1 col 2
                    toHomeLayoutResource(
                        twoImageTypeLinkIdSlot9,
                        twoImageLinkIdPrivateSlot9,
                        twoImageLinkIdSlot9,
                        twoImageSlot9,
                        twoImageSlot9
                    )
                )
            }
            "recentlyView" -> {
                homeLayouts = homeLayouts + HomeLayout(
                    line = layoutTypeSlot9!!,
                    homeLayoutResources = emptyList()
                )
            }
            "oneImageTall", "oneImageWide", "oneImageXL", "oneImageBanner" -> {
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot9!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot9,
                        oneImageLinkIdPrivateSlot9,
                        oneImageLinkIdSlot9,
                        oneImageSlot9,
                        oneImageSlot9
                    ),
                    null
                )
            }
            "video" -> {
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot9!!,
                    toHomeLayoutResource(
                        videoTypeLinkIdSlot9,
                        videoLinkIdPrivateSlot9,
                        videoLinkIdSlot9,
                        videoUrlSlot9,
                        videoImageCoverSlot9
                    ),
                    null
                )
            }
            "slider" -> {
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot9!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot9,
                        oneImageLinkIdPrivateSlot9,
                        oneImageLinkIdSlot9,
                        oneImageSlot9,
                        oneImageSlot9,
                        countdown = null,
                        slide = HomeSlideConfig(
                            sliderArrowsNavSlot9,
                            sliderBulletsNavSlot9,
                            sliderAutoplaySlot9,
                            sanitizeSlideContentJsonResponse(sliderContentSlot9)
                        )
                    ),
                    null
                )
            }
            "countdown" -> {
                // countdownDateSlot9 is read with a literal 'Z' in the default time zone, and a
                // mismatch ends the mapping.
                val timer = SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    Locale.getDefault()
                ).parse(countdownDateSlot9)

                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot9!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot9,
                        oneImageLinkIdPrivateSlot9,
                        oneImageLinkIdSlot9,
                        oneImageSlot9,
                        oneImageSlot9,
                        countdown = Countdown(
                            timer = timer,
                            image = countdownBackgroundImageSlot9,
                            link = countdownLinkIdSlot9,
                            type = countdownTypeLinkIdSlot9,
                            custom = sanitizeCountdownJsonResponse(countdownCustomSlot9)
                        )
                    ),
                    null
                )
            }
        }
    }

    // TOP 10
    if (layoutTypeSlot10 != null) {
        // Slot 10 is the last slot, so its entry, if any, ends the list.
        when (layoutTypeSlot10) {
            "twoImagesMedium", "twoImagesSmall" -> {
                // Row 1 col 1
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot10!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot10,
                        oneImageLinkIdPrivateSlot10,
                        oneImageLinkIdSlot10,
                        oneImageSlot10,
                        oneImageSlot10
                    ),
                    // Row 1 col 2
                    toHomeLayoutResource(
                        twoImageTypeLinkIdSlot10,
                        twoImageLinkIdPrivateSlot10,
                        twoImageLinkIdSlot10,
                        twoImageSlot10,
                        twoImageSlot10
                    )
                )
            }
            "recentlyView" -> {
                homeLayouts = homeLayouts + HomeLayout(
                    line = layoutTypeSlot10!!,
                    homeLayoutResources = emptyList()
                )
            }
            "oneImageTall", "oneImageWide", "oneImageXL", "oneImageBanner" -> {
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot10!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot10,
                        oneImageLinkIdPrivateSlot10,
                        oneImageLinkIdSlot10,
                        oneImageSlot10,
                        oneImageSlot10
                    ),
                    null
                )
            }
            "video" -> {
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot10!!,
                    toHomeLayoutResource(
                        videoTypeLinkIdSlot10,
                        videoLinkIdPrivateSlot10,
                        videoLinkIdSlot10,
                        videoUrlSlot10,
                        videoImageCoverSlot10
                    ),
                    null
                )
            }
            "slider" -> {
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot10!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot10,
                        oneImageLinkIdPrivateSlot10,
                        oneImageLinkIdSlot10,
                        oneImageSlot10,
                        oneImageSlot10,
                        countdown = null,
                        slide = HomeSlideConfig(
                            sliderArrowsNavSlot10,
                            sliderBulletsNavSlot10,
                            sliderAutoplaySlot10,
                            sanitizeSlideContentJsonResponse(sliderContentSlot10)
                        )
                    ),
                    null
                )
            }
            "countdown" -> {
                // A ParseException from countdownDateSlot10 still discards every entry built for
                // slots 1 to 9.
                val timer = SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    Locale.getDefault()
                ).parse(countdownDateSlot10)

                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot10!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot10,
                        oneImageLinkIdPrivateSlot10,
                        oneImageLinkIdSlot10,
                        oneImageSlot10,
                        oneImageSlot10,
                        countdown = Countdown(
                            timer = timer,
                            image = countdownBackgroundImageSlot10,
                            link = countdownLinkIdSlot10,
                            type = countdownTypeLinkIdSlot10,
                            custom = sanitizeCountdownJsonResponse(countdownCustomSlot10)
                        )
                    ),
                    null
                )
            }
        }
    }

    // The list is empty when every slot is null or holds an unknown type, and callers get no sign
    // of which slots were skipped.
    return homeLayouts
}
