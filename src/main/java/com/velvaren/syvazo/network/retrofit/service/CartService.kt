/*
 * Declares the cart endpoints in two families: the full cart, whose calls answer with
 * APIProcessedCart, and the mini cart, whose calls answer with APIMiniCart. Each mutating call
 * answers with a cart rather than a status. Most full-cart calls come as a pair, an s/ path for a
 * signed-in user and a plain one, sharing body and result types. The merge call exists only under
 * s/, and the mini cart and delivery-method calls exist only without it.
 */
package com.velvaren.syvazo.network.retrofit.service

import com.velvaren.syvazo.domain.APIAddCartCoupon
import com.velvaren.syvazo.domain.APIAddCartItems
import com.velvaren.syvazo.domain.APIAddMiniCartCoupon
import com.velvaren.syvazo.domain.APIAddMiniCartItems
import com.velvaren.syvazo.domain.APIAvailableDeliveryMethodInfo
import com.velvaren.syvazo.domain.APIAddCustomCartItems
import com.velvaren.syvazo.domain.APIChangeCartItemSelection
import com.velvaren.syvazo.domain.APIMergeCart
import com.velvaren.syvazo.domain.APIMergeInfoPointCart
import com.velvaren.syvazo.domain.APIMiniCart
import com.velvaren.syvazo.domain.APIProcessedCart
import com.velvaren.syvazo.domain.APIRemoveCartCoupon
import com.velvaren.syvazo.domain.APIRemoveCartItems
import com.velvaren.syvazo.domain.APIRemoveMiniCartItems
import com.velvaren.syvazo.domain.APIUpdateCartItem
import com.velvaren.syvazo.domain.APIUpdateMiniCartItem
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

internal interface CartService {

    /**
     * This merge has no plain counterpart in this interface.
     */
    @POST("s/cart/merge")
    fun mergeCartSecure(@Body body: APIMergeCart): Single<APIProcessedCart>

    @POST("s/cart/merge-info-point-cart")
    fun mergeInfoPointCartSecure(@Body body: APIMergeInfoPointCart): Single<APIProcessedCart>

    @POST("s/cart/items")
    fun addCartItemsSecure(@Body body: APIAddCartItems): Single<APIProcessedCart>

    @POST("s/cart/add-coupon")
    fun addCartCouponSecure(@Body body: APIAddCartCoupon): Single<APIProcessedCart>

    @POST("s/cart/remove-items")
    fun removeItemsSecure(@Body body: APIRemoveCartItems): Single<APIProcessedCart>

    @POST("s/cart/update-item")
    fun updateItemSecure(@Body body: APIUpdateCartItem): Single<APIProcessedCart>

    @POST("s/cart/change-selection")
    fun changeSelectionSecure(@Body body: APIChangeCartItemSelection): Single<APIProcessedCart>

    @POST("s/cart/remove-coupon")
    fun removeCouponSecure(@Body body: APIRemoveCartCoupon): Single<APIProcessedCart>

    /**
     * Custom items are sent with PUT to cart/resources, unlike the other changes, which use POST;
     * the plain form uses the same verb.
     */
    @PUT("s/cart/resources")
    fun addCustomCartItemsSecure(@Body body: APIAddCustomCartItems): Single<APIProcessedCart>

    @POST("cart/merge-info-point-cart")
    fun mergeInfoPointCart(@Body body: APIMergeInfoPointCart): Single<APIProcessedCart>

    @POST("cart/add-coupon")
    fun addCartCoupon(@Body body: APIAddCartCoupon): Single<APIProcessedCart>

    /**
     * Retrofit leaves a null cartId out of the URL, so the request then has no cartId parameter at
     * all; the same holds for getCart.
     */
    @GET("s/cart")
    fun getCartSecure(@Query("cartId") cartId: String?): Single<APIProcessedCart>

    @GET("cart")
    fun getCart(@Query("cartId") cartId: String?): Single<APIProcessedCart>

    /**
     * The plain forms from here on mirror the s/ ones above with the same bodies and results; only
     * the path prefix differs.
     */
    @POST("cart/items")
    fun addCartItems(@Body body: APIAddCartItems): Single<APIProcessedCart>

    @POST("cart/remove-items")
    fun removeItems(@Body body: APIRemoveCartItems): Single<APIProcessedCart>

    @POST("cart/update-item")
    fun updateItem(@Body body: APIUpdateCartItem): Single<APIProcessedCart>

    @POST("cart/change-selection")
    fun changeSelection(@Body body: APIChangeCartItemSelection): Single<APIProcessedCart>

    @POST("cart/remove-coupon")
    fun removeCoupon(@Body body: APIRemoveCartCoupon): Single<APIProcessedCart>

    @PUT("cart/resources")
    fun addCustomCartItems(@Body body: APIAddCustomCartItems): Single<APIProcessedCart>

    /** The mini cart (its lines only) of the cart [cartId]; none sent: a new cart. */
    @GET("cart/mini")
    fun getMiniCart(@Query("cartId") cartId: String?): Single<APIMiniCart>

    /**
     * The mini-cart changes have no s/ form and take their own body types, not the full-cart ones.
     */
    @POST("cart/mini/items")
    fun addMiniItems(@Body body: APIAddMiniCartItems): Single<APIMiniCart>

    @POST("cart/mini/update-item")
    fun updateMiniItem(@Body body: APIUpdateMiniCartItem): Single<APIMiniCart>

    @POST("cart/mini/remove-items")
    fun removeMiniItems(@Body body: APIRemoveMiniCartItems): Single<APIMiniCart>

    @POST("cart/mini/add-coupon")
    fun addMiniCoupon(@Body body: APIAddMiniCartCoupon): Single<APIMiniCart>

    /** The delivery methods that the cart item [cartItemId] can go by. */
    @GET("cart/items/{cartItemId}/delivery-methods")
    fun getItemDeliveryMethods(@Path("cartItemId") cartItemId: String): Single<APIAvailableDeliveryMethodInfo>
}
