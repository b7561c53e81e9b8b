package com.velvaren.syvazo.common.payment

import com.velvaren.syvazo.platformanalytics.ErrorAnalytics

/** Tells which payment method the user chose, reporting what it cannot tell; no caller in the tree asks it yet. */
class ChosenPaymentMethodResolver(
    private val errorAnalytics: ErrorAnalytics,
)
