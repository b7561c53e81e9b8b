package com.velvaren.syvazo.storeonboarding.summary.view

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.velvaren.syvazo.common.navigation.args.StoreModeOnboardingSummaryArgs

/**
 * The store-mode onboarding's summary screen, which the navigator opens with its [StoreModeOnboardingSummaryArgs] in the arguments. Its content is not in the tree yet.
 */
class SummaryFragment : Fragment() {

    companion object {
        private const val ARGS_KEY = "STORE_MODE_ONBOARDING_SUMMARY_ARGS"

        fun newInstance(args: StoreModeOnboardingSummaryArgs): SummaryFragment = SummaryFragment().apply { arguments = bundleOf(ARGS_KEY to args) }
    }
}
