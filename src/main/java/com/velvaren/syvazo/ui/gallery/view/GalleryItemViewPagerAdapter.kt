/*
 * Pager adapter that inflates one image page per url, tags it with its position and loads its
 * image. The page view is itself the key returned by instantiateItem, so isViewFromObject compares
 * identity and destroyItem removes that same view.
 */
package com.velvaren.syvazo.ui.gallery.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.velvaren.syvazo.common.extension.inflateLayout
import com.velvaren.syvazo.common.extension.loadImage
import com.velvaren.syvazo.common.model.Image
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.ui.R
import com.velvaren.syvazo.ui.databinding.MeaUiLayoutImageItemBinding

class GalleryItemViewPagerAdapter(
    private val context: Context,
    private val placeholder: Image?,
    private val data: List<ImageUrl>,
    private val transitionPosition: Int,
) : PagerAdapter() {

    override fun getCount(): Int = data.size

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun instantiateItem(
        container: ViewGroup,
        position: Int,
    ): Any {
        val view = LayoutInflater.from(context).inflateLayout(
            R.layout.mea_ui_layout_image_item,
            container,
        ) as ViewGroup

        // Gives each page a position-based tag, for example gallery_view_2 for the third page.
        view.tag = "gallery_view_$position"

        bindImage(
            position = position,
            view = view,
        )

        // PagerAdapter expects instantiateItem to add the page to the container itself before
        // returning it.
        container.addView(view)

        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    private fun bindImage(
        position: Int,
        view: ViewGroup,
    ) {
        val image = data[position]

        val viewBinding = MeaUiLayoutImageItemBinding.bind(view)
        // Only the page at transitionPosition, and only when a placeholder exists, loads with that
        // placeholder and no crossfade; all other pages use the default options.
        if (position == transitionPosition && placeholder != null) {
            viewBinding.viewGalleryImage.loadImage(
                image = image,
                placeholder = placeholder,
                crossfade = false,
            )
        } else {
            viewBinding.viewGalleryImage.loadImage(
                image = image,
            )
        }
    }
}
