/*
 * Runs the payment of one placed, unpaid order: it shows the order and the chosen methods from
 * PurchaseOrderPaymentViewModel, sends method choices back to it, and collects the BLIK and CVV
 * codes from the code cards when a payment request arrives. Taps only ask the view model; the view
 * model answers through LiveData for the screen's content, progress and errors, a request event
 * that triggers the code check and retry, and an event flow this fragment turns into
 * ModuleNavigator calls. Results of the method choosers come back through onFragmentResult and are
 * passed on by their request code.
 */
package com.velvaren.syvazo.purchase.order.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.snackbar.Snackbar
import com.velvaren.syvazo.R
import com.velvaren.syvazo.common.extension.bindText
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.navigation.args.PurchaseOrderPaymentArgs
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.domain.payment.DefaultPaymentRequest
import com.velvaren.syvazo.domain.payment.codes.BlikCode
import com.velvaren.syvazo.domain.payment.codes.CvvCode
import com.velvaren.syvazo.domain.payment.codes.PaymentCodes
import com.velvaren.syvazo.payment.method.model.ChosenPaymentMethodResult
import com.velvaren.syvazo.payment.method.view.refuseEmpty
import com.velvaren.syvazo.purchase.databinding.MeaPurchaseLayoutSummaryAdditionalCodeBlikBinding
import com.velvaren.syvazo.purchase.databinding.MeaPurchaseLayoutSummaryAdditionalCodeCvvBinding
import com.velvaren.syvazo.purchase.ModuleNavigator
import com.velvaren.syvazo.purchase.order.viewmodel.PurchaseOrderPaymentEvent
import com.velvaren.syvazo.purchase.order.viewmodel.PurchaseOrderPaymentViewEntity
import com.velvaren.syvazo.purchase.order.viewmodel.PurchaseOrderPaymentViewModel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The payment of a placed, unpaid order: the order's details, the chosen method (and its
 * supplement), the codes the payment needs (BLIK, CVV, on the summary's code cards) and the
 * payment; [PurchaseOrderPaymentViewModel] holds them and says where to go.
 */
class PurchaseOrderPaymentFragment : ContentFragment(R.layout.purchase_fragment_order_payment) {

    /**
     * Read lazily from the bundle newInstance fills; requireNotNull throws when the fragment was
     * built without those arguments.
     */
    private val args: PurchaseOrderPaymentArgs by lazy {
        requireNotNull(BundleCompat.getParcelable(requireArguments(), ARGS_KEY, PurchaseOrderPaymentArgs::class.java))
    }
    /**
     * Koin builds the view model with the args, so the first access of viewModel also reads args.
     */
    private val viewModel: PurchaseOrderPaymentViewModel by viewModel { parametersOf(args) }
    private val moduleNavigator: ModuleNavigator by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, including one after a configuration change or process death.
        viewModel.reloadPaymentSettings()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The view model writes its state into the bundle only while a payment is in progress; at
        // any other time nothing of it is saved.
        if (viewModel.paymentInProgress) viewModel.onSaveInstanceState(outState)
    }

    /**
     * Every tap is handed to the view model, which decides what opens or whether the payment goes
     * ahead.
     */
    override fun setupView(context: Context) {
        find<View>(R.id.order_payment_method).setOnClickListener { viewModel.openPrimaryPaymentMethodSelection() }
        find<View>(R.id.order_payment_supplement_method).setOnClickListener { viewModel.openSupplementPaymentSelection() }
        find<View>(R.id.order_payment_pay).setOnClickListener { viewModel.emitPaymentRequest() }
        blikCode().updateHint(getString(R.string.purchase_order_blik_code))
        cvvCode().updateHint(getString(R.string.purchase_order_cvv_code))
    }

    override fun onViewReady(context: Context) {
        // The view model's entity redraws the whole screen through show on each emission.
        viewModel.getEntityLiveData().observeVelvarenLiveData(::show)
        viewModel.getProcessingLiveData().observeVelvarenLiveData {
            find<View>(R.id.order_payment_progress).isVisible = it
        }
        viewModel.getErrorEvent().observeLiveEvent { showMessage(it) }
        // The codes the payment needs are entered on this screen; a needed one left empty holds the payment back.
        viewModel.getPaymentRequestEvent().observeLiveEvent {
            // Only the default request is handled here, and the retry starts only when
            // paymentCodes returns codes; with an empty needed field it returns null and nothing
            // is sent.
            if (it == DefaultPaymentRequest) paymentCodes()?.let(viewModel::retryOrderPayment)
        }
        // Collection runs only while the view is at least STARTED, so navigation is triggered only
        // while the screen is on top.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect(::onEvent)
            }
        }
    }

    override fun onFragmentResult(result: FragmentResult) {
        // The chosen method is read from the result bundle under CHOSEN_PAYMENT_METHOD_KEY; a
        // result without one goes to the base class.
        val method = BundleCompat.getParcelable(result.data, CHOSEN_PAYMENT_METHOD_KEY, ChosenPaymentMethodResult::class.java)
            ?.chosenPaymentMethod
        // For example, a result with request code "PROVIDE_SUPPLEMENT_PAYMENT_DATA" and a method
        // sets the supplement, and any other code falls through to the base class.
        when {
            method == null -> super.onFragmentResult(result)
            result.requestCode == "PROVIDE_PAYMENT_DATA" -> viewModel.onPaymentMethodSelected(method)
            result.requestCode == "PROVIDE_SUPPLEMENT_PAYMENT_DATA" -> viewModel.onSupplementMethodSelected(method)
            else -> super.onFragmentResult(result)
        }
    }

    private fun show(entity: PurchaseOrderPaymentViewEntity) {
        // Each label goes to its TextView through bindText, so a null label is passed as it is.
        fun text(id: Int, label: Label?) = find<TextView>(id).bindText(label)
        text(R.id.order_payment_number, entity.orderNumberLabel)
        text(R.id.order_payment_date, entity.orderSubmitDateLabel)
        text(R.id.order_payment_price, entity.orderPriceLabel)
        text(R.id.order_payment_amount, entity.amountToPay)
        text(R.id.order_payment_delivery_method, entity.orderDeliveryMethodLabel)
        text(R.id.order_payment_delivery_address, entity.orderDeliveryAddressFirstLineLabel)
        text(R.id.order_payment_method, entity.orderPaymentMethod.title)
        text(R.id.order_payment_rationale, entity.primaryRationale?.message)
        // While no supplement is needed the line gets null instead of the supplement's title.
        text(R.id.order_payment_supplement_method, entity.supplementPaymentMethod.title.takeIf { entity.isSupplementPaymentMethodNeeded })
        // The code cards' visibility decides what paymentCodes reads, because it uses only shown
        // fields.
        find<View>(R.id.order_payment_blik).isVisible = entity.isBlikCodeNeeded
        find<View>(R.id.order_payment_cvv).isVisible = entity.isCvvCodeNeeded
    }

    /**
     * The included layout is bound anew on every call and only its input is returned.
     */
    private fun blikCode() = MeaPurchaseLayoutSummaryAdditionalCodeBlikBinding.bind(find(R.id.order_payment_blik)).codeInput

    private fun cvvCode() = MeaPurchaseLayoutSummaryAdditionalCodeCvvBinding.bind(find(R.id.order_payment_cvv)).codeInput

    /** The codes typed for the payment, each shown field's; null, with the field marked, while one is empty. */
    private fun paymentCodes(): PaymentCodes? {
        // isShown is true only when the field and all its parents are visible, so a hidden card
        // gives null here.
        val (blik, cvv) = listOf(blikCode(), cvvCode()).map { it.takeIf(View::isShown) }
        // BLIK is checked before CVV and only the first empty one is marked; for example, with
        // BLIK hidden and CVV shown but empty, the CVV field is refused and null returned.
        listOfNotNull(blik, cvv).firstOrNull { it.nonBlankText == null }?.let { it.refuseEmpty(); return null }
        // A hidden field gives a null code, so the codes carry only what the payment asked for.
        return PaymentCodes(blik = blik?.text?.let(::BlikCode), cvv = cvv?.text?.let(::CvvCode))
    }

    /**
     * Throws when the id isn't in this fragment's view.
     */
    private fun <T : View> find(id: Int): T = ViewCompat.requireViewById(requireView(), id)

    private fun showMessage(label: Label) =
        Snackbar.make(requireView(), label.resolve(requireContext()), Snackbar.LENGTH_LONG).show()

    private fun onEvent(event: PurchaseOrderPaymentEvent) {
        // The when covers each event kind; the online payment always opens with secure mode off.
        when (event) {
            is PurchaseOrderPaymentEvent.OpenSelectPrimaryPaymentMethod ->
                moduleNavigator.showOrderPayment(event.args, event.config, event.orderId)
            is PurchaseOrderPaymentEvent.OpenSelectSupplementPaymentMethod -> moduleNavigator.showSupplementPayment(
                event.args, event.primaryPaymentConfig, event.supplementaryPaymentConfig, event.orderId
            )
            is PurchaseOrderPaymentEvent.OpenPurchaseOnlinePayment ->
                moduleNavigator.showOnlinePayment(event.paymentUrl, event.transactionParams, enableSecureMode = false)
            is PurchaseOrderPaymentEvent.OpenThankYouPage -> moduleNavigator.showThankYouPage(event.arguments)
            is PurchaseOrderPaymentEvent.OpenPaymentError -> moduleNavigator.showPaymentError(event.args)
            is PurchaseOrderPaymentEvent.OpenAppError -> moduleNavigator.showError(event.error)
        }
    }

    /**
     * The two keys tie this fragment to the bundle newInstance writes and to the results the
     * method choosers send.
     */
    companion object {
        private const val ARGS_KEY = "PURCHASE_ORDER_PAYMENT_ARGS"
        private const val CHOSEN_PAYMENT_METHOD_KEY = "CHOSEN_PAYMENT_METHOD_KEY"

        fun newInstance(args: PurchaseOrderPaymentArgs): PurchaseOrderPaymentFragment =
            PurchaseOrderPaymentFragment().apply { arguments = bundleOf(ARGS_KEY to args) }
    }
}
