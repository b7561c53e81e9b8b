/*
 * Gets a voucher code for a benefit from an Ixlera pool as a Maybe. load defers to a call built by
 * createVoucherCall each time it is subscribed. On success, the code in the response becomes a
 * BenefitVoucherCode. On failure, the API error is logged with the benefit id as campaign id, and
 * its throwable is emitted.
 */
package com.velvaren.syvazo.ixlera.documents.repository

import com.velvaren.syvazo.domain.subscription.benefit.voucher.BenefitVoucherCode
import com.velvaren.syvazo.ixlera.documents.IxleraContentRepository
import com.velvaren.syvazo.ixlera.logger.IxleraErrorInfo
import com.velvaren.syvazo.ixlera.logger.IxleraErrorLogger
import com.velvaren.syvazo.ixlera.logger.IxleraErrorType
import com.ixlera.sdk.core.net.IDataApiCall
import com.ixlera.sdk.error.ApiError
import com.ixlera.sdk.promotions.Promotions
import com.ixlera.sdk.promotions.model.AssignVoucherResponse
import io.reactivex.Maybe
import io.reactivex.MaybeEmitter
import org.koin.core.annotation.Factory

/**
 * Wraps Ixlera voucher calls in an Rx Maybe and logs API failures as VOUCHER.
 */
@Factory
internal class LoadVoucher(
    private val logger: IxleraErrorLogger,
) {

    /**
     * The Maybe is cold, so each subscription sends a new Ixlera voucher call. Here this is the
     * LoadVoucher instance.
     */
    fun load(
        params: IxleraContentRepository.LoadVoucherParams,
    ): Maybe<BenefitVoucherCode> =
        Maybe.create { emitter ->
            loadVoucherAsync(
                voucher = this,
                params = params,
                emitter = emitter,
            )
        }

    private fun loadVoucherAsync(
        voucher: LoadVoucher,
        params: IxleraContentRepository.LoadVoucherParams,
        emitter: MaybeEmitter<BenefitVoucherCode>,
    ) {
        // Both callbacks share the emitter, and the error path uses params only for its log entry.
        voucher.createVoucherCall(params).execute(
            { assignedVoucher ->
                voucher.onVoucherAssigned(
                    emitter = emitter,
                    response = assignedVoucher,
                )
            },
            { error ->
                voucher.onVoucherError(
                    emitter = emitter,
                    params = params,
                    error = error,
                )
            },
        )
    }

    private fun onVoucherAssigned(
        emitter: MaybeEmitter<BenefitVoucherCode>,
        response: AssignVoucherResponse,
    ) {
        emitVoucherCode(
            emitter = emitter,
            voucher = response,
        )
    }

    private fun onVoucherError(
        emitter: MaybeEmitter<BenefitVoucherCode>,
        params: IxleraContentRepository.LoadVoucherParams,
        error: ApiError,
    ) {
        // The benefit id, not the pool id, is logged as the campaign id.
        emitApiError(
            emitter = emitter,
            error = error,
            campaignId = params.benefitId.value,
        )
    }

    private fun emitApiError(
        emitter: MaybeEmitter<BenefitVoucherCode>,
        error: ApiError,
        campaignId: String,
    ) {
        logger.log(
            error = IxleraErrorInfo(
                error = error,
                campaignId = campaignId,
                type = IxleraErrorType.VOUCHER,
            ),
        )

        emitter.onError(error.throwable)
    }

    private fun emitVoucherCode(
        emitter: MaybeEmitter<BenefitVoucherCode>,
        voucher: AssignVoucherResponse,
    ) {
        // A response without a code ends the Maybe empty rather than with an error, so callers
        // must handle completion without a value.
        voucher.data.code?.let { code ->
            emitter.onSuccess(
                BenefitVoucherCode(value = code),
            )
        } ?: emitter.onComplete()
    }

    private fun createVoucherCall(
        params: IxleraContentRepository.LoadVoucherParams,
    ): IDataApiCall<AssignVoucherResponse> =
        when (params.assign) {
            true -> Promotions.assignVoucherCode(params.poolId.value)
            else -> Promotions.getOrAssignVoucher(params.poolId.value)
        }
}
