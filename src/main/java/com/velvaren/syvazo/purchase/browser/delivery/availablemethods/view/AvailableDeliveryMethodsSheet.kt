/*
 * Shows the available delivery methods as a Compose screen inside a morphing bottom sheet. The
 * sheet is built through newInstance, which stores the arguments that the view model later
 * receives as its parameter. The screen gets the view model and the sheet's progress state as its
 * offset. While the view is started, view model events are collected, and a DismissSheet event
 * closes the sheet.
 */
package com.velvaren.syvazo.purchase.browser.delivery.availablemethods.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.view.view.MorphingBottomSheetDialogFragment
import com.velvaren.syvazo.purchase.browser.delivery.availablemethods.viewmodel.AvailableDeliveryInfoViewModel
import com.velvaren.syvazo.purchase.browser.delivery.availablemethods.viewmodel.AvailableDeliveryMethodsEvent
import com.velvaren.syvazo.ui.compose.platform.lifecycleComposeThemedView
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class AvailableDeliveryMethodsSheet :
    MorphingBottomSheetDialogFragment(initialState = 4) {

    /**
     * Created lazily on first access, so args must already be set when that happens.
     */
    private val viewModel by viewModel<AvailableDeliveryInfoViewModel> {
        parametersOf(args)
    }

    private var args: AvailableDeliveryMethodsArgs by FragmentArgumentDelegate()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = requireContext().lifecycleComposeThemedView { BuildComposable() }

    @Composable
    private fun BuildComposable() {
        // remember keeps the same state object across recompositions. Reading it through the
        // delegate recomposes this function whenever the progress changes.
        val progress by remember { getProgressState() }

        AvailableDeliveryMethodsScreen(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 640.dp),
            model = viewModel,
            offset = progress,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED. It is cancelled when the
            // view stops and restarts when it starts again, so events are not handled while
            // stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect(::onEvent)
            }
        }
    }

    private fun onEvent(event: AvailableDeliveryMethodsEvent) = when (event) {
        is AvailableDeliveryMethodsEvent.DismissSheet -> dismiss()
    }

    companion object {
        fun newInstance(arguments: AvailableDeliveryMethodsArgs): AvailableDeliveryMethodsSheet {
            return AvailableDeliveryMethodsSheet().apply {
                // Assigned before anything touches viewModel, because parametersOf(args) reads it
                // at creation.
                this.args = arguments
            }
        }
    }
}
