/*
 * Shows one partner benefit: a code section with a barcode or text code, then instructions and a
 * status value. The fragment collects the benefit view model's UI state while its view is started,
 * switches the main animator between a loading child and the content child, and renders content
 * into the view binding. Each content state also sends its title to an activity-scoped host view
 * model. Tapping a code copies its raw text to the clipboard, shows a snackbar and plays haptic
 * feedback.
 */
package com.velvaren.syvazo.subscriptiondetails.culturalbenefits.details.view

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.velvaren.syvazo.gdpr.framework.view.GdprFragment
import syvazo.Argument
import syvazo.BenefitCode
import syvazo.BenefitCodeType
import syvazo.BenefitInstructionsAdapter
import syvazo.ClipboardHelper
import syvazo.DefaultScreenConfig
import syvazo.HapticFeedback
import syvazo.MeaSubscriptionDetailsPartnerBenefitsDetailsBinding
import syvazo.PartnerBenefitDetailsViewState
import syvazo.PartnerBenefitMessages
import com.velvaren.syvazo.subscriptiondetails.R
import syvazo.SubscriptionHostViewModel
import syvazo.SubscriptionPartnerBenefitDetailsArgs
import syvazo.SubscriptionPartnerBenefitDetailsUiState
import syvazo.SubscriptionPartnerBenefitDetailsViewModel
import syvazo.UiMessage
import syvazo.UiMessageSnackbar
import syvazo.displayChildByAdapterIndex
import syvazo.setCircularLoadedImageUrlOrNull
import syvazo.setLabelText
import syvazo.setTextOrGone
import syvazo.setTextValue
import syvazo.showIf
import syvazo.useLinearLayout
import syvazo.viewType
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import kotlin.coroutines.EmptyCoroutineContext

@Suppress("TooManyFunctions")
internal class SubscriptionPartnerBenefitDetailsFragment :
    GdprFragment(R.layout.mea_subscription_details_partner_benefits_details),
    AndroidScopeComponent {
    private val viewBinding by viewBinding(MeaSubscriptionDetailsPartnerBenefitsDetailsBinding::bind)

    /**
     * Passed to the benefit view model when that model is created, so it must be set, as
     * newInstance does, before the model is first used.
     */
    private var args: SubscriptionPartnerBenefitDetailsArgs by Argument()

    override val scope: Scope by fragmentScope()

    private val clipboardHelper by inject<ClipboardHelper>()

    private val benefitViewModel: SubscriptionPartnerBenefitDetailsViewModel by viewModel { parametersOf(args) }

    /**
     * Scoped to the activity, so the title written here on every content state reaches whatever
     * else shares that activity's model.
     */
    private val codeViewModel: SubscriptionHostViewModel by activityViewModel()

    private val messages: PartnerBenefitMessages by inject()
    /**
     * A single adapter lives as long as the fragment and is reused for every state; its items are
     * replaced only when a state brings steps.
     */
    private val instructionsAdapter = BenefitInstructionsAdapter()

    companion object {
        fun newInstance(args: SubscriptionPartnerBenefitDetailsArgs): SubscriptionPartnerBenefitDetailsFragment {
            return SubscriptionPartnerBenefitDetailsFragment().also { it.args = args }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configureScreen {
            DefaultScreenConfig()
        }
    }

    override fun onViewCreated(context: Context) {
        super.onViewCreated(context)
        // Collection runs only while the view is at least STARTED and restarts on each return to
        // STARTED, so the current state is rendered again after the screen comes back.
        lifecycleScope.launch(EmptyCoroutineContext) {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                benefitViewModel.uiState.collect(::onUiStateChanged)
            }
        }
    }

    private fun onUiStateChanged(uiState: SubscriptionPartnerBenefitDetailsUiState) {
        // Content is drawn before loading is hidden, so the content child is already filled when
        // the animator shows it.
        when (uiState) {
            is SubscriptionPartnerBenefitDetailsUiState.Content -> {
                displayState(uiState.details)
                showLoading(false)
            }

            is SubscriptionPartnerBenefitDetailsUiState.Loading -> {
                showLoading(true)
            }
        }
    }

    private fun showLoading(loading: Boolean) {
        // Child 0 of the main animator is the loading view and child 1 the content; the layout has
        // to keep that order.
        viewBinding.viewMainAnimator.displayChildByAdapterIndex(if (loading) 0 else 1)
    }

    private fun displayState(state: PartnerBenefitDetailsViewState) {
        displayCodeSection(state)
        displayInstructions(state)
    }

    private fun displayInstructions(state: PartnerBenefitDetailsViewState) {
        viewBinding.apply {
            viewInstructionTitle.setTextOrGone(state.instruction.title)
            viewBenefitStatusValue.setTextValue(state.statusValue)
            viewRegulation.setTextOrGone(state.instruction.regulation)
            viewBenefitDetailsList.showIf(state.instruction.showDetails)
            // With no steps, the list keeps its previous items and layout; whether it shows is
            // decided only by showDetails above.
            if (state.instruction.steps.isNotEmpty()) {
                viewBenefitDetailsList.useLinearLayout()
                viewBenefitDetailsList.adapter = instructionsAdapter
                instructionsAdapter.setItems(state.instruction.steps)
            }
        }
    }

    private fun displayCodeSection(state: PartnerBenefitDetailsViewState) {
        viewBinding.apply {
            codeViewModel.update(state.title)
            viewCodeTitle.apply {
                setLabelText(state.codeTitle)
                // A null colour leaves the current text colour unchanged; the same holds for the
                // background colour below.
                state.codeTitleColor?.let { color -> setTextColor(color) }
            }
            viewPartnerLogo.setCircularLoadedImageUrlOrNull(state.logoUrl)
            state.codeBackgroundColor?.let { color ->
                viewCodeBackground.setBackgroundColor(color)
            }
            displayCode(state.code)
        }
    }

    private fun displayCode(code: BenefitCode) {
        // Each code type has a branch: the three barcode formats use animator child 0 and TEXT
        // uses child 1.
        when (code.type) {
            BenefitCodeType.QR, BenefitCodeType.EAN_13, BenefitCodeType.CODE_128 -> displayBarcode(code)
            BenefitCodeType.TEXT -> displayTextCode(code)
        }
    }

    private fun displayBarcode(code: BenefitCode) {
        viewBinding.viewCode.apply {
            // requireNotNull throws IllegalArgumentException with this message if viewType()
            // returns null for a barcode format.
            val barcodeViewType =
                requireNotNull(code.type.viewType()) {
                    "Require respective barcode view type."
                }

            viewCodeAnimator.displayChildByAdapterIndex(0)
            viewBarcode.displayBarcode(
                text = code.value.text,
                barcodeViewType = barcodeViewType,
                customWidth = 0,
                customHeight = code.height,
                color = code.color,
            )
            viewBarcodeValue.setTextValue(code.displayValue)
            // The copy uses code.value.text, which can differ from the displayValue shown beneath
            // the barcode.
            viewBarcodeContainer.setOnClickListener {
                copyCodeAndNotify(code.value.text, messages.codeCopied())
            }
        }
    }

    private fun displayTextCode(code: BenefitCode) {
        viewBinding.viewCode.apply {
            viewCodeAnimator.displayChildByAdapterIndex(1)
            viewCodeValue.setTextValue(code.displayValue)
            viewCodeValueContainer.setOnClickListener { copyCodeAndNotify(code.value.text, messages.codeCopied()) }
        }
    }

    private fun copyCodeAndNotify(
        code: String,
        message: UiMessage,
    ) {
        // requireContext throws if the fragment is detached; clicks arrive only while the view
        // exists, so it is attached then.
        clipboardHelper.copy(requireContext(), code)
        UiMessageSnackbar.show(viewBinding.root, message)
        // Haptic feedback needs a view, so it is skipped when the fragment has none, while the
        // copy and snackbar still run.
        view?.let {
            HapticFeedback.perform(it)
        }
    }
}
