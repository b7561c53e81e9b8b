/*
 * Builds the idempotency supplier from four use cases over one persistent DAO. It checks that the
 * key survives a rebuilt supplier for the same form checksum, changes when the checksum changes,
 * and is replaced after clearKey.
 */
package com.velvaren.syvazo.purchase.common.idempotency

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.androidplatformstorage.AndroidPlatformPersistentStateDao
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A paid order is sent with one idempotency key until the form it pays for changes. */
@RunWith(RobolectricTestRunner::class)
class PurchaseIdempotencySupplierTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Each call opens a new DAO on the same store name, so two suppliers share persisted state;
     * the restart test relies on that.
     */
    private fun supplier(): PurchaseIdempotencySupplier {
        val dao = AndroidPlatformPersistentStateDao(context, "purchase_idempotency_test")
        return DefaultPurchaseIdempotencySupplier(
            retrieveIdempotencyKey = RetrievePurchaseIdempotencyKey(dao),
            retrieveChecksum = RetrievePurchaseIdempotencyChecksum(dao),
            saveChecksum = SavePurchaseIdempotencyChecksum(dao),
            saveIdempotencyKey = SavePurchaseIdempotencyKey(dao),
        )
    }

    @Test
    fun aRetriedPaymentOfTheSameFormKeepsItsKeyAcrossARestart() {
        val before = supplier().run {
            // verifyChecksum runs before getOrCreateKey in every case here, so a key is only
            // requested once a checksum has been recorded.
            verifyChecksum("form-1")
            getOrCreateKey()
        }
        val afterRestart = supplier().run {
            verifyChecksum("form-1")
            getOrCreateKey()
        }
        assertEquals(before, afterRestart)
    }

    @Test
    fun aChangedFormGetsANewKeyAndAClearedKeyIsNotReused() {
        val supplier = supplier()
        supplier.verifyChecksum("form-1")
        val first = supplier.getOrCreateKey()

        // A checksum other than the stored one must make the next getOrCreateKey return a new key.
        supplier.verifyChecksum("form-2")
        val second = supplier.getOrCreateKey()
        assertNotEquals(first, second)

        supplier.clearKey()
        assertNotEquals(second, supplier.getOrCreateKey())
    }
}
