/*
 * Groups nine arrays of APIDeliveryPointData, each stored under its own JSON key, and each
 * required and non-null when parsed.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIFavouriteDeliveryPoints(
    @Json(name = "deliveryPointPackstations")
    val deliveryPointPackstations: Array<APIDeliveryPointData>,
    
    @Json(name = "deliveryPointPostOffices")
    val deliveryPointPostOffices: Array<APIDeliveryPointData>,
    
    @Json(name = "deliveryPointOrlens")
    val deliveryPointOrlens: Array<APIDeliveryPointData>,
    
    @Json(name = "deliveryPointStores")
    val deliveryPointStores: Array<APIDeliveryPointData>,
    
    @Json(name = "deliveryPointZabkaStores")
    val deliveryPointZabkaStores: Array<APIDeliveryPointData>,
    
    @Json(name = "deliveryPointZabkaStoresByDpdPickup")
    val deliveryPointZabkaStoresByDpdPickup: Array<APIDeliveryPointData>,
    
    @Json(name = "deliveryPointDpdPickups")
    val deliveryPointDpdPickups: Array<APIDeliveryPointData>,
    
    @Json(name = "deliveryPointOrlenParcels")
    val deliveryPointOrlenParcels: Array<APIDeliveryPointData>,
    
    @Json(name = "deliveryPointGlsPickups")
    val deliveryPointGlsPickups: Array<APIDeliveryPointData>,
)
