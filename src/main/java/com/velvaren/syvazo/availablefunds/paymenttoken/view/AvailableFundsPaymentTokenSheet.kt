/*
 * Renders the payment token sheet in Compose from fragment-held state that mirrors the view
 * model's state flow, and dismisses on any view model event. The arguments bundle carries the args
 * parcelable, which is read when the Koin view model is first built. Both flow collections run
 * only while the view is at least started. Content switches on the three state kinds, and the
 * loaded token's Timer counts down locally, calling back when it reaches zero.
 */
package com.velvaren.syvazo.availablefunds.paymenttoken.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.velvaren.syvazo.R
import com.velvaren.syvazo.availablefunds.paymenttoken.viewmodel.AvailableFundsPaymentTokenEvent
import com.velvaren.syvazo.availablefunds.paymenttoken.viewmodel.AvailableFundsPaymentTokenUiState
import com.velvaren.syvazo.availablefunds.paymenttoken.viewmodel.AvailableFundsPaymentTokenViewModel
import com.velvaren.syvazo.common.model.Image as VelvarenImage
import com.velvaren.syvazo.common.view.view.VelvarenBottomSheetDialogFragment
import com.velvaren.syvazo.ui.compose.progressbar.LinearProgressBar
import com.velvaren.syvazo.ui.components.timer.TimerProgressBarUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The sheet with the available funds payment token, which the navigator opens with its
 * [AvailableFundsPaymentTokenArgs] in the arguments, drawn from [AvailableFundsPaymentTokenViewModel]'s
 * states: loading, the token with its text and its timer, or the payment's status with its
 * buttons. The view model's events close it (handing a result key to the caller's fragment manager).
 */
class AvailableFundsPaymentTokenSheet : VelvarenBottomSheetDialogFragment() {

    /**
     * Read from the bundle that newInstance filled; for a sheet created another way,
     * requireArguments or requireNotNull throws here.
     */
    private val args: AvailableFundsPaymentTokenArgs
        get() = requireNotNull(requireArguments().getParcelable(ARGS_KEY))

    /**
     * The lambda runs when the view model is first created, so args is read then and passed to its
     * constructor through Koin parameters.
     */
    private val viewModel: AvailableFundsPaymentTokenViewModel by viewModel { parametersOf(args) }

    /**
     * Compose state, so each assignment from the collector in onViewCreated recomposes Content;
     * Loading shows until the first emission.
     */
    private var state by mutableStateOf<AvailableFundsPaymentTokenUiState>(AvailableFundsPaymentTokenUiState.Loading)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                VelvarenTheme {
                    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        Text(text = stringResource(R.string.available_funds_dashboard_pay), style = VelvarenTheme.typography.title, color = VelvarenTheme.colors.textPrimary)
                        Content(state)
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Copies each view model state into state while the view is started, stopping when it
        // stops and starting again on the next start.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { viewModel.state.collect { state = it } }
        }
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Every event closes the sheet. A CloseWithResult first posts its result string as
                // a fragment result key with an empty bundle, so a caller listening on that key in
                // the parent fragment manager hears of it before dismiss.
                viewModel.events.collect { event ->
                    if (event is AvailableFundsPaymentTokenEvent.CloseWithResult) parentFragmentManager.setFragmentResult(event.result, bundleOf())
                    dismiss()
                }
            }
        }
    }

    @Composable
    private fun Content(uiState: AvailableFundsPaymentTokenUiState) {
        val context = LocalContext.current
        when (uiState) {
            AvailableFundsPaymentTokenUiState.Loading -> CircularProgressIndicator()
            is AvailableFundsPaymentTokenUiState.Loaded -> {
                val token = uiState.entity
                Text(text = token.displayableToken.toText(context), style = VelvarenTheme.typography.title, color = VelvarenTheme.colors.textPrimary)
                Timer(token.timerState)
                Text(text = token.message.toText(context), color = VelvarenTheme.colors.textSecondary)
            }
            is AvailableFundsPaymentTokenUiState.Status -> {
                val status = uiState.entity
                status.sheetSubtitle?.let { Text(text = it.toText(context), color = VelvarenTheme.colors.textSecondary) }
                // Only a resource image is drawn: for any other kind of statusIcon the cast gives
                // null and the painter draws nothing, though the 48 dp slot is still laid out.
                Image(
                    painter = rememberDrawablePainter((status.statusIcon as? VelvarenImage.Resource)?.let { context.getDrawable(it.resId) }),
                    contentDescription = null,
                    modifier = Modifier.size(48.dp),
                )
                status.statusTitle?.let { Text(text = it.toText(context), style = VelvarenTheme.typography.titleMedium, color = VelvarenTheme.colors.textPrimary) }
                status.statusSubtitle?.let { Text(text = it.toText(context), color = VelvarenTheme.colors.textSecondary) }
                // Which buttons show comes from the status, as do their click handlers; the texts
                // are the fixed retry and close strings.
                if (status.primaryButtonVisible) {
                    Button(onClick = status.onPrimaryButtonClick, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.available_funds_payment_token_retry)) }
                }
                if (status.secondaryButtonVisible) {
                    TextButton(onClick = status.onSecondaryButtonClick, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.available_funds_payment_token_close)) }
                }
            }
        }
    }

    /** The time left of [timer], counted down each second, with its bar; its end runs the timer's callback. */
    @Composable
    private fun Timer(timer: TimerProgressBarUiState) {
        val total = timer.totalTime.seconds
        // Starts from the part of the total still left, keyed on timer so that a new timer resets
        // it; for example, 120 seconds at progress 0.5 gives 60.
        var left by remember(timer) { mutableLongStateOf((total * timer.timeProgress).toLong()) }
        // Restarts with each new timer and ticks once a second down to zero, then calls
        // onTimeFinish, at once if left began at zero.
        LaunchedEffect(timer) {
            while (left > 0) {
                delay(1000)
                left--
            }
            timer.onTimeFinish()
        }
        // Minutes and zero-padded seconds follow the label: 75 seconds left shows 1:15.
        Text(text = "${stringResource(timer.labelStringRes)} %d:%02d".format(left / 60, left % 60), color = VelvarenTheme.colors.textSecondary)
        // The bar is full at the start and empties as left falls; a zero total shows an empty bar
        // instead of dividing by zero.
        LinearProgressBar(progress = if (total > 0) left.toFloat() / total else 0f)
    }

    companion object {
        private const val ARGS_KEY = "AVAILABLE_FUNDS_PAYMENT_TOKEN_ARGS"

        /**
         * Packs args into the arguments bundle under ARGS_KEY, where the args getter reads them
         * back.
         */
        fun newInstance(args: AvailableFundsPaymentTokenArgs): AvailableFundsPaymentTokenSheet = AvailableFundsPaymentTokenSheet().apply { arguments = bundleOf(ARGS_KEY to args) }
    }
}
