/*
 * Shows a bottom sheet where the user chooses how an online order refund is paid out, either back
 * to the original payment method or as available funds, and then submits it. Clicks are forwarded
 * to the view model, while its state flow and its event flow are collected whenever the view is at
 * least STARTED. Each state redraws the options, the checkbox, the regulation text and the button
 * enablement. Each event either publishes a success fragment result and closes the sheet, shows a
 * snackbar, or hands the error to the navigator.
 */
package com.velvaren.syvazo.order.common.refund.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.extension.showChild
import com.velvaren.syvazo.common.extension.setLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.view.view.VelvarenBottomSheetDialogFragment
import com.velvaren.syvazo.common.viewbinding.viewBindingFragment
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.order.common.R
import com.velvaren.syvazo.order.common.databinding.MeaOrderCommonFragmentOnlineOrderReturnSheetBinding
import com.velvaren.syvazo.order.common.refund.state.OnlineOrderRefundUiState
import com.velvaren.syvazo.order.common.refund.viewmodel.OnlineOrderRefundSheetEvent
import com.velvaren.syvazo.order.common.refund.viewmodel.OnlineOrderRefundSheetViewModel
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsViewEntity
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OnlineOrderRefundSheet : VelvarenBottomSheetDialogFragment(true, withContentPadding = true) {

    /**
     * Assigned in newInstance; the view model factory below reads it, so it must be set before the
     * view model is first accessed.
     */
    private var args: OnlineOrderRefundSheetArgs by FragmentArgumentDelegate()

    private val viewBinding by viewBindingFragment(
        MeaOrderCommonFragmentOnlineOrderReturnSheetBinding::bind
    )

    private val navigator: AppNavigator by inject()
    /**
     * Created lazily on first use in onViewCreated, receiving the fragment's args as its
     * parameter.
     */
    private val viewModel: OnlineOrderRefundSheetViewModel by viewModel {
        parametersOf(
            args
        )
    }

    /**
     * Inflated without a parent; the viewBinding delegate binds to the returned view through the
     * generated bind function.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return View.inflate(context, R.layout.mea_order_common_fragment_online_order_return_sheet, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.trackRefundDismissed()
        setupViews(viewBinding)

        // State and events are collected in separate coroutines so neither blocks the other;
        // repeatOnLifecycle cancels collection below STARTED and restarts it on return, so the
        // latest state is applied again after the sheet comes back.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect(::onState)
            }
        }
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events().collect(::onEvent)
            }
        }
    }

    /**
     * secondHandOverOption is the same-payment-method option and goes to the primary handler;
     * handOverOption is the available-funds option and goes to the secondary handler.
     */
    private fun setupViews(binding: MeaOrderCommonFragmentOnlineOrderReturnSheetBinding) = with(binding.refundLayout) {
        secondHandOverOption.titleText.setText(R.string.mea_order_online_refund_continue_payment_method_label)
        handOverOption.titleText.setText(R.string.mea_order_online_refund_available_funds_label)
        secondHandOverOption.root.setOnClickListener {
            onPrimaryOptionClick(clicked = it)
        }
        handOverOption.root.setOnClickListener {
            onSecondaryOptionClick(clicked = it)
        }
        imageView.setOnClickListener {
            onRegulationsInfoClick(clicked = it)
        }
        button.setOnClickListener {
            onRefundClick(clicked = it)
        }
        secondaryButton.setOnClickListener {
            onCancelClick(clicked = it)
        }
        binding.confirmButton.setOnClickListener {
            onDismissInfoClick(clicked = it)
        }
        checkbox.setOnClickListener {
            onAvailableFundsChecked(clicked = it)
        }
    }

    /**
     * Order matters: setLoadingVisible enables the button when not loading, and the later check
     * can disable it again. For example, with isLoading false and isEmptyOption true, the button
     * is first enabled and then disabled, because no option is chosen yet.
     */
    private fun onState(state: OnlineOrderRefundUiState) = with(viewBinding.refundLayout) {
        setLoadingVisible(isVisible = state.isLoading)
        secondHandOverOption.descriptionText.setText(state.orderPaymentRefundDescription)
        handOverOption.descriptionText.setText(state.availableFundsRefundDescription)
        bindTooltip(state.availableFundsInformationDetails)
        handOverOption.descriptionText.setText(state.availableFundsRefundDescription)
        subtitleText.setLabel(state.availableFundsRefundRegulation)
        // With no option chosen, both radio drawables go back to the inactive icon; selecting an
        // option turns them active again.
        if (state.isEmptyOption) {
            setCheckBoxDrawable(false)
        }
        button.isEnabled = !state.isEmptyOption && !state.isLoading
        handOverOption.radioButton.isChecked = state.isAvailableFunds
        secondHandOverOption.radioButton.isChecked = state.isSamePaymentMethod
        // The checkbox and regulation subtitle only appear while the available-funds option is
        // selected.
        setAvailableFundsVisible(isVisible = state.isAvailableFunds)
    }

    private fun setAvailableFundsVisible(isVisible: Boolean) = with(viewBinding.refundLayout) {
        checkbox.isVisible = isVisible
        subtitleText.isVisible = isVisible
    }

    /**
     * Exhaustive over the event types; only the success event carries no payload.
     */
    private fun onEvent(event: OnlineOrderRefundSheetEvent) = when (event) {
        OnlineOrderRefundSheetEvent.OnSuccessOrderRefund -> onRefundSuccess()
        is OnlineOrderRefundSheetEvent.ShowMissingRefundMethodError -> showMissingMethodError(event.errorText)
        is OnlineOrderRefundSheetEvent.ShowAvailableFundsRefundRegulationsError -> showRefundRegulationsError(
            event.errorText
        )
        is OnlineOrderRefundSheetEvent.ShowApplicationError -> showApplicationError(event.error)
    }

    /**
     * Clears any invalid mark left on the checkbox by an earlier regulations error before
     * switching the selection.
     */
    private fun onPrimaryOptionClick(clicked: View) = with(viewBinding.refundLayout) {
        checkbox.inputStateManager.reset()
        setCheckBoxDrawable(isChecked = true)
        viewModel.selectSamePaymentMethod()
    }

    private fun onSecondaryOptionClick(clicked: View) = with(viewBinding.refundLayout) {
        checkbox.inputStateManager.reset()
        setCheckBoxDrawable(isChecked = true)
        viewModel.selectAvailableFundsOption()
    }

    private fun onRefundClick(clicked: View) {
        viewModel.onRefundClicked()
    }

    private fun onCancelClick(clicked: View) {
        dismiss()
    }

    private fun onDismissInfoClick(clicked: View) {
        setContentVisible(isContentVisible = false)
    }

    private fun onRegulationsInfoClick(clicked: View) {
        setContentVisible(isContentVisible = true)
    }

    /**
     * Reads the checkbox state after the click has toggled it and forwards it to the view model;
     * any earlier error mark is cleared first.
     */
    private fun onAvailableFundsChecked(clicked: View) = with(viewBinding.refundLayout) {
        checkbox.inputStateManager.reset()
        viewModel.setAvailableFundsChecked(checkbox.isChecked)
    }

    // Switches between the refund options and the available funds information
    private fun setContentVisible(isContentVisible: Boolean) {
        // Both containers are moved to child index 1 before the visibility switch below.
        viewBinding.availableFundsInfo.root.showChild(1)
        viewBinding.refundLayout.animator.showChild(1)

        // isInvisible keeps the refund layout's space in the layout while it is hidden behind the
        // information panel, and the confirm button appears only together with that panel.
        viewBinding.refundLayout.root.isInvisible = isContentVisible
        viewBinding.availableFundsInfo.root.isVisible = isContentVisible
        viewBinding.confirmButton.isVisible = isContentVisible
    }

    private fun bindTooltip(tooltipDetailsViewEntity: TooltipDetailsViewEntity) = with(viewBinding) {
        availableFundsInfo.firstTextView.setLabel(tooltipDetailsViewEntity.title)
        availableFundsInfo.secondTextView.setLabel(tooltipDetailsViewEntity.subtitle)
        // The button label is optional; when it is null, the confirm button keeps whatever text it
        // already shows.
        tooltipDetailsViewEntity.buttonLabel?.let {
            confirmButton.setLabel(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.trackScreenShown()
    }

    /**
     * Both radio buttons always receive the same drawable, so they switch between active and
     * inactive together.
     */
    private fun setCheckBoxDrawable(isChecked: Boolean) {
        val drawableId = if (isChecked) R.drawable.mea_order_checkbox_item_active else R.drawable.mea_order_checkbox_item
        with(viewBinding) {
            refundLayout.handOverOption.radioButton.setButtonDrawable(drawableId)
            refundLayout.secondHandOverOption.radioButton.setButtonDrawable(drawableId)
        }
    }

    private fun onRefundSuccess() {
        // A caller that listens for this result must use the same request key and bundle key
        // strings.
        setFragmentResult("ORDER_REFUND_SUCCESS_CODE", bundleOf("ORDER_REFUND_SUCCESS_KEY" to true))
        dialog?.dismiss()
    }

    private fun showMissingMethodError(errorText: String) {
        showSnackbar(errorText)
    }

    /**
     * Marks the checkbox invalid with empty helper text, then disables the refund button; a later
     * state emission can enable it again through onState.
     */
    private fun showRefundRegulationsError(errorText: String) = with(viewBinding.refundLayout) {
        checkbox.inputStateManager.setState(isValid = false, stateText = Label.empty())
        showSnackbar(errorText)
        button.isEnabled = false
    }

    private fun showApplicationError(error: AppError) {
        navigator.openAppError(error)
    }

    private fun showSnackbar(text: String) {
        // If the dialog or its window is gone, the method returns without showing anything.
        // Otherwise the snackbar is anchored to noteText and its elevation is set to zero.
        val container = dialog?.window?.decorView ?: return
        Snackbar.make(
            container,
            Label.from(text).toText(container.context),
            Snackbar.LENGTH_LONG
        )
            .setAnchorView(viewBinding.refundLayout.noteText)
            .apply { view.elevation = 0f }
            .show()
    }

    /**
     * Disables both buttons while loading; onState may further disable the refund button
     * afterwards.
     */
    private fun setLoadingVisible(isVisible: Boolean) = with(viewBinding.refundLayout) {
        frameLayout.isVisible = isVisible
        button.isEnabled = !isVisible
        secondaryButton.isEnabled = !isVisible
    }

    companion object {

        /**
         * Setting args here, before the fragment is shown, is what lets the lazy view model
         * receive them.
         */
        fun newInstance(args: OnlineOrderRefundSheetArgs): OnlineOrderRefundSheet {
            val sheet = OnlineOrderRefundSheet()
            sheet.args = args
            return sheet
        }
    }
}
