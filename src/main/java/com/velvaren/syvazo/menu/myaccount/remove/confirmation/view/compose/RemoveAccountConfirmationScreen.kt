/*
 * Shows the account-removal confirmation sheet in one of two modes: a scrollable list of removal
 * reasons with confirm and cancel buttons, or a result status with follow-up buttons. The screen
 * keeps no logic of its own. It reads everything from a RemoveAccountConfirmationUiState and sends
 * every tap out through dispatch as a RemoveAccountConfirmationAction. The top-level function
 * picks the mode from the state's type. Each mode stacks the same three parts: a header, a
 * weighted middle area that takes the spare height, and a column of buttons.
 */
package com.velvaren.syvazo.menu.myaccount.remove.confirmation.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.text.style.TextAlign

import com.velvaren.syvazo.menu.myaccount.remove.confirmation.viewmodel.RemoveAccountConfirmationAction
import com.velvaren.syvazo.menu.myaccount.remove.confirmation.viewmodel.RemoveAccountConfirmationResources
import com.velvaren.syvazo.ui.compose.button.ButtonUiState
import com.velvaren.syvazo.ui.compose.button.PrimaryTextButton
import com.velvaren.syvazo.ui.compose.button.TertiaryTextButton
import com.velvaren.syvazo.ui.compose.checkbox.CheckboxUiState
import com.velvaren.syvazo.ui.compose.choice.multi.MultiChoiceItem
import com.velvaren.syvazo.ui.compose.header.navigation.HeaderNavigation
import com.velvaren.syvazo.ui.compose.sheet.RoundedBottomSheetSurface
import com.velvaren.syvazo.ui.compose.sheet.bottomGradient
import com.velvaren.syvazo.ui.compose.status.ContentStatus
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * The caller's modifier is applied only to the sheet surface, and the inner column starts from a
 * fresh Modifier, so caller padding or size rules never reach the content layout.
 */
@Composable
fun RemoveAccountConfirmationScreen(
    modifier: Modifier = Modifier,
    state: RemoveAccountConfirmationUiState,
    dispatch: (RemoveAccountConfirmationAction) -> Unit,
) {
    RoundedBottomSheetSurface(
        modifier = modifier.fillMaxWidth()
    ) {
        // The nested-scroll interop connection passes scroll deltas from the inner vertical scroll
        // to a View-based parent, so a View-hosted sheet can react to scrolling inside this
        // content.
        Column(
            modifier = Modifier
                .nestedScroll(connection = rememberNestedScrollInteropConnection())
                .fillMaxWidth()
        ) {
            // The concrete state type alone decides the content, and the same dispatch is handed
            // down to both modes.
            when (state) {
                is RemoveAccountConfirmationUiState.Reasons -> ReasonsContent(
                    reasons = state,
                    dispatch = dispatch,
                )

                is RemoveAccountConfirmationUiState.Result -> ResultContent(
                    result = state,
                    dispatch = dispatch,
                )
            }
        }
    }
}

@Composable
private fun ColumnScope.ReasonsContent(
    reasons: RemoveAccountConfirmationUiState.Reasons,
    dispatch: (RemoveAccountConfirmationAction) -> Unit,
) {
    // In reasons mode, back sends the same cancel action as the cancel button, so both exits
    // behave the same.
    HeaderNavigation(
        modifier = Modifier.fillMaxWidth(),
        title = RemoveAccountConfirmationResources.Texts.title(),
        onBackClick = { dispatch(RemoveAccountConfirmationAction.OnCancelClick) },
    )
    // Weight 1 gives the list all the height the header and buttons leave, so the error text and
    // buttons stay pinned below the list however long it grows; the ColumnScope receiver is what
    // makes weight available here.
    ReasonsList(
        modifier = Modifier.weight(1f),
        list = reasons.reasons,
        dispatch = dispatch,
    )
    // The error text sits between the list and the buttons and takes space only while the flag is
    // set.
    if (reasons.isReasonMissingError) {
        ReasonMissingError()
    }
    // Confirm stays disabled as long as isReasonMissingError is true, so the state has to clear
    // that flag before confirm can be tapped again.
    ConfirmationButtons(
        reasonMissingError = reasons.isReasonMissingError,
        confirmProcessing = reasons.isConfirmProcessing,
        dispatch = dispatch,
    )
}

@Composable
private fun ColumnScope.ResultContent(
    result: RemoveAccountConfirmationUiState.Result,
    dispatch: (RemoveAccountConfirmationAction) -> Unit,
) {
    // Back depends on the outcome: after a success it acts like the result-confirm button, and
    // after an error it acts like close.
    HeaderNavigation(
        modifier = Modifier.fillMaxWidth(),
        title = RemoveAccountConfirmationResources.Texts.title(),
        onBackClick = {
            if (result.isNotError) {
                dispatch(RemoveAccountConfirmationAction.OnResultConfirmClick)
            } else {
                dispatch(RemoveAccountConfirmationAction.OnCancelClick)
            }
        },
    )
    // The status view's own button always sends the resend-email action, whatever the outcome.
    ContentStatus(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1F),
        state = result.contentStatus,
        onButtonClick = { dispatch(RemoveAccountConfirmationAction.OnResendEmailClick) },
    )
    ResultButtons(result, dispatch)
}

@Composable
private fun ReasonsList(
    modifier: Modifier = Modifier,
    list: List<RemoveAccountReasonItemUiState>,
    dispatch: (RemoveAccountConfirmationAction) -> Unit,
) {
    // The scroll state is created outside the scrolling column so the gradient below can read
    // whether more content lies further down.
    val scrollState = rememberScrollState()

    Box(modifier = modifier) {
        Column(modifier = Modifier.verticalScroll(scrollState)) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = RemoveAccountConfirmationDefaults.padding)
                    .padding(bottom = RemoveAccountConfirmationDefaults.inset),
                text = RemoveAccountConfirmationResources.Texts.subtitle(),
                color = VelvarenTheme.colors.textPrimary,
                style = VelvarenTheme.typography.titleMedium,
                textAlign = TextAlign.Start,
            )
            // Items are spaced by the stroke width, so only a hairline gap separates the rows.
            Column(verticalArrangement = Arrangement.Absolute.spacedBy(RemoveAccountConfirmationDefaults.strokeWidth)) {
                // Each row draws its check mark from item.isChecked and sends only the item's id
                // on click; the checkbox is always enabled, so toggling is left to whatever
                // handles OnReasonClick.
                list.forEach { item ->
                    MultiChoiceItem(
                        state = CheckboxUiState(
                            enabled = true,
                            checked = item.isChecked,
                        ),
                        content = {
                            Text(
                                text = item.description,
                                color = VelvarenTheme.colors.textPrimary,
                                style = VelvarenTheme.typography.bodyMedium,
                            )
                        },
                        onClick = {
                            dispatch(RemoveAccountConfirmationAction.OnReasonClick(item.id))
                        },
                    )
                }
            }
        }
        // The gradient is drawn over the bottom of the Box while the list can still scroll
        // forward, and it goes away once the user reaches the end.
        bottomGradient(scrollState.canScrollForward)
    }
}

@Composable
private fun ReasonMissingError() {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = RemoveAccountConfirmationDefaults.padding,
                top = RemoveAccountConfirmationDefaults.padding,
                end = RemoveAccountConfirmationDefaults.padding,
            ),
        text = RemoveAccountConfirmationResources.Texts.reasonError(),
        color = VelvarenTheme.colors.error,
        style = VelvarenTheme.typography.bodyMedium,
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun ConfirmationButtons(
    reasonMissingError: Boolean,
    confirmProcessing: Boolean,
    dispatch: (RemoveAccountConfirmationAction) -> Unit,
) {
    Column(
        modifier = Modifier.padding(RemoveAccountConfirmationDefaults.padding),
        verticalArrangement = Arrangement.Absolute.spacedBy(RemoveAccountConfirmationDefaults.spacing),
    ) {
        // The two flags work separately: the missing-reason error disables confirm, while
        // processing only puts confirm into its processing look.
        PrimaryTextButton(
            modifier = Modifier.fillMaxWidth(),
            state = ButtonUiState(
                enabled = !reasonMissingError,
                processing = confirmProcessing,
            ),
            text = RemoveAccountConfirmationResources.Texts.confirmButton(),
            onClick = { dispatch(RemoveAccountConfirmationAction.OnConfirmClick) },
        )
        // Cancel is disabled while confirmation is processing, so the user cannot leave in the
        // middle of the request.
        TertiaryTextButton(
            modifier = Modifier.fillMaxWidth(),
            state = ButtonUiState(
                enabled = !confirmProcessing,
            ),
            text = RemoveAccountConfirmationResources.Texts.cancelButton(),
            onClick = { dispatch(RemoveAccountConfirmationAction.OnCancelClick) },
        )
    }
}

@Composable
private fun ResultButtons(
    result: RemoveAccountConfirmationUiState.Result,
    dispatch: (RemoveAccountConfirmationAction) -> Unit,
) {
    Column(
        modifier = Modifier.padding(RemoveAccountConfirmationDefaults.padding),
        verticalArrangement = Arrangement.Absolute.spacedBy(RemoveAccountConfirmationDefaults.spacing),
    ) {
        // On success only one button is shown; on error, retry and close are shown instead.
        if (result.isNotError) {
            PrimaryTextButton(
                modifier = Modifier.fillMaxWidth(),
                state = ButtonUiState.default,
                text = RemoveAccountConfirmationResources.Texts.resultConfirmButton(),
                onClick = { dispatch(RemoveAccountConfirmationAction.OnResultConfirmClick) },
            )
        } else {
            // A non-null retryButtonText from the state replaces the default retry label; for
            // example, a null value falls back to the texts resource.
            PrimaryTextButton(
                modifier = Modifier.fillMaxWidth(),
                state = ButtonUiState(processing = result.isProcessing),
                text = result.retryButtonText ?: RemoveAccountConfirmationResources.Texts.retryButton(),
                onClick = { dispatch(RemoveAccountConfirmationAction.OnRetryClick) },
            )
            // Close is disabled while a retry is processing, in the same way cancel is disabled
            // during confirmation.
            TertiaryTextButton(
                modifier = Modifier.fillMaxWidth(),
                state = ButtonUiState(
                    enabled = !result.isProcessing,
                ),
                text = RemoveAccountConfirmationResources.Texts.closeButton(),
                onClick = { dispatch(RemoveAccountConfirmationAction.OnCancelClick) },
            )
        }
    }
}

/**
 * Wraps the screen in MaterialTheme with a remembered no-op dispatch, so the lambda stays the same
 * instance across recompositions and any given state can be rendered without a handler.
 */
@Composable
private fun Preview(state: RemoveAccountConfirmationUiState) {
    MaterialTheme {
        RemoveAccountConfirmationScreen(
            state = state,
            dispatch = remember<(RemoveAccountConfirmationAction) -> Unit> { {} },
        )
    }
}
