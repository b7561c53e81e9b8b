/*
 * Lets a Single of MiniCart be composed so every successful value is first saved and logged
 * through MiniCartUpdater, then passed on unchanged; errors pass through without touching the
 * updater.
 */
package com.velvaren.syvazo.cartstate.model.mini

import com.velvaren.syvazo.domain.purchase.cart.mini.MiniCart

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer

import org.koin.core.annotation.Factory

@Factory
class MiniCartTransformer(private val updater: MiniCartUpdater) : SingleTransformer<MiniCart, MiniCart> {

    override fun apply(upstream: Single<MiniCart>): SingleSource<MiniCart> {
        return upstream.doOnSuccess(updater::invoke)
    }

}
