/*
 * Shows the header from its arguments at once, and the rest from the view model's LiveData state,
 * mirrored into a Compose state. The view model gets the arguments when it is created and
 * downloads the details once per fresh sheet. Its events arrive in onEvent, which acts on them and
 * then closes the sheet. The details are drawn as two-column rows: first the detail lines, which
 * take no taps, then the orders and cards tables, whose rows are clickable only when they carry a
 * click handler.
 */
package com.velvaren.syvazo.availablefunds.operation.details.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import com.velvaren.syvazo.availablefunds.ModuleNavigator
import com.velvaren.syvazo.availablefunds.operation.details.viewentity.OperationDetailsTableViewEntity
import com.velvaren.syvazo.availablefunds.operation.details.viewmodel.OperationDetailsEvent
import com.velvaren.syvazo.availablefunds.operation.details.viewmodel.OperationDetailsViewModel
import com.velvaren.syvazo.common.view.view.VelvarenBottomSheetDialogFragment
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsOperationType
import com.velvaren.syvazo.domain.availablefunds.operation.AvailableFundsOperationId
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * One funds operation, opened from its row on the dashboard or in the history: its title, date and
 * amount, then [OperationDetailsViewModel]'s details (lines, orders, cards). A tapped order opens it (a
 * store purchase opens the store orders); a failed load shows the error and closes the sheet.
 */
class OperationDetailsSheet : VelvarenBottomSheetDialogFragment() {

    /**
     * Read from the arguments on every access. requireNotNull throws when the bundle lacks
     * ARGS_KEY, so the sheet must be built through newInstance.
     */
    private val args: OperationDetailsSheetArgs
        get() = requireNotNull(requireArguments().getParcelable(ARGS_KEY))

    /**
     * The arguments reach the view model's constructor through Koin parameters.
     */
    private val viewModel: OperationDetailsViewModel by viewModel { parametersOf(args) }

    private val moduleNavigator: ModuleNavigator by inject()

    /**
     * Null until the view model's state first arrives; the body shows a progress bar meanwhile.
     */
    private val state = mutableStateOf<AvailableFundsOperationDetailsUiState.Sheet?>(null)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                VelvarenTheme {
                    val context = LocalContext.current
                    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        // Title, date and amount come from args rather than from the state, so
                        // they show while the details load.
                        Text(text = args.operationTitle.toText(context), style = VelvarenTheme.typography.title, color = VelvarenTheme.colors.textPrimary)
                        Text(text = args.operationDate.toText(context), color = VelvarenTheme.colors.textSecondary)
                        Text(text = args.operationAmount.toText(context), style = VelvarenTheme.typography.titleMedium, color = VelvarenTheme.colors.textPrimary)
                        val details = state.value?.details
                        if (details == null) {
                            LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
                        } else {
                            // Each line splits into a title and a value, and gets no click
                            // handler.
                            details.lines.forEach { (title, value) -> TableRow(title.toText(context), value.toText(context), null) }
                            details.orders?.let { Table(it) }
                            details.cards?.let { Table(it) }
                        }
                    }
                }
            }
        }

    @Composable
    private fun Table(table: OperationDetailsTableViewEntity) {
        val context = LocalContext.current
        // The header pair is drawn as the first row and is never clickable.
        TableRow(table.headers.first.toText(context), table.headers.second.toText(context), null)
        table.rows.forEach { TableRow(it.first.toText(context), it.second.toText(context), it.onClick) }
    }

    @Composable
    private fun TableRow(first: String, second: String, onClick: (() -> Unit)?) {
        val modifier = Modifier.fillMaxWidth()
        // clickable is added only for a non-null onClick, so rows without one do not respond to
        // touches.
        Row(modifier = onClick?.let { modifier.clickable(onClick = it) } ?: modifier, horizontalArrangement = Arrangement.SpaceBetween) {
            Text(text = first, color = VelvarenTheme.colors.textSecondary)
            Text(text = second, color = VelvarenTheme.colors.textPrimary)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.state.observe(viewLifecycleOwner) { state.value = it }
        viewModel.events.observe(viewLifecycleOwner, ::onEvent)
        // Downloads only on a fresh sheet. After recreation, the retained view model's state is
        // observed again and nothing is downloaded anew.
        if (savedInstanceState == null) viewModel.downloadOperationDetails(AvailableFundsOperationId(args.operationId))
    }

    private fun onEvent(event: OperationDetailsEvent) {
        // A store purchase opens the store orders list; any other type opens the online order with
        // that id.
        when (event) {
            is OperationDetailsEvent.OperationDetailsLoadingFailed -> moduleNavigator.showError(event.error)
            is OperationDetailsEvent.OperationDetailsOrderClicked ->
                if (event.type == AvailableFundsOperationType.STORE_PURCHASE) moduleNavigator.showStoreOrders()
                else moduleNavigator.showOrderDetails(OnlineOrderId(event.orderId))
        }
        // Runs after either event, so a failed load and an order tap both close the sheet.
        dismiss()
    }

    companion object {
        /**
         * Bundle key for the parcelable args: newInstance writes it and args reads it.
         */
        private const val ARGS_KEY = "OPERATION_DETAILS_ARGS"

        fun newInstance(args: OperationDetailsSheetArgs): OperationDetailsSheet = OperationDetailsSheet().apply { arguments = bundleOf(ARGS_KEY to args) }
    }
}
