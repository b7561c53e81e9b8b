package com.velvaren.syvazo.network.retrofit.service

import com.velvaren.syvazo.domain.APIProductCategories
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/** The category menu: its main level, or the subcategories of the category named. */
internal interface ProductCategoriesService {

    @GET("product-categories")
    fun getProductCategories(@Query("productCategoryId") productCategoryId: String?): Single<APIProductCategories>
}
