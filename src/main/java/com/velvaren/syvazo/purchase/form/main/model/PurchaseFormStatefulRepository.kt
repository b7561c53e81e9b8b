package com.velvaren.syvazo.purchase.form.main.model

import com.velvaren.syvazo.domain.address.delivery.CurrentUserDeliveryAddress
import com.velvaren.syvazo.domain.address.invoice.UserInvoice
import com.velvaren.syvazo.domain.purchase.form.state.InvoiceSettings
import com.velvaren.syvazo.domain.purchase.form.state.PurchaseFormSettings
import com.velvaren.syvazo.purchase.common.idempotency.CalculatePurchaseFormChecksum
import com.velvaren.syvazo.purchase.common.idempotency.PurchaseIdempotencySupplier
import com.velvaren.syvazo.purchase.form.main.model.datastore.proto.PurchaseFormSettingsCache
import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The checkout form's settings as the backend last answered them: every step of the form stores
 * what it got here, and the order is built from it. Each stored form renews the purchase's
 * idempotency key when what it orders changed; the settings outlive the process through the cache.
 */
class PurchaseFormStatefulRepository(
    private val cache: PurchaseFormSettingsCache,
    private val calculateChecksum: CalculatePurchaseFormChecksum,
    private val idempotencySupplier: PurchaseIdempotencySupplier,
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val settings = MutableStateFlow<PurchaseFormSettings?>(null)

    val settingsFlow: StateFlow<PurchaseFormSettings?> get() = settings

    /** The current settings; throws while the form has not been loaded. */
    val value: PurchaseFormSettings get() = checkNotNull(settings.value) { "Purchase form settings not loaded" }

    val currentDeliveryAddress: CurrentUserDeliveryAddress? get() = settings.value?.currentUserDeliveryAddress

    val invoiceDetails: InvoiceDetails
        get() = InvoiceDetails(
            invoice = settings.value?.invoiceSettings?.currentUserInvoice,
            isInvoiceRequired = settings.value?.isInvoiceRequired() == true,
        )

    fun currentSettings(): PurchaseFormSettings = value

    fun currentSettingsOrNull(): PurchaseFormSettings? = settings.value

    fun invoiceSettings(): InvoiceSettings = value.invoiceSettings

    /** Keeps the settings the source emits and hands them on. */
    fun store(source: Single<PurchaseFormSettings>): Single<PurchaseFormSettings> =
        source.doOnSuccess(::update)

    fun update(newSettings: PurchaseFormSettings) {
        idempotencySupplier.verifyChecksum(calculateChecksum(newSettings))
        settings.value = newSettings
    }

    /** Writes the current settings to disk, for a restore after the process was killed. */
    fun save() {
        val current = settings.value ?: return
        scope.launch { cache.write(current) }
    }

    /** Reads back saved settings when none are held. */
    suspend fun restore() {
        if (settings.value == null) {
            cache.read()?.let { settings.value = it }
        }
    }

    /** The invoice chosen in the form and whether the user asked for one. */
    data class InvoiceDetails(
        val invoice: UserInvoice?,
        val isInvoiceRequired: Boolean,
    )
}
