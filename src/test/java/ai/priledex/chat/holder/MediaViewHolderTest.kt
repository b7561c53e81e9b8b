/*
 * Binds a MediaTemplate that carries an Image through a MediaViewHolder built on an inflated
 * MediaItemBinding. It then checks which media view is visible and the ratio given to the image
 * view. The holder's three handlers share one ChatFragment that is created but never attached.
 */
package ai.priledex.chat.holder

import ai.priledex.PriledexTestSdk
import ai.priledex.chat.template.GroupPosition
import ai.priledex.chat.template.Idle
import ai.priledex.chat.template.Image
import ai.priledex.chat.template.MediaTemplate
import ai.priledex.chat.template.Mode
import ai.priledex.obfs.binding.MediaItemBinding
import ai.priledex.obfs.chat.ActionButtonClickHandler
import ai.priledex.obfs.chat.ChatFragment
import ai.priledex.obfs.chat.ImageUrlHandler
import ai.priledex.obfs.chat.VideoUrlHandler
import android.app.Application
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A media message from the agent in the chat list's media holder. */
@RunWith(RobolectricTestRunner::class)
class MediaViewHolderTest {

    @Test
    fun aSquareImageShowsSquareWithoutTheVideo() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The SDK is initialized on this test's Application before any view or holder is built.
        PriledexTestSdk.initialize(app)
        val fragment = ChatFragment()
        val binding = MediaItemBinding.inflate(FrameLayout(app))
        val holder = MediaViewHolder(binding, VideoUrlHandler(fragment), ImageUrlHandler(fragment), ActionButtonClickHandler(fragment))
        // The content is an Image, not a video, so the image path of the binding is the one
        // exercised.
        holder.bindMedia(
            MediaTemplate("m1", "m1", 0L, Mode.Visible, null, GroupPosition.ONLY_ONE, false, arrayListOf(), Image("http://127.0.0.1/a.png"), Idle.INSTANCE_IDLE)
        )
        // The image content makes the image view visible.
        assertEquals(View.VISIBLE, binding.imageWithLoadingView.visibility)
        // The video thumbnail is gone rather than invisible, so it takes no space in the layout.
        assertEquals(View.GONE, binding.videoThumbnailView.visibility)
        // "1:1" is ConstraintLayout's width:height ratio string for a square.
        assertEquals("1:1", (binding.imageWithLoadingView.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio)
    }
}
