package com.velvaren.syvazo.network.retrofit.service

import com.velvaren.syvazo.domain.APIMSCOLocalCart
import com.velvaren.syvazo.domain.APIMSCOOrderPayParams
import com.velvaren.syvazo.domain.APIMSCOOrderPayResult
import com.velvaren.syvazo.domain.APIMSCOProcessedCart
import com.velvaren.syvazo.domain.APIMSCOPurchaseDefaultSettings
import com.velvaren.syvazo.domain.APIMSCOSearchProductResponse
import com.velvaren.syvazo.domain.APIMSCOStoreLocation
import com.velvaren.syvazo.domain.APIMSCOSyncedCart
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Store mode in one store (its gold5 id): a scanned barcode's product, the device's cart priced by
 * the store, the purchase settings of a synced cart, paying the cart at a stand and the status of
 * that payment, and clearing the cart. The paths are ours (no first-commit service names them).
 */
internal interface StoreModeService {

    /** The stores that run store mode, where they stand and how near counts as being there. */
    @GET("store-mode/stores")
    fun getStoreLocations(): Single<List<APIMSCOStoreLocation>>

    @GET("s/store-mode/{storeId}/products/{barcode}")
    fun scanBarcode(@Path("storeId") storeId: String, @Path("barcode") barcode: String): Single<APIMSCOSearchProductResponse>

    @POST("s/store-mode/{storeId}/cart")
    fun syncLocalCart(@Path("storeId") storeId: String, @Body cart: APIMSCOLocalCart): Single<APIMSCOProcessedCart>

    @DELETE("s/store-mode/{storeId}/cart")
    fun clearCart(@Path("storeId") storeId: String): Completable

    @POST("s/store-mode/{storeId}/cart/summary")
    fun syncCart(@Path("storeId") storeId: String, @Body cart: APIMSCOSyncedCart): Single<APIMSCOPurchaseDefaultSettings>

    @POST("s/store-mode/{storeId}/payment")
    fun pay(@Path("storeId") storeId: String, @Body params: APIMSCOOrderPayParams): Single<APIMSCOOrderPayResult>

    @GET("s/store-mode/{storeId}/payment")
    fun fetchPaymentStatus(@Path("storeId") storeId: String): Single<APIMSCOOrderPayResult>
}
