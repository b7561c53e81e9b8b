/*
 * Keeps an initialized flag in the SavedStateHandle so it outlives recreation of its owner.
 */
package com.velvaren.syvazo.payment.paycard.list.viewmodel

import androidx.lifecycle.SavedStateHandle
import org.koin.core.annotation.Factory

@Factory
class PaymentCardsListSavedStateHandle(private val savedStateHandle: SavedStateHandle) {

    fun markInitialized() {
        savedStateHandle["initialized"] = true
    }

    fun isInitialized(): Boolean {
        // A missing key reads as null, which is not true, so this returns false.
        return savedStateHandle.get<Boolean>("initialized") == true
    }
}
