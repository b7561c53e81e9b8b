/*
 * Inflates the chat screen layout without attaching it, adds it to the parent only on request,
 * then looks up five required child views by id. It wraps those children and the root
 * ConstraintLayout in a PriledexFragmentChatBinding. The lambda has the (LayoutInflater,
 * ViewGroup?, Boolean) shape of a binding inflate function, so it can be passed wherever one is
 * expected.
 */
package ai.priledex.obfs.chat

import ai.priledex.R
import ai.priledex.obfs.databinding.PriledexFragmentChatBinding
import ai.priledex.ui.view.ChatInputView
import ai.priledex.ui.view.NotificationBar
import ai.priledex.ui.view.PriledexLogoView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

public object ChatFragmentBindingInflater {
    /**
     * The layout root must be a ConstraintLayout, or the cast throws ClassCastException, and the
     * root fills both the first and third binding arguments. A child missing from the inflated
     * tree throws a NullPointerException that names its resource.
     */
    val instance: (LayoutInflater, ViewGroup?, Boolean) -> PriledexFragmentChatBinding = { inflater, parent, attachToParent ->
        val view: View = inflater.inflate(R.layout.p, parent, false)
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or !! throws
            // NullPointerException.
            parent!!.addView(view)
        }
        val chatInput = ViewBindings.findChildViewById<ChatInputView>(view, R.id.l)
            ?: throw missingView(view, R.id.l)
        val constraintLayout = view as ConstraintLayout
        val chatProgress = ViewBindings.findChildViewById<ProgressBar>(view, R.id.I)
            ?: throw missingView(view, R.id.I)
        val notificationBar = ViewBindings.findChildViewById<NotificationBar>(view, R.id.P)
            ?: throw missingView(view, R.id.P)
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.Y)
            ?: throw missingView(view, R.id.Y)
        val priledexLogo = ViewBindings.findChildViewById<PriledexLogoView>(view, R.id.m0)
            ?: throw missingView(view, R.id.m0)
        PriledexFragmentChatBinding(
            constraintLayout,
            chatInput,
            constraintLayout,
            chatProgress,
            notificationBar,
            recyclerView,
            priledexLogo
        )
    }

    /**
     * Only builds the exception, and each elvis branch throws it. getResourceName throws
     * Resources.NotFoundException if the id has no resource.
     */
    private fun missingView(view: View, id: Int): NullPointerException {
        val resourceName = view.resources.getResourceName(id)
        return NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
