package com.velvaren.syvazo.subscriptionpurchase.first.payment.view

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.velvaren.syvazo.common.chooser.VelvarenChooserLayoutState
import com.velvaren.syvazo.common.consent.VelvarenConsentViewEntity
import com.velvaren.syvazo.domain.payment.codes.BlikCode
import com.velvaren.syvazo.domain.payment.codes.CvvCode
import com.velvaren.syvazo.domain.payment.codes.PaymentCodes
import com.velvaren.syvazo.domain.payment.codes.SmsAuthCode
import com.velvaren.syvazo.subscriptionpurchase.R

/**
 * Shows a subscription payment form (layout subscription_layout_payment_form) from its view
 * entity, and reads the codes typed into it; the first purchase and the renewal screens share it.
 */
internal object SubscriptionPaymentFormBinder {

    fun bind(view: View, entity: SubscriptionPaymentViewEntity) {
        val context = view.context
        view.requireViewById<TextView>(R.id.subscription_payment_name).text = entity.name.resolve(context)
        view.requireViewById<TextView>(R.id.subscription_payment_price).text =
            listOfNotNull(entity.price.resolve(context), entity.retailPrice?.resolve(context)).joinToString("  ")
        view.requireViewById<TextView>(R.id.subscription_payment_invoice).text = entity.invoiceViewEntity.text(context)
        val method = entity.paymentMethodViewEntity.chooserState
        view.requireViewById<TextView>(R.id.subscription_payment_method).text =
            listOfNotNull(method.title?.resolve(context), method.subtitle?.resolve(context)).joinToString("\n")
        view.requireViewById<TextView>(R.id.subscription_payment_rationale).text = entity.paymentRationale?.message?.resolve(context)
        val consents = view.requireViewById<LinearLayout>(R.id.subscription_payment_consents)
        consents.removeAllViews()
        (listOfNotNull(entity.paymentMethodViewEntity.recurringPaymentConsentViewEntity) + entity.consents)
            .forEach { consents.addView(consentRow(context, it)) }
        val codes = entity.requiredCodes
        view.requireViewById<View>(R.id.subscription_payment_blik).visibility = visibleIf(codes.isBlikRequired)
        view.requireViewById<View>(R.id.subscription_payment_cvv).visibility = visibleIf(codes.isCvvRequired)
        view.requireViewById<View>(R.id.subscription_payment_sms).visibility = visibleIf(codes.isAuthRequired)
        showError(view, entity.paymentErrorMessage?.resolve(context))
        showProgress(view, entity.isRefreshCallInProgress)
    }

    fun showError(view: View, message: String?) {
        view.requireViewById<TextView>(R.id.subscription_payment_error).text = message
    }

    fun showProgress(view: View, isInProgress: Boolean) {
        view.requireViewById<ProgressBar>(R.id.subscription_payment_progress).visibility = visibleIf(isInProgress)
    }

    /** The codes typed in; a blank field gives no code. */
    fun paymentCodes(view: View) = PaymentCodes(
        blik = view.codeText(R.id.subscription_payment_blik)?.let(::BlikCode),
        authenticationCode = view.codeText(R.id.subscription_payment_sms)?.let(::SmsAuthCode),
        cvv = view.codeText(R.id.subscription_payment_cvv)?.let(::CvvCode),
    )

    private fun consentRow(context: Context, entity: VelvarenConsentViewEntity) = CheckBox(context).apply {
        text = entity.labelText.resolve(context)
        isChecked = entity.isChecked
        setOnCheckedChangeListener { _, isChecked -> entity.onCheckedChange(isChecked) }
    }

    private fun VelvarenChooserLayoutState.text(context: Context) =
        listOfNotNull(optionTitle, optionSubtitle, optionLabel, optionDescription).joinToString("\n") { it.resolve(context) }

    private fun View.codeText(id: Int) = requireViewById<EditText>(id).text?.toString()?.takeIf { it.isNotBlank() }

    private fun visibleIf(isVisible: Boolean) = if (isVisible) View.VISIBLE else View.GONE
}
