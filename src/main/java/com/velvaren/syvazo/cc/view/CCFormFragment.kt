package com.velvaren.syvazo.cc.view

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.velvaren.syvazo.cc.viewmodel.CCFormArgs

/**
 * The click-and-collect reservation form, which the navigator opens with its [CCFormArgs] in the arguments. Its content is not in the tree yet.
 */
class CCFormFragment : Fragment() {

    companion object {
        private const val ARGS_KEY = "C_C_FORM_ARGS"

        fun newInstance(args: CCFormArgs): CCFormFragment = CCFormFragment().apply { arguments = bundleOf(ARGS_KEY to args) }
    }
}
