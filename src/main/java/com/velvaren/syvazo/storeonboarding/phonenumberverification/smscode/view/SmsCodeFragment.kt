package com.velvaren.syvazo.storeonboarding.phonenumberverification.smscode.view

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * The store-mode onboarding's SMS code step, which the navigator opens with its [SmsCodeArgs] in
 * the arguments. Its content is not in the tree yet.
 */
class SmsCodeFragment : Fragment() {

    companion object {
        private const val ARGS_KEY = "SMS_CODE_ARGS"

        fun newInstance(args: SmsCodeArgs): SmsCodeFragment = SmsCodeFragment().apply { arguments = bundleOf(ARGS_KEY to args) }
    }
}
