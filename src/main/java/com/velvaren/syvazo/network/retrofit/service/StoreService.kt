package com.velvaren.syvazo.network.retrofit.service

import com.velvaren.syvazo.domain.APIStore
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The shop's stores, for the store map: those inside the area between the two corners, and those
 * whose name or address holds the searched text.
 */
internal interface StoreService {

    @GET("store/list")
    fun getStoreList(
        @Query("neLat") northEastLatitude: Double,
        @Query("neLon") northEastLongitude: Double,
        @Query("swLat") southWestLatitude: Double,
        @Query("swLon") southWestLongitude: Double,
    ): Single<List<APIStore>>

    @GET("store/autocomplete")
    fun getStoreAutocomplete(@Query("query") query: String): Single<List<APIStore>>
}
