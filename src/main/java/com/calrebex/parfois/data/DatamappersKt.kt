package com.calrebex.parfois.data

import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.calrebex.parfois.data.server.genericsite.response.LookbookHotspot
import com.calrebex.parfois.data.server.genericsite.response.SalesForceCountry
import com.calrebex.parfois.data.server.genericsite.response.SalesForceLookbook
import com.calrebex.parfois.domain.Country
import com.calrebex.parfois.domain.Lookbook
import com.calrebex.parfois.domain.LookbookSlot
import timber.log.Timber

// One Country per supported locale of the Salesforce country.
fun SalesForceCountry.toDomainCountry(): List<Country> =
  supportedLocales.map {
    // Several values fill two argument positions each. Only the fifth argument changes from one
    // locale to the next. An empty supportedLocales gives an empty list.
    Country(
      id,
      countryName,
      languageName,
      currency,
      it,
      siteId,
      countryName,
      languageName,
      id,
      priceBooks,
      supportedLocales,
      priority,
      countryLatitude,
      countryLongitude,
      prefixPhone,
    )
  }

fun SalesForceCountry.toDomainCountrySimple() =
  Country(
    id,
    countryName,
    languageName,
    currency,
    "",
    siteId,
    countryName,
    languageName,
    id,
    priceBooks,
    supportedLocales,
    priority,
    countryLatitude,
    countryLongitude,
    prefixPhone,
  )

// region Lookbook
fun SalesForceLookbook.toDomainLookbook(): Lookbook {
  // Slots keep the order imageUrl1 to imageUrl25, and an absent URL is skipped, so a slot's list
  // index need not match its field number. Hotspots whose URL is null are dropped with it.
  val lookbookSlotList = mutableListOf<LookbookSlot>()

  imageUrl1?.let { url ->
    lookbookSlotList.add(LookbookSlot(url, listOf()).also {
      // Hotspots are set after the slot is built, so a null hotspots field leaves the empty list
      // passed to the constructor.
      hotspots1?.let { hotspots ->
        it.lookbookHotspotCoordinates = sanitizeJsonResponse(hotspots)
      }
    } )
  }
  imageUrl2?.let { url ->
    lookbookSlotList.add(LookbookSlot(url, listOf()).also {
      hotspots2?.let { hotspots ->
        it.lookbookHotspotCoordinates = sanitizeJsonResponse(hotspots)
      }
    } )
  }
  imageUrl3?.let { url ->
    lookbookSlotList.add(LookbookSlot(url, listOf()).also {
      hotspots3?.let { hotspots ->
        it.lookbookHotspotCoordinates = sanitizeJsonResponse(hotspots)
      }
    } )
  }
  imageUrl4?.let { url ->
    lookbookSlotList.add(LookbookSlot(url, listOf()).also {
      hotspots4?.let { hotspots ->
        it.lookbookHotspotCoordinates = sanitizeJsonResponse(hotspots)
      }
    } )
  }
  imageUrl5?.let { url ->
    lookbookSlotList.add(LookbookSlot(url, listOf()).also {
      hotspots5?.let { hotspots ->
        it.lookbookHotspotCoordinates = sanitizeJsonResponse(hotspots)
      }
    } )
  }
  imageUrl6?.let { url ->
    lookbookSlotList.add(LookbookSlot(url, listOf()).also {
      hotspots6?.let { hotspots ->
        it.lookbookHotspotCoordinates = sanitizeJsonResponse(hotspots)
      }
    } )
  }
  imageUrl7?.let { url ->
    lookbookSlotList.add(LookbookSlot(url, listOf()).also {
      hotspots7?.let { hotspots ->
        it.lookbookHotspotCoordinates = sanitizeJsonResponse(hotspots)
      }
    } )
  }
  imageUrl8?.let { url ->
    lookbookSlotList.add(LookbookSlot(url, listOf()).also {
      hotspots8?.let { hotspots ->
        it.lookbookHotspotCoordinates = sanitizeJsonResponse(hotspots)
      }
    } )
  }
  imageUrl9?.let { url ->
    lookbookSlotList.add(LookbookSlot(url, listOf()).also {
      hotspots9?.let { hotspots ->
        it.lookbookHotspotCoordinates = sanitizeJsonResponse(hotspots)
      }
    } )
  }
  imageUrl10?.let { url ->
    lookbookSlotList.add(LookbookSlot(url, listOf()).also {
      hotspots10?.let { hotspots ->
        it.lookbookHotspotCoordinates = sanitizeJsonResponse(hotspots)
      }
    } )
  }
  imageUrl11?.let { url ->
    lookbookSlotList.add(LookbookSlot(url, listOf()).also {
      hotspots11?.let { hotspots ->
        it.lookbookHotspotCoordinates = sanitizeJsonResponse(hotspots)
      }
    } )
  }
  imageUrl12?.let { url ->
    lookbookSlotList.add(LookbookSlot(url, listOf()).also {
      hotspots12?.let { hotspots ->
        it.lookbookHotspotCoordinates = sanitizeJsonResponse(hotspots)
      }
    } )
  }
  imageUrl13?.let { url ->
    lookbookSlotList.add(LookbookSlot(url, listOf()).also {
      hotspots13?.let { hotspots ->
        it.lookbookHotspotCoordinates = sanitizeJsonResponse(hotspots)
      }
    } )
  }
  imageUrl14?.let { url ->
    lookbookSlotList.add(LookbookSlot(url, listOf()).also {
      hotspots14?.let { hotspots ->
        it.lookbookHotspotCoordinates = sanitizeJsonResponse(hotspots)
      }
    } )
  }
  imageUrl15?.let { url ->
    lookbookSlotList.add(LookbookSlot(url, listOf()).also {
      hotspots15?.let { hotspots ->
        it.lookbookHotspotCoordinates = sanitizeJsonResponse(hotspots)
      }
    } )
  }
  imageUrl16?.let { url ->
    lookbookSlotList.add(LookbookSlot(url, listOf()).also {
      hotspots16?.let { hotspots ->
        it.lookbookHotspotCoordinates = sanitizeJsonResponse(hotspots)
      }
    } )
  }
  imageUrl17?.let { url ->
    lookbookSlotList.add(LookbookSlot(url, listOf()).also {
      hotspots17?.let { hotspots ->
        it.lookbookHotspotCoordinates = sanitizeJsonResponse(hotspots)
      }
    } )
  }
  imageUrl18?.let { url ->
    lookbookSlotList.add(LookbookSlot(url, listOf()).also {
      hotspots18?.let { hotspots ->
        it.lookbookHotspotCoordinates = sanitizeJsonResponse(hotspots)
      }
    } )
  }
  imageUrl19?.let { url ->
    lookbookSlotList.add(LookbookSlot(url, listOf()).also {
      hotspots19?.let { hotspots ->
        it.lookbookHotspotCoordinates = sanitizeJsonResponse(hotspots)
      }
    } )
  }
  imageUrl20?.let { url ->
    lookbookSlotList.add(LookbookSlot(url, listOf()).also {
      hotspots20?.let { hotspots ->
        it.lookbookHotspotCoordinates = sanitizeJsonResponse(hotspots)
      }
    } )
  }
  imageUrl21?.let { url ->
    lookbookSlotList.add(LookbookSlot(url, listOf()).also {
      hotspots21?.let { hotspots ->
        it.lookbookHotspotCoordinates = sanitizeJsonResponse(hotspots)
      }
    } )
  }
  imageUrl22?.let { url ->
    lookbookSlotList.add(LookbookSlot(url, listOf()).also {
      hotspots22?.let { hotspots ->
        it.lookbookHotspotCoordinates = sanitizeJsonResponse(hotspots)
      }
    } )
  }
  imageUrl23?.let { url ->
    lookbookSlotList.add(LookbookSlot(url, listOf()).also {
      hotspots23?.let { hotspots ->
        it.lookbookHotspotCoordinates =  sanitizeJsonResponse(hotspots)
      }
    } )
  }
  imageUrl24?.let { url ->
    lookbookSlotList.add(LookbookSlot(url, listOf()).also {
      hotspots24?.let { hotspots ->
        it.lookbookHotspotCoordinates =  sanitizeJsonResponse(hotspots)
      }
    } )
  }
  imageUrl25?.let { url ->
    lookbookSlotList.add(LookbookSlot(url, listOf()).also {
      hotspots25?.let { hotspots ->
        it.lookbookHotspotCoordinates =  sanitizeJsonResponse(hotspots)
      }
    } )
  }

  // toList() copies the builder into a separate read-only list, so later changes to
  // lookbookSlotList would not reach the Lookbook.
  return Lookbook(
    lookbookUrlKeyString = keyValueString,
    lookbookSlots = lookbookSlotList.toList()
  )
}

// The hotspot list may arrive as a quoted JSON string with line breaks; strip those before parsing.
fun sanitizeJsonResponse(hotspots: String): List<LookbookHotspot> =
  try {
    // Example: "[{…}]" wrapped in quotes, with CR/LF inside, becomes [{…}] before parsing. The
    // quote-bracket replacements act anywhere in the text, not only at its ends.
    GsonBuilder().create().fromJson<List<LookbookHotspot>>(
      hotspots
        .replace("\r", "")
        .replace("\n", "")
        .replace("\"[", "[")
        .replace("]\"", "]")
        .trim(),
      object : TypeToken<List<LookbookHotspot>>() {}.type
    )
  } catch (e: JsonSyntaxException) {
    // A malformed hotspot string gives that slot no hotspots instead of failing the whole
    // lookbook.
    Timber.e("GSON exception when parsing hotspots. ${e.message}")
    listOf()
  } catch (e: Exception) {
    // Any other failure while parsing is also logged and turned into an empty list, so this
    // function never throws.
    Timber.e("Exception in sanitizeJsonResponse. ${e.message}")
    listOf()
  }
