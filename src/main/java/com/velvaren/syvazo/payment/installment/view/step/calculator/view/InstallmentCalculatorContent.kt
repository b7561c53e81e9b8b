/*
 * Renders the loaded calculator step as a vertically scrolling column that holds an optional
 * product banner, the variant section, an info row, the loan-term details and an optional how-to
 * section. While a calculation runs, an overlay loader is drawn over that column. Every user
 * action goes out unchanged through the four callbacks. The only local state is the loader
 * indicator's vertical offset, which the overlay recomputes from its own coordinates and the
 * window height each time it is positioned.
 */
package com.velvaren.syvazo.payment.installment.view.step.calculator.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.IntOffset
import com.velvaren.syvazo.domain.payment.installment.InstallmentVariantId
import com.velvaren.syvazo.payment.installment.view.InstallmentCalculatorDefaults
import com.velvaren.syvazo.payment.installment.view.component.InstallmentDetails
import com.velvaren.syvazo.payment.installment.view.component.InstallmentHowtoSection
import com.velvaren.syvazo.payment.installment.view.component.InstallmentInfoRow
import com.velvaren.syvazo.payment.installment.view.component.InstallmentProductBanner
import com.velvaren.syvazo.payment.installment.view.component.InstallmentVariantSection
import com.velvaren.syvazo.payment.installment.view.step.calculator.state.InstallmentCalculatorStepUiState
import com.velvaren.syvazo.ui.compose.loader.OverlayLoader
import com.velvaren.syvazo.ui.compose.loader.calculateCenterOffset
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun InstallmentCalculatorContent(
    modifier: Modifier = Modifier,
    state: InstallmentCalculatorStepUiState.Loaded,
    onVariantClick: (InstallmentVariantId) -> Unit,
    onLoanTermChange: (String) -> Unit,
    onLoanTermDrag: (Int) -> Unit,
    onLoanTermSubmit: () -> Unit,
) {
    // The window container height in pixels. It is read once per composition and passed to
    // calculateCenterOffset, together with the overlay's coordinates.
    val containerHeight = LocalWindowInfo.current.containerSize.height
    // Starts at 0, so the indicator is not shifted until the first positioning pass. The offset
    // lambda reads this value during placement, so a change moves the indicator without
    // recomposing the column.
    var loaderOffset by remember { mutableIntStateOf(0) }

    // A Box is used so the loader can stack on top of the column. matchParentSize then sizes the
    // overlay to the Box without changing the Box's own size.
    Box(modifier = modifier) {
        // The background comes before verticalScroll, so it fills the viewport. safeDrawingPadding
        // comes after it, so the inset padding scrolls as part of the content.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(VelvarenTheme.colors.background)
                .verticalScroll(rememberScrollState())
                .safeDrawingPadding(),
        ) {
            // With no banner, the variant section becomes the first item.
            state.banner?.let {
                InstallmentProductBanner(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = InstallmentCalculatorDefaults.paddingLarge),
                    state = it,
                )
            }
            InstallmentVariantSection(
                modifier = Modifier.fillMaxWidth(),
                state = state.variants,
                onVariantClick = onVariantClick,
            )
            InstallmentInfoRow(
                modifier = Modifier
                    .padding(top = InstallmentCalculatorDefaults.paddingSmall)
                    .fillMaxWidth(),
                state = state.infoRow,
            )
            // The details get the three loan-term callbacks: typed text as a String, a drag
            // position as an Int, and a submit with no value.
            InstallmentDetails(
                modifier = Modifier
                    .padding(vertical = InstallmentCalculatorDefaults.paddingSmall)
                    .padding(horizontal = InstallmentCalculatorDefaults.paddingLarge)
                    .fillMaxWidth(),
                state = state.details,
                onLoanTermChange = onLoanTermChange,
                onLoanTermDrag = onLoanTermDrag,
                onLoanTermSubmit = onLoanTermSubmit,
            )
            state.howtoSection?.let {
                InstallmentHowtoSection(
                    modifier = Modifier
                        .padding(top = InstallmentCalculatorDefaults.paddingSmall)
                        .fillMaxWidth(),
                    state = it,
                )
            }
        }
        // The loader is composed only while isCalculating is true. When it leaves, loaderOffset
        // keeps its last value until the next positioning.
        if (state.isCalculating) {
            OverlayLoader(
                modifier = Modifier
                    .matchParentSize()
                    .onGloballyPositioned { coordinates ->
                        loaderOffset = calculateCenterOffset(coordinates, containerHeight)
                    },
                indicatorModifier = Modifier.offset { IntOffset(0, loaderOffset) },
            )
        }
    }
}
