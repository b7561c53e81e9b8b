/*
 * Declares two lookups: voucher info read from a document found by its slug, and a voucher code
 * taken from a benefit's pool.
 */
package com.velvaren.syvazo.ixlera.documents

import com.velvaren.syvazo.domain.subscription.benefit.VelvarenPartnerBenefitId
import com.velvaren.syvazo.domain.subscription.benefit.voucher.BenefitVoucherCode
import com.velvaren.syvazo.domain.subscription.benefit.voucher.BenefitVoucherInfo
import com.velvaren.syvazo.domain.subscription.benefit.voucher.BenefitVoucherPoolId
import io.reactivex.Maybe

/**
 * Ixlera content lookups, with results as Maybe.
 */
interface IxleraContentRepository {

    fun loadDocument(slug: String): Maybe<BenefitVoucherInfo>

    fun loadVoucher(
        params: LoadVoucherParams,
    ): Maybe<BenefitVoucherCode>

    /**
     * Groups the benefit and pool for a voucher lookup with a flag the caller sets to choose
     * whether a code must be newly assigned.
     */
    data class LoadVoucherParams(
        val benefitId: VelvarenPartnerBenefitId,
        val poolId: BenefitVoucherPoolId,
        val assign: Boolean,
    )
}
