package com.velvaren.syvazo.categories.viewmodel

import com.velvaren.syvazo.categories.model.NodePositionSnapshot
import com.velvaren.syvazo.categories.view.entity.PopularCategoryViewEntity
import com.velvaren.syvazo.categories.view.entity.ProductCategoryViewEntity
import com.velvaren.syvazo.common.extension.toImageUrl
import com.velvaren.syvazo.domain.product.category.ProductAdditionalMenu
import com.velvaren.syvazo.domain.product.category.ProductCategories
import com.velvaren.syvazo.domain.product.category.ProductCategory
import com.velvaren.syvazo.domain.product.category.ProductCategoryId
import com.velvaren.syvazo.domain.product.category.ProductCategoryTreeItem
import com.velvaren.syvazo.domain.product.category.ProductPopularCategory

class ProductCategoryFactory(
    private val resources: ProductCategoryResources,
) {
    private fun addSpaceIfNotEmpty(
        items: MutableList<ProductCategoryViewEntity>,
        categories: ProductCategories
    ): MutableList<ProductCategoryViewEntity> {
        // The check is on additional menus, not on items, so the spacer is tied to whether that
        // section exists.
        if (categories.additionalMenus.isNotEmpty()) {
            items.add(createSpaceViewEntity())
        }
        return items
    }

    private fun addPopularCategories(
        items: MutableList<ProductCategoryViewEntity>,
        categories: ProductCategories,
        onPopularCategoryClicked: (ProductCategoryId, ProductCategory) -> Unit
    ): MutableList<ProductCategoryViewEntity> {
        val popular = categories.popularCategories.map { toPopularCategoryViewEntity(it, onPopularCategoryClicked) }
        items.add(ProductCategoryViewEntity.ProductPopularCategoriesViewEntity(popular))
        return items
    }

    private fun mapMainCategories(
        items: MutableList<ProductCategoryViewEntity>,
        categories: ProductCategories,
        onMainCategoryClicked: (ProductCategoryTreeItem) -> Unit
    ): MutableList<ProductCategoryViewEntity> {
        val mainViewEntities = categories.mainCategories.map { mainItem ->
            ProductCategoryViewEntity.ProductCategoryRowViewEntity(
                item = mainItem,
                onClick = onMainCategoryClicked,
                isMainCategory = true
            )
        }
        items.addAll(mainViewEntities)
        return items
    }

    private fun mapAdditionalMenus(
        items: MutableList<ProductCategoryViewEntity>,
        categories: ProductCategories,
        onAdditionalMenuClicked: (ProductCategoryTreeItem) -> Unit
    ): MutableList<ProductCategoryViewEntity> {
        val additionalViewEntities = categories.additionalMenus.map { additionalMenu: ProductAdditionalMenu ->
            ProductCategoryViewEntity.ProductAdditionalMenuViewEntity(
                name = additionalMenu.name,
                treeItem = ProductCategoryTreeItem.AdditionalMenu(
                    ProductCategory(
                        id = ProductCategoryId.empty(),
                        content = additionalMenu.content
                    )
                ),
                onClick = onAdditionalMenuClicked
            )
        }
        items.addAll(additionalViewEntities)
        return items
    }

    fun createCategoryItems(
        categories: ProductCategories,
        onPopularCategoryClicked: (ProductCategoryId, ProductCategory) -> Unit,
        onMainCategoryClicked: (ProductCategoryTreeItem) -> Unit,
        onAdditionalMenuClicked: (ProductCategoryTreeItem) -> Unit
    ): List<ProductCategoryViewEntity> {
        val items = mutableListOf<ProductCategoryViewEntity>()
        // Steps run in display order: popular, main, spacer, additional menus, spacer. The popular
        // section is always added, even when there are no popular categories.
        addPopularCategories(items, categories, onPopularCategoryClicked)
        mapMainCategories(items, categories, onMainCategoryClicked)
        addSpaceIfNotEmpty(items, categories)
        mapAdditionalMenus(items, categories, onAdditionalMenuClicked)
        // A second spacer follows the additional menus, so a non-empty menu list is framed by two
        // spacers. With no additional menus, neither spacer is added and the list ends at the main
        // categories.
        addSpaceIfNotEmpty(items, categories)
        return items
    }

    fun buildHeaderAndRows(
        nodes: List<NodePositionSnapshot>,
        rows: List<ProductCategoryTreeItem>,
        onClick: (ProductCategoryTreeItem) -> Unit,
        itemIndex: Int
    ): List<ProductCategoryViewEntity> {
        // Every node above itemIndex becomes a header, in path order, and the headers come before
        // the child rows.
        val parents = collectNodeIds(nodes, itemIndex)
            .map { ProductCategoryViewEntity.ProductCategoryHeaderViewEntity(it, onClick) }
        val childRows = rows.map {
            ProductCategoryViewEntity.ProductCategoryRowViewEntity(
                item = it,
                onClick = onClick
            )
        }
        return parents + childRows
    }

    /**
     * Takes the nodes before exclusiveIndex, e.g. index 2 yields nodes 0 and 1, and index 0 yields
     * none. An index below 0 or above nodes.size throws IndexOutOfBoundsException.
     */
    private fun collectNodeIds(
        nodes: List<NodePositionSnapshot>,
        exclusiveIndex: Int
    ) = nodes.subList(0, exclusiveIndex).map(NodePositionSnapshot::item)

    private fun createSpaceViewEntity() =
        ProductCategoryViewEntity.ProductCategorySpaceViewEntity(resources.categorySpacing)

    private fun toPopularCategoryViewEntity(
        model: ProductPopularCategory,
        onPopularCategoryClicked: (ProductCategoryId, ProductCategory) -> Unit
    ) = PopularCategoryViewEntity(
        imageUrl = model.category.content.imageUrl
            .toImageUrl(),
        onClick = { onPopularCategoryClicked(model.id, model.category) }
    )
}
