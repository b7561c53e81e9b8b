/*
 * Wraps an optional product category id used alongside search analytics.
 */
package com.velvaren.syvazo.domain.empikanalytics

import com.velvaren.syvazo.domain.product.category.ProductCategoryId

class HadoopSearchData(
    val categoryId: ProductCategoryId?
)
