package com.velvaren.syvazo.domain.order.online.orderreturn

import com.velvaren.syvazo.domain.Email
import com.velvaren.syvazo.domain.PhoneNumber

/** Shown when a seller takes no returns through the app: how to reach the seller instead. */
data class OnlineOrderReturnUnavailableMerchantForm(
    val returnFormTitle: String,
    val returnFormMessage: String,
    val merchantEmail: Email,
    val merchantPhoneNumber: PhoneNumber,
    val contactVelvarenMessage: String,
)
