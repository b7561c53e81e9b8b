package com.velvaren.syvazo.scancode.empty.view

import androidx.fragment.app.Fragment

/**
 * The screen of a scan that found no product, which the navigator opens. Its content is not in the tree yet.
 */
class EmptyResultFragment : Fragment()
