/*
 * Turns the result of the Google Wallet save flow into a GPassesResponse. On success it records
 * the card locally, and on any other result it logs the wallet error code.
 */
package com.velvaren.syvazo.gpasses

import android.app.Activity
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.gpasses.model.GPassesResponse
import com.velvaren.syvazo.gpasses.model.LocallySavedLoyaltyCardRepository
import timber.log.Timber

class GPassesResponseHandler(private val repository: LocallySavedLoyaltyCardRepository) {

    fun handleResult(result: FragmentResult): GPassesResponse {
        // A missing or non-numeric result code becomes null and falls through to the error branch.
        val resultCode = result.resultCode?.toIntOrNull()
        return when (resultCode) {
            Activity.RESULT_CANCELED -> GPassesResponse.CANCELLED

            Activity.RESULT_OK -> {
                // The card is recorded locally before SUCCESS is returned, so later isCardSaved
                // checks report it as saved.
                repository.saveCard()
                GPassesResponse.SUCCESS
            }

            else -> {
                // If the result data has no error code extra, -1 is logged instead.
                val errorCode = result.data.getInt(
                    "com.google.android.gms.wallet.EXTRA_ERROR_CODE",
                    -1
                )
                Timber.e(
                    "Google Passes: Failed to save loyalty card," +
                            " result=${resultCode}, error code=${errorCode}"
                )
                GPassesResponse.ERROR
            }
        }
    }
}
