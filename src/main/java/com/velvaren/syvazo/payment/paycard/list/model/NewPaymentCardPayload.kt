package com.velvaren.syvazo.payment.paycard.list.model

import android.util.Base64
import com.velvaren.syvazo.domain.payment.paycards.NewPaymentCard

/** The new card's masked number, Base64-encoded, as the card preview that registers it sends it. */
fun NewPaymentCard.binInfoPayload(): String =
    Base64.encodeToString(maskedCardNumber.value.toByteArray(), Base64.NO_WRAP)
