package com.velvaren.syvazo.storeonboarding.geopermission.view

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * The store-mode onboarding's location permission step, which the navigator opens with its [GeoPermissionRequestArgs] in the arguments. Its content is not in the tree yet.
 */
class GeoPermissionRequestFragment : Fragment() {

    companion object {
        private const val ARGS_KEY = "GEO_PERMISSION_REQUEST_ARGS"

        fun newInstance(args: GeoPermissionRequestArgs): GeoPermissionRequestFragment = GeoPermissionRequestFragment().apply { arguments = bundleOf(ARGS_KEY to args) }
    }
}
