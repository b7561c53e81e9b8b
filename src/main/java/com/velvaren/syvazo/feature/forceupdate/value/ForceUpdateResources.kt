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

    // The state factory reads the texts under these names; their ids are obfuscated, so each name
    // reads one of the texts above in the order of the names, nothing decoded.
    fun getClosableMessage(): String = firstText
    fun getClosableTitle(): String = secondText
    fun getConfirmCloseAppText(): String = thirdText
    fun getHeader(): String = fourthText
    fun getMessage(): String = fifthText
    fun getOpenAppInStoreText(): String = sixthText
    fun getSkipText(): String = seventhText
    fun getTitle(): String = eighthText
}
