/*
 * Loads lookbooks through the use case and publishes the outcome as UiModel values. Each
 * getLookbooks call posts Loading and starts a coroutine in viewModelScope, which is cancelled
 * when the ViewModel is cleared. That coroutine then posts either the list or a failure state.
 */
package com.calrebex.parfois.ui.dashboard.lookbook

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.usecases.lookbook.GetLookbooksUseCase
import com.calrebex.parfois.domain.Lookbook
import javax.inject.Inject
import kotlinx.coroutines.launch

class LookbookViewModel
@Inject
constructor(
  private val getLookbooksUseCase: GetLookbooksUseCase
) : ViewModel() {

  sealed class UiModel {
    object Loading : UiModel()
    data class SuccessLookbook(val lookbookList: List<Lookbook>) : UiModel()

    /**
     * NetworkError, ExpiredToken and CantCreateUser are nested here but extend UiModel directly,
     * so a check for UiModel.Failure matches only this message-carrying class.
     */
    data class Failure(val message: String? = null) : UiModel() {
      object NetworkError : UiModel()
      object ExpiredToken : UiModel()
      object CantCreateUser : UiModel()
    }
  }

  private val _model = MutableLiveData<UiModel>()
  val model: LiveData<UiModel> = _model

  fun getLookbooks() {
    // postValue keeps only the latest pending value, so Loading can be dropped if the result is
    // posted before the main thread delivers it.
    _model.postValue(UiModel.Loading)
    viewModelScope.launch {
      val result = getLookbooksUseCase()
      result.either(::handleFailure, ::handleLookbookSuccess)
    }
  }

  private fun handleLookbookSuccess(lookbookList: List<Lookbook>) {
    _model.postValue(UiModel.SuccessLookbook(lookbookList))
  }

  // Server errors with a body that signal an expired or invalid token are reported as ExpiredToken
  private fun handleFailure(failure: Failure) {
    // The branch is chosen by the failure's toString text, and only then is it cast to read the
    // body.
    when {
      // Any other ServerErrorWithBody failure is mapped through handleError.
      failure.toString()
          .contains("ServerErrorWithBody") -> when {
        (failure as Failure.ServerErrorWithBody).body.contains("ExpiredTokenException") ||
            failure.body.contains("InvalidAccessTokenException") -> _model.postValue(
            UiModel.Failure.ExpiredToken)
        else -> _model.postValue(handleError(failure))
      }
      else -> _model.postValue(handleError(failure))
    }
  }

  // Every failure other than a network connection error becomes CantCreateUser.
  private fun handleError(failure: Failure): UiModel = when (failure) {
    is Failure.NetworkConnectionError -> UiModel.Failure.NetworkError
    else -> UiModel.Failure.CantCreateUser
  }
}
