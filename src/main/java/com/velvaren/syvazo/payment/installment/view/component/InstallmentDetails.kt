/*
 * Renders the installment calculator's details panel as one vertical stack: a text field and a
 * slider that both edit the loan term, a provider line with an optional logo chosen for the
 * current theme, a header with financial detail rows, and an optional footer. All content comes
 * from InstallmentDetailsUiState passed in, and no composable here keeps state of its own. Typed
 * text goes to onLoanTermChange and slider positions go to onLoanTermDrag. Both controls commit
 * through the shared onLoanTermSubmit. The private helpers restyle copies of MarkupTextUiState
 * with InstallmentTypography before handing them to MarkupText.
 */
package com.velvaren.syvazo.payment.installment.view.component

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.velvaren.syvazo.payment.installment.viewmodel.InstallmentCalculatorResources
import com.velvaren.syvazo.ui.compose.image.AsyncImage
import com.velvaren.syvazo.ui.compose.image.AsyncImageResources
import com.velvaren.syvazo.ui.compose.image.withAsyncImagePreview
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * Input is reported through three separate callbacks. The field and the slider share
 * onLoanTermSubmit, so either one can commit the term.
 */
@Composable
internal fun InstallmentDetails(
    modifier: Modifier = Modifier,
    state: InstallmentDetailsUiState,
    onLoanTermChange: (String) -> Unit,
    onLoanTermDrag: (Int) -> Unit,
    onLoanTermSubmit: () -> Unit
) {
    Column(
        modifier = modifier
            .background(VelvarenTheme.colors.background)
            .padding(InstallmentDetailsDefaults.contentPadding),
        verticalArrangement = Arrangement.spacedBy(InstallmentDetailsDefaults.horizontalPadding),
        horizontalAlignment = Alignment.Start
    ) {
        // Each typed change reaches the caller as a raw String. The keyboard action commits it
        // through onLoanTermSubmit.
        InstallmentRangeField(
            modifier = Modifier.fillMaxWidth(),
            state = state.range,
            onValueChange = onLoanTermChange,
            onKeyboardAction = onLoanTermSubmit
        )

        // While dragging, the slider reports Int positions. When the drag ends, it commits through
        // the same callback the field's keyboard action uses.
        InstallmentRangeSlider(
            modifier = Modifier.fillMaxWidth(),
            state = state.rangeSlider,
            onValueChange = onLoanTermDrag,
            onValueChangeFinished = onLoanTermSubmit,
        )

        InstallmentServiceProvider(
            modifier = Modifier.fillMaxWidth(),
            state = state.paymentProvider,
        )

        // The header text is fixed from InstallmentCalculatorResources and is not read from state.
        InstallmentFinancialDetails(
            modifier = Modifier.fillMaxWidth(),
            header = MarkupTextUiState.fromText(InstallmentCalculatorResources.Texts.financialDetails()),
            details = state.financialDetails
        )

        // When state has no footer, it is left out entirely, and spacedBy adds no trailing gap
        // because it spaces only between children that are present.
        state.financialFooter?.let { footer ->
            InstallmentFinancialFooter(
                modifier = Modifier.fillMaxWidth(),
                state = footer
            )
        }
    }
}

/**
 * Draws the header, then one row per entry in details, in list order. An empty list leaves only
 * the header.
 */
@Composable
private fun InstallmentFinancialDetails(
    modifier: Modifier = Modifier,
    header: MarkupTextUiState,
    details: List<InstallmentFinancialDetailUiState>,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(InstallmentDetailsDefaults.verticalSpacing),
        horizontalAlignment = Alignment.Start,
    ) {
        // The style is set on a copy, so the header state passed in stays unchanged.
        MarkupText(
            modifier = modifier.fillMaxWidth(),
            state = header.copy(
                textStyle = InstallmentTypography.Details.financialDetailsHeaderStyle()
            ),
        )

        details.forEach { item ->
            InstallmentFinancialDetail(
                modifier = Modifier.fillMaxWidth(),
                header = item.header,
                value = item.value,
            )
        }
    }
}

/**
 * Draws the footer markup at full width with the footer typography applied to a copy of the given
 * state.
 */
@Composable
private fun InstallmentFinancialFooter(
    modifier: Modifier = Modifier,
    state: MarkupTextUiState,
) {
    MarkupText(
        modifier = modifier.fillMaxWidth(),
        state = state.copy(
            textStyle = InstallmentTypography.Details.financialFooterStyle()
        ),
    )
}

/**
 * The text takes all remaining width through weight 1f. The logo sits after it at the fixed
 * logoSize.
 */
@Composable
private fun InstallmentServiceProvider(
    modifier: Modifier = Modifier,
    state: InstallmentPaymentProviderUiState
) {
    // Logo variant matching the current light or dark theme
    val imageModel =
        state.image?.forTheme(isSystemInDarkTheme())

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(InstallmentDetailsDefaults.itemSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        MarkupText(
            modifier = Modifier.weight(1f),
            state = state.text.copy(
                textStyle = InstallmentTypography.Details.serviceProviderStyle()
            )
        )
        // When no image model results, no logo is drawn, and the text fills the whole row.
        imageModel?.let { model ->
            AsyncImage(
                modifier = Modifier.size(InstallmentDetailsDefaults.logoSize),
                imageUrl = model.value,
                placeholder = AsyncImageResources.Icons.imagePlaceholder(),
            )
        }
    }
}

/**
 * Renders each state from InstallmentDetailsPreview inside withAsyncImagePreview with an asset
 * name, and passes no-op callbacks.
 */
@Preview
@Composable
private fun Preview(
    @PreviewParameter(InstallmentDetailsPreview::class)
    state: InstallmentDetailsUiState
) {
    withAsyncImagePreview(
        assetName = "installment_example.png"
    ) {
        InstallmentDetails(
            modifier = Modifier.fillMaxWidth(),
            state = state,
            onLoanTermChange = { },
            onLoanTermDrag = { },
            onLoanTermSubmit = { }
        )
    }
}
