/*
 * Shows the account-removal confirmation as a Compose screen inside a bottom sheet dialog, feeding
 * it the view model's state and passing its actions to dispatch. The screen's height comes from a
 * Compose int state that starts at 80% of the display height and is refreshed by a bottom sheet
 * callback on every slide and state change, so the content follows the sheet as it moves. One-shot
 * view model events are collected while the view is started and become a dismissal, a fragment
 * result or a snackbar. Arguments must be set through newInstance before the view model is first
 * read, because they are its creation parameters.
 */
package com.velvaren.syvazo.menu.myaccount.remove.confirmation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.view.view.VelvarenBottomSheetDialogFragment
import com.velvaren.syvazo.common.view.view.showSnackbar
import com.velvaren.syvazo.menu.myaccount.remove.confirmation.view.compose.RemoveAccountConfirmationScreen
import com.velvaren.syvazo.menu.myaccount.remove.confirmation.viewmodel.RemoveAccountConfirmationEvent
import com.velvaren.syvazo.menu.myaccount.remove.confirmation.viewmodel.RemoveAccountConfirmationResources
import com.velvaren.syvazo.menu.myaccount.remove.confirmation.viewmodel.RemoveAccountConfirmationViewModel
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RemoveAccountConfirmationSheet : VelvarenBottomSheetDialogFragment(true, false, true, 6) {

    /**
     * Built lazily on first access, which reads args at that moment.
     */
    private val viewModel: RemoveAccountConfirmationViewModel by viewModel {
        parametersOf(args)
    }

    private var args: RemoveAccountConfirmationArgs by FragmentArgumentDelegate()
    private val confirmationResources: RemoveAccountConfirmationResources by inject()
    /**
     * Height in pixels. It is read during composition, so each write from the sheet callback
     * recomposes the screen with the new height.
     */
    private val visibleHeight = mutableIntStateOf(0)
    /**
     * Both callbacks recompute the height from the sheet's current top, so dragging and settling
     * into a new state both update the content.
     */
    private val sheetVisibleHeightCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            updateSheetHeight(bottomSheet)
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            updateSheetHeight(bottomSheet)
        }
    }

    @Composable
    private fun BuildComposable() {
        VelvarenTheme {
            val state by viewModel.state.collectAsStateWithLifecycle()
            // Turns pixels into dp for the height modifier, e.g. 1600 px at density 2.0 gives 800
            // dp.
            val height = with(LocalDensity.current) {
                visibleHeight.intValue.toDp()
            }
            RemoveAccountConfirmationScreen(
                modifier = Modifier.height(height),
                state = state,
                dispatch = viewModel::dispatch
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle rather than to the
            // fragment's.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                BuildComposable()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configureBottomSheet()

        // repeatOnLifecycle stops collecting when the view drops below STARTED and restarts it on
        // return, so events are never handled while the view is stopped.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events().collect(::onEvent)
            }
        }
    }

    private fun configureBottomSheet() {
        // Seeded before any callback fires, so the first frame already has a height.
        visibleHeight.intValue = getInitialHeight()

        (dialog as BottomSheetDialog).behavior.apply {
            // Turning off fit-to-contents is what lets the sheet use halfExpandedRatio; 0.8
            // matches getInitialHeight.
            isFitToContents = false
            halfExpandedRatio = 0.8f
            skipCollapsed = true
            addBottomSheetCallback(sheetVisibleHeightCallback)
        }
    }

    private fun showSnackbar(label: Label) {
        // Attached to the dialog window's content so the snackbar appears over the sheet; if there
        // is no dialog or window, nothing is shown.
        dialog?.window?.findViewById<View>(android.R.id.content)
            ?.let { view ->
                view.showSnackbar(label)
            }
    }

    /** The half-expanded height: 80% of the screen, as halfExpandedRatio sets it. */
    private fun getInitialHeight(): Int = (resources.displayMetrics.heightPixels * 0.8f).roundToInt()

    private fun updateSheetHeight(bottomSheet: View) {
        // Visible part of the sheet, capped at 80% of the parent's height.
        val rootHeight = (bottomSheet.parent as View).height
        val maxHeight = (rootHeight * 0.8f).roundToInt()
        // Example: parent 2000 px with sheet top at 200 gives 1800, capped to 1600; with top at
        // 1000 it gives 1000.
        val height = (rootHeight - bottomSheet.top).coerceAtMost(maxHeight)
        visibleHeight.intValue = height
    }

    private fun onEvent(event: RemoveAccountConfirmationEvent) {
        when (event) {
            is RemoveAccountConfirmationEvent.CloseWithSuccess -> {
                dismissWithSuccess()
            }

            is RemoveAccountConfirmationEvent.Dismiss -> {
                dismiss()
            }

            is RemoveAccountConfirmationEvent.ShowResendError -> {
                showSnackbar(Label.of(event.message))
            }

            is RemoveAccountConfirmationEvent.ShowResendGenericError -> {
                showSnackbar(confirmationResources.errorLabel)
            }
        }
    }

    private fun dismissWithSuccess() {
        // The result carries an empty bundle and is set before dismiss so the listener for this
        // key receives it.
        setFragmentResult("REMOVE_ACCOUNT_OPERATION_KEY", bundleOf())
        dismiss()
    }

    companion object {
        fun newInstance(
            args: RemoveAccountConfirmationArgs
        ): RemoveAccountConfirmationSheet {
            return RemoveAccountConfirmationSheet().apply {
                // Stored through the argument delegate on the new instance, before the framework
                // creates the view.
                this.args = args
            }
        }
    }
}
