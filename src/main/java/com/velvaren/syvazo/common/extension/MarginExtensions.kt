package com.velvaren.syvazo.common.extension

import android.view.View

/** Sets the given margins in dp; a null side keeps its margin. */
fun View.setMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) =
    setMarginsDp(left, top, right, bottom)
