/*
 * Shows the card form of one tokenization request and connects it to that request's view model.
 * onCreate resolves a dependency scope from the request id in the intent and takes the
 * CardFormViewModel from it. It forwards every field edit, checkbox change and button click to the
 * view model, then calls start(). The view model answers with state snapshots, which render copies
 * onto the views, and with events, which handle turns into finishing or secure-window mode.
 */
package pl.p24.sdk.card.tokenize.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.IdRes
import com.velvaren.syvazo.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pl.p24.sdk.card.tokenize.TokenizationRequestId
import pl.p24.sdk.di.getSdkContext

/**
 * Defers findViewById until the property is first read, so it must only be read after
 * setContentView; reading earlier finds no view and the !! throws NullPointerException.
 */
fun <T : View> Activity.lazyFindView(@IdRes id: Int): Lazy<T> =
    lazy { findViewById<T>(id)!! }

/**
 * The card form of one tokenization request: its fields and buttons feed the request's
 * [CardFormViewModel], which it renders; leaving the screen cancels the tokenization.
 */
class CardFormActivity : Activity() {

    private lateinit var viewModel: CardFormViewModel
    private val cardHolder by lazyFindView<EditText>(R.id.p24_card_holder)
    private val cardNumber by lazyFindView<EditText>(R.id.p24_card_number)
    private val expiryDate by lazyFindView<EditText>(R.id.p24_card_expiry_date)
    private val cvv by lazyFindView<EditText>(R.id.p24_card_cvv)
    private val cardOrganization by lazyFindView<TextView>(R.id.p24_card_organization)
    private val tos by lazyFindView<CheckBox>(R.id.p24_card_tos)
    private val payButton by lazyFindView<Button>(R.id.p24_card_pay)
    private val saveAndPayButton by lazyFindView<Button>(R.id.p24_card_save_and_pay)
    private val cancelButton by lazyFindView<Button>(R.id.p24_card_cancel)
    private val loading by lazyFindView<View>(R.id.p24_card_loading)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val requestId = intent.getStringExtra(EXTRA_REQUEST_ID)
        // A missing extra, or a request id with no open scope, finishes the screen at once, before
        // the layout is inflated or any listener is attached.
        val scope = requestId?.let { getSdkContext().koin.getScopeOrNull(it) }
        if (scope == null) {
            finish()
            return
        }
        viewModel = scope.get()
        setContentView(R.layout.p24_card_form)
        cardHolder.onTextChanged(viewModel::onCardHolderChanged)
        cardNumber.onTextChanged(viewModel::onCardNumberChanged)
        expiryDate.onTextChanged(viewModel::onExpiryDateChanged)
        cvv.onTextChanged(viewModel::onCvvChanged)
        tos.setOnCheckedChangeListener { _, checked -> viewModel.onTosAcceptedChanged(checked) }
        payButton.setOnClickListener { viewModel.onPayClicked() }
        saveAndPayButton.setOnClickListener { viewModel.onSaveAndPayClicked() }
        cancelButton.setOnClickListener { cancel() }
        // Both collections run in the view model's own coroutine scope, not this activity's, and
        // are launched before start() is called.
        viewModel.state.onEach(::render).launchIn(viewModel)
        viewModel.listenEvents<CardFormEvent>().onEach(::handle).launchIn(viewModel)
        viewModel.start()
    }

    private fun render(state: CardFormState) {
        state.style?.confirmButton?.let { payButton.text = it.text }
        state.style?.cancelButton?.let { cancelButton.text = it.text }
        // Each error is set or cleared on every render: a false flag writes null, which removes a
        // message left by an earlier state.
        cardNumber.error = if (state.cardNumberErrorVisible) getString(R.string.p24_card_number_error) else null
        cardHolder.error = if (state.cardHolderErrorVisible) getString(R.string.p24_card_holder_error) else null
        expiryDate.error = if (state.expiryDateErrorVisible) getString(R.string.p24_card_expiry_date_error) else null
        cvv.error = if (state.cvvErrorVisible) getString(R.string.p24_card_cvv_error) else null
        cardOrganization.text = state.cardOrganization?.toString().orEmpty()
        payButton.visibility = if (state.payButtonVisible) View.VISIBLE else View.GONE
        // Loading overrides the enabled flag: payButtonEnabled true with isLoadingVisible true
        // still gives a disabled button, so neither pay action can be clicked while the loading
        // view shows.
        payButton.isEnabled = state.payButtonEnabled && !state.isLoadingVisible
        saveAndPayButton.visibility = if (state.saveAndPayButtonVisible) View.VISIBLE else View.GONE
        saveAndPayButton.isEnabled = state.saveAndPayButtonEnabled && !state.isLoadingVisible
        tos.visibility = if (state.isTosVisible) View.VISIBLE else View.GONE
        tos.isEnabled = state.isTosCheckboxEnabled
        loading.visibility = if (state.isLoadingVisible) View.VISIBLE else View.GONE
    }

    private fun handle(event: CardFormEvent) {
        when (event) {
            CardFormEvent.Dismiss -> finish()
            is CardFormEvent.BlockScreenshots -> if (event.enabled) {
                // FLAG_SECURE keeps the window's content out of screenshots and non-secure
                // displays; clearing it lifts that again.
                window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }
    }

    /** The cancel dismisses the form (through [CardFormEvent.Dismiss]) and reports it. */
    private fun cancel() = viewModel.onCancelClicked()

    /**
     * Back takes the cancel button's path instead of the default finish(), so it is reported
     * through the view model too.
     */
    @Deprecated("The form has no other way back")
    override fun onBackPressed() = cancel()

    /**
     * Forwards only the final text after each change, including changes made from code; a null
     * Editable would arrive as the string "null".
     */
    private fun EditText.onTextChanged(block: (String) -> Unit) = addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) = block(s.toString())
    })

    companion object {
        // Key under which intent() stores the request id's value and onCreate reads it back.
        const val EXTRA_REQUEST_ID = "pl.p24.sdk.card.tokenize.REQUEST_ID"

        /** The intent that opens the card form of [requestId]. */
        fun intent(context: Context, requestId: TokenizationRequestId): Intent =
            Intent(context, CardFormActivity::class.java).putExtra(EXTRA_REQUEST_ID, requestId.value)
    }
}
