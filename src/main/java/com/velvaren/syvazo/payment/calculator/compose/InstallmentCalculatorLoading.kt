/*
 * Shows the calculator's loading skeleton, with a preview that renders it at full width.
 */
package com.velvaren.syvazo.payment.calculator.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.velvaren.syvazo.payment.installment.view.step.calculator.view.InstallmentCalculatorSkeleton
import com.velvaren.syvazo.ui.compose.skeleton.skeletonView

@Composable
fun InstallmentCalculatorLoading(modifier: Modifier = Modifier) {
    // skeletonView supplies the brush that InstallmentCalculatorSkeleton paints with. The caller's
    // modifier is extended with defaultPadding, so any padding the caller already set adds to this
    // padding instead of being replaced.
    skeletonView { brush ->
        InstallmentCalculatorSkeleton(
            modifier.padding(InstallmentCalculatorDefaults.defaultPadding),
            brush
        )
    }
}

@Preview
@Composable
private fun InstallmentCalculatorLoadingPreview() {
    InstallmentCalculatorLoading(Modifier.fillMaxWidth())
}
