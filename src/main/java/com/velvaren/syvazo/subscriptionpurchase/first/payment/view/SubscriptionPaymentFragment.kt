package com.velvaren.syvazo.subscriptionpurchase.first.payment.view

import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import com.velvaren.syvazo.address.invoice.form.viewmodel.InvoiceFormResult
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.payment.method.model.ChosenPaymentMethodResult
import com.velvaren.syvazo.subscriptionpurchase.R
import com.velvaren.syvazo.subscriptionpurchase.common.base.viewmodel.BaseSubscriptionViewModel
import com.velvaren.syvazo.subscriptionpurchase.first.payment.viewmodel.SubscriptionPaymentViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The first subscription purchase's payment form: the chosen variant and its price, the invoice and
 * payment method choosers, the consents, the codes the chosen method needs, and the pay button.
 */
class SubscriptionPaymentFragment : ContentFragment(R.layout.subscription_fragment_payment) {

    private var args: SubscriptionPaymentArgs by FragmentArgumentDelegate()

    private val viewModel: SubscriptionPaymentViewModel by viewModel { parametersOf(args) }

    override fun onViewCreated(context: Context) {
        super.onViewCreated(context)
        val view = requireView()
        bindPaymentActions(view, viewModel)
        viewModel.getViewEntityLiveData().observe(viewLifecycleOwner) { SubscriptionPaymentFormBinder.bind(view, it) }
        viewModel.handleFreshStart(isFreshStart = !viewModel.getViewEntityLiveData().hasValue())
    }

    override fun onFragmentResult(result: FragmentResult) {
        super.onFragmentResult(result)
        onPaymentFormResult(result, viewModel)
    }

    companion object {
        fun newInstance(args: SubscriptionPaymentArgs) = SubscriptionPaymentFragment().apply { this.args = args }
    }
}

/**
 * The payment form's invoice, payment method and pay actions, handed to [viewModel]; a typed code
 * updates the pay button, and only a valid form is paid.
 */
internal fun bindPaymentActions(view: View, viewModel: BaseSubscriptionViewModel) {
    view.requireViewById<View>(R.id.subscription_payment_invoice).setOnClickListener { viewModel.openInvoiceSelection() }
    view.requireViewById<View>(R.id.subscription_payment_method).setOnClickListener { viewModel.openPaymentSettings() }
    listOf(R.id.subscription_payment_blik, R.id.subscription_payment_cvv, R.id.subscription_payment_sms).forEach { id ->
        view.requireViewById<EditText>(id).doAfterTextChanged { SubscriptionPaymentFormBinder.refreshPayButton(view) }
    }
    view.requireViewById<View>(R.id.subscription_payment_pay).setOnClickListener {
        if (SubscriptionPaymentFormBinder.isValid(view)) viewModel.submitPayment(SubscriptionPaymentFormBinder.paymentCodes(view))
    }
}

/** The chosen invoice or payment method coming back to the payment form, handed to [viewModel]. */
internal fun onPaymentFormResult(result: FragmentResult, viewModel: BaseSubscriptionViewModel) {
    when (result.requestCode) {
        "PROVIDE_USER_INVOICE" ->
            viewModel.selectInvoice(result.data.getParcelable<InvoiceFormResult>("USER_INVOICE_FORM_RESULT_KEY")?.invoiceId)
        "PROVIDE_PAYMENT_DATA" -> result.data.getParcelable<ChosenPaymentMethodResult>("CHOSEN_PAYMENT_METHOD_KEY")
            ?.let { viewModel.onPaymentMethodChosen(it.chosenPaymentMethod) }
        "ADDRESS_NOT_SELECTED" -> viewModel.selectInvoice(null)
    }
}
