package com.velvaren.syvazo.network.retrofit.service

import com.velvaren.syvazo.domain.APIUserShoppingList
import com.velvaren.syvazo.domain.APIUserShoppingListCreateParams
import com.velvaren.syvazo.domain.APIUserShoppingListCreateResponse
import com.velvaren.syvazo.domain.APIUserShoppingListDetails
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The signed-in user's shopping lists, one list's products (a page from [offset]) and a new list. */
internal interface ShoppingListService {

    @GET("s/shopping-lists")
    fun fetchShoppingLists(): Single<List<APIUserShoppingList>>

    @GET("s/shopping-lists/{listId}")
    fun fetchShoppingListPage(@Path("listId") listId: String, @Query("offset") offset: Int): Single<APIUserShoppingListDetails>

    @POST("s/shopping-lists")
    fun createShoppingList(@Body params: APIUserShoppingListCreateParams): Single<APIUserShoppingListCreateResponse>
}
