/*
 * Maps each payment state to the string and drawable resources shown on the status sheet, and
 * supplies the timer label id. Both when expressions return values and so must cover every enum
 * entry; adding a state fails to compile until it is mapped here.
 */
package com.velvaren.syvazo.availablefunds.paymenttoken.viewmodel

import androidx.annotation.StringRes
import com.velvaren.syvazo.availablefunds.R
import com.velvaren.syvazo.common.model.Image
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsPaymentState

class AvailableFundsPaymentTokenResources {
    @StringRes
    fun getTimerTextResId(): Int {
        return R.string.Q
    }

    /**
     * ERROR and OFFLINE share one label. IDLE returns null, which gives a null status title.
     */
    fun getStatusLabel(state: AvailableFundsPaymentState): Label? {
        return when (state) {
            AvailableFundsPaymentState.ERROR -> Label.resource(R.string.v)
            AvailableFundsPaymentState.EXPIRED -> Label.resource(R.string.w)
            AvailableFundsPaymentState.PROCESSING -> Label.resource(R.string.x)
            AvailableFundsPaymentState.SUCCESS -> Label.resource(R.string.y)
            AvailableFundsPaymentState.OFFLINE -> Label.resource(R.string.v)
            AvailableFundsPaymentState.IDLE -> null
        }
    }

    /**
     * ERROR and OFFLINE share one drawable, as do EXPIRED and PROCESSING. IDLE yields no icon.
     */
    fun getStatusImage(state: AvailableFundsPaymentState): Image? {
        return when (state) {
            AvailableFundsPaymentState.ERROR -> Image.resource(R.drawable.o)
            AvailableFundsPaymentState.EXPIRED -> Image.resource(R.drawable.f)
            AvailableFundsPaymentState.PROCESSING -> Image.resource(R.drawable.f)
            AvailableFundsPaymentState.SUCCESS -> Image.resource(R.drawable.g)
            AvailableFundsPaymentState.OFFLINE -> Image.resource(R.drawable.o)
            AvailableFundsPaymentState.IDLE -> null
        }
    }
}
