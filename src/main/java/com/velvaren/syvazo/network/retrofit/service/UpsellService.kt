/*
 * Declares one upsell product lookup, posted as a body, in a plain and an "s/" form that share the
 * same body and reply types.
 */
package com.velvaren.syvazo.network.retrofit.service

import com.velvaren.syvazo.domain.APIFindUpsellProducts
import com.velvaren.syvazo.domain.APIUpsellProducts

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface UpsellService {

    @POST("cart/find-upsell-products")
    fun findUpsellProducts(@Body body: APIFindUpsellProducts): Single<APIUpsellProducts>

    @POST("s/cart/find-upsell-products")
    fun findUpsellProductsSecure(@Body body: APIFindUpsellProducts): Single<APIUpsellProducts>
}
