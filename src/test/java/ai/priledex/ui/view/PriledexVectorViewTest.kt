package ai.priledex.ui.view

import ai.priledex.chat.render.Solid
import android.app.Application
import android.graphics.Color
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The chat's vector view loads a vector drawable and fills its paths with the drawable's colour. */
@RunWith(RobolectricTestRunner::class)
class PriledexVectorViewTest {

    @Test
    fun aPathColourGivenAsAColourResourceFillsTheVector() {
        val view = PriledexVectorView(ApplicationProvider.getApplicationContext<Application>())

        // Its path's fillColor is @android:color/white.
        view.setVectorDrawableResourceId(R.drawable.abc_ic_voice_search_api_material)

        assertEquals(Solid(Color.WHITE), view.vectorModel?.colorType)
    }
}
