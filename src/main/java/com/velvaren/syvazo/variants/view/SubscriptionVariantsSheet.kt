/*
 * Shows subscription variants in a draggable, fully expanded bottom sheet whose Compose content
 * renders the view model's UI state. The arguments given to newInstance become Koin parameters
 * when the view model is first created. While the view is started, selection events from the view
 * model record the chosen variant and notify a parent fragment that is a click listener. On
 * dismissal the sheet posts a fragment result with the selection flag and passes any recorded id
 * to a parent that is an OnSelectSubscriptionListener.
 */
package com.velvaren.syvazo.variants.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.extension.hideKeyboard
import com.velvaren.syvazo.common.view.view.VelvarenBottomSheetDialogFragment
import com.velvaren.syvazo.domain.subscription.SubscriptionVariant
import com.velvaren.syvazo.domain.subscription.SubscriptionVariantId
import com.velvaren.syvazo.ui.compose.platform.lifecycleComposeView
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import com.velvaren.syvazo.variants.OnSelectSubscriptionListener
import com.velvaren.syvazo.variants.composable.SubscriptionVariantsScreen
import com.velvaren.syvazo.variants.viewmodel.SubscriptionVariantsEvent
import com.velvaren.syvazo.variants.viewmodel.SubscriptionVariantsViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SubscriptionVariantsSheet : VelvarenBottomSheetDialogFragment(
    isDraggable = true,
    expand = true
) {

    companion object {

        /**
         * @param args arguments for the variants screen
         */
        fun newInstance(args: SubscriptionVariantsArgs): SubscriptionVariantsSheet {
            // Args must be set before the view model is first read, because createArgsParameters
            // reads them at that moment.
            return SubscriptionVariantsSheet().apply {
                this.args = args
            }
        }
    }

    private var args: SubscriptionVariantsArgs by FragmentArgumentDelegate()
    /**
     * Both selection fields are written only by selectVariant and read only in onDismiss; they
     * stay false and null until a select event arrives.
     */
    private var variantSelected = false
    private var selectedVariantId: SubscriptionVariantId? = null

    /**
     * The view model is created lazily on first access, and Koin receives the sheet's args as its
     * parameter.
     */
    private val viewModel by viewModel<SubscriptionVariantsViewModel> { createArgsParameters() }


    @Composable
    private fun buildComposable() {
        VelvarenTheme {
            // The state is collected only while the lifecycle is at least STARTED, and each new
            // value recomposes the screen.
            with(viewModel.uiState.collectAsStateWithLifecycle()) {
                SubscriptionVariantsScreen(state = value)
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return requireContext().lifecycleComposeView {
            buildComposable()
        }
    }

    /**
     * Runs on every dismissal, including dragging the sheet away. In that case the result carries
     * false and the listener is not called.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dialog.dismiss()
        setFragmentResult(
            "SUBSCRIPTION_VARIANT_REQUEST_KEY",
            bundleOf("SUBSCRIPTION_VARIANT_SELECTED" to variantSelected)
        )
        // The safe cast means nothing is delivered when the parent fragment does not implement the
        // listener.
        selectedVariantId?.let { (parentFragment as? OnSelectSubscriptionListener)?.onSelect(it) }
    }

    private fun onEvent(event: SubscriptionVariantsEvent) {
        when (event) {
            is SubscriptionVariantsEvent.OnSelectVariant -> selectVariant(event.variant)
        }
    }

    private fun selectVariant(variant: SubscriptionVariant) {
        variantSelected = true
        selectedVariantId = variant.id
        (parentFragment as? DialogInterface.OnClickListener)?.onClick(dialog, 0)
        requireDialog().hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch {
            // Collection runs only while the view is STARTED, is cancelled on stop and restarts on
            // the next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventsFlow.collect(::onEvent)
            }
        }
    }

    private fun createArgsParameters() = parametersOf(args)
}
