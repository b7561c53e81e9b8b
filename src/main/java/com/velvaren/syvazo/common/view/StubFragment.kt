package com.velvaren.syvazo.common.view

import androidx.fragment.app.Fragment

/**
 * An empty screen, opened where a navigation needs a target but its intention (sign-in first,
 * then the purchase) decides what the user really sees.
 */
class StubFragment : Fragment()
