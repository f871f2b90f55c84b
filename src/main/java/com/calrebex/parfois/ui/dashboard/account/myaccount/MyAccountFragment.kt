/*
 * Shows and edits the signed-in customer's name, mobile phone and one saved address, working with
 * MyAccountViewModel. The view model's model LiveData drives the screen. A loaded customer fills
 * two copies: viewModel.customeraddress, which the user edits, and viewModel.initialAddressInfo,
 * which is kept for comparison. A successful edit leaves the screen. Back presses compare the two
 * copies and ask before discarding changes, unless returnToAccount has set navigateToAccount. Text
 * watchers and the phone-prefix spinner track edits and switch which save button is visible. The
 * window is marked secure in onViewCreated and cleared in onDestroy.
 */
package com.calrebex.parfois.ui.dashboard.account.myaccount

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.calrebex.parfois.R
import com.calrebex.parfois.analytics.TrackerDataSource
import com.calrebex.parfois.data.extension.hideKeyboard
import com.calrebex.parfois.data.extension.setGravityPrefix
import com.calrebex.parfois.databinding.FragmentMyAccountBinding
import com.calrebex.parfois.domain.CustomerAddress
import com.calrebex.parfois.domain.CustomerInfo
import com.calrebex.parfois.ui.commons.RegularExpressions
import com.calrebex.parfois.ui.commons.setCountryName
import com.calrebex.parfois.ui.commons.visibleOrGone
import com.calrebex.parfois.ui.dashboard.reloadApp
import com.calrebex.parfois.ui.dashboard.showCustomError
import com.calrebex.parfois.ui.dashboard.showNoConnectionError
import com.calrebex.parfois.ui.dashboard.basket.checkout.addresses.keyboardListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber
import unnamed.EmojiFilter

/**
 * Hilt injects trackerDataSource and provides the view model, which is why the class extends
 * Hilt_MyAccountFragment.
 */
@AndroidEntryPoint
class MyAccountFragment : Hilt_MyAccountFragment() {
    @Inject
    lateinit var trackerDataSource: TrackerDataSource

    /**
     * Scoped to this fragment, so the view model and its two address copies outlive the view,
     * while binding is replaced on every onCreateView.
     */
    internal val viewModel: MyAccountViewModel by viewModels()
    private lateinit var binding: FragmentMyAccountBinding

    /**
     * Filled by showCustomerInfo and passed to the delete-account destination; it is still empty
     * if delete account is opened before the customer info arrives.
     */
    private var customerEmail: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_my_account,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Mark the window as secure while this screen is shown
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        val window = requireActivity().window
        // Pushes the changed window attributes to the window manager for the decor view that is
        // already attached.
        requireActivity().windowManager.updateViewLayout(window.decorView, window.attributes)
        // Gives the layout's binding expressions access to the view model and its observable
        // fields.
        binding.viewmodel = viewModel

        // Observed with viewLifecycleOwner, so states are not delivered to a destroyed view's
        // binding. Loading only hides the keyboard. The loading view is hidden again by showError,
        // showNewAddress or the existing-address branch of showCustomerInfo.
        viewModel.model.observe(viewLifecycleOwner) { model ->
            when (model) {
                is MyAccountViewModel.UiModel.SuccessCostumerInfo -> showCustomerInfo(model.customerInfo)
                is MyAccountViewModel.UiModel.SuccessEditCustomerInfo -> returnToAccount()
                is MyAccountViewModel.UiModel.Loading -> loading()
                is MyAccountViewModel.UiModel.Failure -> showError(R.string.error_generic)
                is MyAccountViewModel.UiModel.ErrorFields -> showError(R.string.error_incompleteForm)
                is MyAccountViewModel.UiModel.Failure.CantCreateUser -> showError(R.string.error_retrievingData)
                is MyAccountViewModel.UiModel.Failure.NetworkError -> showNoConnectionError()
                is MyAccountViewModel.UiModel.Failure.ExpiredToken -> reloadApp()
                else -> {}
            }
        }

        addEditTextFilter()

        // Hides the button bar while the soft keyboard is open.
        binding.root.keyboardListener { keyboardVisible ->
            binding.wrapperButtons.visibleOrGone(!keyboardVisible)
        }

        // This callback is tied to this view's lifecycle, so it is dropped when the view is
        // destroyed. Every exit path below calls remove() before popping.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // navigateToAccount becomes true only in returnToAccount, after a successful
                    // edit or a personal-info save with nothing changed, so no prompt appears
                    // then.
                    if (!navigateToAccount) {
                        // The two copies are compared by their toString() output. Example:
                        // changing the city makes the strings differ, so the dialog appears.
                        // Pressing its cancel button keeps this callback and the screen.
                        if (viewModel.initialAddressInfo.toString() != viewModel.customeraddress.toString()) {
                            showConfirmReturn {
                                // Unregisters this callback before popping so it no longer
                                // intercepts back presses.
                                this.remove()
                                findNavController().popBackStack()
                            }
                        } else {
                            this.remove()
                            findNavController().popBackStack()
                        }
                    } else {
                        this.remove()
                        findNavController().popBackStack()
                    }
                }
            }
        )

        // Sends the on-screen back button through the dispatcher, so it gets the same discard
        // check as system back.
        binding.btnBack.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        binding.btnSaveCustomerInfo.setOnClickListener {
            // false saves through the existing-address path; the button below passes true for a
            // new address. isCompleteAddress decides which of the two buttons is visible.
            viewModel.editCustomerInfo(false)
        }
        binding.btnSaveCustomerAddress.setOnClickListener {
            viewModel.editCustomerInfo(true)
        }
        binding.btnSavePersonalInfo.setOnClickListener {
            // Sends a request only when a watcher or the prefix spinner has set isChangedField;
            // otherwise it leaves through returnToAccount.
            if (isChangedField) {
                viewModel.editPersonalInfo()
            } else {
                returnToAccount()
            }
        }
        binding.cvDeleteAccount.setOnClickListener {
            navigateToDeleteAccount()
        }

        // Its SuccessCostumerInfo result reaches showCustomerInfo through the observer above.
        viewModel.getCustomerInfo()

        // The postal-code mask is chosen by the view model's country code.
        binding.postalCodeMask = RegularExpressions.getPostalCodeMask(viewModel.getCountryCode())

        binding.tvPhone.setGravityPrefix()
    }

    /**
     * Each text field gets the same EmojiFilter.filter array; assigning filters replaces any input
     * filters the layout set on that field.
     */
    private fun addEditTextFilter() {
        binding.etFirstName.filters = EmojiFilter.filter
        binding.etLastName.filters = EmojiFilter.filter
        binding.etPhone.filters = EmojiFilter.filter
        binding.etAddressId.filters = EmojiFilter.filter
        binding.etAddressOne.filters = EmojiFilter.filter
        binding.etAddressTwo.filters = EmojiFilter.filter
        binding.etPostalCode.filters = EmojiFilter.filter
        binding.etAddressPhone.filters = EmojiFilter.filter
        binding.etCity.filters = EmojiFilter.filter
        binding.etCountry.filters = EmojiFilter.filter
    }

    /**
     * Hides the loading view before passing the string resource id to showCustomError.
     */
    private fun showError(error: Int) {
        binding.loading.visibleOrGone(false)
        showCustomError(error)
    }

    private fun loading() {
        Timber.d("Loading...")
        context?.hideKeyboard(binding.root)
    }

    /**
     * Set by showNewAddress when the customer has no saved address; isCompleteAddress uses it to
     * choose between the two address save buttons.
     */
    private var newAddress = false
    /**
     * Overwritten by each name or phone watcher with the result of its own comparison, and set to
     * true by any prefix spinner selection.
     */
    private var isChangedField = false
    internal var navigateToAccount = false

    /**
     * The positive button, labelled with the cancel text, only dismisses the dialog; onDiscard
     * runs only from the neutral discard button.
     */
    internal fun showConfirmReturn(onDiscard: () -> Unit) {
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.checkout_discardTitle))
            .setMessage(getString(R.string.checkout_discardDescription))
            .setPositiveButton(getString(R.string.checkout_cancel), null)
            .setNeutralButton(getString(R.string.checkout_discard)) { _, _ ->
                onDiscard()
            }.show()
    }

    private fun showCustomerInfo(customerInfo: CustomerInfo) {
        customerEmail = customerInfo.email
        // Replaces the {mail} placeholder in the resource text with the email wrapped in single
        // quotes.
        binding.tvInfoPass.text = getString(R.string.configuration_linkAccount)
            .replace("{mail}", "'${customerInfo.email}'")
        val countries = viewModel.getCountries()
        var phone = customerInfo.phoneMobile
        if (customerInfo.phoneMobileCountry != null && phone != null) {
            // first throws NoSuchElementException if no country has the id in phoneMobileCountry.
            val country = countries.first { it.id == customerInfo.phoneMobileCountry }

            viewModel.setPrefixPhone(country.prefixPhone)
            // Removes the country prefix wherever it occurs in the number. Example: prefix +351
            // and mobile +351912345678 give 912345678.
            phone = phone.replace(country.prefixPhone.orEmpty(), "")
        }
        // Spinner entries follow the countries order, so a spinner position indexes straight back
        // into prefixes.
        val prefixes: List<String?> = countries.map { it.prefixPhone }

        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, prefixes)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_item)
        binding.phonePrefix.adapter = adapter
        binding.phonePrefix.setSelection(prefixes.indexOf(viewModel.getCurrentPrefixPhone()))
        // Any selection marks the form as changed and stores the chosen prefix in the view model.
        binding.phonePrefix.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parentView: AdapterView<*>?,
                selectedItemView: View?,
                position: Int,
                id: Long
            ) {
                isChangedField = true
                viewModel.setPrefixPhone(prefixes[binding.phonePrefix.selectedItemPosition])
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {
            }
        }

        // The same values go into both copies, so the back-press comparison starts out equal.
        viewModel.customeraddress.firstName.set(customerInfo.firstName)
        viewModel.customeraddress.lastName.set(customerInfo.lastName)
        viewModel.customeraddress.phone.set(phone)

        viewModel.initialAddressInfo.firstName.set(customerInfo.firstName)
        viewModel.initialAddressInfo.lastName.set(customerInfo.lastName)
        viewModel.initialAddressInfo.phone.set(phone)

        // A null or empty address list switches the screen into new-address mode.
        if (customerInfo.addresses.isNullOrEmpty()) {
            showNewAddress()
        } else {
            // The id of an existing address cannot be edited.
            binding.etAddressId.isEnabled = false
            var address: CustomerAddress
            // Picks the first address with preferred == true, else the first in the list; a null
            // preferred counts as not preferred.
            with(customerInfo.addresses.filter { it.preferred == true }) {
                address = if (this.isNotEmpty()) {
                    this.first()
                } else {
                    customerInfo.addresses.first()
                }
            }

            viewModel.customeraddress.addressId.set(address.addressId)
            viewModel.customeraddress.address1.set(address.address1)
            viewModel.customeraddress.address2.set(address.address2)
            viewModel.customeraddress.postalCode.set(address.postalCode)
            // The shipping phone is stored without its prefix in both copies.
            viewModel.customeraddress.phoneShipping.set(cleanPrefix(address.phone))
            viewModel.customeraddress.city.set(address.city)
            binding.etCountry.setCountryName(address.countryCode, viewModel.getLanguageCode())

            viewModel.initialAddressInfo.addressId.set(address.addressId)
            viewModel.initialAddressInfo.address1.set(address.address1)
            viewModel.initialAddressInfo.address2.set(address.address2)
            viewModel.initialAddressInfo.postalCode.set(address.postalCode)
            viewModel.initialAddressInfo.phoneShipping.set(cleanPrefix(address.phone))
            viewModel.initialAddressInfo.city.set(address.city)
            binding.etCountry.setCountryName(address.countryCode, viewModel.getLanguageCode())

            viewModel.customeraddress.countryCode.set(address.countryCode)
            viewModel.initialAddressInfo.countryCode.set(address.countryCode)
            binding.loading.visibleOrGone(false)
        }
        // The watchers compare against this customerInfo's loaded values.
        showOrHideButtonSavePersonalInfo(customerInfo)
    }

    /**
     * Strips the view model's country prefix from every position in the phone. Example: prefix +34
     * and phone +34600111222 give 600111222. A null phone stays null.
     */
    private fun cleanPrefix(phone: String?): String? {
        val countryPrefixPhone = viewModel.getCountryPrefixPhone()
        var cleanPhone = phone
        viewModel.getCountryPrefixPhone()?.let { cleanPhone = phone?.replace(it, "") }
        return cleanPhone?.replace(countryPrefixPhone.orEmpty(), "")
    }

    /**
     * Shows only the personal-info button at first; isCompleteAddress swaps in the
     * customer-address button once validAddressField holds. The country comes from the view model
     * and is written to both copies, so the country alone does not count as a change.
     */
    private fun showNewAddress() {
        newAddress = true
        binding.btnSavePersonalInfo.visibleOrGone(true)
        binding.btnSaveCustomerAddress.visibleOrGone(false)
        binding.btnSaveCustomerInfo.visibleOrGone(false)

        val countryCode = viewModel.getCountryCode()
        binding.etCountry.setCountryName(countryCode, viewModel.getLanguageCode())
        viewModel.customeraddress.countryCode.set(countryCode)
        viewModel.initialAddressInfo.countryCode.set(countryCode)
        binding.loading.visibleOrGone(false)
    }

    /**
     * The name and phone watchers update isChangedField by comparing the field text with the
     * loaded value. The address watchers only re-run isCompleteAddress.
     */
    private fun showOrHideButtonSavePersonalInfo(customerInfo: CustomerInfo) {
        binding.etFirstName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                isChangedField = s.toString() != customerInfo.firstName
            }
        })
        binding.etLastName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                isChangedField = s.toString() != customerInfo.lastName
            }
        })
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                isChangedField = s.toString() != customerInfo.phoneMobile
            }
        })
        binding.etAddressId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                isCompleteAddress()
            }
        })
        binding.etAddressOne.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                isCompleteAddress()
            }
        })
        binding.etAddressTwo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                isCompleteAddress()
            }
        })
        binding.etPostalCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                isCompleteAddress()
            }
        })
        binding.etCity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                isCompleteAddress()
            }
        })
    }

    /**
     * Reads validAddressField from the edited copy. When it holds, the personal-info button is
     * hidden and the address button for the current mode is shown. When it does not, the
     * personal-info button returns and that address button is hidden.
     */
    private fun isCompleteAddress() {
        val isValid = viewModel.customeraddress.validAddressField.get()
        binding.btnSavePersonalInfo.visibleOrGone(!isValid)
        if (newAddress) {
            binding.btnSaveCustomerAddress.visibleOrGone(isValid)
        } else {
            binding.btnSaveCustomerInfo.visibleOrGone(isValid)
        }
    }

    /**
     * Passes customerEmail as the argument of the delete-account destination.
     */
    private fun navigateToDeleteAccount() {
        val direction =
            MyAccountFragmentDirections.actionMyAccountFragmentToDeleteAccountFragment(customerEmail)
        findNavController().navigate(direction)
    }

    /**
     * The flag must be set before dispatching back, so the callback pops without the discard
     * check.
     */
    private fun returnToAccount() {
        navigateToAccount = true
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    /**
     * Clears the secure flag set in onViewCreated. Because this runs in onDestroy rather than
     * onDestroyView, the flag stays set until the fragment itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        val window = requireActivity().window
        requireActivity().windowManager.updateViewLayout(window.decorView, window.attributes)
    }
}
