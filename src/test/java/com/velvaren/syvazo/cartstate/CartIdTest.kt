/*
 * Saves, reads and clears a cart id through its use cases, and each use case sits over a
 * persistent dao stored under one settings name. Every step builds a fresh dao, so a value that is
 * read back had to come from storage and not from the object that wrote it. RequireCartId wraps
 * RetrieveCartId and throws IllegalStateException when no id is stored.
 */
package com.velvaren.syvazo.cartstate

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.androidplatformstorage.AndroidPlatformPersistentStateDao
import com.velvaren.syvazo.cartstate.usecase.ClearCartId
import com.velvaren.syvazo.cartstate.usecase.RequireCartId
import com.velvaren.syvazo.cartstate.usecase.RetrieveCartId
import com.velvaren.syvazo.cartstate.usecase.SaveCartId
import com.velvaren.syvazo.domain.purchase.cart.CartId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The session's cart id outlives a restart and is forgotten on logout, after which the cart can't be changed. */
@RunWith(RobolectricTestRunner::class)
class CartIdTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * A new dao on each call, over the same storage name as the app's cart state.
     */
    private fun dao() = AndroidPlatformPersistentStateDao(context, "SESSION_CART_STATE_SETTINGS")

    @Test
    fun theCartIdIsKeptAcrossARestartAndForgottenWhenCleared() {
        // SaveCartId is invoked as a function with the id to store.
        SaveCartId(dao())(CartId("cart-42"))

        val afterRestart = RetrieveCartId(dao())
        assertEquals(CartId("cart-42"), RequireCartId(afterRestart)())

        // ClearCartId works through SaveCartId, so clearing goes through the same write path as
        // saving.
        ClearCartId(SaveCartId(dao())).clear()
        assertNull(RetrieveCartId(dao())())
    }

    @Test(expected = IllegalStateException::class)
    fun changingTheCartWithoutACartIdIsRefused() {
        // No id has been saved in this test, so RequireCartId throws.
        RequireCartId(RetrieveCartId(dao()))()
    }
}
