/*
 * Lets the user pick a country from a single-choice list and apply it. onViewCreated registers the
 * splash result launcher, observes CountryViewModel.model, builds the adapter around the current
 * country, wires the selection tracker and then requests the country list. Tapping done compares
 * the chosen locale with the current one: an identical locale just pops back, a different country
 * part asks for confirmation and closes the session, and the same country part saves directly and
 * restarts through the splash. Before the splash opens, the activity-scoped DashboardViewModel has
 * its wishlist and recent products cleared.
 */
package com.calrebex.parfois.ui.dashboard.account.configuration.country

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.LinearLayoutManager
import com.calrebex.parfois.R
import com.calrebex.parfois.data.extension.hideKeyboard
import com.calrebex.parfois.data.extension.splitLocaleCountry
import com.calrebex.parfois.databinding.FragmentCountryBinding
import com.calrebex.parfois.ui.commons.visibleOrGone
import com.calrebex.parfois.ui.commons.visibleOrNot
import com.calrebex.parfois.ui.dashboard.DashboardViewModel
import com.calrebex.parfois.ui.dashboard.reloadApp
import com.calrebex.parfois.ui.dashboard.showCustomError
import com.calrebex.parfois.ui.dashboard.showNoConnectionError
import com.calrebex.parfois.ui.splash.SplashActivity
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class CountryFragment : Hilt_CountryFragment() {

    private val viewModel: CountryViewModel by viewModels()
    private val dashboardViewModel: DashboardViewModel by activityViewModels()

    private lateinit var binding: FragmentCountryBinding
    private lateinit var countryAdapter: CountryAdapter

    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_country, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only RESULT_OK from the splash pops this screen. Any other result code leaves the user
        // on the country list.
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                backToConfiguration()
            }
        }
        // The SuccessOptions branch uses countryAdapter, which is only assigned further down in
        // this method.
        viewModel.model.observe(viewLifecycleOwner) {
            when (it) {
                is CountryViewModel.UiModel.SuccessOptions -> {
                    countryAdapter.submitList(it.countryList)
                    // Once options arrive, the loader is removed from layout, and the card and
                    // done button are made visible.
                    binding.loading.visibleOrGone(false)
                    binding.cvSelectCountry.visibleOrNot(true)
                    binding.btnDone.visibleOrNot(true)
                }
                is CountryViewModel.UiModel.Failure -> {
                    showError(R.string.error_generic)
                }
                is CountryViewModel.UiModel.Loading -> {
                    loading()
                }
                is CountryViewModel.UiModel.SuccessCloseSession -> {
                    navigateToSplash()
                }
                is CountryViewModel.UiModel.Failure.CantCreateUser -> {
                    showError(R.string.error_retrievingData)
                }
                is CountryViewModel.UiModel.Failure.NetworkError -> {
                    showNoConnectionError()
                }
                is CountryViewModel.UiModel.Failure.ExpiredToken -> {
                    reloadApp()
                }
            }
        }
        // getCurrentCountry can be null, as the safe calls in the done handler show.
        countryAdapter = CountryAdapter(viewModel.getCurrentCountry())
        configRecyclerView()
        setOnClickListeners()
        viewModel.getCountries()
    }

    private fun configRecyclerView() {
        with(binding.rvSelectCountry) {
            layoutManager = LinearLayoutManager(context)
            adapter = countryAdapter

            // Keys are Strings supplied by CountryKeyProvider. Because of the single-anything
            // predicate, at most one row is selected at a time, so getSelected has a single
            // answer.
            val tracker: SelectionTracker<String> = SelectionTracker.Builder(
                "country_selection_id",
                this,
                CountryAdapter.CountryKeyProvider(countryAdapter),
                CountryAdapter.SelectCountryDetailLookup(this),
                StorageStrategy.createStringStorage()
            ).withSelectionPredicate(
                SelectionPredicates.createSelectSingleAnything()
            )
                .build()
            // The adapter keeps the tracker so it can read the selection.
            countryAdapter.tracker = tracker

            val dividerItemDecoration = context.getDrawable(R.drawable.ic_line)
            addItemDecoration(DividerItemDecorator(dividerItemDecoration))
        }
    }

    private fun setOnClickListeners() = with(binding) {
        btnBack.setOnClickListener {
            backToConfiguration()
        }
        btnDone.setOnClickListener {
            // A null selection skips the whole block, so tapping done with nothing chosen does
            // nothing.
            val selectedCountry = countryAdapter.getSelected()
            Timber.d("Selected: $selectedCountry")
            selectedCountry?.let { country ->
                if (country.locale != viewModel.getCurrentCountry()?.locale) {
                    // Compare the part after "_" in the locales; the current one falls back to "ES",
                    // and a selected locale without it counts as different
                    val getCurrentCountryLang = selectedCountry.locale.split("_").getOrNull(1)
                    // Example: if the current locale is "es_ES" and "pt_ES" is selected, both
                    // sides give "ES", so the country is saved without a dialog. If "pt_PT" is
                    // selected, "PT" differs from "ES" and the confirmation dialog appears.
                    val currentDefaultLang =
                        viewModel.getCurrentCountry()?.locale.splitLocaleCountry()
                    if (getCurrentCountryLang != currentDefaultLang) {
                        showConfirmCountryChange {
                            // The splash is not opened here. It is opened by the observer's
                            // SuccessCloseSession branch.
                            viewModel.closeSession(country)
                        }
                    } else {
                        viewModel.saveCountry(country)
                        navigateToSplash()
                    }
                } else {
                    backToConfiguration()
                }
            }
        }
    }

    /**
     * The positive button is labelled as cancel and has a null listener, so it only dismisses the
     * dialog. Only the neutral continue button runs the callback.
     */
    private fun showConfirmCountryChange(selectedCountry: () -> Unit) {
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.configuration_changeCountryTitle))
            .setMessage(getString(R.string.configuration_changeCountryDescription))
            .setPositiveButton(getString(R.string.configuration_cancel), null)
            .setNeutralButton(getString(R.string.configuration_continue)) { _, _ ->
                selectedCountry()
            }
            .show()
    }

    private fun backToConfiguration() {
        findNavController().popBackStack()
    }

    private fun showError(errorRes: Int) {
        // The loader is hidden first so it does not stay on screen behind the error.
        binding.loading.visibleOrGone(false)
        showCustomError(errorRes)
    }

    private fun loading() {
        // The loader is not shown here. This only logs and hides the keyboard.
        Timber.e("Loading")
        binding.root.hideKeyboard()
    }

    private fun navigateToSplash() {
        // Both calls go to the activity-scoped DashboardViewModel, so they clear data that other
        // screens share.
        dashboardViewModel.cleanWishlist()
        dashboardViewModel.clearRecentlyProductList()
        val intent = Intent(requireContext(), SplashActivity::class.java)
        // Marks the splash launch as coming from a country change. It is launched for a result so
        // that RESULT_OK can pop this screen.
        intent.putExtra("country", true)
        resultLauncher.launch(intent)
    }
}
