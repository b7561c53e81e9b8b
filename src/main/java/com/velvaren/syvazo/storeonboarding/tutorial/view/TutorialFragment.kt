package com.velvaren.syvazo.storeonboarding.tutorial.view

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * The store-mode tutorial, which the navigator opens with its [TutorialArgs] in the arguments. Its content is not in the tree yet.
 */
class TutorialFragment : Fragment() {

    companion object {
        private const val ARGS_KEY = "TUTORIAL_ARGS"

        fun newInstance(args: TutorialArgs): TutorialFragment = TutorialFragment().apply { arguments = bundleOf(ARGS_KEY to args) }
    }
}
