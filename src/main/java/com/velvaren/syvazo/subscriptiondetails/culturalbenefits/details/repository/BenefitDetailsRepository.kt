/*
 * Loads a benefit's voucher document as a flow of resource states: loading first, then success or
 * error. The work is two loads in sequence. The document info is fetched by the benefit's id
 * value, and the voucher code is then fetched with params built from that info. The two results
 * are combined into one document. Both loads and the error handling run on the IO dispatcher.
 */
package com.velvaren.syvazo.subscriptiondetails.culturalbenefits.details.repository

import com.velvaren.syvazo.domain.subscription.benefit.VelvarenPartnerBenefitId
import com.velvaren.syvazo.domain.subscription.benefit.voucher.BenefitVoucherDocument
import com.velvaren.syvazo.domain.subscription.benefit.voucher.BenefitVoucherInfo
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.ixlera.documents.IxleraContentRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.rx2.awaitSingleOrNull

class BenefitDetailsRepository(
    private val contentRepository: IxleraContentRepository,
) {

    fun getBenefitVoucherDocument(benefitId: VelvarenPartnerBenefitId): Flow<Resource<BenefitVoucherDocument>> =
        flow {
            emit(Resource.loading())
            // The emit waits until both loads finish. Any exception from either load goes to the
            // catch below and becomes an error resource, including the NullPointerException thrown
            // when a load yields no value.
            emit(requestVoucherDocument(benefitId).let { Resource.success(it) })
        }
            .catch { emit(Resource.error(it)) }
            .flowOn(Dispatchers.IO)

    private suspend fun requestVoucherDocument(benefitId: VelvarenPartnerBenefitId): BenefitVoucherDocument {
        // The info load must come first, because the voucher params need its pool id and assign
        // flag.
        val info = contentRepository.loadDocument(benefitId.value).awaitSingleOrNull()!!
        val params = createLoadVoucherParams(info, benefitId)
        val code = contentRepository.loadVoucher(params).awaitSingleOrNull()!!
        return BenefitVoucherDocument(
            info, code
        )
    }

    private fun createLoadVoucherParams(
        info: BenefitVoucherInfo,
        benefitId: VelvarenPartnerBenefitId,
    ): IxleraContentRepository.LoadVoucherParams {
        return IxleraContentRepository.LoadVoucherParams(
            benefitId, info.voucherPoolId, info.shouldAssignVoucherCode
        )
    }

}
