/*
 * Turns one ad info request into a flow that emits loading, then either success with the tooltip
 * details or error if the request or an emission throws, and runs that work on the IO dispatcher.
 */
package com.velvaren.syvazo.cms.usecase

import com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.model.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.rx2.await

class GetSponsoredAdDetails(
    private val network: Network
) {

    operator fun invoke(adInfo: String): Flow<Resource<TooltipDetails>> = flow {
        emit(Resource.loading())
        val result = network.sendAdInfo(adInfo).await()
        emit(Resource.success(result))
    }.catch { e ->
        emit(Resource.error(e))
    }.flowOn(Dispatchers.IO)
}
