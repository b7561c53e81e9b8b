/*
 * Runs a card charge through the factory and turns any exception thrown upstream into a logged
 * analytics error plus a single Error result.
 */
package com.velvaren.syvazo.p24.charge

import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

class P24CardChargeProcessor(
    private val errorAnalytics: ErrorAnalytics,
    private val factory: P24CardChargeFactory
) {

    fun process(
        token: String
    ): Flow<P24CardChargeRequestResult> {
        return factory.charge(token)
            .catch { error ->
                errorAnalytics.logError(
                    IllegalStateException(
                        "An error occurred while needed to complete " +
                                "the payment using P24 with error: ${error.message}"
                    )
                )
                // After catch emits this Error the flow completes; exceptions thrown downstream by
                // the collector are not caught here.
                emit(P24CardChargeRequestResult.Error)
            }
    }

    fun cancel() {
        factory.cancel()
    }
}
