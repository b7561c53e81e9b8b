/*
 * Reads ExpiringFundsSheetArgs from the arguments bundle, passes them to the view model through
 * Koin parameters, and mirrors the view model's uiState into a Compose state that starts at
 * Loading. onViewCreated attaches the observers to the view's lifecycle and starts the download
 * only on a fresh creation. Details draws the item list in its given order and picks each row's
 * look by the item's type, so the list's order alone decides how headers, notes and entries
 * interleave.
 */
package com.velvaren.syvazo.availablefunds.expiring.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import com.velvaren.syvazo.R
import com.velvaren.syvazo.availablefunds.ModuleNavigator
import com.velvaren.syvazo.availablefunds.expiring.viewentity.ExpiringFundsDetailsViewEntity
import com.velvaren.syvazo.availablefunds.expiring.viewentity.ExpiringFundsEntryViewEntity
import com.velvaren.syvazo.availablefunds.expiring.viewentity.ExpiringFundsHeaderViewEntity
import com.velvaren.syvazo.availablefunds.expiring.viewentity.ExpiringFundsInfoViewEntity
import com.velvaren.syvazo.availablefunds.expiring.viewmodel.ExpiringFundsEvent
import com.velvaren.syvazo.availablefunds.expiring.viewmodel.ExpiringFundsViewModel
import com.velvaren.syvazo.common.view.view.VelvarenBottomSheetDialogFragment
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import androidx.compose.ui.graphics.Color as ComposeColor
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The funds that expire, which the dashboard opens with the funds left and those expiring: the share
 * that expires, its total, the groups of [ExpiringFundsViewModel]'s details (a header, its note and the
 * dated amounts) and the footer. A failed load shows the error and closes the sheet.
 */
class ExpiringFundsSheet : VelvarenBottomSheetDialogFragment() {

    /**
     * A getter, not a stored value: each read goes back to the bundle and throws when the
     * arguments or ARGS_KEY are missing. It is read when the view model is first created.
     */
    private val args: ExpiringFundsSheetArgs
        get() = requireNotNull(requireArguments().getParcelable(ARGS_KEY))

    private val viewModel: ExpiringFundsViewModel by viewModel { parametersOf(args) }

    private val moduleNavigator: ModuleNavigator by inject()

    /**
     * Loading comes first, so the progress bar shows until the first uiState arrives.
     */
    private val state = mutableStateOf<ExpiringFundsUiState>(ExpiringFundsUiState.Loading)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                VelvarenTheme {
                    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        Text(text = stringResource(R.string.available_funds_expiring_title), style = VelvarenTheme.typography.title, color = VelvarenTheme.colors.textPrimary)
                        when (val current = state.value) {
                            is ExpiringFundsUiState.Details -> Details(current.details)
                            ExpiringFundsUiState.Loading -> LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
                        }
                    }
                }
            }
        }

    @Composable
    private fun Details(details: ExpiringFundsDetailsViewEntity) {
        val context = LocalContext.current
        // expiringFundsShare is treated as a percentage: a share of 25 becomes 0.25, a bar a
        // quarter full.
        LinearProgressIndicator(progress = details.expiringFundsShare / 100f, modifier = Modifier.fillMaxWidth())
        Text(text = stringResource(R.string.available_funds_expiring_total, details.totalExpiringFundsLabel.toText(context)), color = VelvarenTheme.colors.textPrimary)
        details.expiringFundsItems.forEach { item ->
            when (item) {
                is ExpiringFundsHeaderViewEntity -> Row(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
                    // decoratorTint is resolved with the context to an ARGB int, which
                    // ComposeColor wraps.
                    Box(modifier = Modifier.size(12.dp).background(ComposeColor(item.decoratorTint.toColorInt(context))))
                    Text(text = item.title.toText(context), style = VelvarenTheme.typography.titleMedium, color = VelvarenTheme.colors.textPrimary, modifier = Modifier.weight(1f))
                    Text(text = item.amount.toText(context), style = VelvarenTheme.typography.titleMedium, color = VelvarenTheme.colors.textPrimary)
                }
                // The note is an object matched by equality and carries no data, so its text
                // always comes from the fixed string resource.
                ExpiringFundsInfoViewEntity -> Text(text = stringResource(R.string.available_funds_expiring_info), style = VelvarenTheme.typography.bodySmall, color = VelvarenTheme.colors.textSecondary)
                is ExpiringFundsEntryViewEntity -> Row(horizontalArrangement = Arrangement.SpaceBetween, modifier = Modifier.fillMaxWidth()) {
                    Text(text = item.expirationDate.toText(context), color = VelvarenTheme.colors.textSecondary)
                    Text(text = item.funds.toText(context), color = VelvarenTheme.colors.textPrimary)
                }
            }
        }
        // The footer comes after every item, whatever groups the list holds.
        Text(text = details.footer.toText(context), style = VelvarenTheme.typography.bodySmall, color = VelvarenTheme.colors.textSecondary)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner drops both observers when the view is destroyed, and a
        // new view adds them again.
        viewModel.uiState.observe(viewLifecycleOwner) { state.value = it }
        viewModel.events.observe(viewLifecycleOwner) { event ->
            if (event is ExpiringFundsEvent.ExpiringFundsLoadingFailed) {
                moduleNavigator.showError(event.error)
                dismiss()
            }
        }
        // savedInstanceState is null only on a fresh creation, so a recreated sheet does not start
        // a second download.
        if (savedInstanceState == null) viewModel.downloadExpirationDetails()
    }

    companion object {
        /**
         * newInstance and the args getter both use this key, so they must stay in step.
         */
        private const val ARGS_KEY = "EXPIRING_FUNDS_ARGS"

        fun newInstance(args: ExpiringFundsSheetArgs): ExpiringFundsSheet = ExpiringFundsSheet().apply { arguments = bundleOf(ARGS_KEY to args) }
    }
}
