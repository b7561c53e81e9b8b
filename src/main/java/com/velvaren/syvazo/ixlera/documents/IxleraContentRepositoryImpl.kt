/*
 * Implements the content repository by handing each lookup unchanged to its own loader, which
 * holds the Ixlera calls, the parsing and the error logging.
 */
package com.velvaren.syvazo.ixlera.documents

import com.velvaren.syvazo.domain.subscription.benefit.voucher.BenefitVoucherCode
import com.velvaren.syvazo.domain.subscription.benefit.voucher.BenefitVoucherInfo
import com.velvaren.syvazo.ixlera.documents.repository.LoadDocument
import com.velvaren.syvazo.ixlera.documents.repository.LoadVoucher
import io.reactivex.Maybe

internal class IxleraContentRepositoryImpl(
    private val loadDocument: LoadDocument,
    private val loadVoucher: LoadVoucher,
) : IxleraContentRepository {

    override fun loadDocument(
        slug: String,
    ): Maybe<BenefitVoucherInfo> =
        loadDocument.load(slug)

    /**
     * Passes the whole parameter object on, and LoadVoucher picks the Ixlera call from its assign
     * flag.
     */
    override fun loadVoucher(
        params: IxleraContentRepository.LoadVoucherParams,
    ): Maybe<BenefitVoucherCode> =
        loadVoucher.load(
            params = params,
        )
}
