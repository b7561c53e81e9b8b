package com.velvaren.syvazo.common.view

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import kotlin.math.abs
import org.robolectric.Shadows.shadowOf

/**
 * The Compose texts that screen tests read under a window's views, a bounded wait for one of them,
 * a tap on the clickable node that holds a text, or on the switch in its row, typing into a field and
 * moving a slider.
 */
object ScreenTexts {

    fun of(view: View): List<String> = nodes(view).flatMap { texts(it) }

    /** Runs the main looper (at most 20 s of it, and 10 s of real time, as a loaded machine may need) until [text] shows under [root]; the texts then shown. */
    fun awaitText(root: () -> View, text: String): List<String> {
        var shown = emptyList<String>()
        for (attempt in 0 until 1000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            shown = of(root())
            if (text in shown) break
            // Real time too, for answers that come from the backend's thread.
            Thread.sleep(10)
        }
        return shown
    }

    /** Taps the nearest clickable node that holds [text] (itself or an ancestor); [occurrence] picks among several. */
    fun click(view: View, text: String, occurrence: Int = 0) {
        val node = nodes(view).filter { text in texts(it) }[occurrence]
        generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action?.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    /** Whether the nearest clickable node that holds [text] takes taps (is not disabled). */
    fun isEnabled(view: View, text: String): Boolean =
        generateSequence(nodes(view).first { text in texts(it) }) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config.getOrNull(SemanticsProperties.Disabled) == null

    /** Taps the nearest clickable node around the image described as [description] (an icon); false when none shows. */
    fun clickDescribed(view: View, description: String): Boolean {
        val node = nodes(view).firstOrNull { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            ?: return false
        generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action?.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return true
    }

    /** Brings the items of the first lazy list under [root] to its top one by one until [text] shows; false when none holds it. */
    fun scrollTo(root: () -> View, text: String): Boolean {
        var index = 0
        while (text !in of(root()) && index < 200) {
            val list = nodes(root()).firstOrNull { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null } ?: return false
            // Past the last item the list refuses the index.
            if (runCatching { list.config[SemanticsActions.ScrollToIndex].action?.invoke(index++) }.isFailure) return false
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        return text in of(root())
    }

    /** The first text of each clickable node under [view] that holds one (its rows and buttons), in order. */
    fun clickableTexts(view: View): List<String> =
        nodes(view).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .mapNotNull { node -> nodes(node).firstNotNullOfOrNull { texts(it).firstOrNull() } }

    /** Taps the [occurrence]th clickable node under [view] that shows no text (an icon button). */
    fun clickIcon(view: View, occurrence: Int = 0) {
        nodes(view).filter { node -> node.config.getOrNull(SemanticsActions.OnClick) != null && nodes(node).all { texts(it).all(String::isBlank) } }[occurrence]
            .config[SemanticsActions.OnClick].action?.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    /** Types [text] into the [occurrence]th editable field under [view]. */
    fun type(view: View, text: String, occurrence: Int = 0) {
        nodes(view).filter { it.config.getOrNull(SemanticsActions.SetText) != null }[occurrence]
            .config[SemanticsActions.SetText].action?.invoke(androidx.compose.ui.text.AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    /** Moves the [occurrence]th slider under [view] to [value] and lets it go, as a drag there does. */
    fun slide(view: View, value: Float, occurrence: Int = 0) {
        nodes(view).filter { it.config.getOrNull(SemanticsActions.SetProgress) != null }[occurrence]
            .config[SemanticsActions.SetProgress].action?.invoke(value)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    /** Where on the window the node that holds [text] stands. */
    fun bounds(view: View, text: String): Rect = nodes(view).first { text in texts(it) }.boundsInWindow

    /** Taps the switch nearest (by its vertical centre) the node that holds [text], as in its row. */
    fun toggle(view: View, text: String) {
        val all = nodes(view)
        val label = all.first { text in texts(it) }.boundsInRoot.center.y
        all.filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Switch }
            .minBy { abs(it.boundsInRoot.center.y - label) }
            .config[SemanticsActions.OnClick].action?.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> nodes(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)
}
