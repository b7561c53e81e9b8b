package com.velvaren.syvazo.product.viewmodel

import com.velvaren.syvazo.domain.product.category.ProductCategory

/**
 * Passes the tapped ProductCategory to openCategorySearch; invoke and categoryClicked do the same.
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal class ProductViewModelCategory(private val viewModel: ProductViewModel): Function1<ProductCategory, Unit> {
  override fun invoke(productCategory: ProductCategory) {
    categoryClicked(productCategory)
  }
  fun categoryClicked(productCategory: ProductCategory) {
    viewModel.openCategorySearch(productCategory)
  }
}
