/*
 * Renders the payment-methods screen from a PaymentMethodsUiState: a PaymentSafetyInfo header
 * above a lazy list of available methods, optionally followed by a markup banner and a footer
 * item. PaymentMethodsScreen turns off overscroll and hands the state to PaymentMethodsContent.
 * PaymentMethodsContent stacks the header over PaymentMethodsList, which fills its LazyColumn
 * through addPaymentMethodItems. The preview draws the content for each state supplied by
 * PaymentMethodsScreenPreview.
 */
package com.velvaren.syvazo.payment.method.compose

import androidx.compose.foundation.LocalOverscrollFactory
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.payment.method.view.PaymentMethodsUiState
import com.velvaren.syvazo.payment.method.view.entity.PaymentMethodViewEntity
import com.velvaren.syvazo.payment.safety.PaymentSafetyInfo
import com.velvaren.syvazo.ui.compose.markup.MarkupInfoBanner
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import com.microsoft.clarity.modifiers.clarityMask

@Composable
fun PaymentMethodsScreen(
    modifier: Modifier = Modifier,
    state: PaymentMethodsUiState,
) {
    // No overscroll effect on this screen
    CompositionLocalProvider(LocalOverscrollFactory provides null) {
        // The null factory applies to every scrollable beneath it, including the LazyColumn in
        // PaymentMethodsList.
        PaymentMethodsContent(modifier = modifier, state = state)
    }
}

@Composable
fun PaymentMethodsContent(
    modifier: Modifier = Modifier,
    state: PaymentMethodsUiState,
) {
    Column(
        modifier = modifier.background(color = VelvarenTheme.colors.background)
    ) {
        // The header sits outside the LazyColumn, so it stays in place while only the list below
        // it scrolls.
        PaymentSafetyInfo(Modifier.fillMaxWidth())
        PaymentMethodsList(modifier = Modifier.fillMaxSize(), state = state)
    }
}

@Composable
fun PaymentMethodsList(
    modifier: Modifier = Modifier,
    state: PaymentMethodsUiState,
) {
    LazyColumn(
        modifier = modifier.clarityMask(),
        contentPadding = PaymentMethodDefaults.contentPadding,
        verticalArrangement = Arrangement.spacedBy(PaymentMethodDefaults.radius)
    ) {
        addPaymentMethodItems(state, this)
    }
}

private fun addPaymentMethodItems(state: PaymentMethodsUiState, lazyColumn: LazyListScope) {
    // Order is fixed: available methods first, then the banner, then the footer.
    lazyColumn.items(
        items = state.available,
        key = ::paymentMethodKey,
    ) { method ->
        PaymentMethodItem(Modifier.fillMaxWidth(), method)
    }
    // Each optional item is added only when non-null, and its top padding adds to the spacedBy
    // gap.
    state.banner?.let { banner ->
        lazyColumn.item {
            MarkupInfoBanner(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = PaymentMethodDefaults.radius),
                state = banner,
                backgroundColor = VelvarenTheme.colors.accent,
                contentPadding = PaymentMethodDefaults.padding
            )
        }
    }
    state.footer?.let { footer ->
        lazyColumn.item {
            PaymentMethodUnavailableItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = PaymentMethodDefaults.iconSize
                    ),
                item = footer
            )
        }
    }
}

private fun paymentMethodKey(item: PaymentMethodViewEntity) = item.getIdentifierHash()

@Preview
@Composable
private fun Preview(
    @PreviewParameter(UIStatePreviewParameterProvider::class)
    state: PaymentMethodsUiState
) {
    VelvarenTheme {
        PaymentMethodsContent(modifier = Modifier.fillMaxSize(), state = state)
    }
}

/**
 * Each value in PaymentMethodsScreenPreview's sequence produces one separate preview rendering.
 */
private class UIStatePreviewParameterProvider :
    PreviewParameterProvider<PaymentMethodsUiState> {
    override val values = PaymentMethodsScreenPreview().values
}
