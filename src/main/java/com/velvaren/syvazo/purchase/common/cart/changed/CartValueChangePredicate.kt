/*
 * A function object that Koin creates anew for each injection. It tells whether a cart total
 * changed between two money values, but only while the build configuration's analytics flag is on.
 */
package com.velvaren.syvazo.purchase.common.cart.changed

import com.velvaren.syvazo.configuration.BuildConfiguration
import com.velvaren.syvazo.domain.Money

import org.koin.core.annotation.Factory

@Factory
class CartValueChangePredicate(
    private val configuration: BuildConfiguration
) : (Money?, Money?) -> Boolean {


    override fun invoke(
        previous: Money?,
        next: Money?
    ): Boolean {
        // Null counts as a value: null then a non-null total differs, two nulls don't; for
        // example, 10 to 12 in the same currency gives true.
        return isChangeDetectionEnabled() && (
                hasCurrencyChanged(previous, next) ||
                hasAmountChanged(previous, next)
        )
    }

    fun isChangeDetectionEnabled() =
        configuration.isAnalyticsEnabled

    fun hasCurrencyChanged(
        previous: Money?,
        next: Money?
    ) = previous?.currency != next?.currency

    fun hasAmountChanged(
        previous: Money?,
        next: Money?
    ) = previous?.amount != next?.amount
}
