package com.velvaren.syvazo.cc.view

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.velvaren.syvazo.cc.viewmodel.CCMapArgs

/**
 * The click-and-collect store map, which the navigator opens with its [CCMapArgs] in the arguments. Its content is not in the tree yet.
 */
class CCMapFragment : Fragment() {

    companion object {
        private const val ARGS_KEY = "C_C_MAP_ARGS"

        fun newInstance(args: CCMapArgs): CCMapFragment = CCMapFragment().apply { arguments = bundleOf(ARGS_KEY to args) }
    }
}
