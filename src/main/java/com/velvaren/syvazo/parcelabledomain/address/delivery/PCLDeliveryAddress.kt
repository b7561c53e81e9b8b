/*
 * Parcelable mirror of DeliveryAddress. The nested client name, address and country go through
 * their PCL wrappers, while the phone number, company name and tax id stay plain strings.
 */
package com.velvaren.syvazo.parcelabledomain.address.delivery

import android.os.Parcelable
import com.velvaren.syvazo.domain.address.delivery.DeliveryAddress
import com.velvaren.syvazo.parcelabledomain.PCLAddress
import com.velvaren.syvazo.parcelabledomain.PCLClientName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLDeliveryAddress(
    val pclClientName: PCLClientName?,
    val pclAddress: PCLAddress,
    val phoneNumber: String,
    val companyName: String?,
    val pclCountry: PCLCountry,
    val taxId: String?
) : Parcelable {

    /**
     * The optional client name is wrapped only when present. The company name and tax id pass
     * through as possibly null strings, and the phone number is required.
     */
    constructor(deliveryAddress: DeliveryAddress) : this(
        pclClientName = deliveryAddress.clientName?.let { PCLClientName(it) },
        pclAddress = PCLAddress(deliveryAddress.address),
        phoneNumber = deliveryAddress.phoneNumber,
        companyName = deliveryAddress.companyName,
        pclCountry = PCLCountry(deliveryAddress.country),
        taxId = deliveryAddress.taxId
    )

    /**
     * Arguments are passed by name, so listing country before companyName here, unlike the
     * constructor, has no effect.
     */
    fun toDeliveryAddress(): DeliveryAddress =
        DeliveryAddress(
            clientName = pclClientName?.toClientName(),
            address = pclAddress.toAddress(),
            phoneNumber = phoneNumber,
            country = pclCountry.toCountry(),
            companyName = companyName,
            taxId = taxId
        )
}
