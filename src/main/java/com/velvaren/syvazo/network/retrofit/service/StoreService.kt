package com.velvaren.syvazo.network.retrofit.service

import com.velvaren.syvazo.domain.APIMyStores
import com.velvaren.syvazo.domain.APIStore
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The shop's stores, for the store map: those inside the area between the two corners, and those
 * whose name or address holds the searched text; those around a place, one store's details, and
 * the signed-in user's stores with the one chosen (our paths for these last four).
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

    @GET("store/nearby")
    fun getNearbyStores(@Query("lat") latitude: Double, @Query("lon") longitude: Double): Single<List<APIStore>>

    @GET("store/details/{storeId}")
    fun getStore(@Path("storeId") storeId: Int): Single<APIStore>

    @GET("s/my-stores")
    fun getMyStores(): Single<APIMyStores>

    @PUT("s/my-stores/{storeId}")
    fun setMyStore(@Path("storeId") storeId: Int): Single<APIMyStores>
}
