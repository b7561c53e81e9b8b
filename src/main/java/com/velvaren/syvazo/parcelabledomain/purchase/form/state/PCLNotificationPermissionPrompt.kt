/*
 * Parcelable form of the domain notification permission prompt, holding its title and description
 * as PCLMarkupString so the prompt can travel in a Parcel and be turned back into the domain type.
 */
package com.velvaren.syvazo.parcelabledomain.purchase.form.state

import com.velvaren.syvazo.domain.payment.NotificationPermissionPrompt
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class PCLNotificationPermissionPrompt(
    val pclTitle: PCLMarkupString,
    val pclDescription: PCLMarkupString,
) : Parcelable {
    /**
     * Builds the parcelable copy from a domain prompt by wrapping each markup field in
     * PCLMarkupString.
     */
    constructor(source: NotificationPermissionPrompt) : this(
        pclTitle = PCLMarkupString(source.title),
        pclDescription = PCLMarkupString(source.description),
    )

    /**
     * Reverses the wrapping, unwrapping each field with toMarkupString to rebuild the domain
     * prompt.
     */
    fun toDomain() = NotificationPermissionPrompt(
        title = pclTitle.toMarkupString(),
        description = pclDescription.toMarkupString(),
    )
}
