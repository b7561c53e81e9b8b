package com.velvaren.syvazo.feature.gdpr.usecase

import io.reactivex.Completable

/**
 * [Completable] that maintains consents specific for the variant.
 */
fun interface MaintainFlavorConsents {

    /**
     * Runs alongside the other tasks merged in MaintainGdprConsents, with no set order.
     */
    operator fun invoke(): Completable
}
