/*
 * Forwards each StoreDeliveryReminderHolder a flow emits to the view model's
 * onRemindStoreDelivery. Two such collectors count as equal when their bound references to that
 * method are equal, which for Kotlin bound references means the same view model instance.
 */
package com.velvaren.syvazo.purchase.form.main.viewmodel

import com.velvaren.syvazo.purchase.form.main.model.StoreDeliveryReminderHolder
import kotlinx.coroutines.flow.FlowCollector

private class DeliveryReminderEventCollector(
    private val viewModel: PurchaseFormViewModel,
) : FlowCollector<StoreDeliveryReminderHolder> {

    override suspend fun emit(value: StoreDeliveryReminderHolder) {
        viewModel.onRemindStoreDelivery(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is DeliveryReminderEventCollector) {
            return false
        }
        return functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int = functionDelegate.hashCode()

    /**
     * Each read creates a new bound reference, so equals and hashCode rely on reference equality
     * by receiver and function, not identity.
     */
    private val functionDelegate get() = viewModel::onRemindStoreDelivery
}
