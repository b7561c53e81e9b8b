package com.velvaren.syvazo.storemode.exit.view

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * The screen that leaves store mode, which the navigator opens with its [StoreModeExitArgs] in the arguments. Its content is not in the tree yet.
 */
class StoreModeExitFragment : Fragment() {

    companion object {
        private const val ARGS_KEY = "STORE_MODE_EXIT_ARGS"

        fun newInstance(args: StoreModeExitArgs): StoreModeExitFragment = StoreModeExitFragment().apply { arguments = bundleOf(ARGS_KEY to args) }
    }
}
