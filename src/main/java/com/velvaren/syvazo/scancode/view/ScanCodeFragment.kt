package com.velvaren.syvazo.scancode.view

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * The barcode scanner screen, which the navigator opens with its [ScanCodeArgs] in the arguments. Its content is not in the tree yet.
 */
class ScanCodeFragment : Fragment() {

    companion object {
        private const val ARGS_KEY = "SCAN_CODE_ARGS"

        fun newInstance(args: ScanCodeArgs): ScanCodeFragment = ScanCodeFragment().apply { arguments = bundleOf(ARGS_KEY to args) }
    }
}
