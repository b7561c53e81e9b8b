/*
 * Empties the mini cart kept by the holder, synchronously and without any repository call.
 */
package com.velvaren.syvazo.cartstate.usecase.mini

import com.velvaren.syvazo.cartstate.model.mini.MiniCartHolder

import org.koin.core.annotation.Factory

@Factory
class ClearMiniCart(private val holder: MiniCartHolder) {
    fun clear() {
        holder.clear()
    }
}
