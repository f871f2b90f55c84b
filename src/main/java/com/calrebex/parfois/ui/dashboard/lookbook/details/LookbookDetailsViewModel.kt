/*
 * Backs a lookbook detail screen: it loads all lookbooks through a use case, keeps the one whose
 * key matches, and publishes loading, success or failure states through model. Once a lookbook is
 * current, computeRelativeCoordinates downloads each slot image and rewrites that lookbook's
 * hotspot pixel positions as fractions of the image size. Per-image load flags and a
 * sliced-lookbook flag are combined into informationLoadStatus, which is true only when both are
 * true. Two index helpers convert between a flat hotspot index across slots and a slot/hotspot
 * pair. The public setters use setValue and so must run on the main thread, while model is updated
 * with postValue.
 */
package com.calrebex.parfois.ui.dashboard.lookbook.details

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.server.genericsite.response.HotspotXYCoordinates
import com.calrebex.parfois.data.usecases.basket.GetBasketQuantityUseCase
import com.calrebex.parfois.data.usecases.lookbook.GetLookbooksUseCase
import com.calrebex.parfois.domain.Lookbook
import com.calrebex.parfois.domain.LookbookSlot

import kotlinx.coroutines.launch

import timber.log.Timber

import javax.inject.Inject

class LookbookDetailsViewModel @Inject constructor(
    private val getLookbooksUseCase: GetLookbooksUseCase,
    private val getBasketQuantityUseCase: GetBasketQuantityUseCase
) : ViewModel() {

    /**
     * Updated with postValue, so it can be set from any thread; if several posts arrive before the
     * main thread runs, observers see only the latest.
     */
    private val _model = MutableLiveData<UiModel>()
    val model: LiveData<UiModel> = _model

    /**
     * Holds the current displayed [Lookbook] inside LookbookList.
     */
    private val _currentLookbook = MutableLiveData(Lookbook("", emptyList()))
    val currentLookbook: LiveData<Lookbook> get() = _currentLookbook
    /**
     * Starts at -1 and changes only through setCurrentItem.
     */
    private val _currentItem = MutableLiveData(-1)
    val currentItem: LiveData<Int> get() = _currentItem
    fun setCurrentItem(currentItem: Int) { _currentItem.value = currentItem }

    /**
     * Holds only the [LookbookSlot]s that have at least one hotspot, which means
     * at least one hotspot dot needs to be painted for the Lookbook detail.
     */
    val slicedSlotsForHotspots = arrayListOf<LookbookSlot>()
    /**
     * Holds originalSlotsIndexes of the [slicedSlotsForHotspots] that
     * have at least one hotspot in the [_currentLookbook]
     */
    val slicedSlotsForHotspotsIndexes = arrayListOf<Int>()

    /**
     * Keyed by slot index; the map is mutated in place, so observers receive the same map instance
     * on every emission.
     */
    private val _relativeCoordinatesList = MutableLiveData<MutableMap<Int, Pair<Float, Float>>>(mutableMapOf())
    val coordinates: LiveData<MutableMap<Int, Pair<Float, Float>>> get() = _relativeCoordinatesList
    fun addCoordinates(index : Int, xRelative : Float, yRelative : Float) {
        // value!! is non-null because the field starts with an empty map; reassigning the same
        // instance on the next line is what notifies observers, since mutating the map alone emits
        // nothing.
        _relativeCoordinatesList.value!![index] = Pair(xRelative, yRelative)
        _relativeCoordinatesList.value = _relativeCoordinatesList.value
    }

    private val _imageLoadStatus = MutableLiveData<HashMap<Int, Boolean>>(hashMapOf())
    fun updateImageLoadStatus(index: Int, loaded: Boolean){
        _imageLoadStatus.value?.put(index, loaded)
        // Recomputes the AND over every recorded flag after each update, so one false keeps
        // allImagesLoaded false. Example: {0: true, 1: false} gives false, and
        // updateImageLoadStatus(1, true) then gives true. Only indexes reported so far count.
        var allImagesLoadedReactive = true
        _imageLoadStatus.value?.values?.forEach {
            allImagesLoadedReactive = allImagesLoadedReactive && it
        }
        _allImagesWereLoaded.value = allImagesLoadedReactive
    }
    val imageLoadStatus: LiveData<HashMap<Int, Boolean>> get() = _imageLoadStatus

    private val _allImagesWereLoaded = MutableLiveData(false)
    val allImagesLoaded: LiveData<Boolean> get() = _allImagesWereLoaded

    private val _slicedLookbookFinishedCreating = MutableLiveData(false)
    private val slicedLookBookFinishedCreating: LiveData<Boolean> get() = _slicedLookbookFinishedCreating

    fun setSlicedLookbookFinishedCreating(finished: Boolean){
        _slicedLookbookFinishedCreating.value = finished
    }

    /**
     * The lookbook must have the same slots as the current lookbook, because results are written
     * into _currentLookbook by the same slot and hotspot indexes. Each load completes
     * asynchronously, so slots can finish in any order.
     */
    fun computeRelativeCoordinates(context: Context, lookbook: Lookbook){
        lookbook.slots.forEachIndexed { index, slot ->
            Glide.with(context)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .load(slot.imageUrl)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        val intrinsicWidth = resource.width
                        val intrinsicHeight = resource.height

                        // Slots without hotspots are skipped and get no entry in coordinates.
                        if (slot.lookbookHotspotCoordinates.isNotEmpty()) {
                            var xRelative: Float
                            var yRelative: Float
                            var xCoordinate: Float
                            var yCoordinate: Float
                            slot.lookbookHotspotCoordinates.forEachIndexed { hotspotIndex, hotspot ->
                                xCoordinate = hotspot.coordinates.xCoordinate.toFloat()
                                yCoordinate = hotspot.coordinates.yCoordinate.toFloat()

                                // x may equal the width but y must be below the height; points
                                // outside keep their original values. Example: on a 1080×1350
                                // bitmap a hotspot at (540, 675) becomes ("0.5", "0.5").
                                if (intrinsicWidth >= xCoordinate && intrinsicHeight > yCoordinate) {
                                    xRelative = xCoordinate / intrinsicWidth.toFloat()
                                    yRelative = yCoordinate / intrinsicHeight.toFloat()
                                    _currentLookbook.value!!.slots[index].lookbookHotspotCoordinates[hotspotIndex].coordinates =
                                        HotspotXYCoordinates(xRelative.toString(), yRelative.toString())
                                }
                            }
                            // Records (0, 0) for this slot once all its hotspots are processed,
                            // which fires coordinates observers; the converted values themselves
                            // live in currentLookbook.
                            addCoordinates(index, 0.0f, 0.0f)
                        }
                    }
                    override fun onLoadCleared(placeholder: Drawable?) { /* Do Nothing. */ }
                })
        }
    }

    fun getLookbookDetail(keyValueString: String) {
        // Loading is posted before the coroutine starts; the request is cancelled with
        // viewModelScope when the ViewModel is cleared.
        _model.postValue(UiModel.Loading)
        viewModelScope.launch {
            getLookbooksUseCase().either({ handleFailure(it) }, { handleLookbookSuccess(it, keyValueString) })
        }
    }

    /**
     * Returns the use case's value directly, so null passes through to the caller.
     */
    fun getBagCounter(): Int? = getBasketQuantityUseCase.invoke()

    private fun handleLookbookSuccess(lookbookList: List<Lookbook>, keyValueString: String) {
        var lookbookDetails: Lookbook? = null
        // If several lookbooks share the key, the last one wins. If none match, a failure is
        // posted.
        lookbookList.forEach {
            if (it.keyValueString == keyValueString)
                lookbookDetails = it
        }
        if (lookbookDetails != null) {
            // When the key matches, the existing lookbook object is kept, so hotspot coordinates
            // already rewritten in it are not replaced by the reloaded ones.
            if (lookbookDetails!!.keyValueString != _currentLookbook.value!!.keyValueString) {
                _currentLookbook.value = lookbookDetails!!
            }
            _model.postValue(UiModel.SuccessLookbookDetail(lookbookDetail = lookbookDetails!!))
        } else {
            _model.postValue(UiModel.Failure())
        }
    }

    private fun handleFailure(failure: Failure) {
        // This matches on the failure's string form. A ServerErrorWithBody without either token
        // marker is handled as a generic error.
        if ("$failure".contains("ServerErrorWithBody")) {
            if ((failure as Failure.ServerErrorWithBody).body.contains("ExpiredTokenException") ||
                    failure.body.contains("InvalidAccessTokenException"))
                _model.postValue(UiModel.Failure.ExpiredToken)
            else
                _model.postValue(handleError(failure))
        } else {
            val error = handleError(failure)
            _model.postValue(error)
        }
    }

    /**
     * Only NetworkConnectionError maps to NetworkError; every other failure, including a server
     * error without a token marker, becomes CantCreateUser.
     */
    private fun handleError(failure: Failure) =
        when (failure) {
            is Failure.NetworkConnectionError -> UiModel.Failure.NetworkError
            else -> UiModel.Failure.CantCreateUser
        }

    sealed class UiModel {
        data class SuccessLookbookDetail(val lookbookDetail: Lookbook) : UiModel()
        /**
         * CantCreateUser, NetworkError and ExpiredToken are nested in Failure but extend UiModel
         * directly, so an `is UiModel.Failure` check matches only this data class and none of
         * them.
         */
        data class Failure(val message: String? = null) : UiModel() {
            object CantCreateUser : UiModel()
            object NetworkError : UiModel()
            object ExpiredToken : UiModel()
        }
        object Loading : UiModel()
    }

    /**
     * Observes each boolean [LiveData] in [listOfLiveData] and returns the AND result
     */
    private fun liveDataLogicAND(listOfLiveData: List<LiveData<Boolean>>): LiveData<Boolean> {
        // Each change of any source re-evaluates all sources; MediatorLiveData subscribes to its
        // sources only while it is itself observed.
        val result = MediatorLiveData<Boolean>()
        val andLogic = Observer<Boolean> {
            var anyCustomConditionNotFulFilled = false
            if(listOfLiveData.isNotEmpty()){
                for (mLiveData in listOfLiveData) {
                    // A null value counts as not fulfilled, like false.
                    if (mLiveData.value != true) {
                        anyCustomConditionNotFulFilled = true
                        break
                    }
                }
            }
            // An empty list would yield true, but with no sources added nothing would ever trigger
            // it.
            result.value = !anyCustomConditionNotFulFilled
        }
        for (mLiveData in listOfLiveData) result.addSource(mLiveData, andLogic)
        return result
    }

    /**
     * Must stay declared below _allImagesWereLoaded and _slicedLookbookFinishedCreating:
     * properties initialize in order, and the getters would otherwise hand null to addSource.
     */
    val informationLoadStatus: LiveData<Boolean> = liveDataLogicAND(
        listOf(allImagesLoaded, slicedLookBookFinishedCreating)
    )

    /**
     * Returns the hotspot index across the sliced slots: the number of entries in
     * [slicedSlotsForHotspotsIndexes] lower than [position] plus [hotspotPosition]
     * (negative values count as 0).
     */
    fun getActualHotspotIndex(position: Int, hotspotPosition: Int): Int {
        // Both branches count the same entries; a negative hotspotPosition just contributes 0.
        // Example: with indexes [0, 2, 5] and position 4, hotspotPosition 1 gives 2 + 1 = 3, and
        // hotspotPosition -1 gives 2.
        return if(hotspotPosition < 0){ // It can come -1 for example at the left of "1" through the scroll
            var rightCountFromRightOfPivot = 0
            slicedSlotsForHotspotsIndexes.forEach {
                if (it < position) rightCountFromRightOfPivot++
            }
            0 + rightCountFromRightOfPivot
        } else {
            var rightCountFromRightOfPivot = 0
            slicedSlotsForHotspotsIndexes.forEach {
                if (it < position) rightCountFromRightOfPivot++
            }
            hotspotPosition + rightCountFromRightOfPivot
        }
    }

    /**
     * Returns a [Pair] object, so the first value is the original slot index and the
     * second one is the original hotspot index in that slot.
     */
    fun getOriginalPositionAndHotspotIndexes(currentHotspotIndex: Int): Pair<Int, Int>{
        var originalSlotIndex = 0
        var originalHotspotIndex = 0

        var slotFound = false
        var currentHotSpotCounter = 0
        var hotspotFound: Boolean
        val target = currentHotspotIndex

        // Walks the slots in order, counting hotspots until the counter equals the target; once
        // found, later slots are skipped. Example: with hotspot counts [2, 0, 3] and target 3, the
        // counter reaches 3 at slot 2, hotspot 1, giving (2, 1).
        _currentLookbook.value!!.slots.forEachIndexed { indexOfSlot, slot ->
            hotspotFound = false
            if(!slotFound){
                // Reset
                originalHotspotIndex = 0
                slot.lookbookHotspotCoordinates.forEachIndexed { indexOfHotspot, _ ->
                    Timber.d("Target: $target, current slot: $indexOfSlot, current hotspot: $indexOfHotspot")
                    if(!hotspotFound){
                        if(currentHotSpotCounter == target){
                            originalSlotIndex = indexOfSlot
                            originalHotspotIndex = indexOfHotspot
                            slotFound = true
                            hotspotFound = true
                        }else{
                            // The counter advances only on a miss, so it always equals the number
                            // of hotspots already passed.
                            currentHotSpotCounter++
                        }
                        originalHotspotIndex = indexOfHotspot
                    }
                }
            }
        }
        return Pair(originalSlotIndex, originalHotspotIndex)
    }
}
