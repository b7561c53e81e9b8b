/*
 * Renders the bank transfer details on the thank-you page as four rows, each with a resource
 * label, a text taken from one cell of a BankTransferInfoUiState and a copy button, followed by a
 * footer note. PaymentBankTransfer resolves each cell's label to a string through the current
 * context and builds one PaymentBankTransferItem per cell. Each item passes the cell's raw value
 * to CopyButton. A tap goes through onCopyClick and then one of the four cell handlers, and every
 * path ends in the state's onCopy callback. The preview function renders the whole block with data
 * from PaymentBankTransferPreview.
 */
package com.velvaren.syvazo.purchase.thankyoupage.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.purchase.thankyoupage.viewmodel.PurchaseThankYouPageResources
import com.velvaren.syvazo.ui.components.banktransferinfo.BankTransferInfoUiState
import com.velvaren.syvazo.ui.compose.button.ButtonDefaults
import com.velvaren.syvazo.ui.theme.VelvarenTheme

// region CopyButton
@Composable
private fun CopyButton(
    modifier: Modifier = Modifier,
    fallbackValue: String,
    value: String?,
    onClick: (String) -> Unit,
    contentDescription: String? = null,
) {
    // The row gets the rounded theme shape as its background and is then clipped, so the tap
    // ripple stays inside that shape; because clickable comes after padding, only the content
    // inside the 8 dp inset reacts to taps.
    Row(
        modifier = modifier
            .height(ButtonDefaults.smallHeight)
            .background(
                color = VelvarenTheme.colors.primaryDefault,
                shape = VelvarenTheme.shapes.medium
            )
            .clip(VelvarenTheme.shapes.medium)
            .padding(8.dp)
            .clickable(onClick = { onCopyClick(value, onClick, fallbackValue) }),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon and the text both use the secondary colour over the primary background, so
        // together they read as one button face.
        Icon(
            painter = PurchaseThankYouPageResources.Painters.copy(),
            contentDescription = contentDescription,
            modifier = Modifier.size(16.dp),
            tint = VelvarenTheme.colors.secondaryDefault
        )
        // The text gets the same primary background as the row, so it blends into the button
        // surface.
        Text(
            modifier = Modifier.background(VelvarenTheme.colors.primaryDefault),
            text = PurchaseThankYouPageResources.Texts.copy(),
            style = VelvarenTheme.typography.smallBold,
            color = VelvarenTheme.colors.secondaryDefault
        )
    }
}

/**
 * Chooses the string handed to onClick: value when it is not null, otherwise fallbackValue; for
 * example, value "ABC" sends "ABC", while null sends the fallback.
 */
private fun onCopyClick(
    value: String?,
    onClick: (String) -> Unit,
    fallbackValue: String,
) {
    if (value != null) {
        onClick(value)
    } else {
        onClick(fallbackValue)
    }
}
// endregion

// region PaymentBankTransfer
@Composable
fun PaymentBankTransfer(
    modifier: Modifier = Modifier,
    entity: BankTransferInfoUiState,
) {
    // The context is needed because each cell's label is resolved with asString(context) before it
    // is shown.
    val context = LocalContext.current

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Items keep a fixed order (recipient, account number, amount, transfer title) and are
        // spaced 16 dp apart; each shows the cell's resolved label as its text line and passes the
        // cell's value as the string to copy.
        PaymentBankTransferItem(
            label = PurchaseThankYouPageResources.Texts.recipientInfo(),
            value = entity.recipient.label.asString(context),
            fallbackValue = entity.recipient.value
        ) { onFirstCellClick(entity, it) }
        PaymentBankTransferItem(
            label = PurchaseThankYouPageResources.Texts.recipientAccountNumber(),
            value = entity.accountNumber.label.asString(context),
            fallbackValue = entity.accountNumber.value
        ) { onSecondCellClick(entity, it) }
        PaymentBankTransferItem(
            label = PurchaseThankYouPageResources.Texts.amount(),
            value = entity.amount.label.asString(context),
            fallbackValue = entity.amount.value
        ) { onThirdCellClick(entity, it) }
        PaymentBankTransferItem(
            label = PurchaseThankYouPageResources.Texts.transferTitle(),
            value = entity.transferTitle.label.asString(context),
            fallbackValue = entity.transferTitle.value
        ) { onFourthCellClick(entity, it) }
        // The 16 dp top padding adds to the column's 16 dp spacing, so the footer sits 32 dp below
        // the last item.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            text = PurchaseThankYouPageResources.Texts.bankTransferFooter(),
            color = VelvarenTheme.colors.textSecondary,
            style = VelvarenTheme.typography.bodySmall
        )
    }
}

/**
 * Each of the four cell handlers forwards the string unchanged to the state's onCopy, so all rows
 * share one callback and differ only in the string they pass.
 */
private fun onFirstCellClick(state: BankTransferInfoUiState, it: String) {
    state.onCopy.invoke(it)
}

private fun onSecondCellClick(state: BankTransferInfoUiState, it: String) {
    state.onCopy.invoke(it)
}

private fun onThirdCellClick(state: BankTransferInfoUiState, it: String) {
    state.onCopy.invoke(it)
}

private fun onFourthCellClick(state: BankTransferInfoUiState, it: String) {
    state.onCopy.invoke(it)
}
// endregion

@Composable
private fun PaymentBankTransferItem(
    label: String,
    value: String,
    fallbackValue: String,
    onClick: (String) -> Unit,
) {
    // weight(1f) gives the label column the width left over after the copy button is measured, so
    // long texts wrap instead of pushing the button out of the row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        Column(
            modifier = Modifier
                .weight(1f),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = label,
                style = VelvarenTheme.typography.bodyMediumRegular
                    .copy(color = VelvarenTheme.colors.textSecondary)
            )
            Text(
                text = value,
                style = VelvarenTheme.typography.bodyMedium
                    .copy(color = VelvarenTheme.colors.secondaryDefault)
            )
        }
        // CopyButton's value receives this item's fallbackValue, which is the cell's raw value,
        // and its fallbackValue receives the displayed text; since the raw value is a non-null
        // String, onCopyClick always takes the value branch and copies the raw value.
        CopyButton(
            modifier = Modifier.align(Alignment.CenterVertically),
            fallbackValue = value,
            value = fallbackValue,
            onClick = onClick,
        )
    }
}

// region Preview
@Preview
@Composable
private fun Preview(
    @PreviewParameter(PaymentBankTransferPreview::class)
    state: BankTransferInfoUiState,
) {
    // The composable is wrapped in a lambda and invoked right away; the state comes from each item
    // in the provider's values.
    val content: @Composable () -> Unit = {
        PaymentBankTransfer(
            modifier = Modifier.fillMaxWidth(),
            entity = state,
        )
    }
    content()
}
// endregion
