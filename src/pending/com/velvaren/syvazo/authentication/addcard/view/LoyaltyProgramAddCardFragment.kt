/*
 * Shows a screen where the user enters a card number and submits it, handing user actions and GDPR
 * results to a view model. In onCreate the view model is initialised and told the screen exists.
 * In onViewCreated the views are wired up: a form validator enables the submit button and shows
 * errors, and the loading state locks the inputs. A valid submit wraps the typed text in a
 * CardNumber and passes it to addCard. The screen's args must be set through create, because the
 * view model is built from them.
 */
package com.velvaren.syvazo.authentication.addcard.view

import android.content.Context
import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.velvaren.syvazo.authentication.R
import com.velvaren.syvazo.gdpr.framework.view.GdprFragment
import syvazo.CardNumber
import syvazo.FormValidator
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import syvazo.GdprResult
import com.velvaren.syvazo.authentication.addcard.view.LoyaltyProgramAddCardFragmentArgs
import com.velvaren.syvazo.authentication.addcard.viewmodel.LoyaltyProgramAddCardViewModel
import com.velvaren.syvazo.authentication.databinding.MeaAuthenticationFragmentLoyaltyProgramAddCardBinding
import syvazo.StatusBarUtils
import com.velvaren.syvazo.subscriptionpurchase.first.offers.standard.view.ViewModelInitializer
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class LoyaltyProgramAddCardFragment : GdprFragment(R.layout.mea_authentication_fragment_loyalty_program_add_card) {
    /**
     * The view model is built lazily with args as its parameter, so args must already be assigned
     * when viewModel is first read, which happens in onCreate.
     */
    private val viewModel: LoyaltyProgramAddCardViewModel by viewModel { parametersOf(args) }
    private var args: LoyaltyProgramAddCardFragmentArgs by FragmentArgumentDelegate()

    private val viewBinding by viewBinding(MeaAuthenticationFragmentLoyaltyProgramAddCardBinding::bind)

    override fun onGdprResult(result: GdprResult) {
        // Only this one result key is acted on, and any other GDPR result is ignored.
        when (result.resultKey()) {
            "REGISTER_WITH_SUBSCRIPTION_FREE_SUCCESS" -> viewModel.onRegisterWithSubscriptionSuccess(result)
        }
    }

    override fun onViewCreated(context: Context) {
        super.onViewCreated(context)
        viewBinding.viewBackgroundVideo.attachToLifecycle(lifecycle)
        viewBinding.viewCardNumberInput.setUp()
        with(viewBinding.viewHeader.root) {
            // Keep the header below the status bar
            setPadding(
                paddingLeft,
                StatusBarUtils.statusBarHeight(context),
                paddingRight,
                paddingBottom
            )
            setOnClickListener { viewModel.onHeaderClicked() }
        }
        val formValidator = FormValidator(viewBinding.viewAddCardForm)
        // The validator's verdict decides whether the submit button is enabled.
        formValidator.setOnValidityChangedListener { isValid ->
            viewBinding.viewAddCardButton.isEnabled = isValid
        }
        setupSubmitButton(formValidator)
        setupRegisterInstead()
        // While a request is in progress, the button shows its loading state and all three
        // controls are disabled; they are enabled again when it ends.
        observeState(viewModel.isLoading()) { isInProgress ->
            viewBinding.viewAddCardButton.setLoading(isInProgress)
            setInputsLoading(isInProgress)
        }
        observeEvent(viewModel.validationErrors()) { validationState ->
            formValidator.showErrors(validationState)
        }
    }

    private fun setInputsLoading(isLoading: Boolean) {
        listOf(
            viewBinding.viewCardNumberInput,
            viewBinding.viewAddCardButton,
            viewBinding.viewRegisterInstead
        ).forEach { view ->
            view.isEnabled = !isLoading
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewModelInitializer.initialize(viewModel) {
            viewModel.onScreenCreated()
        }
    }

    private fun setupSubmitButton(formValidator: FormValidator) {
        viewBinding.viewAddCardButton.setOnClickListener {
            // validate runs before isValid, so the check uses the current input and any errors
            // appear; addCard is called only when the form passes.
            formValidator.validate()
            if (formValidator.isValid()) {
                viewModel.addCard(
                    CardNumber(viewBinding.viewCardNumberInput.getText()),
                )
            }
        }
    }

    private fun setupRegisterInstead() {
        viewBinding.viewRegisterInstead.setOnClickListener {
            viewModel.onRegisterInsteadClicked()
        }
    }

    companion object {
        fun create(args: LoyaltyProgramAddCardFragmentArgs): LoyaltyProgramAddCardFragment =
            LoyaltyProgramAddCardFragment().apply {
                // Args are set right after construction and before the fragment is attached, so
                // the lazy view model can read them in onCreate.
                this.args = args
            }
    }
}
