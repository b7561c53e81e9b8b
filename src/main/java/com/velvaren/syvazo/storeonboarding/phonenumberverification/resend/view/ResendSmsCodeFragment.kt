package com.velvaren.syvazo.storeonboarding.phonenumberverification.resend.view

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * The store-mode onboarding's resend-SMS-code step, which the navigator opens with its [ResendSmsCodeArgs] in the arguments. Its content is not in the tree yet.
 */
class ResendSmsCodeFragment : Fragment() {

    companion object {
        private const val ARGS_KEY = "RESEND_SMS_CODE_ARGS"

        fun newInstance(args: ResendSmsCodeArgs): ResendSmsCodeFragment = ResendSmsCodeFragment().apply { arguments = bundleOf(ARGS_KEY to args) }
    }
}
