package com.velvaren.syvazo.feature.forceupdate.value

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.velvaren.syvazo.feature.forceupdate.R
import org.koin.core.annotation.Factory

/**
 * Koin creates a new instance for every injection, each bound to the injected context.
 */
@Factory
class ForceUpdateResources(
    private val context: Context,
) {
    /**
     * Painters needs no context, so it stays outside the instance and is reached without
     * injection.
     */
    internal object Painters {

        val forceUpdate: Painter
            /**
             * The getter is composable, so it can only be read during composition.
             */
            @Composable get() = painterResource(R.drawable.a)
    }
    /**
     * Each getter looks up the string again on every read, so it follows the context's current
     * configuration.
     */
    val firstText: String get() = context.getString(R.string.a)
    val secondText: String get() = context.getString(R.string.b)
    val thirdText: String get() = context.getString(R.string.c)
    val fourthText: String get() = context.getString(R.string.d)
    val fifthText: String get() = context.getString(R.string.e)
    val sixthText: String get() = context.getString(R.string.f)
    val seventhText: String get() = context.getString(R.string.g)
    val eighthText: String get() = context.getString(R.string.h)

    // The texts under the names that the screen's state factory reads.
    fun getHeader(): String = context.getString(R.string.feature_force_update_header)
    fun getTitle(): String = context.getString(R.string.feature_force_update_title)
    fun getMessage(): String = context.getString(R.string.feature_force_update_message)
    fun getClosableTitle(): String = context.getString(R.string.feature_force_update_closable_title)
    fun getClosableMessage(): String = context.getString(R.string.feature_force_update_closable_message)
    fun getOpenAppInStoreText(): String = context.getString(R.string.feature_force_update_open_store)
    fun getSkipText(): String = context.getString(R.string.feature_force_update_skip)
    fun getConfirmCloseAppText(): String = context.getString(R.string.feature_force_update_confirm_close)
}
