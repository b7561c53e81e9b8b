/*
 * Outlines any view with the same fixed Path; the view argument is unused.
 */
package ai.priledex.chat.render

import android.graphics.Outline
import android.graphics.Path
import android.os.Build
import android.view.View
import android.view.ViewOutlineProvider

internal class PathOutlineProvider(
    val path: Path
) : ViewOutlineProvider() {
    override fun getOutline(view: View?, outline: Outline) {
        // Before API 30 the path goes to setConvexPath, which rejects a path that is not convex.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            outline.setPath(path)
        } else {
            @Suppress("DEPRECATION")
            outline.setConvexPath(path)
        }
    }
}
