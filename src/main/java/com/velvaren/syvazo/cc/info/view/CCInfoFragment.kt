package com.velvaren.syvazo.cc.info.view

import androidx.fragment.app.Fragment

/**
 * The click-and-collect information screen, which the navigator opens. Its content is not in the tree yet.
 */
class CCInfoFragment : Fragment()
