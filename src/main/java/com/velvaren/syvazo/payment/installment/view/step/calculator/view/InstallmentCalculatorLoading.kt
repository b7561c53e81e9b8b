/*
 * Shows the installment calculator's loading placeholder by placing InstallmentCalculatorSkeleton
 * inside SkeletonView, which hands it the brush that fills every block.
 */
package com.velvaren.syvazo.payment.installment.view.step.calculator.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvaren.syvazo.payment.installment.view.InstallmentCalculatorDefaults
import com.velvaren.syvazo.ui.compose.skeleton.SkeletonView

@Composable
internal fun InstallmentCalculatorLoading(
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, so the large horizontal and bottom padding is added
    // inside whatever size or placement the caller sets.
    SkeletonView { brush ->
        InstallmentCalculatorSkeleton(
            modifier = modifier
                .padding(horizontal = InstallmentCalculatorDefaults.paddingLarge)
                .padding(bottom = InstallmentCalculatorDefaults.paddingLarge),
            brush = brush
        )
    }
}
