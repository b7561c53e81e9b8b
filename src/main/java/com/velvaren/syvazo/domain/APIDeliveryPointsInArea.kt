/*
 * Models a JSON object of nine required arrays, eight of APIDeliveryPoint and one of
 * APIDeliveryStore, each with an @Json name equal to its property name.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter asks Moshi codegen to build the adapter. Because this is a data class with Array
 * properties, equals and hashCode compare the arrays by reference, not by content.
 */
@JsonClass(generateAdapter = true)
data class APIDeliveryPointsInArea(
        @Json(
                name = "packstations"
        )
        val packstations: Array<APIDeliveryPoint>,
        @Json(
                name = "postOffices"
        )
        val postOffices: Array<APIDeliveryPoint>,
        @Json(
                name = "orlens"
        )
        val orlens: Array<APIDeliveryPoint>,
        @Json(
                name = "zabkaStores"
        )
        val zabkaStores: Array<APIDeliveryPoint>,
        @Json(
                name = "zabkaStoresByDpdPickup"
        )
        val zabkaStoresByDpdPickup: Array<APIDeliveryPoint>,
        @Json(
                name = "dpdPickups"
        )
        val dpdPickups: Array<APIDeliveryPoint>,
        @Json(
                name = "orlenParcels"
        )
        val orlenParcels: Array<APIDeliveryPoint>,
        @Json(
                name = "glsPickups"
        )
        val glsPickups: Array<APIDeliveryPoint>,
        @Json(
                name = "stores"
        )
        val stores: Array<APIDeliveryStore>
)
