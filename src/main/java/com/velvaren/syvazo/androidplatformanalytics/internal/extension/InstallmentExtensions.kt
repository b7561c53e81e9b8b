package com.velvaren.syvazo.androidplatformanalytics.internal.extension

import com.velvaren.syvazo.domain.payment.installment.InstallmentLoanParameters

/** The monthly installment as a number, read from its text ("123,45 zł" gives 123.45); null when it holds none. */
internal fun InstallmentLoanParameters.installmentAmountOf(): Double? =
    monthlyInstallmentAmount.replace(',', '.').filter { it.isDigit() || it == '.' }.toDoubleOrNull()
