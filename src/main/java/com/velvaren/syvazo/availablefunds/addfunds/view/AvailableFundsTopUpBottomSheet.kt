package com.velvaren.syvazo.availablefunds.addfunds.view

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The sheet where the user tops up the available funds; it holds the callbacks that the navigators
 * set before showing it and calls them once a top-up succeeds. Its form is not in the tree yet.
 */
class AvailableFundsTopUpBottomSheet : BottomSheetDialogFragment() {

    /** Called once a top-up has succeeded. */
    fun interface OnTopUpFundsSuccess {
        fun onSuccess()
    }

    /** Called once a top-up has succeeded, so the caller can reload its funds data. */
    fun interface OnTopUpFundsSucceedListener {
        fun onTopUpFundsSucceed()
    }

    private var onTopUpFundsSuccess: OnTopUpFundsSuccess? = null
    private var onTopUpFundsSucceedListener: OnTopUpFundsSucceedListener? = null

    fun setOnTopUpFundsSuccess(callback: OnTopUpFundsSuccess) {
        onTopUpFundsSuccess = callback
    }

    fun setOnTopUpFundsSucceedListener(listener: OnTopUpFundsSucceedListener) {
        onTopUpFundsSucceedListener = listener
    }

    /** Tells the callbacks set on this sheet that the top-up went through. */
    fun onTopUpSucceeded() {
        onTopUpFundsSuccess?.onSuccess()
        onTopUpFundsSucceedListener?.onTopUpFundsSucceed()
    }
}
