package com.velvaren.syvazo.categories.view.entity

import com.velvaren.syvazo.domain.product.category.ProductAdditionalMenu
import com.velvaren.syvazo.domain.product.category.ProductCategoryTreeItem

/** A row of the category list: a loading placeholder, the popular categories, a spacer or a category row. */
sealed class ProductCategoryViewEntity {

    /** A placeholder row while the main level loads. */
    data object ProductCategoryLoadingViewEntity : ProductCategoryViewEntity()

    /** A placeholder row while an opened category's subcategories load. */
    data object ProductCategoryPreviewLoadingViewEntity : ProductCategoryViewEntity()

    /** The popular categories above the main level. */
    data class ProductPopularCategoriesViewEntity(val popular: List<PopularCategoryViewEntity>) : ProductCategoryViewEntity()

    /** Space of [height] pixels around the additional menus. */
    data class ProductCategorySpaceViewEntity(val height: Int) : ProductCategoryViewEntity()

    /** A row that a tap hands to the view model through its [onClick]. */
    sealed class ProductCategoryDataViewEntity : ProductCategoryViewEntity() {
        abstract val onClick: (ProductCategoryDataViewEntity) -> Unit
    }

    /** An opened category above its subcategories; a tap goes back to its level. */
    data class ProductCategoryHeaderViewEntity(
        val treeItem: ProductCategoryTreeItem,
        override val onClick: (ProductCategoryDataViewEntity) -> Unit,
    ) : ProductCategoryDataViewEntity()

    /** A category of the shown level, of the main level when [isMainCategory]. */
    data class ProductCategoryRowViewEntity(
        val treeItem: ProductCategoryTreeItem,
        override val onClick: (ProductCategoryDataViewEntity) -> Unit,
        val isMainCategory: Boolean = false,
    ) : ProductCategoryDataViewEntity()

    /** An additional menu entry below the main level. */
    data class ProductAdditionalMenuViewEntity(
        val menu: ProductAdditionalMenu,
        override val onClick: (ProductCategoryDataViewEntity) -> Unit,
    ) : ProductCategoryDataViewEntity()
}
