package com.velvaren.syvazo.network.retrofit.service

import com.velvaren.syvazo.domain.APIAddProductsToShoppingListParams
import com.velvaren.syvazo.domain.APIUserShoppingList
import com.velvaren.syvazo.domain.APIUserShoppingListCreateParams
import com.velvaren.syvazo.domain.APIUserShoppingListCreateResponse
import com.velvaren.syvazo.domain.APIUserShoppingListDetails
import com.velvaren.syvazo.domain.APIUserShoppingListsState
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The signed-in user's shopping lists and one list's products, a page from [offset]; a new list,
 * products put on a list, and a product taken off one.
 */
internal interface ShoppingListService {

    @GET("s/shopping-lists")
    fun fetchShoppingLists(): Single<List<APIUserShoppingList>>

    /** Which products stand on the user's lists, and how many lists there are and may be; [productId], when given, is the product the state is asked for. */
    @GET("s/shopping-lists/state")
    fun fetchShoppingListsState(@Query("productId") productId: String?): Single<APIUserShoppingListsState>

    @GET("s/shopping-lists/{listId}")
    fun fetchShoppingListPage(@Path("listId") listId: String, @Query("offset") offset: Int): Single<APIUserShoppingListDetails>

    @POST("s/shopping-lists")
    fun createShoppingList(@Body body: APIUserShoppingListCreateParams): Single<APIUserShoppingListCreateResponse>

    @POST("s/shopping-lists/{listId}/products")
    fun addProducts(@Path("listId") listId: String, @Body body: APIAddProductsToShoppingListParams): Single<APIUserShoppingListsState>

    @DELETE("s/shopping-lists/{listId}/products/{productId}")
    fun removeProduct(@Path("listId") listId: String, @Path("productId") productId: String): Single<APIUserShoppingListsState>
}
