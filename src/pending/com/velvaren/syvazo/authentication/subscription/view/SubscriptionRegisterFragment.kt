/*
 * Drives a subscription sign-up screen with name, surname, phone and consent inputs. onCreate sets
 * the screen style and asks the view model, once per view model, to show GDPR consent if needed.
 * onViewReady then sets up the views and connects a form validator to the join button. It also
 * loads the subscription consent and observes two streams: the loading state locks the inputs, and
 * the consent event shows validation errors. Tapping join either sends the collected FormData to
 * the view model's connect or reports the failing form status.
 */
package com.velvaren.syvazo.authentication.subscription.view

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.velvaren.syvazo.gdpr.framework.view.GdprFragment
import syvazo.ColorCompat
import syvazo.DefaultScreenStyle
import com.velvaren.syvazo.authentication.login.model.FormData
import com.velvaren.syvazo.authentication.databinding.MeaAuthenticationFragmentSubscriptionRegisterBinding
import syvazo.MutableArgsHolder
import syvazo.NameSurname
import syvazo.Phone
import com.velvaren.syvazo.authentication.R
import syvazo.SubscriptionDestination
import syvazo.SubscriptionFormValidator
import com.velvaren.syvazo.authentication.subscription.view.SubscriptionRegisterFragmentArgs
import syvazo.SubscriptionTarget
import syvazo.SubscriptionViewModel
import syvazo.TextSource
import syvazo.initOnce
import org.koin.core.parameter.parametersOf
import syvazo.setVisible
import com.velvaren.syvazo.common.viewbinding.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class SubscriptionRegisterFragment :
    GdprFragment(R.layout.mea_authentication_fragment_subscription_register) {

    // region FIELDS

    private var args: SubscriptionRegisterFragmentArgs by MutableArgsHolder()

    private val binding by viewBinding(MeaAuthenticationFragmentSubscriptionRegisterBinding::bind)

    /**
     * The factory passes args into the view model, so args must already be set before the view
     * model is first read, which happens in onCreate.
     */
    private val viewModel: SubscriptionViewModel by viewModel { parametersOf(args) }

    // endregion

    // region PRIVATE METHODS

    private fun setInputsLocked(locked: Boolean) {
        // Enables or disables the join button, the three text inputs and the subscription consent
        // together, keeping them unchanged while a connect is loading.
        listOf<ViewGroup>(
            binding.viewJoinButton,
            binding.viewNameInput,
            binding.viewSurnameInput,
            binding.viewPhoneNumberInput,
            binding.viewSubscriptionConsent
        ).forEach { view ->
            view.isEnabled = !locked
        }
    }

    /**
     * The marketing flag is true whenever GDPR was already granted, even though the marketing
     * checkbox is hidden then. For example, with isGdprGranted true and the box unchecked,
     * FormData still gets true.
     */
    private fun collectFormData() = FormData(
        NameSurname(binding.viewNameInput.text, binding.viewSurnameInput.text),
        Phone(binding.viewPhoneNumberInput.text),
        binding.viewSubscriptionConsent.isConsentChecked(),
        viewModel.isGdprGranted || binding.viewMarketingConsent.isConsentChecked()
    )

    // endregion

    companion object {
        fun newInstance(args: SubscriptionRegisterFragmentArgs): SubscriptionRegisterFragment =
            SubscriptionRegisterFragment().also {
                // Set right after construction, so args are in place before onCreate builds the
                // view model.
                it.args = args
            }
    }

    override fun onViewReady(context: Context) {
        super.onViewReady(context)

        setupViews()

        val formValidator = SubscriptionFormValidator(binding.viewSubscriptionForm)
        // Keeps the join button's enabled state in step with the validator's current validity.
        formValidator.setOnValidityChangedListener { buttonActive -> binding.viewJoinButton.isEnabled = buttonActive }

        bindJoinButton(formValidator)
        bindMarketingConsent()

        viewModel.apply {
            loadSubscriptionConsent()
            // While connectLoading is true, the button shows loading and the inputs are locked;
            // false reverses both.
            observeState(showAndReloadMembership) { connectLoading ->
                binding.viewJoinButton.setLoading(connectLoading)
                setInputsLocked(connectLoading)
            }
            // Each consent event shows that consent's errors and passes the validator's matching
            // status back to the view model.
            observeEvent(subscriptionConsent) { consent ->
                formValidator.showErrors(consent)
                updateButtonClickabilityByFormStatus(formValidator.statusFor(consent))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setScreenStyleProvider { DefaultScreenStyle() }
        // Runs only once for the view model, not on every fragment re-creation
        viewModel.initOnce {
            viewModel.showGdprConsentIfNeeded()
        }
    }

    private fun bindMarketingConsent() {
        // Hidden once GDPR is granted, which matches collectFormData treating marketing as
        // accepted in that case.
        binding.viewMarketingConsent.setVisible(!viewModel.isGdprGranted)

        ColorCompat.getColor(requireContext(), R.color.subscription_consent_text).run {
            binding.viewMarketingConsent.setTextColor(this)
            binding.viewSubscriptionConsent.setTextColor(this)
        }
    }

    private fun bindJoinButton(formValidator: SubscriptionFormValidator) {
        binding.viewJoinButton.setOnClickListener {
            formValidator.validate()
            // validate() runs first so that isValid() and getStatus() reflect the current input.
            if (formValidator.isValid()) {
                viewModel.connect(collectFormData())
            } else {
                viewModel.updateButtonClickabilityByFormStatus(formValidator.getStatus())
            }
        }
    }

    private fun setupViews() {
        binding.apply {
            // Given the fragment's lifecycle rather than the view's lifecycle.
            viewSubscriptionVideo.attachToLifecycle(lifecycle)

            viewNameInput.setupInput()
            viewSurnameInput.setupInput()
            viewPhoneNumberInput.setupInput()

            viewSubscriptionHeader.root.setOnClickListener {
                viewModel.closeKeyboard()
            }

            val tab = args.registration.destination
            // Only a SubscriptionDestination whose target is PREMIUM_PURCHASE gets the premium
            // text and header. Any other destination or target falls back to the default ones.
            if (tab is SubscriptionDestination && tab.target == SubscriptionTarget.PREMIUM_PURCHASE) {
                binding.viewJoinButton.setText(TextSource.of(R.string.subscription_join_premium))
                binding.viewSubscriptionImage.setImageResource(R.drawable.subscription_header_premium)
            } else {
                binding.viewJoinButton.setText(TextSource.of(R.string.subscription_join))
                binding.viewSubscriptionImage.setImageResource(R.drawable.subscription_header)
            }
        }
    }
}
