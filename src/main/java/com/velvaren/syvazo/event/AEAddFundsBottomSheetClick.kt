package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Add funds event - user clicks button add funds in add funds bottom sheet
 * */
class AEAddFundsBottomSheetClick : AnalyticsEvent {
    private val maxLength = 100
    private val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    override fun eventName(): String {
        return "add_funds_bottom_sheet_click"
    }

    /**
     * This event carries no parameters; every call returns a new, empty Bundle.
     */
    override fun toBundle(): Bundle {
        return Bundle()
    }
}
