/*
 * Backs a web view screen that completes an online order and reads store settings. confirmOrder
 * posts Loading, sends the link id, order number and token to the order update use case, then
 * clears the local basket whatever the outcome and posts SuccessDeleteLocalBasket through model.
 * The other methods read the basket count and current locale, push a locale to the Marketing Cloud
 * SDK, and check the country code.
 */
package com.calrebex.parfois.ui.dashboard.account.webview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calrebex.parfois.data.extension.splitLocaleCountry
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.calrebex.parfois.data.server.demandwarestore.request.StatusPaymentRequest
import com.calrebex.parfois.data.usecases.account.UpdateOnlineOrderUseCase
import com.calrebex.parfois.data.usecases.basket.DeleteLocalBasketUseCase
import com.calrebex.parfois.data.usecases.basket.GetBasketQuantityUseCase
import com.calrebex.parfois.data.usecases.basket.SaveBasketQuantityUseCase
import com.calrebex.parfois.data.usecases.country.GetCurrentCountryUseCase
import com.calrebex.parfois.domain.StatusPayment
import javax.inject.Inject
import kotlinx.coroutines.launch

class WebViewViewModel @Inject constructor(
        private val saveBasketQuantityUseCase: SaveBasketQuantityUseCase,
        private val deleteLocalBasketUseCase: DeleteLocalBasketUseCase,
        private val updateOnlineOrderUseCase: UpdateOnlineOrderUseCase,
        private val getBasketQuantityUseCase: GetBasketQuantityUseCase,
        private val getCurrentCountryUseCase: GetCurrentCountryUseCase
) : ViewModel() {

    private val _model = MutableLiveData<UiModel>()
    val model: LiveData<UiModel> = _model

    sealed class UiModel {
        data class SuccessDeleteLocalBasket(val statusPayment: StatusPayment?,
                                            val linkId: String) : UiModel()

        object Loading : UiModel()
    }

    fun confirmOrder(linkId: String, orderNo: String?, orderToken: String?) {

        // Posted before the coroutine starts, so observers see Loading until the update returns.
        _model.postValue(UiModel.Loading)

        viewModelScope.launch {
            val updateOnlineOrderResult = updateOnlineOrderUseCase.invoke(
                    params = StatusPaymentRequest(linkId, orderNo, orderToken)
            )
            // Both branches clear the basket, so a failed update still ends the flow; only the
            // right branch carries a payment status, and the left passes null.
            updateOnlineOrderResult.either(fnL = {
                deleteLocalBasket(null, linkId)
            },
                    fnR = {
                        deleteLocalBasket(it, linkId)
                    })
        }
    }

    private fun deleteLocalBasket(statusPayment: StatusPayment?, linkId: String) {
        deleteLocalBasketUseCase.invoke()
        // Resets the stored bag count to zero so that getBagCounter matches the emptied basket.
        saveBasketQuantityUseCase.invoke(0)
        _model.postValue(UiModel.SuccessDeleteLocalBasket(statusPayment, linkId))
    }

    fun getBagCounter(): Int? = getBasketQuantityUseCase.invoke()

    fun getLocale(): String {
        // Falls back to "es_ES" when there is no current country or its locale is null.
        return getCurrentCountryUseCase.invoke()?.locale ?: "es_ES"
    }

    fun setMarketingCloudLocale(locale: String) {
        MarketingCloudSdk.requestSdk { sdk ->
            sdk.registrationManager.edit().also { editor ->
                editor.setAttribute("Locale_n", locale)
                editor.commit()
            }
        }
    }

    fun multibankAvailable() : Boolean {
        // A null locale still reaches splitLocaleCountry, because the safe call yields null rather
        // than skipping the extension call.
        val countryCode = getCurrentCountryUseCase.invoke()?.locale.splitLocaleCountry()
        return countryCode == "PT"
    }
}
