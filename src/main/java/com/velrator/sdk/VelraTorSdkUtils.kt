package com.velrator.sdk

import java.util.Locale

/** Shared helpers of the tracking SDK; purchaseModule formats the reported purchase values. */
internal object VelraTorSdkUtils {
    val purchaseModule = PurchaseModule()
}

/** Formats purchase amounts the way the tracking requests carry them. */
internal class PurchaseModule {
    /** The price with the given number of decimals and a dot as separator: 9.5 and 2 give "9.50". */
    fun formatPrice(price: Double, decimals: Int): String =
        String.format(Locale.US, "%.${decimals}f", price)
}
