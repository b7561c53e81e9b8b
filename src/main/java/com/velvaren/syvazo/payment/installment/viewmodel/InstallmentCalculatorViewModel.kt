/*
 * Koin-provided view model whose behavior comes entirely from NavBottomSheetSharedViewModel.
 */
package com.velvaren.syvazo.payment.installment.viewmodel

import com.velvaren.syvazo.ui.compose.sheet.navigation.NavBottomSheetSharedViewModel
import org.koin.android.annotation.KoinViewModel

@KoinViewModel
class InstallmentCalculatorViewModel : NavBottomSheetSharedViewModel()
