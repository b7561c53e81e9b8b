/*
 * Shows a bottom sheet built from the view model's UI state: a title, a message and two buttons
 * whose taps the state carries. The view model observes the fragment's lifecycle and emits events.
 * The sheet dismisses itself on every event. It posts a fragment result under REQUEST_KEY only for
 * the proceed event, so the caller hears of a confirmation and gets nothing on cancel.
 */
package com.velvaren.syvazo.cc.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import com.velvaren.syvazo.cc.R
import com.velvaren.syvazo.cc.viewmodel.CCProductReservationConflictErrorArgs
import com.velvaren.syvazo.cc.viewmodel.CCReservationPromptEvent
import com.velvaren.syvazo.cc.viewmodel.CCReservationPromptViewModel
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.view.view.VelvarenBottomSheetDialogFragment
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The prompt that the reservation form opens when the user already reserved the product in the
 * store: the backend's message, and buttons to reserve again (the form sends the reservation once
 * more, letting the duplicate go on) or to leave it.
 */
internal class CCReservationPromptSheet : VelvarenBottomSheetDialogFragment() {

    private var args: CCProductReservationConflictErrorArgs by FragmentArgumentDelegate()
    /**
     * Built from the conflict args, which newInstance must set before onCreate first touches the
     * view model.
     */
    private val viewModel: CCReservationPromptViewModel by viewModel { parametersOf(args) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel)
        // Collection starts in onCreate and runs in the fragment's lifecycle scope, so it does not
        // depend on the view's lifecycle.
        lifecycleScope.launch {
            // The result bundle is empty, because the key alone tells the caller to proceed. The
            // result is set before dismiss is called.
            viewModel.events.collect { event ->
                if (event == CCReservationPromptEvent.ProceedWithReservation) setFragmentResult(REQUEST_KEY, bundleOf())
                dismiss()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                VelvarenTheme {
                    // Recomposes whenever the view model publishes a new state.
                    val state by viewModel.uiState.collectAsState()
                    Column(Modifier.fillMaxWidth().padding(16.dp)) {
                        state.title?.let { Text(it, style = VelvarenTheme.typography.titleMedium) }
                        Text(state.message, modifier = Modifier.padding(vertical = 8.dp))
                        // A null button title falls back to the sheet's own default text.
                        Button(onClick = state.onConfirmClick) { Text(state.confirmButtonTitle ?: stringResource(R.string.cc_prompt_confirm)) }
                        TextButton(onClick = state.onCancelClick) { Text(state.cancelButtonTitle ?: stringResource(R.string.cc_prompt_cancel)) }
                    }
                }
            }
        }

    companion object {
        /** The result the form gets when the user reserves again. */
        const val REQUEST_KEY = "cc_reservation_prompt_proceed"

        fun newInstance(args: CCProductReservationConflictErrorArgs) = CCReservationPromptSheet().apply { this.args = args }
    }
}
