package com.velvaren.syvazo.parcelabledomain.offer

import android.os.Parcelable
import com.velvaren.syvazo.domain.subscription.CartActionEncouragement
import com.velvaren.syvazo.parcelabledomain.PCLImageUrls
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import kotlinx.parcelize.Parcelize

@Parcelize
class PCLCartActionEncouragement(
    val icon: PCLImageUrls?,
    val message: PCLMarkupString,
    val callToAction: PCLMarkupString?
) : Parcelable {

    /**
     * The message is always present, so it is wrapped directly. A null icon or call to action
     * stays null because of the ?.let calls.
     */
    constructor(encouragement: CartActionEncouragement) : this(
        encouragement.icon?.let(::PCLImageUrls),
        encouragement.message.let(::PCLMarkupString),
        encouragement.callToAction?.let(::PCLMarkupString)
    )

    /**
     * The nullable fields are unwrapped with ?. so that null survives the round trip.
     */
    fun toDomain() = CartActionEncouragement(
        icon?.toImageUrls(),
        message.toMarkupString(),
        callToAction?.toMarkupString()
    )
}
