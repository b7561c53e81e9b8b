/*
 * Abstract fragment that renders a subscription payment form and sends the entered payment codes
 * to `BaseSubscriptionViewModel`. Subclasses provide the concrete views. `renderPayment` binds
 * them from the view entity, shows the BLIK, CVV and SMS fields the entity requires, and rebuilds
 * the `FormValidator` that enables the purchase button. Results from the invoice, payment-method
 * and CVV-warning screens arrive in `onFragmentResult` and are forwarded to the view model. CVV
 * redirect events flow back from the view model into PayU's `CvvValidationService`, whose status
 * returns to the view model.
 */
package com.velvaren.syvazo.subscriptionpurchase.common.base.view

import android.content.Context
import android.text.InputFilter
import android.view.View
import android.view.ViewGroup
import android.widget.ViewAnimator
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.velvaren.syvazo.address.invoice.form.viewmodel.InvoiceFormResult
import com.velvaren.syvazo.common.chooser.VelvarenChooserView
import com.velvaren.syvazo.common.consent.VelvarenConsentView
import com.velvaren.syvazo.common.consent.VelvarenConsentViewEntity
import com.velvaren.syvazo.common.extension.clearAdapter
import com.velvaren.syvazo.common.extension.setVisible
import com.velvaren.syvazo.common.extension.showText
import com.velvaren.syvazo.common.select.payment.SelectPaymentView
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.common.view.validation.FormValidator
import com.velvaren.syvazo.common.view.validation.ValidationMode
import com.velvaren.syvazo.common.view.view.VelvarenEditText
import com.velvaren.syvazo.common.view.view.VelvarenTextView
import com.velvaren.syvazo.domain.payment.codes.BlikCode
import com.velvaren.syvazo.domain.payment.codes.CvvCode
import com.velvaren.syvazo.domain.payment.codes.GooglePayToken
import com.velvaren.syvazo.domain.payment.codes.PaymentCodes
import com.velvaren.syvazo.domain.payment.codes.SmsAuthCode
import com.velvaren.syvazo.gdpr.framework.view.GdprFragment
import com.velvaren.syvazo.parcelabledomain.payment.PCLCvvRedirectUrl
import com.velvaren.syvazo.payment.method.model.ChosenPaymentMethodResult
import com.velvaren.syvazo.subscriptionpurchase.common.base.viewmodel.BaseSubscriptionViewModel
import com.velvaren.syvazo.subscriptionpurchase.first.payment.view.SubscriptionPaymentViewEntity
import com.velvaren.syvazo.ui.components.PurchaseButtonWithPriceView
import com.velvaren.syvazo.ui.components.rationale.InfoRationaleView
import com.payu.android.front.sdk.payment_add_card_module.service.CvvValidationService
import com.payu.android.front.sdk.payment_library_core_android.events.AuthorizationDetails

@Suppress("TooManyFunctions")
internal abstract class SubscriptionFragment : GdprFragment() {

    internal abstract val viewModel: BaseSubscriptionViewModel

    protected abstract val formAnimator: ViewAnimator
    protected abstract val contentContainer: ViewGroup
    /**
     * Replaced on every render; it is null before the first render and after `onDestroyView`, and
     * each use checks for that.
     */
    private var formValidator: FormValidator? = null
    /**
     * Created in `attachKeyboardBehavior` and removed in `releaseKeyboardBehavior`.
     */
    private var keyboardBehavior: KeyboardScrollBehavior? = null

    protected abstract val scrollView: NestedScrollView
    protected abstract val recyclerView: RecyclerView

    protected abstract val rationaleView: InfoRationaleView
    protected abstract val consentView: VelvarenConsentView
    protected abstract val chooserView: VelvarenChooserView
    protected abstract val paymentSelectView: SelectPaymentView
    protected abstract val purchaseButton: PurchaseButtonWithPriceView
    protected abstract val termsView: VelvarenTextView
    protected abstract val errorView: View

    protected abstract val blikContainer: View
    protected abstract val blikInput: VelvarenEditText

    protected abstract val cvvContainer: ViewGroup
    protected abstract val cvvInput: VelvarenEditText

    protected abstract val smsContainer: ViewGroup
    protected abstract val smsInput: VelvarenEditText
    protected abstract val warningView: VelvarenTextView

    @Suppress("ComplexMethod")
    internal open fun renderPayment(entity: SubscriptionPaymentViewEntity) {
        paymentSelectView.bind(entity.paymentMethod.selection)
        rationaleView.bind(entity.paymentRationale)
        bindConsent(entity.paymentMethod.consent)
        chooserView.bind(entity.invoiceState)
        purchaseButton.apply {
            setPrice(entity.price)
            entity.retailPrice?.let { setRetailPrice(it) }
            setOnClickListener {
                // Payment is submitted only when a validator exists and reports the form valid
                // after validating; with no validator, a click does nothing.
                formValidator?.validate()
                if (formValidator?.isValid() == true) {
                    viewModel.submitPayment(paymentCodes = paymentCodes)
                }
            }
        }
        bindRequiredCodes(entity)
        errorView.setVisible(entity.isRefreshCallInProgress)
        termsView.showText(entity.paymentErrorMessage)

        formValidator?.release()
        formValidator = FormValidator(
            formAnimator = formAnimator,
            validationMode = ValidationMode.IGNORE_ON_FOCUS_LOST
        ).apply {
            addValidityListener { isFormValid ->
                purchaseButton.isEnabled = isFormValid
                // The listener captures this render's entity. An invalid form with BLIK required
                // scrolls down so the input fields come into view.
                if (!isFormValid && entity.requiredCodes.isBlikRequired) {
                    scrollToBottom()
                }
            }
        }
        // Re-measures the content after the field containers may have changed visibility.
        contentContainer.requestLayout()
    }

    /**
     * Built at click time from the current field contents. Each code is null when its field yields
     * no non-blank text, and the Google Pay token is always null here.
     */
    private val paymentCodes: PaymentCodes
        get() = PaymentCodes(
            blik = blikCode,
            authenticationCode = smsAuthCode,
            cvv = cvvCode,
            googlePayToken = googlePayToken
        )

    /**
     * Wraps the field's `nonBlankText` in `BlikCode`, or gives null when that text is null; the
     * CVV and SMS getters below work the same way.
     */
    private val blikCode: BlikCode?
        get() = blikInput.nonBlankText?.run(::BlikCode)

    private val cvvCode: CvvCode?
        get() = cvvInput.nonBlankText?.run(::CvvCode)

    private val googlePayToken: GooglePayToken?
        get() = null

    private val smsAuthCode: SmsAuthCode?
        get() = smsInput.nonBlankText?.run(::SmsAuthCode)

    override fun onFragmentResult(result: FragmentResult) {
        super.onFragmentResult(result)
        // The button stays enabled unless a validator exists and reports the form invalid; a null
        // validator leaves it enabled.
        purchaseButton.isEnabled = formValidator?.isValid() != false
        when (result.requestCode) {
            "PROVIDE_USER_INVOICE" -> {
                val invoiceResult = result.data.getParcelable<InvoiceFormResult>("USER_INVOICE_FORM_RESULT_KEY")
                // A missing result gives a null id, which makes `selectInvoice` fall back to the
                // current invoice.
                viewModel.selectInvoice(invoiceId = invoiceResult?.invoice?.id)
            }

            "PROVIDE_PAYMENT_DATA" -> {
                val chosenMethod = result.data.getParcelable<ChosenPaymentMethodResult>("CHOSEN_PAYMENT_METHOD_KEY")
                chosenMethod?.run {
                    // Without a parcelable result, the payment method stays unchanged.
                    viewModel.onPaymentMethodChosen(paymentMethod)
                }
            }

            "ADDRESS_NOT_SELECTED" -> viewModel.selectInvoice(null)

            "PAYMENT_CVV_WARNING_REQUEST_CODE" -> {
                val pclCvvRedirect = result.data.getParcelable<PCLCvvRedirectUrl>("CVV_WARNING_REDIRECT_URL")
                pclCvvRedirect?.run {
                    // Converts the parcelable redirect to its domain form; the view model then
                    // emits the details that start CVV validation.
                    viewModel.postCvvRedirect(cvvRedirectUrl = toDomain)
                }
            }
        }
    }

    /**
     * Assigning `filters` replaces any filters set earlier on these fields. This runs on every
     * render through `bindRequiredCodes`.
     */
    protected fun limitInputLengths() {
        // The CVV code is three digits
        cvvInput.editText.filters = arrayOf(InputFilter.LengthFilter(3))
        // The BLIK code is six digits
        blikInput.editText.filters = arrayOf(InputFilter.LengthFilter(6))
        // The SMS auth code is 4 digits
        smsInput.editText?.filters = arrayOf(InputFilter.LengthFilter(4))
    }

    /**
     * Only visibility changes with the required codes; length limits and the warning click are set
     * on every render regardless.
     */
    private fun bindRequiredCodes(viewEntity: SubscriptionPaymentViewEntity) {
        val requiredCodes = viewEntity.requiredCodes
        blikContainer.setVisible(requiredCodes.isBlikRequired)
        cvvContainer.setVisible(requiredCodes.isCvvRequired)
        smsContainer.setVisible(requiredCodes.isAuthRequired)
        limitInputLengths()
        bindWarningClick()
    }

    /**
     * The listener is removed from the current root view, which is null when the fragment has no
     * view; the reference is dropped either way.
     */
    protected fun releaseKeyboardBehavior() {
        keyboardBehavior?.removeKeyboardListener(view?.rootView)
        keyboardBehavior = null
    }

    private fun bindConsent(entity: VelvarenConsentViewEntity) {
        consentView.bind(entity)
    }

    /**
     * Does nothing when the fragment has no view yet. The behavior watches the keyboard on the
     * root view and is given the scroll view, the content and the BLIK field.
     */
    private fun attachKeyboardBehavior() {
        view?.rootView?.let { rootView ->
            keyboardBehavior = KeyboardScrollBehavior(
                scrollView,
                contentContainer,
                blikInput.editText
            ).also {
                it.installKeyboardListener(rootView)
            }
        }
    }

    private fun bindWarningClick() {
        // Tapping the warning starts a new purchase status observation in the view model.
        warningView.setOnClickListener {
            viewModel.observePurchaseStatus()
        }
    }

    protected fun scrollToBottom() {
        // Scrolls vertically until the bottom edge of the CVV container is reached, keeping x at
        // 0.
        scrollView.smoothScrollTo(0, cvvContainer.bottom)
    }

    protected fun postPurchaseButtonUpdate() {
        // Posting defers the check until after pending layout. A disabled button is re-enabled
        // only if the validator reports the form valid; an enabled button makes the validator
        // refresh instead.
        purchaseButton.post {
            when (purchaseButton.isEnabled) {
                false -> purchaseButton.isEnabled = formValidator?.isValid() == true
                else -> formValidator?.refresh()
            }
        }
    }

    /**
     * Drops view-bound helpers so nothing keeps the destroyed view; the null validator also makes
     * later renders start clean.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        releaseKeyboardBehavior()
        recyclerView.clearAdapter()
        formValidator?.release()
        formValidator = null
    }

    override fun onContextAttached(context: Context) {
        super.onContextAttached(context)
        // Each redirect event from the view model starts one CVV validation.
        observeEvent(viewModel.redirectUrlEvent) { authorizationDetails ->
            validateCvv(authorizationDetails)
        }
        attachKeyboardBehavior()
    }

    private fun validateCvv(authorizationDetails: AuthorizationDetails) {
        // The PayU service is given the parent fragment manager and the authorization details; its
        // resulting status goes straight back to `handleCvvStatus`.
        CvvValidationService.validateCvv(parentFragmentManager, authorizationDetails) {
            viewModel.handleCvvStatus(it)
        }
    }
}
