/*
 * Drives an order return form. It loads the form for the order in its arguments and turns the
 * result into a view entity through the factory. The screen can then select items, change product
 * quantities and submit. Each edit builds a new copy of the view entity and passes it through
 * publishViewEntity, which recomputes the total and republishes the validity and selection flags.
 * Submitting collects the products of selected items, asks the repository for return methods and
 * opens the method form with the current total. Methods that use requireValue expect
 * loadReturnForm to have delivered data first.
 */
package com.velvaren.syvazo.order.returnform.viewModel

import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.extension.mapIf
import com.velvaren.syvazo.domain.order.online.orderreturn.OnlineOrderProductToReturn
import com.velvaren.syvazo.domain.order.online.orderreturn.OnlineOrderReturnMethodParams
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import com.velvaren.syvazo.lifecycle.VelvarenLiveEvent
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.order.ModuleNavigator
import com.velvaren.syvazo.order.returnform.model.OnlineOrderProductToReturnFilter
import com.velvaren.syvazo.order.returnform.model.OnlineOrderReturnFormRepository
import com.velvaren.syvazo.order.returnform.model.OnlineOrderReturnNavigationStateHolder
import com.velvaren.syvazo.order.returnform.view.OnlineOrderReturnFormArgs
import com.velvaren.syvazo.order.returnform.view.OnlineOrderReturnFormViewEntity
import com.velvaren.syvazo.order.returnform.view.OnlineOrderReturnFormViewEntityFactory
import com.velvaren.syvazo.order.returnform.view.returnitem.OnlineOrderReturnFormReturnItemViewEntity
import com.velvaren.syvazo.order.returnform.view.returnitem.product.OnlineOrderReturnFormProductItemViewEntity
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsSheetArgs
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsViewEntity
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import java.math.BigDecimal

internal class OnlineOrderReturnFormViewModel(
    private val args: OnlineOrderReturnFormArgs,
    private val repository: OnlineOrderReturnFormRepository,
    private val appNavigator: AppNavigator,
    private val moduleNavigator: ModuleNavigator,
    private val viewEntityFactory: OnlineOrderReturnFormViewEntityFactory,
    private val navigationStateHolder: OnlineOrderReturnNavigationStateHolder
) : AutoDisposableViewModel() {

    /**
     * Current form state; after the first load it is replaced only through publishViewEntity,
     * which also refreshes totalCost.
     */
    val viewEntity = VelvarenLiveData<OnlineOrderReturnFormViewEntity>()
    val tooltipEvent = VelvarenLiveEvent<TooltipDetailsSheetArgs>()
    /**
     * Posts true when every available item is selected at its full quantity; it is computed in
     * publishViewEntity on each edit, not on the first load.
     */
    val validityEvent = VelvarenLiveEvent<Boolean>()
    val hasSelectedItems = VelvarenLiveData<Boolean>() // if any item is selected or not
    val loadingEvent = VelvarenLiveEvent<Boolean>()

    fun onBackPressed() {
        appNavigator.finish()
    }

    fun loadReturnForm() {
        repository
            .loadReturnForm(args.orderId)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { resource ->
                resource.data?.let {
                    // The factory receives this view model so the entities it builds can call back
                    // into it; this direct update skips publishViewEntity, so no validity or
                    // selection flag is posted until the first edit.
                    viewEntity.update(
                        viewEntityFactory.create(
                            returnInitialSettings = it,
                            viewModel = this
                        )
                    )
                }
                resource.error?.let {
                    appNavigator.openWishlist()
                    appNavigator.openAppError(it)
                }
            }
    }

    fun submitReturn() {
        // requireValue needs a loaded form; products come only from selected items, flattened in
        // item order, and the filter converts each one into a domain product to return.
        val itemsViewEntities = viewEntity.requireValue().itemsViewEntities
        val selectedItems = itemsViewEntities.filter { it.isSelected }
        val productItems = mutableListOf<OnlineOrderReturnFormProductItemViewEntity>()
        selectedItems.forEach { productItems.addAll(it.products) }

        val productToReturnFilter = OnlineOrderProductToReturnFilter()
        val productsToReturn = mutableListOf<OnlineOrderProductToReturn>()
        productItems.forEach { productsToReturn.add(productToReturnFilter.fromViewEntity(it)) }

        val params = OnlineOrderReturnMethodParams(
            orderId = args.orderId,
            productsToReturn = productsToReturn
        )

        // startWith makes the first emission a loading state, so loadingEvent is true before the
        // request and then follows each later resource's state.
        repository
            .loadReturnMethod(params)
            .startWith(Resource.loading())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { resource ->
                loadingEvent.postValue(resource.isLoadingState())
                resource.data?.let {
                    // The total is recomputed from the view entity when data arrives, so it
                    // reflects edits made while the request ran, while params keep the products
                    // captured at submit time.
                    moduleNavigator.openOnlineOrderReturnMethodForm(
                        orderReturnMethodParams = params,
                        onlineOrderReturnMethodSettings = it,
                        totalReturnProductsCost = calculateTotal(viewEntity.requireValue().itemsViewEntities),
                        merchantId = viewEntity.requireValue().merchantId
                    )
                }
                resource.error?.let { appNavigator.openAppError(it) }
            }
    }

    fun setNavigationTarget(tag: String) {
        // Only stores the tag in the shared holder; this class never reads it back.
        navigationStateHolder.navigationTarget = tag
    }

    fun showTooltip(tooltipDetailsViewEntity: TooltipDetailsViewEntity) {
        tooltipEvent.postValue(
            TooltipDetailsSheetArgs(
                tooltipDetailsEntity = tooltipDetailsViewEntity
            )
        )
    }

    fun updateItemSelection(isSelected: Boolean, itemPosition: Int) {
        viewEntity.valueOrNull()?.let {
            // Only the item at itemPosition changes, and only if it is available; an out-of-range
            // position or an unavailable item leaves the list as it was, yet the copy is still
            // published. Selecting resets every counter to its initialMax, so a counter at 1 of 3
            // goes back to 3, while deselecting keeps the current quantities.
            val newList = it.itemsViewEntities.mapIndexed { index, item ->
                if (index == itemPosition && item.isAvailable) {
                    val newProducts = it.itemsViewEntities[itemPosition].products.map { product ->
                        if (isSelected) {
                            // reset the current quantity to the full quantity to return
                            product.copy(counter = product.counter?.let { counter ->
                                counter.copy(initialValue = counter.initialMax)
                            })
                        } else {
                            product
                        }
                    }
                    item.copy(
                        products = newProducts,
                        isSelected = isSelected
                    )
                } else {
                    item
                }
            }
            publishViewEntity(it.copy(itemsViewEntities = newList))
        }
    }

    fun selectAllItems(isSelected: Boolean) {
        // Calls updateItemSelection once per index, so each item triggers its own publish;
        // unavailable items are skipped there.
        viewEntity.valueOrNull()?.itemsViewEntities?.indices?.forEach {
            updateItemSelection(isSelected = isSelected, itemPosition = it)
        }
    }

    fun updateQuantity(
        itemPosition: Int,
        newQuantity: Int
    ) {
        // The predicate passed to mapIf tests only the item index, not the product, so the rewrite
        // targets the products of the item at itemPosition. Each rewritten product gets the new
        // counter value and a line price of unit price times newQuantity, for example 12.50 × 3
        // gives a label for 37.50, even when it has no counter. The form total is then recomputed
        // in publishViewEntity.
        viewEntity.valueOrNull()?.let { entity ->
            val updated = entity.itemsViewEntities.mapIndexed { index, viewEntity ->
                viewEntity.copy(
                    products = viewEntity.products.mapIf(
                        { index == itemPosition },
                        { item ->
                            item.copy(
                                counter = item.counter?.copy(initialValue = newQuantity),
                                totalPrice = Money.of(
                                    item.unitPrice.amount.multiply(
                                        BigDecimal.valueOf(newQuantity.toLong())
                                    )
                                ).toLabel()
                            )
                        }
                    )
                )
            }
            publishViewEntity(
                entity.copy(
                    itemsViewEntities = updated
                )
            )
        }
    }

    /**
     * The total counts only selected items and multiplies each product's unit price by the
     * counter's current quantity (its `quantity` where it has no counter). For example, 12.50 × 2
     * plus 4.00 × 1 gives 29.00. With nothing selected, the total is zero.
     */
    private fun calculateTotal(
        returnItemViewEntities: List<OnlineOrderReturnFormReturnItemViewEntity>
    ): Money {
        val yieldingList = returnItemViewEntities
            .filter { it.isSelected }
            .map { it.products }
            .flatten()

        var total = BigDecimal.valueOf(0)
        yieldingList.forEach {
            val price = it.unitPrice.amount
            val quantity = BigDecimal.valueOf((it.counter?.initialValue ?: it.quantity).toLong())
            total = total.add(price.multiply(quantity))
        }

        return Money.of(total)
    }

    /**
     * Every edit funnels through here so the three outputs stay consistent: validity is posted
     * first, then the view entity with a fresh totalCost, then hasSelectedItems. In the validity
     * check a product with no counter compares null with null and passes, and with no available
     * items the check is true.
     */
    private fun publishViewEntity(updatedViewEntity: OnlineOrderReturnFormViewEntity) {
        // validity check
        // all items that are 'available' should be selected
        // all products should have equal current quantity and quantity to return
        validityEvent.postValue(updatedViewEntity.itemsViewEntities.filter { it.isAvailable }.let { availableItems ->
            availableItems.all { item ->
                item.isSelected && item.products.all { product ->
                    product.counter?.initialValue == product.counter?.initialMax
                }
            }
        })
        viewEntity.update(
            updatedViewEntity.copy(
                totalCost = calculateTotal(updatedViewEntity.itemsViewEntities)
            )
        )
        hasSelectedItems.update(
            updatedViewEntity.itemsViewEntities.any { it.isSelected }
        )
    }

    /**
     * True only when the view entity and its totalCost exist and the amount is not zero; before
     * the form loads it returns false.
     */
    fun hasPositiveTotal(): Boolean =
        viewEntity.valueOrNull()?.totalCost?.let {
            it.amount.signum() != 0
        } == true
}
