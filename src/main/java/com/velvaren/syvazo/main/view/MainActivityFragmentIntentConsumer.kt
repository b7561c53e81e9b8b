package com.velvaren.syvazo.main.view

import android.content.Intent
import androidx.core.content.IntentCompat
import com.velvaren.syvazo.common.navigation.activity.MainActivityFragmentIntent
import com.velvaren.syvazo.common.view.PanelActivity

/**
 * Takes the screen that a main activity was started for out of its intent; the extra is removed,
 * so a recreated activity does not open the same screen again.
 */
class MainActivityFragmentIntentConsumer {

    fun consume(intent: Intent): MainActivityFragmentIntent? =
        IntentCompat.getParcelableExtra(
            intent,
            PanelActivity.EXTRA_FRAGMENT_INTENT,
            MainActivityFragmentIntent::class.java,
        )?.also { intent.removeExtra(PanelActivity.EXTRA_FRAGMENT_INTENT) }
}
