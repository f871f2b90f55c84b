/*
 * Validation for a sign-up, login and password-restore form, made of String extension checks plus
 * an observable form model. Each input ObservableField has a callback that runs a check whenever
 * its text changes, sets the matching valid flag, sets its error field to a single space when
 * invalid or null when valid, and then forces notifications. The aggregate flags validRegister,
 * validLogin and validRestore are built with those flags as dependencies. Each notification
 * therefore re-runs the aggregate's own callback, which stores the AND of its inputs. All flags
 * start false until a field is set.
 */
package com.calrebex.parfois.domain

import android.util.Patterns
import java.util.regex.Pattern
import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

/**
 * Null or blank text such as "   " is rejected, and any other text passes.
 */
fun String?.isValidUsername(): Boolean =
    if (this != null) {
        this.isNotBlank()
    } else false

/**
 * The whole string must match Android's EMAIL_ADDRESS pattern, so leading or trailing spaces make
 * it fail; null is rejected.
 */
fun String?.isValidEmail(): Boolean =
    if (this != null) {
        android.util.Patterns.EMAIL_ADDRESS.matcher(this).matches()
    } else false

/**
 * This is a length check only, needing 8 or more characters; the receiver must be non-null,
 * because !! on a null length throws NullPointerException.
 */
fun String?.isValidLoginPassword(): Boolean {
    return this?.length!! >= 8
}

// At least 8 characters with a digit, a lowercase and an uppercase letter, and no whitespace.
fun String?.isValidPassword(): Boolean {
    // The pattern is compiled on each call. For example, "Passw0rd" passes, "password1" fails
    // because it has no uppercase letter, "Pass w0rd" fails on the space, and "Pa1" is too short.
    val passwordPattern =
        Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=\\S+$).{8,}$")
    return passwordPattern.matcher(this).matches()
}

// The aggregate flags (validRegister, validLogin, validRestore) depend on the single-field flags
// and recompute their value whenever one of those changes.
data class UserRegister constructor(val name: ObservableField<String> = ObservableField(),
                                    val surname: ObservableField<String> = ObservableField(),
                                    val email : ObservableField<String> = ObservableField(),
                                    val password : ObservableField<String> = ObservableField(),
                                    val loginPassword : ObservableField<String> = ObservableField(),
                                    val confirmPassword : ObservableField<String> = ObservableField(),
                                    val validName : ObservableBoolean = ObservableBoolean(),
                                    val validSurname : ObservableBoolean = ObservableBoolean(),
                                    val validEmail : ObservableBoolean = ObservableBoolean(),
                                    val validLoginPassword : ObservableBoolean = ObservableBoolean(),
                                    val validPassword : ObservableBoolean = ObservableBoolean(),
                                    val validConfirmPassword : ObservableBoolean = ObservableBoolean(),
                                    val errorName : ObservableField<String> = ObservableField(),
                                    val errorSurname : ObservableField<String> = ObservableField(),
                                    val errorEmail : ObservableField<String> = ObservableField(),
                                    val errorLoginPassword : ObservableField<String> = ObservableField(),
                                    val errorPassword : ObservableField<String> = ObservableField(),
                                    val errorConfirmPassword : ObservableField<String> = ObservableField(),
                                    val validRegister : ObservableBoolean = ObservableBoolean(validName, validSurname, validEmail, validPassword),
                                    val validLogin : ObservableBoolean = ObservableBoolean(validEmail,validLoginPassword),
                                    val validRestore : ObservableBoolean = ObservableBoolean(validPassword,validConfirmPassword)):BaseObservable() {
    // ObservableField.set notifies only when the new value differs from the old one, so each check
    // runs on real edits and not when the same text is assigned again.
    init {
        name.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // name and surname are checked with isValidField, not isValidUsername.
                if(name.get().isValidField()){
                    validName.set(true)
                    errorName.set(null)
                } else {
                    validName.set(false)
                    // The error is a single space rather than a message, and null clears it.
                    errorName.set(" ")
                }
                // ObservableBoolean.set notifies only on a change, so this explicit notifyChange
                // makes dependent aggregates such as validRegister re-evaluate even when the flag
                // kept its value.
                validName.notifyChange()
                errorName.notifyChange()
            }
        })
        surname.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if(surname.get().isValidField()){
                    validSurname.set(true)
                    errorSurname.set(null)
                } else {
                    validSurname.set(false)
                    errorSurname.set(" ")
                }
                validSurname.notifyChange()
                errorSurname.notifyChange()
            }
        })
        email.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if(email.get().isValidEmail()){
                    validEmail.set(true)
                    errorEmail.set(null)
                } else {
                    validEmail.set(false)
                    errorEmail.set(" ")
                }
                validEmail.notifyChange()
                errorEmail.notifyChange()
            }
        })
        // Login uses the length-only check, not the pattern in isValidPassword.
        loginPassword.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if(loginPassword.get().isValidLoginPassword()){
                    validLoginPassword.set(true)
                    errorLoginPassword.set(null)
                } else {
                    validLoginPassword.set(false)
                    errorLoginPassword.set(" ")
                }
                validLoginPassword.notifyChange()
                errorLoginPassword.notifyChange()
            }
        })
        password.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if(password.get().isValidPassword()){
                    validPassword.set(true)
                    errorPassword.set(null)
                } else {
                    validPassword.set(false)
                    errorPassword.set(" ")
                }
                validPassword.notifyChange()
                errorPassword.notifyChange()
                // validRestore already lists validPassword as a dependency; this call also fires
                // its recompute callback directly.
                validRestore.notifyChange()
            }
        })
        confirmPassword.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // confirmPassword gets the same pattern check as password, applied to its own
                // text.
                if(confirmPassword.get().isValidPassword()){
                    validConfirmPassword.set(true)
                    errorConfirmPassword.set(null)
                } else {
                    validConfirmPassword.set(false)
                    errorConfirmPassword.set(" ")
                }
                validConfirmPassword.notifyChange()
                errorConfirmPassword.notifyChange()
                validRestore.notifyChange()
            }
        })
        validRegister.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // This runs when any dependency notifies. The set inside its own callback is
                // bounded, because set notifies only when the AND changes, so the second pass
                // stores the same value and stops. For example, with surname, email and password
                // already valid, name becoming valid flips this flag to true once; the repeated
                // callback then sets true again and sends no further notification.
                validRegister.set(validName.get() &&
                        validSurname.get() &&
                        validEmail.get() &&
                        validPassword.get())
            }
        })
        validLogin.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // This depends only on email and loginPassword, so the registration password
                // pattern does not affect login.
                validLogin.set(validEmail.get() &&
                    validLoginPassword.get())
            }
        })
        validRestore.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // True only when password and confirmPassword each pass isValidPassword.
                validRestore.set(validPassword.get() &&
                        validConfirmPassword.get())
            }
        })
    }

    // This trims name, surname and email. Each set re-runs that field's check only if trimming
    // changed the text; for example, an email with a trailing space fails until it is trimmed
    // here. Null stays null, and the password fields are left as typed.
    fun cleanStartingTrailingWhitespaces() {
        name.set(name.get()?.trim())
        surname.set(surname.get()?.trim())
        email.set(email.get()?.trim())

    }

}
