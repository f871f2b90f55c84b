/*
 * Drives a password-restore screen: check a reset token, send a new password with it, then log in
 * with the saved email and that password. Each public call first posts Loading, then runs one use
 * case in viewModelScope and posts a single outcome to model. Any Failure, a rejected token or a
 * non-"OK" status ends as ExpiredToken. postValue lets these posts happen from any thread.
 */
package com.calrebex.parfois.ui.dashboard.account.login.restore

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.fold
import com.calrebex.parfois.data.usecases.account.GetSavedEmailUseCase
import com.calrebex.parfois.data.usecases.account.RestorePassUseCase
import com.calrebex.parfois.data.usecases.account.VerifyTokenUseCase
import com.calrebex.parfois.data.usecases.auth.DoLoginUseCase
import com.calrebex.parfois.domain.UserRegister
import javax.inject.Inject
import kotlinx.coroutines.launch

class RestoreViewModel @Inject constructor(
    private val restorePasswordUseCase: RestorePassUseCase,
    private val verifyTokenUseCase: VerifyTokenUseCase,
    private val loginUseCase: DoLoginUseCase,
    private val savedEmailUseCase: GetSavedEmailUseCase
) : ViewModel() {

    /**
     * Observers of model see Loading first, then one of these four outcomes for each call.
     */
    sealed class UiModel {
        object Loading : UiModel()
        object SuccessRestore : UiModel()
        object ExpiredToken : UiModel()
        object TokenVerified : UiModel()
        object SuccessLogin : UiModel()
    }

    /**
     * Shared form object that doLogin fills with the email and password before handing it to the
     * login use case.
     */
    val userRestore = UserRegister()

    private val _model = MutableLiveData<UiModel>()
    val model: LiveData<UiModel> get() = _model

    fun verifyToken(token: String) {
        _model.postValue(UiModel.Loading)
        viewModelScope.launch {
            verifyTokenUseCase(token).fold(
                { handleFailure(it) },
                {
                    // A Right of false means the token was checked and rejected, so it is shown
                    // the same as an error.
                    if (it) {
                        handleSuccessVerify()
                    } else {
                        handleFailure(null)
                    }
                }
            )
        }
    }

    fun doLogin(newPass: String) {
        _model.postValue(RestoreViewModel.UiModel.Loading)

        viewModelScope.launch {
            // The email comes from savedEmailUseCase, not from user input.
            userRestore.email.set(savedEmailUseCase())
            userRestore.loginPassword.set(newPass)

            loginUseCase(userRestore).fold(
                { handleSuccessLogin() },
                { handleSuccessLogin() })
        }
    }


    private fun handleSuccessLogin() {
        _model.postValue(RestoreViewModel.UiModel.SuccessLogin)
    }


    fun sendRestorePassword(token: String, password: String) {
        _model.postValue(UiModel.Loading)
        viewModelScope.launch {
            restorePasswordUseCase(token, password).fold(
                { handleFailure(it) },
                {
                    // Only the exact status "OK" counts as success; for example "ok" or "ERROR"
                    // posts ExpiredToken.
                    if (it.status == "OK") {
                        handleSuccessRestore()
                    } else {
                        handleFailure(null)
                    }
                })
        }
    }

    private fun handleSuccessVerify() {
        _model.postValue(UiModel.TokenVerified)
    }

    private fun handleSuccessRestore() {
        _model.postValue(UiModel.SuccessRestore)
    }

    /**
     * Every failure, and the null passed for rejected results, maps to ExpiredToken.
     */
    private fun handleFailure(failure: Failure?) {
        _model.postValue(UiModel.ExpiredToken)
    }

}
