/*
 * Renders the sheet with Compose: a themed, padded column whose first markup text is the args'
 * title in headline style, followed by each description. The content comes straight from the view
 * model's args, which the view model gets from the fragment arguments, so the sheet must be made
 * with newInstance. Analytics brackets the sheet's life: shown on fresh creation, closed on
 * dismiss.
 */
package com.velvaren.syvazo.ui.components.infodetails.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.common.view.view.VelvarenBottomSheetDialogFragment
import com.velvaren.syvazo.ui.components.infodetails.viewmodel.InfoDetailsViewModel
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** The info details sheet: its title over its texts; its view model tracks it shown once and closed. */
class InfoDetailsSheet : VelvarenBottomSheetDialogFragment() {

    /**
     * The args are read lazily; a missing ARGS entry fails on first access to the view model.
     */
    private val viewModel: InfoDetailsViewModel by viewModel {
        parametersOf(requireArguments().getSerializable(ARGS) as InfoDetailsSheetArgs)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate only when there is no saved state, so a recreation after a
        // configuration change doesn't count as a new showing.
        if (savedInstanceState == null) viewModel.onShown()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                VelvarenTheme {
                    Column(Modifier.fillMaxWidth().padding(16.dp)) {
                        MarkupText(state = MarkupTextUiState(viewModel.args.title.toLabel(), VelvarenTheme.typography.headline))
                        // Descriptions follow the title in list order, each 8 dp below the one
                        // before; an empty list leaves the title alone.
                        viewModel.args.descriptions.forEach {
                            MarkupText(modifier = Modifier.padding(top = 8.dp), state = MarkupTextUiState(it.toLabel()))
                        }
                    }
                }
            }
        }

    /**
     * The close is reported before the base dismiss handling, for every dismissal, whether by the
     * user or from code.
     */
    override fun onDismiss(dialog: DialogInterface) {
        viewModel.onClosed()
        super.onDismiss(dialog)
    }

    companion object {
        /**
         * The key shared by newInstance and the view model's parameter lookup.
         */
        private const val ARGS = "info_details_sheet_args"

        fun newInstance(args: InfoDetailsSheetArgs): InfoDetailsSheet =
            InfoDetailsSheet().apply { arguments = bundleOf(ARGS to args) }
    }
}
