/*
 * Carries product payloads as a Parcelable sheet argument. Domain payloads are wrapped in their
 * parcelable form on the way in and converted back to domain objects in payloadNames.
 */
package com.velvaren.syvazo.user.lists.view

import android.os.Parcelable
import com.velvaren.syvazo.domain.shoppinglist.ProductPayload
import com.velvaren.syvazo.parcelabledomain.shoppinglist.PCLProductPayload
import kotlinx.parcelize.Parcelize

@Parcelize
class UserShoppingListsSheetArgs(
    vararg val pclProductPayloads: PCLProductPayload
) : Parcelable {

    constructor(payloads: List<ProductPayload>) : this(*payloads.map { PCLProductPayload(it) }.toTypedArray())

    val payloadNames: List<ProductPayload> = pclProductPayloads.map { it.toDomain() }
}
