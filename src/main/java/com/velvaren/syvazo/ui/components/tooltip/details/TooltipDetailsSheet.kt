/*
 * A bottom sheet whose content is one Compose tree. The args travel as a Serializable in the
 * fragment arguments, and the view model is built from them. The view model's resolved state
 * supplies the title, the body and an optional button. Tapping the button sets the view model's
 * closed flag, which the composition observes in order to dismiss the sheet.
 */
package com.velvaren.syvazo.ui.components.tooltip.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import com.velvaren.syvazo.common.view.view.VelvarenBottomSheetDialogFragment
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** The bottom sheet that shows a tooltip's details: title, body and a button that closes it. */
class TooltipDetailsSheet : VelvarenBottomSheetDialogFragment() {

    /**
     * Reads args on first access. requireArguments throws unless the sheet came from newInstance
     * or its aliases, and the cast expects the ARGS entry to hold TooltipDetailsSheetArgs.
     */
    private val viewModel: TooltipDetailsSheetViewModel by viewModel {
        parametersOf(requireArguments().getSerializable(ARGS) as TooltipDetailsSheetArgs)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                VelvarenTheme {
                    val closed by viewModel.closed.collectAsState()
                    // The effect is keyed on closed, so it runs again each time the flag changes
                    // and calls dismiss only once the flag is true.
                    LaunchedEffect(closed) { if (closed) dismiss() }
                    // The state is resolved once in the view model, so recomposition reads fixed
                    // strings.
                    val state = viewModel.state
                    Column(Modifier.fillMaxWidth().padding(16.dp)) {
                        Text(
                            text = state.title,
                            style = VelvarenTheme.typography.headline,
                            color = VelvarenTheme.colors.textPrimary,
                            textAlign = TextAlign.Center,
                            modifier = Modifier.fillMaxWidth(),
                        )
                        Spacer(Modifier.height(16.dp))
                        Text(text = state.body, color = VelvarenTheme.colors.textPrimary)
                        // With no button label, the sheet shows neither the button nor the gap
                        // above it.
                        state.button?.let { label ->
                            Spacer(Modifier.height(16.dp))
                            Button(onClick = viewModel::onButtonClicked, modifier = Modifier.fillMaxWidth()) {
                                Text(label)
                            }
                        }
                    }
                }
            }
        }

    companion object {
        private const val ARGS = "tooltip_details_sheet_args"

        /**
         * Keeping args in the fragment arguments lets them survive the fragment's recreation.
         */
        fun newInstance(args: TooltipDetailsSheetArgs): TooltipDetailsSheet =
            TooltipDetailsSheet().apply { arguments = bundleOf(ARGS to args) }

        /**
         * Both create and show return a new sheet from newInstance(args), the same as calling it
         * directly.
         */
        fun create(args: TooltipDetailsSheetArgs): TooltipDetailsSheet = newInstance(args)

        fun show(args: TooltipDetailsSheetArgs): TooltipDetailsSheet = newInstance(args)
    }
}
