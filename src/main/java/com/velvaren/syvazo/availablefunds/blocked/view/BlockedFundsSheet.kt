/*
 * Shows the blocked funds handed in as arguments, without fetching anything. newInstance stores a
 * BlockedFundsSheetArgs in the arguments bundle under ARGS_KEY. The view model is created lazily
 * on first access and receives those args through Koin parameters. onCreateView returns a
 * ComposeView that draws the view model's ready state through TableRow, so the header and every
 * card row share one two-column layout.
 */
package com.velvaren.syvazo.availablefunds.blocked.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import com.velvaren.syvazo.R
import com.velvaren.syvazo.availablefunds.blocked.viewmodel.BlockedFundsSheetViewModel
import com.velvaren.syvazo.common.view.view.VelvarenBottomSheetDialogFragment
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The funds blocked on the user's cards, opened from the history's blocked funds row: a card and
 * amount table under its headers and the total of [BlockedFundsSheetViewModel]'s state.
 */
class BlockedFundsSheet : VelvarenBottomSheetDialogFragment() {

    /**
     * Runs on first access, inside the first composition. requireArguments throws when the sheet
     * has no arguments, and requireNotNull throws when the bundle lacks ARGS_KEY, so the sheet has
     * to be made through newInstance.
     */
    private val viewModel: BlockedFundsSheetViewModel by viewModel {
        parametersOf(requireNotNull(requireArguments().getParcelable<BlockedFundsSheetArgs>(ARGS_KEY)))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                VelvarenTheme {
                    val context = LocalContext.current
                    // uiState is a plain value made once in the view model, so nothing is observed
                    // and the content does not change after it is drawn.
                    val state = viewModel.uiState
                    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        Text(text = stringResource(R.string.available_funds_blocked_title), style = VelvarenTheme.typography.title, color = VelvarenTheme.colors.textPrimary)
                        TableRow(stringResource(R.string.available_funds_blocked_card), stringResource(R.string.available_funds_blocked_amount))
                        // Each row is a Pair destructured into card and amount; with no rows, only
                        // the headers and the total are shown.
                        state.rows.forEach { (card, amount) -> TableRow(card.toText(context), amount.toText(context)) }
                        Text(text = stringResource(R.string.available_funds_blocked_total, state.total.toText(context)), style = VelvarenTheme.typography.titleMedium, color = VelvarenTheme.colors.textPrimary)
                    }
                }
            }
        }

    @Composable
    private fun TableRow(first: String, second: String) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(text = first, color = VelvarenTheme.colors.textSecondary)
            Text(text = second, color = VelvarenTheme.colors.textPrimary)
        }
    }

    companion object {
        /**
         * newInstance writes this key and the viewModel factory reads it, so both must change
         * together.
         */
        private const val ARGS_KEY = "BLOCKED_FUNDS_ARGS"

        fun newInstance(args: BlockedFundsSheetArgs): BlockedFundsSheet = BlockedFundsSheet().apply { arguments = bundleOf(ARGS_KEY to args) }
    }
}
