/*
 * Shows a non-draggable, non-hideable bottom sheet asking the user to accept privacy consents,
 * driven by GdprAcceptanceViewModel built from the sheet's arguments. onViewCreated sizes the
 * sheet, starts collecting UI state and events, and wires the buttons and scroll listener. Button
 * clicks become actions for the view model, which answers with state and events. A close event
 * either dismisses the sheet directly or first posts a fragment result keyed by its result code. A
 * fade gradient over the message is toggled by scroll changes and by the expanded-state check.
 */
package com.velvaren.syvazo.feature.gdpr.acceptance.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.extension.isFullyVisible
import com.velvaren.syvazo.common.extension.setOnDebouncedClickListener
import com.velvaren.syvazo.common.extension.setOnScrollChangedListener
import com.velvaren.syvazo.common.extension.setSpannableText
import com.velvaren.syvazo.common.extension.setTextOrGone
import com.velvaren.syvazo.common.extension.setVisible
import com.velvaren.syvazo.common.extension.setVisibleOrInvisible
import com.velvaren.syvazo.common.view.view.VelvarenBottomSheetDialogFragment
import com.velvaren.syvazo.common.view.view.addBottomSheetCallback
import com.velvaren.syvazo.common.view.view.bottomSheetBehavior
import com.velvaren.syvazo.common.view.view.removeBottomSheetCallback
import com.velvaren.syvazo.common.viewbinding.viewBindingFragment
import com.velvaren.syvazo.domain.destination.CMSSource
import com.velvaren.syvazo.feature.gdpr.R
import com.velvaren.syvazo.feature.gdpr.acceptance.viewmodel.GdprAcceptanceAction
import com.velvaren.syvazo.feature.gdpr.acceptance.viewmodel.GdprAcceptanceEvent
import com.velvaren.syvazo.feature.gdpr.acceptance.viewmodel.GdprAcceptanceViewModel
import com.velvaren.syvazo.feature.gdpr.databinding.MeaGdprAcceptanceSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class GdprAcceptanceSheet : VelvarenBottomSheetDialogFragment(
    skipCollapsed = true,
    startState = 4,
    isDraggable = false,
    isHideable = false
) {

    /**
     * Filled by newInstance before the fragment is attached and read back through the delegate
     * when the view model is first created.
     */
    private var args by FragmentArgumentDelegate<GdprAcceptanceArgs>()

    /**
     * Lazy, so args are passed to the view model at first access, which is the first collection in
     * observeEvents.
     */
    private val viewModel: GdprAcceptanceViewModel by viewModel(parameters = { parametersOf(args) })

    private val viewBinding: MeaGdprAcceptanceSheetBinding by viewBindingFragment(MeaGdprAcceptanceSheetBinding::bind)

    /**
     * Kept as a field so the same instance can be removed in onDestroyView.
     */
    private val callback = object : BottomSheetBehavior.BottomSheetCallback() {

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            onSheetStateChanged(newState)
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
    }


    private fun closeWithResult(resultCode: String) {
        setFragmentResult(resultCode, bundleOf())
        dismiss()
    }

    /**
     * On expanding, shows the gradient only if the message does not fit entirely on screen,
     * hinting that more text is below.
     */
    private fun onSheetStateChanged(state: Int) {
        if (state == BottomSheetBehavior.STATE_EXPANDED) {
            val isFullyVisible = viewBinding.viewGdprMessage.isFullyVisible()
            viewBinding.viewGdprGradient.setVisible(!isFullyVisible)
        }
    }

    /**
     * Content height, its maximum height and the peek height all get the same value, so the sheet
     * opens at one fixed size.
     */
    private fun setupBottomSheet() {
        val sheetHeight = maxSheetHeight()
        with(viewBinding.contentLayout) {
            layoutParams.height = sheetHeight
            maxHeight = sheetHeight
        }
        bottomSheetBehavior?.peekHeight = sheetHeight
        addBottomSheetCallback(callback)
    }

    private fun bindButtons() {
        with(viewBinding) {
            viewButtonPrimary.setOnDebouncedClickListener { viewModel.handleAction(GdprAcceptanceAction.AcceptAll) }
            viewButtonSecondary.setOnDebouncedClickListener { viewModel.handleAction(GdprAcceptanceAction.CustomizeConsents) }
        }
    }

    /**
     * The gradient turns invisible when the listener reports true and visible otherwise; invisible
     * keeps its layout space, so the content does not shift.
     */
    private fun bindScroll() = with(viewBinding) {
        viewScroll.setOnScrollChangedListener {
            viewGdprGradient.setVisibleOrInvisible(!it)
        }
    }

    /**
     * Each flow gets its own coroutine so a slow collector of one does not block the other;
     * collection stops when the view drops below STARTED and restarts on return.
     */
    private fun observeEvents() {
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect(::onUiState)
            }
        }
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect(::onEvent)
            }
        }
    }


    private fun onUiState(uiState: GdprAcceptanceUiState) {
        renderTitle(uiState)
        updateMessage(uiState)
        renderPrimaryButton(uiState)
        renderSecondaryButton(uiState)
    }

    /**
     * A result with an empty bundle is sent only for CloseWithResult, so a listener registered on
     * that key learns of it; CloseWithoutResult sends nothing.
     */
    private fun onEvent(event: GdprAcceptanceEvent) {
        when (event) {
            is GdprAcceptanceEvent.CloseWithResult -> closeWithResult(event.resultCode)
            is GdprAcceptanceEvent.CloseWithoutResult -> dismiss()
        }
    }

    private fun updateMessage(uiState: GdprAcceptanceUiState) = with(viewBinding.viewGdprMessage) {
        // Passes dismiss as the callback, so interacting with the built text can close the sheet.
        val spannable = uiState.privacyInfo.toSpannable(context, CMSSource.GDPR_SUPPRESSOR, ::dismiss)
        setSpannableText(spannable)
    }

    private fun renderPrimaryButton(uiState: GdprAcceptanceUiState) = with(viewBinding.viewButtonPrimary) {
        setTextOrGone(uiState.primaryButtonTitle)
    }

    private fun renderSecondaryButton(uiState: GdprAcceptanceUiState) = with(viewBinding.viewButtonSecondary) {
        setTextOrGone(uiState.secondaryButtonTitle)
    }

    private fun renderTitle(uiState: GdprAcceptanceUiState) = with(viewBinding.bodyText) {
        setTextOrGone(uiState.title)
    }

    /**
     * Inflates without a parent; the bottom sheet host then places the view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        View.inflate(context, R.layout.mea_gdpr_acceptance_sheet, null)

    override fun onDestroyView() {
        // Removed before the view is torn down, so onSheetStateChanged never reads the binding of
        // a destroyed view.
        removeBottomSheetCallback(callback)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run after inflation because it writes layout parameters of the bound content
        // layout.
        setupBottomSheet()
        observeEvents()
        bindButtons()
        bindScroll()
    }

    companion object {

        fun newInstance(args: GdprAcceptanceArgs): GdprAcceptanceSheet = GdprAcceptanceSheet().also { it.args = args }
    }
}
