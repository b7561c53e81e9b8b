/*
 * Shows a bottom sheet where the user tops up available funds, drawing Compose content from the
 * states of AvailableFundsTopUpViewModel and sending the form's input back to it. Each state from
 * the view model's LiveData is stored in a Compose state field, which redraws Content. The card
 * number, PIN and PIN visibility live only in this fragment. A status state with SUCCESS runs both
 * success callbacks, so callers must set them before that state arrives. A form state with
 * clearFormState empties the typed fields, and dismissing the sheet tells the view model before
 * the fragment's own dismiss handling runs.
 */
package com.velvaren.syvazo.availablefunds.addfunds.view

import android.content.DialogInterface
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
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.velvaren.syvazo.R
import com.velvaren.syvazo.availablefunds.addfunds.viewmodel.AvailableFundsTopUpViewModel
import com.velvaren.syvazo.common.model.Image as VelvarenImage
import com.velvaren.syvazo.common.view.view.VelvarenBottomSheetDialogFragment
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsTopUpStatus
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The sheet where the user tops up the available funds with a card's number (and its PIN once the
 * shop asks for it), drawn from [AvailableFundsTopUpViewModel]'s states: the form, loading, or the
 * result. It holds the callbacks that the navigators set before showing it and calls them once a
 * top-up succeeds.
 */
class AvailableFundsTopUpBottomSheet : VelvarenBottomSheetDialogFragment() {

    /** Called once a top-up has succeeded. */
    fun interface OnTopUpFundsSuccess {
        fun onSuccess()
    }

    /** Called once a top-up has succeeded, so the caller can reload its funds data. */
    fun interface OnTopUpFundsSucceedListener {
        fun onTopUpFundsSucceed()
    }

    /**
     * Both callbacks are optional: the safe calls in onTopUpSucceeded skip any that is still null.
     */
    private var onTopUpFundsSuccess: OnTopUpFundsSuccess? = null
    private var onTopUpFundsSucceedListener: OnTopUpFundsSucceedListener? = null

    private val viewModel: AvailableFundsTopUpViewModel by viewModel()
    /**
     * Null until the first LiveData value arrives, so only the title is drawn before then; being
     * Compose state, each assignment from the observer redraws the sheet.
     */
    private var state by mutableStateOf<AvailableFundsTopUpScreenUiState?>(null)
    /**
     * The typed card number and PIN are kept here, not in the view model, and leave the fragment
     * only when the add button is pressed.
     */
    private var cardNumber by mutableStateOf("")
    private var cardPin by mutableStateOf("")
    /**
     * True masks the PIN field with PasswordVisualTransformation.
     */
    private var isPinHidden by mutableStateOf(true)

    fun setOnTopUpFundsSuccess(callback: OnTopUpFundsSuccess) {
        onTopUpFundsSuccess = callback
    }

    fun setOnTopUpFundsSucceedListener(listener: OnTopUpFundsSucceedListener) {
        onTopUpFundsSucceedListener = listener
    }

    /** Tells the callbacks set on this sheet that the top-up went through. */
    fun onTopUpSucceeded() {
        // The one-shot callback runs first, then the listener.
        onTopUpFundsSuccess?.onSuccess()
        onTopUpFundsSucceedListener?.onTopUpFundsSucceed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                VelvarenTheme {
                    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        Text(text = stringResource(R.string.available_funds_top_up_title), style = VelvarenTheme.typography.title, color = VelvarenTheme.colors.textPrimary)
                        state?.let { Content(it) }
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ties the observer to the lifetime of the ComposeView
        // built in onCreateView.
        viewModel.liveData.observe(viewLifecycleOwner) { uiState ->
            state = uiState as AvailableFundsTopUpScreenUiState
            // Clears only the local fields. The new state has already been stored above, so the
            // form redraws with empty text.
            if (uiState is FormInputState && uiState.clearFormState) {
                cardNumber = ""
                cardPin = ""
            }
            // A status state whose status is anything other than SUCCESS only changes what is
            // drawn and calls no callback.
            if (uiState is TopUpOperationStatusState && uiState.viewEntity.status == AvailableFundsTopUpStatus.SUCCESS) onTopUpSucceeded()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The view model is told before super.onDismiss runs.
        viewModel.onSheetDismissed()
        super.onDismiss(dialog)
    }

    @Composable
    private fun Content(uiState: AvailableFundsTopUpScreenUiState) {
        val context = LocalContext.current
        // The spinner is not exclusive: for the same state, the status or form branches below can
        // still draw under it.
        if (uiState.isLoading) CircularProgressIndicator()
        if (uiState is TopUpOperationStatusState) {
            val result = uiState.viewEntity
            // Only a Resource icon yields a drawable. Any other image kind passes null to the
            // painter.
            Image(
                painter = rememberDrawablePainter((result.statusIcon as? VelvarenImage.Resource)?.let { context.getDrawable(it.resId) }),
                contentDescription = null,
                modifier = Modifier.size(48.dp),
            )
            result.statusTitle?.let { Text(text = it.toText(context), style = VelvarenTheme.typography.titleMedium, color = VelvarenTheme.colors.textPrimary) }
            result.statusSubtitle?.let { Text(text = it.toText(context), color = VelvarenTheme.colors.textSecondary) }
            // The top-up-again button appears only when the result carries an action for it.
            result.topUpFundsAgainButtonAction?.let { Button(onClick = it, modifier = Modifier.fillMaxWidth()) { Text(text = stringResource(R.string.available_funds_top_up_again)) } }
        }
        // Any state other than a form state stops here, so status screens never show input fields.
        val form = (uiState as? FormInputState)?.viewEntity ?: return
        if (!uiState.isFormVisible) return
        Text(text = form.message.toText(context), color = VelvarenTheme.colors.textPrimary)
        form.tooltipViewEntity?.let { Text(text = it.message.toText(context), color = VelvarenTheme.colors.textSecondary) }
        OutlinedTextField(value = cardNumber, onValueChange = { cardNumber = it }, label = { Text(stringResource(R.string.available_funds_top_up_card_number)) }, modifier = Modifier.fillMaxWidth())
        if (form.isPinRequired) {
            OutlinedTextField(
                value = cardPin,
                onValueChange = { cardPin = it },
                label = { Text(stringResource(R.string.available_funds_top_up_pin)) },
                visualTransformation = if (isPinHidden) PasswordVisualTransformation() else VisualTransformation.None,
                modifier = Modifier.fillMaxWidth(),
            )
            // The flag flips before the call, so togglePasswordAction receives the new value,
            // where true means the PIN is now hidden.
            TextButton(onClick = { isPinHidden = !isPinHidden; form.togglePasswordAction(isPinHidden) }) {
                Text(stringResource(if (isPinHidden) R.string.available_funds_top_up_show_pin else R.string.available_funds_top_up_hide_pin))
            }
        }
        // Enabled only when the view model allows it and the card number has non-whitespace text.
        // The PIN is not checked, and the PIN field's current text is passed even when no PIN is
        // asked for.
        Button(onClick = { form.addButtonAction(cardNumber, cardPin) }, enabled = uiState.isButtonEnabled && cardNumber.isNotBlank(), modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.available_funds_primary_button))
        }
    }
}
