/*
 * Shows a bottom sheet whose Compose content renders a title, a subtitle and a close action from
 * the sheet's args. newInstance stores the args on the fragment. The Koin view model is built from
 * those args on first access and exposes a state flow that the composable collects. The view is a
 * ComposeView whose composition is disposed when the view tree's lifecycle is destroyed.
 */
package com.velvaren.syvazo.purchase.browser.delivery.time

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.view.view.VelvarenBottomSheetDialogFragment
import com.velvaren.syvazo.ui.compose.tooltip.basic.BasicTooltipDetailsScreen
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MixedDeliveryTimeSheet : VelvarenBottomSheetDialogFragment(true, skipCollapsed = true) {
    private var args by FragmentArgumentDelegate<MixedDeliveryTimeSheetArgs>()

    /**
     * Created lazily with args as its parameter, so args must already be set through newInstance
     * before the view model is first read.
     */
    private val viewModel by viewModel<MixedDeliveryTimeSheetViewModel> { parametersOf(args) }

    @Composable
    private fun BuildComposable() {
        // The sheet's maximum height in pixels, converted to dp for the content modifier
        val maxHeight = with(LocalDensity.current) { maxSheetHeight().toDp() }
        VelvarenTheme {
            // Collection pauses while the lifecycle is below STARTED, so the state is not read
            // while the sheet is stopped.
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            BasicTooltipDetailsScreen(
                modifier = Modifier.heightIn(max = maxHeight),
                state = uiState,
                subtitleTextStyle = VelvarenTheme.typography.body.copy(color = VelvarenTheme.colors.textPrimary),
                onClose = ::dismiss,
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { BuildComposable() }
    }

    companion object {
        fun newInstance(args: MixedDeliveryTimeSheetArgs) =
            MixedDeliveryTimeSheet().apply { this.args = args }
    }
}
