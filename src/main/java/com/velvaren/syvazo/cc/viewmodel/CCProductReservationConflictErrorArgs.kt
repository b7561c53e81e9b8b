/*
 * Holds the texts of a reservation conflict prompt in parcelable form and exposes title and
 * message as markup again after restore.
 */
package com.velvaren.syvazo.cc.viewmodel

import android.os.Parcelable
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.product.reservation.ProductReservationError
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
class CCProductReservationConflictErrorArgs(
    private val pclTitle: PCLMarkupString?,
    private val pclMessage: PCLMarkupString,
    val confirmButtonTitle: String?,
    val cancelButtonTitle: String?,
) : Parcelable {

    /**
     * A null title stays null and the message is always wrapped, while the button titles pass
     * through as plain strings.
     */
    constructor(
        error: ProductReservationError,
    ) : this(
        error.title?.let(::PCLMarkupString),
        PCLMarkupString(error.message),
        error.confirmButtonTitle,
        error.cancelButtonTitle,
    )

    @IgnoredOnParcel
    val title: MarkupString? = pclTitle?.toMarkupString()

    @IgnoredOnParcel
    val message: MarkupString = pclMessage.toMarkupString()
}
