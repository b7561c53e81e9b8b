/*
 * Both loads call the same network category fetch and wrap it as a Resource observable; only the
 * category id passed differs.
 */
package com.velvaren.syvazo.categories.model

import com.velvaren.syvazo.domain.product.category.ProductCategories
import com.velvaren.syvazo.domain.product.category.ProductCategoryNodePreview
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.network.model.Resource
import io.reactivex.Observable

/** Loads the category menu, and the subcategories of a category sent without them. */
class ProductCategoriesRepository(private val network: Network) {

    /**
     * The main level is requested with a null category id.
     */
    fun loadMainLevel(): Observable<Resource<ProductCategories>> =
        network.fetchProductCategories(null).toResourceObservable()

    /**
     * The preview's category id selects the level fetched.
     */
    fun loadTreeNode(preview: ProductCategoryNodePreview): Observable<Resource<ProductCategories>> =
        network.fetchProductCategories(preview.productCategory.id).toResourceObservable()
}
