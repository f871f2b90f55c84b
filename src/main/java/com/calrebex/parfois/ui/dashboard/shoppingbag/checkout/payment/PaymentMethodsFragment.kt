package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.calrebex.parfois.R
import com.calrebex.parfois.databinding.FragmentPaymentMethodsBinding
import com.calrebex.parfois.domain.PaymentMethod
import com.calrebex.parfois.ui.dashboard.reloadApp
import com.calrebex.parfois.ui.dashboard.showCustomError
import com.calrebex.parfois.ui.dashboard.showNoConnectionError

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentMethodsFragment : Fragment() {
    private lateinit var binding: FragmentPaymentMethodsBinding
    /**
     * Set only when methods arrive, so reading it before SuccessPaymentMethods throws.
     */
    private lateinit var paymentMethodList: List<PaymentMethod>
    private val viewModel: PaymentMethodsViewModel by viewModels()
    /**
     * Index into paymentMethodList. -1 means nothing is chosen, and Done saves nothing.
     */
    private var selectedPaymentMethod = -1

    /**
     * Inflates the payment methods layout.
     *
     * @param inflater The {@link LayoutInflater} object.
     * @param container The {@link ViewGroup} object.
     * @param savedInstanceState The {@link Bundle} object where the activity state can be saved.
     * @return View that contains the payment methods layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_payment_methods, container, false
        )
        return binding.root
    }

    /**
     * Called immediately after onCreateView has returned, but before any saved state has been restored.
     *
     * @param view The View returned by onCreateView.
     * @param savedInstanceState The Bundle object where the activity state can be restored.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // In the observer below, the specific Failure subtypes must stay before the general
        // Failure branch, which would otherwise catch them all.
        super.onViewCreated(view, savedInstanceState)
        /**
         * Observe uiModel live data and fill onCLick actions.
         */
        viewModel.model.observe(viewLifecycleOwner, { model ->
            when (model) {
                is PaymentMethodsViewModel.UiModel.SuccessPaymentMethods -> setPaymentMethods(model.paymentMethodList)
                is PaymentMethodsViewModel.UiModel.SuccessSaveMethod -> returnToCheckOut(false)
                is PaymentMethodsViewModel.UiModel.Failure.CantCreateUser -> showError(errorRes = R.string.error_retrievingData)
                is PaymentMethodsViewModel.UiModel.Failure.NetworkError -> showNoConnectionError(
                    this
                )
                is PaymentMethodsViewModel.UiModel.Failure.ExpiredToken -> reloadApp(this)
                is PaymentMethodsViewModel.UiModel.Failure -> showError(errorRes = R.string.error_generic)
            }
        })

        // BUTTONS
        binding.btnBack.setOnClickListener {
            returnToCheckOut(true)
        }
        binding.btnDone.setOnClickListener {
            // The index is set only after paymentMethodList is assigned, so the guard also keeps
            // this from reading the list too early.
            if (selectedPaymentMethod > -1) viewModel.saveLocalPaymentMethod(
                paymentMethodList[selectedPaymentMethod]
            )
        }
        // Requested after the observer is registered; the result comes back through model and
        // reaches setPaymentMethods.
        viewModel.getPaymentMethods()
    }

    private fun showError(@StringRes errorRes: Int) {
        showCustomError(this, errorRes)
    }

    private fun returnToCheckOut(isBackButton: Boolean) {
        // Back and a successful save both pop the back stack in the same way.
        findNavController().popBackStack()
    }

    /**
     * Binds payment methods.
     *
     * @param paymentMethodList The {@link List<PaymentMethod>} object.
     */
    private fun setPaymentMethods(paymentMethodList: List<PaymentMethod>) {
        this.paymentMethodList = paymentMethodList
        // Read before building the adapter, so the saved method is both preselected in the list
        // and used to enable Done.
        val localPaymentMethod = viewModel.getLocalPaymentMethod()
        binding.rvPaymentMethods.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = PaymentMethodsAdapter(
                paymentMethodList,
                localPaymentMethod,
                object : PaymentMethodOnClickListener {
                    override fun onPaymentMethodClick(paymentMethodPosition: Int) {
                        enableDoneButton(paymentMethodPosition)
                    }
                }
            )
        }
        // Recovers an already created payment method
        localPaymentMethod?.let { paymentMethod ->
            var it = 0
            // Matches on id and cardType, as the adapter does. If several items match, the last
            // one wins; if none match, selectedPaymentMethod stays as it was.
            paymentMethodList.forEach { itemPaymentMethod ->
                if (itemPaymentMethod.id == paymentMethod.id && itemPaymentMethod.cardType == paymentMethod.cardType)
                    enableDoneButton(it)
                // Must advance for every item, matched or not, so it stays equal to the list
                // index.
                it++
            }
        }
    }

    /**
     * Stores the chosen payment method position and enables the Done button.
     *
     * @param paymentMethodPosition Payment chosen position.
     */
    private fun enableDoneButton(paymentMethodPosition: Int) {
        // paymentSelected is set here and never reset in this fragment.
        selectedPaymentMethod = paymentMethodPosition
        binding.paymentSelected = true
    }
}
