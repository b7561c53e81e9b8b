/*
 * Drives a drill-down list of product categories, starting from main-level categories loaded from
 * the repository. Opening a node row pushes a snapshot of that node and the current scroll
 * position onto a navigation stack, then shows the node's subcategories under a header. A preview
 * row first loads its children and shows placeholder rows meanwhile. Going back or clicking a
 * header pops the stack and restores the earlier rows and scroll position. Rows reach the view
 * through rowChanges and scrolling through scrollEvents, while clicked rows are published on
 * rowClickEvents and acted on when handleDataItem is called with them.
 */
package com.velvaren.syvazo.categories.viewmodel

import com.velvaren.syvazo.categories.model.NodePositionSnapshot
import com.velvaren.syvazo.categories.model.ProductCategoriesRepository
import com.velvaren.syvazo.categories.view.entity.ProductCategoryViewEntity
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.view.ScrollPosition
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.product.category.ProductCategories
import com.velvaren.syvazo.domain.product.category.ProductCategoryId
import com.velvaren.syvazo.domain.product.category.ProductCategoryLeaf
import com.velvaren.syvazo.domain.product.category.ProductCategoryName
import com.velvaren.syvazo.domain.product.category.ProductCategoryNode
import com.velvaren.syvazo.domain.product.category.ProductCategoryNodePreview
import com.velvaren.syvazo.domain.product.category.ProductCategoryTreeItem
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import com.velvaren.syvazo.lifecycle.VelvarenLiveEvent
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.platformanalytics.ProductCategoriesAnalytics
import com.uber.autodispose.autoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class ProductCategoryListViewModel(
    private val analytics: ProductCategoriesAnalytics,
    private val factory: ProductCategoryFactory,
    private val navigator: AppNavigator,
    private val repository: ProductCategoriesRepository
) : AutoDisposableViewModel() {

    /**
     * Holds only the in-flight subtree load from loadTreeNode; handleDataItem disposes it before
     * handling any click, so a late result cannot push or fill a level after the user has moved
     * on.
     */
    private var subscription: Disposable? = null
    /**
     * Kept to rebuild the main level when the stack is emptied; while it is null,
     * emitMainLevelCategories emits nothing.
     */
    private var categories: ProductCategories? = null

    /**
     * Built once and reused for every main-level loading emission.
     */
    private val loadingRows = buildList<ProductCategoryViewEntity> {
        repeat(15) {
            add(ProductCategoryViewEntity.ProductCategoryLoadingViewEntity)
        }
    }

    /**
     * Appended under a previewed node's header while that node's children load.
     */
    private val previewLoadingRows = buildList<ProductCategoryViewEntity> {
        repeat(15) {
            add(ProductCategoryViewEntity.ProductCategoryPreviewLoadingViewEntity)
        }
    }

    /**
     * Each value is a whole row list; its subclass tells whether the change is animated.
     */
    val rowChanges = VelvarenLiveData<ProductCategoryUiEvent>()
    val scrollEvents = VelvarenLiveEvent<ScrollPosition>()
    val rowClickEvents = VelvarenLiveEvent<ProductCategoryViewEntity.ProductCategoryDataViewEntity>()

    /**
     * Row callbacks only publish the entity; the real action waits for handleDataItem, which also
     * receives the adapter's scroll position.
     */
    private fun onRowClick(model: ProductCategoryViewEntity.ProductCategoryDataViewEntity) {
        rowClickEvents.setValue(model)
    }

    private fun onLeafClick(item: ProductCategoryViewEntity.ProductCategoryRowViewEntity) {
        if (item.treeItem is ProductCategoryLeaf) {
            navigateToDestination(
                item.treeItem.destination,
                item.treeItem.productCategory.id,
                item.treeItem.productCategory.name
            )
        }
    }

    /**
     * Menu entries have no category, so an empty id is sent together with the menu's name.
     */
    private fun onAdditionalMenuClick(item: ProductCategoryViewEntity.ProductAdditionalMenuViewEntity) {
        analytics.trackAdditionalMenuClick(item.menu.name.value)
        navigateToDestination(
            item.menu.destination,
            ProductCategoryId.empty(),
            item.menu.name
        )
    }

    /**
     * startWith puts the placeholders on screen before the repository emits; this stream is bound
     * to the view model by autoDispose but is not stored in subscription, so clicks never cancel
     * it.
     */
    fun loadMainLevelCategories() {
        repository.loadMainLevel()
            .startWith(Resource.loading())
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe { resource ->
                resource.ifLoading { onMainLevelCategoriesLoading() }
                resource.ifData(::onMainLevelCategoriesLoaded)
                resource.ifError(navigator::openAppError)
            }
    }

    private fun onMainLevelCategoriesLoading() {
        rowChanges.setValue(ProductCategoryAnimatedChange(loadingRows))
    }

    private fun onMainLevelCategoriesLoaded(categories: ProductCategories) {
        this.categories = categories
        emitMainLevelCategories(ScrollPosition.top())
    }

    /**
     * One snapshot per opened level, outermost first, each holding the node and the scroll
     * position of the level it was opened from; the stack size is the current depth and is used as
     * the header position.
     */
    private var navigationStack = mutableListOf<NodePositionSnapshot>()

    private fun pushNode(item: ProductCategoryNode, scrollPosition: ScrollPosition) {
        navigationStack.add(NodePositionSnapshot(item, scrollPosition))
        // The header position is the new depth, e.g. 1 after opening a node from the main level.
        val items = buildCategoryRows(item.subcategories, navigationStack.size)
        rowChanges.setValue(ProductCategoryAnimatedChange(items))
        scrollEvents.postValue(ScrollPosition.top())
    }

    private fun buildCategoryRows(
        rows: List<ProductCategoryTreeItem>,
        headerPosition: Int
    ): List<ProductCategoryViewEntity> {
        return factory.buildHeaderAndRows(
            navigationStack = navigationStack,
            rows = rows,
            onRowClick = ::onRowClick,
            headerPosition = headerPosition
        )
    }

    private fun loadTreeNode(
        preview: ProductCategoryNodePreview,
        scrollPosition: ScrollPosition
    ) {
        // The loading state makes expandPreview push a snapshot for the preview, and the data then
        // fills that snapshot in onTreeNodeLoaded.
        subscription = repository.loadTreeNode(preview)
            .startWith(Resource.loading())
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe { resource ->
                resource.ifLoading { expandPreview(preview, scrollPosition) }
                resource.ifData(::onTreeNodeLoaded)
                resource.ifError(navigator::openAppError)
            }
    }

    private fun getNodeChildren(index: Int): List<ProductCategoryTreeItem> {
        // Levels count from 1, so level n lists the children of the snapshot at n - 1; index 1
        // gives the subcategories of the first opened node.
        return navigationStack[index - 1].node.subcategories
    }

    private fun popToNode(item: ProductCategoryNode) {
        // Snapshots are matched by identity, not by equality.
        val index = navigationStack.indexOfFirst { it.node === item }
        // A node that is not on the stack leaves the rows and the stack unchanged.
        if (index == -1) return
        val previousPosition = navigationStack[index].scrollPosition
        restoreLevel(previousPosition, index)
        // Truncating after the restore drops the popped node and every deeper one; with [A, B],
        // popping B shows A's children at B's saved scroll position and leaves [A], and popping A
        // then shows the main level and empties the stack.
        navigationStack = navigationStack.subList(0, index)
    }

    private fun replaceWithNodeRows(scrollPosition: ScrollPosition, headerPosition: Int) {
        val rows = getNodeChildren(headerPosition)
        val items = buildCategoryRows(rows, headerPosition)
        rowChanges.setValue(ProductCategoryAnimatedChange(items))
        scrollEvents.postValue(scrollPosition)
    }

    /**
     * The main-level factory routes additional menu clicks through onRowClick too, so they come
     * back through handleDataItem like other rows.
     */
    private fun emitMainLevelCategories(scrollToPosition: ScrollPosition) {
        categories?.let { categories ->
            val items = factory.createCategoryItems(
                categories = categories,
                onDestinationClick = { destination, category ->
                    navigateToDestination(destination, category.id, category.name)
                },
                onRowClick = ::onRowClick,
                onAdditionalMenuClick = ::onRowClick
            )
            rowChanges.setValue(ProductCategoryAnimatedChange(items))
            scrollEvents.postValue(scrollToPosition)
        }
    }

    private fun onTreeNodeLoaded(categories: ProductCategories) {
        // The empty node pushed by expandPreview is replaced by a copy that holds the loaded
        // children, so returning to this level and the identity match in popToNode both use the
        // copy.
        navigationStack.last().node = navigationStack.last().node.copy(subcategories = categories.productCategoryTreeItems)
        val items = buildCategoryRows(categories.productCategoryTreeItems, navigationStack.size)
        // Not animated, since it only replaces the placeholder rows under the header that is
        // already shown.
        rowChanges.setValue(ProductCategoryNonAnimatedChange(items))
    }

    private fun restoreLevel(scrollPosition: ScrollPosition, index: Int) {
        when {
            // Index 0 means the popped node was opened from the main level.
            index < 1 -> emitMainLevelCategories(scrollPosition)
            else -> replaceWithNodeRows(scrollPosition, index)
        }
    }

    /**
     * Returns false on the main level so the caller can handle back itself; otherwise one level is
     * popped and true is returned.
     */
    fun navigateBack(): Boolean {
        return if (navigationStack.isNotEmpty()) {
            popToNode(navigationStack.last().node)
            true
        } else {
            false
        }
    }

    private fun navigateToDestination(
        destination: Destination,
        categoryId: ProductCategoryId,
        categoryName: ProductCategoryName
    ) {
        navigator.openDestination(destination, categoryId = categoryId, categoryName = categoryName)
    }

    // Shows the header of the previewed node followed by placeholder rows while its children load.
    private fun expandPreview(
        preview: ProductCategoryNodePreview,
        scrollPosition: ScrollPosition
    ) {
        val navigationSnapshot = NodePositionSnapshot(
            node = ProductCategoryNode(preview.productCategory, emptyList()),
            scrollPosition = scrollPosition
        )
        navigationStack.add(navigationSnapshot)
        // The header alone is emitted first, then the header followed by the placeholders.
        val headerRows = buildCategoryRows(emptyList(), navigationStack.size)
        val rows = headerRows + previewLoadingRows
        rowChanges.setValue(ProductCategoryAnimatedChange(headerRows))
        scrollEvents.postValue(ScrollPosition.top())
        rowChanges.setValue(ProductCategoryAnimatedChange(rows))
        scrollEvents.setValue(ScrollPosition.top())
    }

    fun handleDataItem(
        item: ProductCategoryViewEntity.ProductCategoryDataViewEntity,
        adapterScrollPosition: ScrollPosition
    ) {
        // Cancelling first means a pending preview load cannot push or fill a level once the user
        // clicks anything else.
        subscription?.dispose()
        subscription = null
        when (item) {
            is ProductCategoryViewEntity.ProductCategoryHeaderViewEntity -> {
                // Header entities are cast to ProductCategoryNode, which throws for any other tree
                // item; clicking a header pops that level and every deeper one.
                popToNode(item.treeItem as ProductCategoryNode)
            }

            is ProductCategoryViewEntity.ProductCategoryRowViewEntity -> {
                handleRowItem(item, adapterScrollPosition)
            }

            is ProductCategoryViewEntity.ProductAdditionalMenuViewEntity -> {
                onAdditionalMenuClick(item)
            }
        }
    }

    private fun handleRowItem(
        item: ProductCategoryViewEntity.ProductCategoryRowViewEntity,
        adapterScrollPosition: ScrollPosition,
    ) {
        val treeItem = item.treeItem
        when (treeItem) {
            is ProductCategoryNode -> pushNode(treeItem, adapterScrollPosition)
            is ProductCategoryNodePreview -> {
                // No snapshot is pushed here; expandPreview pushes it when the loading state
                // arrives.
                loadTreeNode(treeItem, adapterScrollPosition)
            }

            is ProductCategoryLeaf -> onLeafClick(item)
        }
    }

    companion object
}
