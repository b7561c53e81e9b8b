/*
 * Reports each Branch session initialization stage, tagged with its initialization type, to
 * BranchSessionAnalytics and to Timber. Start and success are tracked directly. An error is
 * tracked as ALREADY_INITIALIZED or ERROR, and only errors other than already-initialized are also
 * wrapped in a BranchSessionException, sent to ErrorAnalytics and logged as a warning.
 */
package com.velvaren.syvazo.linking.deeplink.branch

import com.velvaren.syvazo.domain.analytics.BranchInitializationType
import com.velvaren.syvazo.domain.analytics.BranchSessionStatus
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import com.velvaren.syvazo.platformanalytics.branch.BranchSessionAnalytics

import io.branch.referral.BranchError

import timber.log.Timber

class BranchSessionLogger(
    private val analytics: BranchSessionAnalytics,
    private val errorAnalytics: ErrorAnalytics
) {
    fun logInitStart(type: BranchInitializationType) {
        analytics.trackSessionStatus(BranchSessionStatus.START, type)
        Timber.v(BRANCH_INIT_START)
    }

    fun logInitSuccess(type: BranchInitializationType) {
        analytics.trackSessionStatus(BranchSessionStatus.SUCCESS, type)
        Timber.v(BRANCH_INIT_SUCCESS)
    }

    fun logInitError(error: BranchError, type: BranchInitializationType) {
        analytics.trackSessionStatus(error.toSessionStatus(), type)
        // An already-initialized error is still tracked by status, but it is kept out of error
        // reporting and warning logs.
        if (!error.isAlreadyInitialized()) {
            val exception = BranchSessionException(
                errorCode = error.errorCode,
                errorMessage = error.message
            )
            errorAnalytics.logError(exception)
            Timber.w(exception, BRANCH_INIT_ERROR)
        }
    }

    /**
     * Only the code in BRANCH_ERROR_CODE_ALREADY_INITIALIZED maps to ALREADY_INITIALIZED; every
     * other code maps to ERROR.
     */
    private fun BranchError.toSessionStatus(): BranchSessionStatus = if (isAlreadyInitialized()) {
        BranchSessionStatus.ALREADY_INITIALIZED
    } else {
        BranchSessionStatus.ERROR
    }

    private fun BranchError.isAlreadyInitialized(): Boolean {
        return errorCode == BRANCH_ERROR_CODE_ALREADY_INITIALIZED
    }

    /**
     * Data class carrying the Branch code and message, so reported errors can be compared by those
     * values; its message repeats both.
     */
    data class BranchSessionException(
        val errorCode: Int,
        val errorMessage: String
    ) : Exception("Branch session initialization failed with code: $errorCode, message: $errorMessage")

    private companion object {
        private const val BRANCH_ERROR_CODE_ALREADY_INITIALIZED = -118

        private const val BRANCH_INIT_SUCCESS = "Branch session initialization status - success"
        private const val BRANCH_INIT_START = "Branch session initialization status - start"
        private const val BRANCH_INIT_ERROR = "Branch session initialization status - error"
    }
}
