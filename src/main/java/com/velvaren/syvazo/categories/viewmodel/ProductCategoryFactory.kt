/*
 * Turns product category domain data into the ordered list of view entities shown on a category
 * screen. createCategoryItems builds the top-level screen by passing one mutable list through
 * private helpers in a fixed order. buildHeaderAndRows builds a drilled-down screen: headers for
 * the navigated path, then the child rows. Click callbacks are not called here; they are stored in
 * the entities for the view to call later.
 */
package com.velvaren.syvazo.categories.viewmodel

import com.velvaren.syvazo.categories.model.NodePositionSnapshot
import com.velvaren.syvazo.categories.view.entity.PopularCategoryViewEntity
import com.velvaren.syvazo.categories.view.entity.ProductCategoryViewEntity
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.product.category.ProductAdditionalMenu
import com.velvaren.syvazo.domain.product.category.ProductCategories
import com.velvaren.syvazo.domain.product.category.ProductCategory
import com.velvaren.syvazo.domain.product.category.ProductCategoryTreeItem
import com.velvaren.syvazo.domain.product.category.ProductPopularCategory

class ProductCategoryFactory(
    private val resources: ProductCategoryResources,
) {
    /**
     * Appends a spacer only when the additional menu list is non-empty, so a screen without
     * additional menus gets no gaps. It changes items in place and returns that same list.
     */
    private fun addSpaceIfNotEmpty(
        items: MutableList<ProductCategoryViewEntity>,
        categories: ProductCategories
    ): MutableList<ProductCategoryViewEntity> {
        if (categories.additionalMenu.isNotEmpty()) {
            items.add(createSpaceViewEntity())
        }
        return items
    }

    /**
     * Always appends exactly one wrapper entity holding every popular category, even when that
     * list is empty.
     */
    private fun addPopularCategories(
        items: MutableList<ProductCategoryViewEntity>,
        categories: ProductCategories,
        onDestinationClick: (Destination, ProductCategory) -> Unit
    ): MutableList<ProductCategoryViewEntity> {
        val popular = categories.popularCategories.map { toPopularCategoryViewEntity(it, onDestinationClick) }
        items.add(ProductCategoryViewEntity.ProductPopularCategoriesViewEntity(popular))
        return items
    }

    private fun mapMainCategories(
        items: MutableList<ProductCategoryViewEntity>,
        categories: ProductCategories,
        onRowClick: (ProductCategoryViewEntity.ProductCategoryDataViewEntity) -> Unit
    ): MutableList<ProductCategoryViewEntity> {
        // Top-level tree items are marked isMainCategory = true, which the child rows in
        // buildHeaderAndRows do not pass.
        val mainViewEntities = categories.productCategoryTreeItems.map { mainItem ->
            ProductCategoryViewEntity.ProductCategoryRowViewEntity(
                treeItem = mainItem,
                onClick = onRowClick,
                isMainCategory = true
            )
        }
        items.addAll(mainViewEntities)
        return items
    }

    private fun mapAdditionalMenus(
        items: MutableList<ProductCategoryViewEntity>,
        categories: ProductCategories,
        onAdditionalMenuClick: (ProductCategoryViewEntity.ProductCategoryDataViewEntity) -> Unit
    ): MutableList<ProductCategoryViewEntity> {
        // Each menu keeps its own domain object, so the click callback can tell the menus apart.
        val additionalViewEntities = categories.additionalMenu.map { additionalMenu: ProductAdditionalMenu ->
            ProductCategoryViewEntity.ProductAdditionalMenuViewEntity(
                menu = additionalMenu,
                onClick = onAdditionalMenuClick
            )
        }
        items.addAll(additionalViewEntities)
        return items
    }

    /**
     * The spacer is added both before and after the additional menus. Example: 2 popular, 3 main
     * and 1 additional menu give 1 popular wrapper, 3 rows, a spacer, 1 menu row and a spacer, so
     * 7 items. With no additional menus, both spacers are skipped and 4 items remain.
     */
    fun createCategoryItems(
        categories: ProductCategories,
        onDestinationClick: (Destination, ProductCategory) -> Unit,
        onRowClick: (ProductCategoryViewEntity.ProductCategoryDataViewEntity) -> Unit,
        onAdditionalMenuClick: (ProductCategoryViewEntity.ProductCategoryDataViewEntity) -> Unit
    ): List<ProductCategoryViewEntity> {
        val items = mutableListOf<ProductCategoryViewEntity>()
        addPopularCategories(items, categories, onDestinationClick)
        mapMainCategories(items, categories, onRowClick)
        addSpaceIfNotEmpty(items, categories)
        mapAdditionalMenus(items, categories, onAdditionalMenuClick)
        addSpaceIfNotEmpty(items, categories)
        return items
    }

    /**
     * headerPosition is used as the exclusive end index, so 0 gives no headers and rows only.
     */
    fun buildHeaderAndRows(
        navigationStack: List<NodePositionSnapshot>,
        rows: List<ProductCategoryTreeItem>,
        onRowClick: (ProductCategoryViewEntity.ProductCategoryDataViewEntity) -> Unit,
        headerPosition: Int
    ): List<ProductCategoryViewEntity> {
        // Every node above headerPosition becomes a header, in path order, and the headers come before
        // the child rows.
        val parents = collectNodeIds(navigationStack, headerPosition)
            .map { ProductCategoryViewEntity.ProductCategoryHeaderViewEntity(it, onRowClick) }
        val childRows = rows.map {
            ProductCategoryViewEntity.ProductCategoryRowViewEntity(
                treeItem = it,
                onClick = onRowClick
            )
        }
        return parents + childRows
    }

    /**
     * exclusiveIndex must be within 0..nodes.size, or subList throws IndexOutOfBoundsException.
     */
    private fun collectNodeIds(
        nodes: List<NodePositionSnapshot>,
        exclusiveIndex: Int
    ) = nodes.subList(0, exclusiveIndex).map(NodePositionSnapshot::node)

    /**
     * A new spacer is made on each call, with its height read from resources.
     */
    private fun createSpaceViewEntity() =
        ProductCategoryViewEntity.ProductCategorySpaceViewEntity(resources.categorySpacing)

    /**
     * The click lambda captures this model, so a tap forwards that category's own destination and
     * category to onDestinationClick.
     */
    private fun toPopularCategoryViewEntity(
        model: ProductPopularCategory,
        onDestinationClick: (Destination, ProductCategory) -> Unit
    ) = PopularCategoryViewEntity(
        name = model.productCategory.name,
        onClick = { onDestinationClick(model.destination, model.productCategory) }
    )
}
