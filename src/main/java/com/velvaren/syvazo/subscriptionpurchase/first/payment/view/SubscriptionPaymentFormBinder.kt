/*
 * Keeps the pay button's enabled state in step with the form by storing validity in view tags.
 * bind writes whether the payment method is valid into the method view's tag, and whether each
 * consent is required into its checkbox's tag. isValid reads those tags back together with the
 * visible code fields. bind redraws everything from the entity and ends by refreshing the button.
 * Consent changes refresh the button too, and so do typed codes through bindPaymentActions.
 */
package com.velvaren.syvazo.subscriptionpurchase.first.payment.view

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.children
import com.velvaren.syvazo.common.chooser.VelvarenChooserLayoutState
import com.velvaren.syvazo.common.consent.VelvarenConsentViewEntity
import com.velvaren.syvazo.common.select.state.SelectState
import com.velvaren.syvazo.domain.payment.codes.BlikCode
import com.velvaren.syvazo.domain.payment.codes.CvvCode
import com.velvaren.syvazo.domain.payment.codes.PaymentCodes
import com.velvaren.syvazo.domain.payment.codes.SmsAuthCode
import com.velvaren.syvazo.subscriptionpurchase.R

/**
 * Shows a subscription payment form (layout subscription_layout_payment_form) from its view
 * entity, and reads the codes typed into it; the first purchase and the renewal screens share it.
 * The pay button is on only while the form is valid: a payment method chosen, each required
 * consent ticked and each code asked for typed in full (BLIK six digits, CVV three, SMS four).
 */
internal object SubscriptionPaymentFormBinder {

    fun bind(view: View, entity: SubscriptionPaymentViewEntity) {
        val context = view.context
        view.requireViewById<TextView>(R.id.subscription_payment_name).text = entity.name.resolve(context)
        view.requireViewById<TextView>(R.id.subscription_payment_price).text =
            listOfNotNull(entity.price.resolve(context), entity.retailPrice?.resolve(context)).joinToString("  ")
        view.requireViewById<TextView>(R.id.subscription_payment_invoice).text = entity.invoiceViewEntity.text(context)
        val method = entity.paymentMethodViewEntity.chooserState
        view.requireViewById<TextView>(R.id.subscription_payment_method).apply {
            text = listOfNotNull(method.title?.resolve(context), method.subtitle?.resolve(context)).joinToString("\n")
            // Only a VALID select state counts as a chosen method, and isValid compares this tag
            // with true.
            tag = method.state == SelectState.VALID
        }
        view.requireViewById<TextView>(R.id.subscription_payment_rationale).text = entity.paymentRationale?.message?.resolve(context)
        val consents = view.requireViewById<LinearLayout>(R.id.subscription_payment_consents)
        // The rows are rebuilt on each bind, so each checked state comes from its entity's
        // isChecked and not from the previous checkbox.
        consents.removeAllViews()
        (listOfNotNull(entity.paymentMethodViewEntity.recurringPaymentConsentViewEntity) + entity.consents)
            .forEach { consents.addView(consentRow(view, it)) }
        val codes = entity.requiredCodes
        view.requireViewById<View>(R.id.subscription_payment_blik).visibility = visibleIf(codes.isBlikRequired)
        view.requireViewById<View>(R.id.subscription_payment_cvv).visibility = visibleIf(codes.isCvvRequired)
        view.requireViewById<View>(R.id.subscription_payment_sms).visibility = visibleIf(codes.isAuthRequired)
        showError(view, entity.paymentErrorMessage?.resolve(context))
        showProgress(view, entity.isRefreshCallInProgress)
        // Runs last, after the code fields' visibility is set, because isValid skips hidden
        // fields.
        refreshPayButton(view)
    }

    /**
     * Each check stops at its first failure. For example, with CVV visible, "12a" fails the digits
     * check and "12" fails the length check, while a hidden BLIK field passes whatever it holds.
     */
    fun isValid(view: View): Boolean =
        view.requireViewById<View>(R.id.subscription_payment_method).tag == true &&
            view.requireViewById<LinearLayout>(R.id.subscription_payment_consents).children
                .all { it.tag != true || (it as CheckBox).isChecked } &&
            CODE_LENGTHS.all { (id, length) ->
                val code = view.requireViewById<EditText>(id)
                // The digits check alone would pass an empty text, so it is the length check that
                // rejects an empty visible field.
                code.visibility != View.VISIBLE || code.text.length == length && TextUtils.isDigitsOnly(code.text)
            }

    fun refreshPayButton(view: View) {
        view.requireViewById<View>(R.id.subscription_payment_pay).isEnabled = isValid(view)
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

    private fun consentRow(form: View, entity: VelvarenConsentViewEntity) = CheckBox(form.context).apply {
        text = entity.labelText.resolve(context)
        isChecked = entity.isChecked
        // isValid reads this tag: a required row must be checked, and an optional one is ignored.
        tag = entity.isRequired
        // The entity hears of the change first, then the button is refreshed from the checkboxes
        // themselves.
        setOnCheckedChangeListener { _, isChecked ->
            entity.onCheckedChange(isChecked)
            refreshPayButton(form)
        }
    }

    /**
     * Null parts are dropped before resolving, so an invoice with only a title gives a single
     * line.
     */
    private fun VelvarenChooserLayoutState.text(context: Context) =
        listOfNotNull(optionTitle, optionSubtitle, optionLabel, optionDescription).joinToString("\n") { it.resolve(context) }

    /**
     * A field holding only whitespace gives null, the same as an empty field.
     */
    private fun View.codeText(id: Int) = requireViewById<EditText>(id).text?.toString()?.takeIf { it.isNotBlank() }

    private fun visibleIf(isVisible: Boolean) = if (isVisible) View.VISIBLE else View.GONE

    /**
     * The exact length each visible code field must have for isValid to pass.
     */
    private val CODE_LENGTHS = listOf(
        R.id.subscription_payment_blik to 6,
        R.id.subscription_payment_cvv to 3,
        R.id.subscription_payment_sms to 4,
    )
}
