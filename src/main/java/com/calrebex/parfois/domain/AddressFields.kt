/*
 * Holds an editable billing and shipping address form as data-binding observables and keeps
 * per-field validity and error state in step with every edit. Callbacks registered in the init
 * block re-check a field each time it changes, using isValidField, isValidBlankFields or an email
 * check, and write a valid flag and an error value. Aggregate flags such as validGuestBilling list
 * those flags as dependencies and recompute their own value when notified. Nothing is validated
 * until a field first changes, so every flag starts false. cleanStartingTrailingWhitespaces trims
 * values, which re-runs validation for any field whose text changes.
 */
package com.calrebex.parfois.domain

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

/**
 * Required-field rule: null, the empty string and whitespace-only text such as "  " fail. Any text
 * with at least one non-whitespace character, such as " a ", passes, and surrounding spaces are
 * not removed here.
 */
fun String?.isValidField(): Boolean {
    return (this != null && this.isNotEmpty() && !this.isBlank())
}

/**
 * Optional-field rule: null and "" pass because nothing was entered. Otherwise the text must pass
 * isValidField, so "  " fails while "Apt 2" passes.
 */
fun String?.isValidBlankFields(): Boolean {
    return (this == null || this.isEmpty() || this.isValidField())
}

/**
 * Form state for one address entry. Each text field is an ObservableField that the init callbacks
 * observe. isStore, storeCode, pickupCode and carrierCode are plain vars that raise no change
 * events. The aggregate booleans are built with the ObservableBoolean dependency constructor,
 * which only forwards change notifications from the listed flags; their values are computed by the
 * matching callbacks in init. The shipping and pickup aggregates list a billing aggregate as a
 * dependency, so they form a two-level chain. Because this is a data class, equals, hashCode and
 * copy are generated over every constructor property.
 */
data class AddressFields (
    // Data fields
    val firstName: ObservableField<String> = ObservableField(),
    val firstNameShipping: ObservableField<String> = ObservableField(),
    val lastName: ObservableField<String> = ObservableField(),
    val lastNameShipping: ObservableField<String> = ObservableField(),
    val email: ObservableField<String> = ObservableField(),
    val phoneCountry: ObservableField<String> = ObservableField(),
    val phone: ObservableField<String> = ObservableField(),
    val phonePrefix: ObservableField<String> = ObservableField(),
    val phoneShipping: ObservableField<String> = ObservableField(),
    val addressId: ObservableField<String> = ObservableField(), // address id
    val address1: ObservableField<String> = ObservableField(),
    val address1Shipping: ObservableField<String> = ObservableField(),
    val address2: ObservableField<String> = ObservableField(),
    val address2Shipping: ObservableField<String> = ObservableField(),
    val city: ObservableField<String> = ObservableField(),
    val cityShipping: ObservableField<String> = ObservableField(),
    val postalCode: ObservableField<String> = ObservableField(),
    val postalCodeShipping: ObservableField<String> = ObservableField(),
    val nif: ObservableField<String> = ObservableField(),
    val nifShipping: ObservableField<String> = ObservableField(),
    val countryCode: ObservableField<String?> = ObservableField(),
    val countryCodeShipping: ObservableField<String?> = ObservableField(),
    var isStore: Boolean = false,
    var storeCode: String? = null,
    var pickupCode: String? = null,
    var carrierCode: String? = null,

    // Observable valid fields
    val validFirstName: ObservableBoolean = ObservableBoolean(),
    val validFirstNameShipping: ObservableBoolean = ObservableBoolean(),
    val validLastName: ObservableBoolean = ObservableBoolean(),
    val validLastNameShipping: ObservableBoolean = ObservableBoolean(),
    val validEmail: ObservableBoolean = ObservableBoolean(),
    val validPhone: ObservableBoolean = ObservableBoolean(),
    val validPhoneShipping: ObservableBoolean = ObservableBoolean(),
    val validAddressId: ObservableBoolean = ObservableBoolean(),
    val validAddress1: ObservableBoolean = ObservableBoolean(),
    val validAddress1Shipping: ObservableBoolean = ObservableBoolean(),
    val validAddress2: ObservableBoolean = ObservableBoolean(),
    val validAddress2Shipping: ObservableBoolean = ObservableBoolean(),
    val validCity: ObservableBoolean = ObservableBoolean(),
    val validCityShipping: ObservableBoolean = ObservableBoolean(),
    val validPostalCode: ObservableBoolean = ObservableBoolean(),
    val validPostalCodeShipping: ObservableBoolean = ObservableBoolean(),
    val validNif: ObservableBoolean = ObservableBoolean(),
    val validNifShipping: ObservableBoolean = ObservableBoolean(),
    val validCountryCode: ObservableBoolean = ObservableBoolean(),

    // Observable error fields
    val errorFirstName: ObservableField<String?> = ObservableField(),
    val errorFirstNameShipping: ObservableField<String?> = ObservableField(),
    val errorLastName: ObservableField<String?> = ObservableField(),
    val errorLastNameShipping: ObservableField<String?> = ObservableField(),
    val errorEmail: ObservableField<String?> = ObservableField(),
    val errorPhone: ObservableField<String?> = ObservableField(),
    val errorPhoneShipping: ObservableField<String?> = ObservableField(),
    val errorAddressId: ObservableField<String?> = ObservableField(),
    val errorAddress1: ObservableField<String?> = ObservableField(),
    val errorAddress1Shipping: ObservableField<String?> = ObservableField(),
    val errorAddress2: ObservableField<String?> = ObservableField(),
    val errorAddress2Shipping: ObservableField<String?> = ObservableField(),
    val errorCity: ObservableField<String?> = ObservableField(),
    val errorCityShipping: ObservableField<String?> = ObservableField(),
    val errorPostalCode: ObservableField<String?> = ObservableField(),
    val errorPostalCodeShipping: ObservableField<String?> = ObservableField(),
    val errorNif: ObservableField<String?> = ObservableField(),
    val errorNifShipping: ObservableField<String?> = ObservableField(),
    val errorCountryCode: ObservableField<String?> = ObservableField(),

    // Derived observable fields
    val validGuestBilling: ObservableBoolean = ObservableBoolean(validFirstName, validLastName,
        validAddress1, validCity, validPostalCode, validPhone, validEmail, validCountryCode),
    val validRegisterBilling: ObservableBoolean = ObservableBoolean(validFirstName, validLastName,
        validAddress1, validCity, validPostalCode, validPhone, validCountryCode),
    val validGuestShipping: ObservableBoolean = ObservableBoolean(validGuestBilling,
        validFirstNameShipping, validLastNameShipping, validPhoneShipping, validAddress1Shipping,
        validCityShipping, validPostalCodeShipping),
    val validRegisterShipping: ObservableBoolean = ObservableBoolean(validRegisterBilling,
        validFirstNameShipping, validLastNameShipping, validPhoneShipping, validAddress1Shipping,
        validCityShipping, validPostalCodeShipping),
    val validGuestShippingPickup: ObservableBoolean = ObservableBoolean(validGuestBilling,
        validFirstNameShipping, validLastNameShipping, validPhoneShipping),
    val validRegisterShippingPickup: ObservableBoolean = ObservableBoolean(validRegisterBilling,
        validFirstNameShipping, validLastNameShipping, validPhoneShipping),

    // My Account Fields
    val validMyAccountInfo: ObservableBoolean = ObservableBoolean(validFirstName, validLastName,
        validPhone, validAddressId, validAddress1, validPostalCode, validCity, validCountryCode),
    val validPersonalInfo: ObservableBoolean = ObservableBoolean(validFirstName, validLastName),
    val validAddressField: ObservableBoolean = ObservableBoolean(
        validAddressId, validAddress1, validPostalCode, validCity
    )
) : BaseObservable() {

    // Registers one callback per validated field and one per aggregate. Registration order does
    // not matter because each aggregate callback reads all of its inputs afresh. The callbacks run
    // only on later changes, so a field left untouched keeps a false flag and a null error, even
    // if its ObservableField was passed in already holding a value.
    init {
        // Every field callback has the same shape: re-read the field, decide validity, then write
        // the valid flag and the error value as a pair.
        firstName.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback() {
            // observable and propertyId are ignored, and the callback always re-reads firstName,
            // so it behaves the same whichever property id the change carries.
            override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                // Example: "Ana" sets validFirstName true and errorFirstName null, while "" or "
                // " sets the flag false and the error to a single space.
                if(!firstName.get().isValidField()){
                    validFirstName.set(false)
                    // A single space rather than a message makes the error non-null, which marks
                    // the field as in error without supplying any wording from here.
                    errorFirstName.set(" ")
                } else {
                    validFirstName.set(true)
                    errorFirstName.set(null)
                }
                // ObservableBoolean.set and ObservableField.set notify only when the value
                // differs. These explicit calls make sure listeners, including every aggregate
                // that lists validFirstName, hear about each edit even when the flag was already
                // true, e.g. changing "Ana" to "Anna".
                validFirstName.notifyChange()
                errorFirstName.notifyChange()
            }
        })

        // Same required-field rule for the shipping first name. Its flag feeds only the shipping
        // and pickup aggregates, never the billing ones.
        firstNameShipping.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                if(!firstNameShipping.get().isValidField()){
                    validFirstNameShipping.set(false)
                    errorFirstNameShipping.set(" ")
                } else {
                    validFirstNameShipping.set(true)
                    errorFirstNameShipping.set(null)
                }
                validFirstNameShipping.notifyChange()
                errorFirstNameShipping.notifyChange()
            }
        })

        // Required last name. Together with validFirstName it makes up validPersonalInfo, and it
        // appears in every billing-level aggregate.
        lastName.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                if(!lastName.get().isValidField()){
                    validLastName.set(false)
                    errorLastName.set(" ")
                } else {
                    validLastName.set(true)
                    errorLastName.set(null)
                }
                validLastName.notifyChange()
                errorLastName.notifyChange()
            }
        })

        // Required shipping last name, checked in all four shipping and pickup aggregates.
        lastNameShipping.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                if(!lastNameShipping.get().isValidField()){
                    validLastNameShipping.set(false)
                    errorLastNameShipping.set(" ")
                } else {
                    validLastNameShipping.set(true)
                    errorLastNameShipping.set(null)
                }
                validLastNameShipping.notifyChange()
                errorLastNameShipping.notifyChange()
            }
        })

        // Email is the only field checked with isValidEmail. It counts only toward
        // validGuestBilling, so the registered-user and My Account aggregates ignore it.
        email.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                // Both checks must pass. A value failing isValidEmail is invalid, and so is
                // whitespace-only text, which isValidBlankFields rejects. A null or "" email
                // passes isValidBlankFields, so its outcome rests entirely on isValidEmail.
                if(!email.get().isValidEmail() || !email.get().isValidBlankFields()){
                    validEmail.set(false)
                    errorEmail.set(" ")
                } else {
                    validEmail.set(true)
                    errorEmail.set(null)
                }
                validEmail.notifyChange()
                errorEmail.notifyChange()
            }
        })

        // Phone only has to be non-blank; no digit or length check is made here, so "abc" passes.
        // phonePrefix and phoneCountry have no callback at all.
        phone.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                if(!phone.get().isValidField()){
                    validPhone.set(false)
                    errorPhone.set(" ")
                } else {
                    validPhone.set(true)
                    errorPhone.set(null)
                }
                validPhone.notifyChange()
                errorPhone.notifyChange()
            }
        })

        // Shipping phone uses the same required rule and is needed by both the full shipping and
        // the pickup aggregates.
        phoneShipping.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                if(!phoneShipping.get().isValidField()){
                    validPhoneShipping.set(false)
                    errorPhoneShipping.set(" ")
                } else {
                    validPhoneShipping.set(true)
                    errorPhoneShipping.set(null)
                }
                validPhoneShipping.notifyChange()
                errorPhoneShipping.notifyChange()
            }
        })

        // addressId is required only by validMyAccountInfo and validAddressField; no checkout
        // aggregate reads validAddressId.
        addressId.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                if(!addressId.get().isValidField()){
                    validAddressId.set(false)
                    errorAddressId.set(" ")
                } else {
                    validAddressId.set(true)
                    errorAddressId.set(null)
                }
                validAddressId.notifyChange()
                errorAddressId.notifyChange()
            }
        })

        // The first address line is required by the billing, My Account and address aggregates.
        address1.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                if(!address1.get().isValidField()){
                    validAddress1.set(false)
                    errorAddress1.set(" ")
                } else {
                    validAddress1.set(true)
                    errorAddress1.set(null)
                }
                validAddress1.notifyChange()
                errorAddress1.notifyChange()
            }
        })

        // Shipping first address line, required for full shipping but left out of both pickup
        // aggregates.
        address1Shipping.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                if(!address1Shipping.get().isValidField()){
                    validAddress1Shipping.set(false)
                    errorAddress1Shipping.set(" ")
                } else {
                    validAddress1Shipping.set(true)
                    errorAddress1Shipping.set(null)
                }
                validAddress1Shipping.notifyChange()
                errorAddress1Shipping.notifyChange()
            }
        })

        // The second address line is optional: null or "" count as valid, but "   " is flagged. No
        // aggregate lists validAddress2, so a flagged value shows an error without blocking any
        // combined flag.
        address2.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                // Example: " " fails here until cleanStartingTrailingWhitespaces trims it to "",
                // which re-runs this check and passes.
                if(!address2.get().isValidBlankFields()){
                    validAddress2.set(false)
                    errorAddress2.set(" ")
                } else {
                    validAddress2.set(true)
                    errorAddress2.set(null)
                }
                validAddress2.notifyChange()
                errorAddress2.notifyChange()
            }
        })

        // Optional shipping second line, with the same rule and likewise outside every aggregate.
        address2Shipping.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                if(!address2Shipping.get().isValidBlankFields()){
                    validAddress2Shipping.set(false)
                    errorAddress2Shipping.set(" ")
                } else {
                    validAddress2Shipping.set(true)
                    errorAddress2Shipping.set(null)
                }
                validAddress2Shipping.notifyChange()
                errorAddress2Shipping.notifyChange()
            }
        })

        // City is required and feeds every billing, My Account and address aggregate.
        city.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                if(!city.get().isValidField()){
                    validCity.set(false)
                    errorCity.set(" ")
                } else {
                    validCity.set(true)
                    errorCity.set(null)
                }
                validCity.notifyChange()
                errorCity.notifyChange()
            }
        })

        // Shipping city, required for full shipping but not for pickup.
        cityShipping.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                if(!cityShipping.get().isValidField()){
                    validCityShipping.set(false)
                    errorCityShipping.set(" ")
                } else {
                    validCityShipping.set(true)
                    errorCityShipping.set(null)
                }
                validCityShipping.notifyChange()
                errorCityShipping.notifyChange()
            }
        })

        // Postal code only needs one non-whitespace character. No format is enforced here, so "x"
        // is accepted.
        postalCode.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                if(!postalCode.get().isValidField()){
                    validPostalCode.set(false)
                    errorPostalCode.set(" ")
                } else {
                    validPostalCode.set(true)
                    errorPostalCode.set(null)
                }
                validPostalCode.notifyChange()
                errorPostalCode.notifyChange()
            }
        })

        // Shipping postal code under the same rule, absent from both pickup aggregates.
        postalCodeShipping.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                if(!postalCodeShipping.get().isValidField()){
                    validPostalCodeShipping.set(false)
                    errorPostalCodeShipping.set(" ")
                } else {
                    validPostalCodeShipping.set(true)
                    errorPostalCodeShipping.set(null)
                }
                validPostalCodeShipping.notifyChange()
                errorPostalCodeShipping.notifyChange()
            }
        })

        // The tax number is optional like address2: null or "" pass, "   " fails, and validNif
        // sits outside every aggregate.
        nif.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                if(!nif.get().isValidBlankFields()){
                    validNif.set(false)
                    errorNif.set(" ")
                } else {
                    validNif.set(true)
                    errorNif.set(null)
                }
                validNif.notifyChange()
                errorNif.notifyChange()
            }
        })

        // Optional shipping tax number with the same rule and no effect on any aggregate.
        nifShipping.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                if(!nifShipping.get().isValidBlankFields()){
                    validNifShipping.set(false)
                    errorNifShipping.set(" ")
                } else {
                    validNifShipping.set(true)
                    errorNifShipping.set(null)
                }
                validNifShipping.notifyChange()
                errorNifShipping.notifyChange()
            }
        })

        // countryCode is typed String? but uses the required rule. countryCodeShipping has no
        // callback, so only the billing country is ever flagged.
        countryCode.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                if(!countryCode.get().isValidField()){
                    validCountryCode.set(false)
                    errorCountryCode.set(" ")
                } else {
                    validCountryCode.set(true)
                    errorCountryCode.set(null)
                }
                validCountryCode.notifyChange()
                errorCountryCode.notifyChange()
            }
        })

        // The dependency constructor only relays notifications, so this callback recomputes the
        // value itself whenever any of the eight listed flags notifies.
        validGuestBilling.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                // All eight must hold. For example, every field valid except an email that fails
                // isValidEmail gives false.
                val validGuestBillingFinal = validFirstName.get() && validLastName.get() &&
                        validAddress1.get() && validCity.get() && validPostalCode.get()
                        && validPhone.get() && validEmail.get() && validCountryCode.get()
                // Setting the value inside its own callback does not loop. set notifies only when
                // the result changes, and that second notification recomputes the same value and
                // stops. A change here in turn notifies validGuestShipping and
                // validGuestShippingPickup, which list this flag.
                validGuestBilling.set(validGuestBillingFinal)
            }
        })

        // Registered-user billing requires the same fields as guest billing except email, which is
        // the only difference between the two.
        validRegisterBilling.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                val validRegisterBillingFinal = validFirstName.get() && validLastName.get() &&
                        validAddress1.get() && validCity.get() && validPostalCode.get()
                        && validPhone.get() && validCountryCode.get()
                validRegisterBilling.set(validRegisterBillingFinal)
            }
        })

        // Full guest shipping reuses validGuestBilling instead of re-listing the billing flags,
        // then adds the six shipping flags.
        validGuestShipping.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                // Example: complete billing with an empty cityShipping yields false. Filling
                // cityShipping notifies through validCityShipping and flips this to true.
                val validGuestShippingFinal = validGuestBilling.get() &&
                        validFirstNameShipping.get() && validLastNameShipping.get() &&
                        validPhoneShipping.get() && validAddress1Shipping.get() &&
                        validCityShipping.get() && validPostalCodeShipping.get()
                validGuestShipping.set(validGuestShippingFinal)
            }
        })

        // Registered variant of full shipping, built on validRegisterBilling, so email is not
        // needed.
        validRegisterShipping.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                val validRegisterShippingFinal = validRegisterBilling.get() &&
                        validFirstNameShipping.get() && validLastNameShipping.get() &&
                        validPhoneShipping.get() && validAddress1Shipping.get() &&
                        validCityShipping.get() && validPostalCodeShipping.get()
                validRegisterShipping.set(validRegisterShippingFinal)
            }
        })

        // Pickup variant: only the shipping name and phone are needed; the shipping address1, city
        // and postal-code flags are not read.
        validGuestShippingPickup.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                val validGuestShippingPickupFinal = validGuestBilling.get() &&
                        validFirstNameShipping.get() && validLastNameShipping.get() &&
                        validPhoneShipping.get()
                validGuestShippingPickup.set(validGuestShippingPickupFinal)
            }
        })

        // Registered pickup: validRegisterBilling plus the three shipping contact flags.
        validRegisterShippingPickup.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                val validRegisterShippingPickupFinal = validRegisterBilling.get() &&
                        validFirstNameShipping.get() && validLastNameShipping.get() &&
                        validPhoneShipping.get()
                validRegisterShippingPickup.set(validRegisterShippingPickupFinal)
            }
        })


        // My Account Validations
        validMyAccountInfo.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback() {
            // My Account validity needs name, phone, the full billing address including addressId,
            // and country, but not email or any shipping field.
            override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                val validMyAccountInfoFinal = validFirstName.get() &&
                        validLastName.get() && validPhone.get() &&
                        validAddressId.get() && validAddress1.get() &&
                        validPostalCode.get() && validCity.get() && validCountryCode.get()
                validMyAccountInfo.set(validMyAccountInfoFinal)
            }
        })

        // True once both the first and last name are valid; no other field is read.
        validPersonalInfo.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                val validAppointmentStartFinal = validFirstName.get() && validLastName.get()
                validPersonalInfo.set(validAppointmentStartFinal)
            }
        })
        // Address-only validity covers addressId, the first line, postal code and city; country
        // and phone are not part of it.
        validAddressField.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                val validAddressStartFinal = validAddressId.get() && validAddress1.get() && validPostalCode.get() && validCity.get()
                validAddressField.set(validAddressStartFinal)
            }
        })
    }

    // Trims leading and trailing whitespace from every text field in place. Because set notifies
    // only on a real change, each field whose text changed re-runs its validation callback, while
    // already trimmed or null fields stay silent.
    fun cleanStartingTrailingWhitespaces() {
        addressId.set(addressId.get()?.trim())
        firstName.set(firstName.get()?.trim())
        lastName.set(lastName.get()?.trim())
        email.set(email.get()?.trim())
        address1.set(address1.get()?.trim())
        // Example: "  " becomes "", which turns an invalid address2 into a valid one; the same
        // input on a required field stays invalid.
        address2.set(address2.get()?.trim())
        city.set(city.get()?.trim())
        postalCode.set(postalCode.get()?.trim())
        countryCode.set(countryCode.get()?.trim())
        phone.set(phone.get()?.trim())
        // phoneCountry, phonePrefix and countryCodeShipping are trimmed too, although no
        // validation listens to them.
        phoneCountry.set(phoneCountry.get()?.trim())
        phonePrefix.set(phonePrefix.get()?.trim())
        nif.set(nif.get()?.trim())

        firstNameShipping.set(firstNameShipping.get()?.trim())
        lastNameShipping.set(lastNameShipping.get()?.trim())
        address1Shipping.set(address1Shipping.get()?.trim())
        address2Shipping.set(address2Shipping.get()?.trim())
        cityShipping.set(cityShipping.get()?.trim())
        postalCodeShipping.set(postalCodeShipping.get()?.trim())
        countryCodeShipping.set(countryCodeShipping.get()?.trim())
        phoneShipping.set(phoneShipping.get()?.trim())
        nifShipping.set(nifShipping.get()?.trim())
    }

    // Prints the current field values; empty values are shown as "".
    override fun toString(): String {
        // Lists twenty of the text fields plus the four plain vars. phoneCountry, phonePrefix and
        // all valid and error state are left out, and a null plain var prints as null.
        return "AddressFields(firstName=${firstName.get() ?: ""}" +
                ", firstNameShipping=${firstNameShipping.get() ?: ""}" +
                ", lastName=${lastName.get() ?: ""}" +
                ", lastNameShipping=${lastNameShipping.get() ?: ""}" +
                ", email=${email.get() ?: ""}" +
                ", phone=${phone.get() ?: ""}" +
                ", phoneShipping=${phoneShipping.get() ?: ""}" +
                ", addressId=${addressId.get() ?: ""}" +
                ", address1=${address1.get() ?: ""}" +
                ", address1Shipping=${address1Shipping.get() ?: ""}" +
                ", address2=${address2.get() ?: ""}" +
                ", address2Shipping=${address2Shipping.get() ?: ""}" +
                ", city=${city.get() ?: ""}" +
                ", cityShipping=${cityShipping.get() ?: ""}" +
                ", postalCode=${postalCode.get() ?: ""}" +
                ", postalCodeShipping=${postalCodeShipping.get() ?: ""}" +
                ", nif=${nif.get() ?: ""}" +
                ", nifShipping=${nifShipping.get() ?: ""}" +
                ", countryCode=${countryCode.get() ?: ""}" +
                ", countryCodeShipping=${countryCodeShipping.get() ?: ""}" +
                ", isStore=$isStore" +
                ", storeCode=$storeCode" +
                ", pickupCode=$pickupCode" +
                ", carrierCode=$carrierCode)"
    }
}
