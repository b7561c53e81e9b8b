/*
 * Pairs a selected product with an Android View for navigation.
 */
package com.velvaren.syvazo.common.navigation.params

import android.view.View
import com.velvaren.syvazo.domain.navigation.SelectedProduct

data class SelectProductParams(
    val view: View,
    val selectedProduct: SelectedProduct,
)
