package com.velvaren.syvazo.ui.video

import android.content.Context
import android.util.AttributeSet
import android.widget.VideoView

/** The app's video view, as its layouts' bindings name it: a platform [VideoView]. */
open class VelvarenVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : VideoView(context, attrs)
