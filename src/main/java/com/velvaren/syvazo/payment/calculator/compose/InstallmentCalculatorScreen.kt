/*
 * Renders the installment calculator screen from its UI state as a loading placeholder, the loaded
 * calculator form or an error status with retry. InstallmentCalculatorScreen picks the branch, and
 * InstallmentCalculatorContent lays out the loaded form inside BodyWithOverlay, which can cover it
 * with a loader. Each user interaction becomes an InstallmentCalculatorAction passed to the single
 * onAction callback, so apart from scroll position these composables keep no state of their own.
 */
package com.velvaren.syvazo.payment.calculator.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.velvaren.syvazo.payment.calculator.view.InstallmentCalculatorUiState
import com.velvaren.syvazo.payment.calculator.viewmodel.InstallmentCalculatorAction
import com.velvaren.syvazo.payment.installment.view.component.InstallmentDetails
import com.velvaren.syvazo.payment.installment.view.component.InstallmentHowtoSection
import com.velvaren.syvazo.payment.installment.view.component.InstallmentInfoRow
import com.velvaren.syvazo.ui.compose.button.ButtonUiState
import com.velvaren.syvazo.ui.compose.button.PrimaryTextButton
import com.velvaren.syvazo.ui.compose.image.WithAsyncImagePreview
import com.velvaren.syvazo.ui.compose.loader.OverlayLoader
import com.velvaren.syvazo.ui.compose.status.ContentStatus

/**
 * Stacks the caller's column content and an optional loader in one Box, so the loader can sit on
 * top of the content instead of replacing it.
 */
@Composable
internal fun BodyWithOverlay(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    content: @Composable ColumnScope.() -> Unit
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            content()
        }
        // The content stays composed under the loader, so field values and scroll position survive
        // a recalculation; matchParentSize sizes the loader to the Box without making the Box any
        // larger.
        if (isLoading) {
            OverlayLoader(
                modifier = Modifier.matchParentSize()
            )
        }
    }
}

@Composable
internal fun InstallmentCalculatorContent(
    modifier: Modifier = Modifier,
    loaded: InstallmentCalculatorUiState.Loaded,
    onAction: (InstallmentCalculatorAction) -> Unit
) {
    BodyWithOverlay(
        modifier = modifier.fillMaxWidth(),
        isLoading = loaded.isCalculating
    ) {
        // weight is available because the content lambda runs in ColumnScope; this scrollable part
        // takes the height left over after the button, so the confirm button stays at the bottom
        // and does not scroll.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            InstallmentInfoRow(
                modifier = Modifier.fillMaxWidth(),
                state = loaded.infoRow
            )
            InstallmentDetails(
                modifier = Modifier
                    .padding(vertical = InstallmentCalculatorDefaults.defaultSpacing)
                    .padding(horizontal = InstallmentCalculatorDefaults.defaultPadding)
                    .fillMaxWidth(),
                state = loaded.details,
                onLoanTermChange = {
                    onAction(InstallmentCalculatorAction.LoanTermInputChange(it))
                },
                onLoanTermDrag = {
                    onAction(InstallmentCalculatorAction.LoanTermDrag(it))
                },
                onLoanTermSubmit = {
                    onAction(InstallmentCalculatorAction.LoanTermSubmit)
                }
            )
            // When howtoSection is null, the section and its top spacing are both left out.
            loaded.howtoSection?.let {
                InstallmentHowtoSection(
                    modifier = Modifier
                        .padding(top = InstallmentCalculatorDefaults.defaultSpacing)
                        .fillMaxWidth(),
                    state = it
                )
            }
        }
        // Because the button is inside BodyWithOverlay, the loader also covers it while
        // isCalculating is true, even though its ButtonUiState is the default one.
        PrimaryTextButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(InstallmentCalculatorDefaults.defaultPadding),
            state = ButtonUiState(),
            text = loaded.confirmTitle,
            onClick = {
                onAction(InstallmentCalculatorAction.ConfirmClick)
            }
        )
    }
}

@Composable
fun InstallmentCalculatorScreen(
    modifier: Modifier = Modifier,
    state: InstallmentCalculatorUiState,
    onAction: (InstallmentCalculatorAction) -> Unit
) {
    // The background is applied before systemBarsPadding, so the state's color fills the area
    // behind the system bars while the content is inset from them.
    Box(
        modifier = modifier
            .background(InstallmentCalculatorDefaults.backgroundColor(state))
            .systemBarsPadding(),
        contentAlignment = Alignment.Center
    ) {
        when (state) {
            is InstallmentCalculatorUiState.Loading -> {
                InstallmentCalculatorLoading(
                    modifier = Modifier.fillMaxWidth()
                )
            }

            is InstallmentCalculatorUiState.Loaded -> {
                InstallmentCalculatorContent(
                    modifier = Modifier.fillMaxSize(),
                    loaded = state,
                    onAction = onAction
                )
            }

            is InstallmentCalculatorUiState.Error -> {
                // The error status's button reuses the same callback, sending RetryClick.
                ContentStatus(
                    modifier = Modifier.fillMaxSize(),
                    state = state.status,
                    onButtonClick = {
                        onAction(InstallmentCalculatorAction.RetryClick)
                    }
                )
            }
        }
    }
}

/**
 * Shows the screen for a given state inside WithAsyncImagePreview with a named image file;
 * onAction ignores every action, so interactions in the preview have no effect.
 */
@Composable
private fun Preview(state: InstallmentCalculatorUiState) {
    WithAsyncImagePreview(
        fileName = "installment_example.png"
    ) {
        InstallmentCalculatorScreen(
            modifier = Modifier.fillMaxSize(),
            state = state,
            onAction = {}
        )
    }
}
