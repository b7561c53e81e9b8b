/*
 * Waits for a BLIK payment to settle while showing only a title. Two coroutines run on the view's
 * lifecycle scope: one asks the view model for the payment's status every few seconds, the other
 * waits for the view model's close event with the final status. The status then goes to the parent
 * when it is PurchaseSummaryFragment and the sheet dismisses itself, which ends both coroutines.
 */
package com.velvaren.syvazo.purchase.summary.blik.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.velvaren.syvazo.R
import com.velvaren.syvazo.common.view.view.VelvarenBottomSheetDialogFragment
import com.velvaren.syvazo.purchase.summary.blik.viewmodel.BlikProcessingEvent
import com.velvaren.syvazo.purchase.summary.blik.viewmodel.BlikProcessingSheetViewModel
import com.velvaren.syvazo.purchase.summary.view.PurchaseSummaryFragment
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The sheet the summary shows while a BLIK payment waits for the bank: it asks for the payment's
 * status until [BlikProcessingSheetViewModel] says it is settled, then hands the status to the
 * summary that opened it and closes. It can't be dismissed meanwhile.
 */
class BlikProcessingSheet : VelvarenBottomSheetDialogFragment(isHideable = false, cancelOnTouchOutside = false, cancelOnBackPressed = false) {

    /**
     * Read lazily from the bundle newInstance fills; requireNotNull throws when they are missing.
     */
    private val args: BlikProcessingSheetArgs by lazy {
        requireNotNull(BundleCompat.getParcelable(requireArguments(), ARGS, BlikProcessingSheetArgs::class.java))
    }
    /**
     * Koin builds the view model with the args it needs for the status requests.
     */
    private val viewModel: BlikProcessingSheetViewModel by viewModel { parametersOf(args) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                VelvarenTheme {
                    Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(stringResource(R.string.blik_processing_title), color = VelvarenTheme.colors.textPrimary)
                    }
                }
            }
        }

    /**
     * Both coroutines use the view's lifecycle scope, so they stop when the view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val scope = viewLifecycleOwner.lifecycleScope
        scope.launch {
            // Unlike the summary's event flows, this one is collected without repeatOnLifecycle,
            // for as long as the view exists.
            viewModel.eventFlow.collect { event ->
                when (event) {
                    is BlikProcessingEvent.CloseWithResult -> {
                        (parentFragment as? PurchaseSummaryFragment)?.onBlikPaymentStatus(event.paymentStatus)
                        // Dismissing destroys the view and so also stops the polling loop below.
                        dismiss()
                    }
                }
            }
        }
        // Asked again at an interval while the sheet shows, as the bank settles the payment in its own time.
        scope.launch {
            // The first request goes out at once, then one after each interval: at 0, about 3 s,
            // about 6 s and so on.
            while (isActive) {
                viewModel.startRequestingPaymentStatus()
                delay(STATUS_INTERVAL_MS)
            }
        }
    }

    companion object {
        private const val ARGS = "blik_processing_sheet_args"
        /**
         * 3,000 ms, that is three seconds between status requests.
         */
        private const val STATUS_INTERVAL_MS = 3_000L

        /**
         * Puts the args under ARGS for the lazy read above.
         */
        fun newInstance(args: BlikProcessingSheetArgs) = BlikProcessingSheet().apply { arguments = bundleOf(ARGS to args) }
    }
}
