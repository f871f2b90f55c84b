/*
 * Drives the password-reset screen. sendResetPassword posts Loading, reads the email held in
 * userReset, runs the use case in viewModelScope, and then posts SuccessReset. The screen observes
 * model to switch between these states.
 */
package com.calrebex.parfois.ui.dashboard.account.login.reset

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calrebex.parfois.data.functional.fold
import com.calrebex.parfois.data.usecases.auth.SendResetPasswordUseCase
import com.calrebex.parfois.domain.UserRegister

import javax.inject.Inject

import kotlinx.coroutines.launch

class ResetViewModel @Inject constructor(
    private val sendResetPasswordUseCase: SendResetPasswordUseCase
    ) : ViewModel() {

    /**
     * The email must be set here before sendResetPassword is called, because it is read only at
     * that moment.
     */
    val userReset = UserRegister()

    private var _model = MutableLiveData<UiModel>()
    val model: LiveData<UiModel> = _model

    fun sendResetPassword() {
        // Loading is posted before the coroutine starts, so it comes before SuccessReset.
        _model.postValue(UiModel.Loading)
        viewModelScope.launch {
            // Failure and success both end in the success state
            sendResetPasswordUseCase.invoke(userReset.email.get().toString()).fold(
                { handleSuccessReset() },
                { handleSuccessReset() }
            )
        }
    }

    private fun handleSuccessReset() { _model.postValue(UiModel.SuccessReset) }

    /**
     * Only these two states exist, so no error state ever reaches observers.
     */
    sealed class UiModel {
        object Loading : UiModel()
        object SuccessReset : UiModel()
    }
}
