package com.velvaren.syvazo.storeonboarding.start.view

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * The screen that starts store mode, which the navigator opens with its [StartStoreModeArgs] in the arguments. Its content is not in the tree yet.
 */
class StartStoreModeFragment : Fragment() {

    companion object {
        private const val ARGS_KEY = "START_STORE_MODE_ARGS"

        fun newInstance(args: StartStoreModeArgs): StartStoreModeFragment = StartStoreModeFragment().apply { arguments = bundleOf(ARGS_KEY to args) }
    }
}
