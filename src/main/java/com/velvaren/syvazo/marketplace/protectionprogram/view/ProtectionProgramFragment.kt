package com.velvaren.syvazo.marketplace.protectionprogram.view

import androidx.fragment.app.Fragment

/**
 * The marketplace buyer protection programme screen, which the navigator opens. Its content is not in the tree yet.
 */
class ProtectionProgramFragment : Fragment()
