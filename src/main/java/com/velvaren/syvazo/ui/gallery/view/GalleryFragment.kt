/*
 * Shows the gallery's images in a ViewPager made in code. The view model, built from the
 * GalleryArgs that newInstance stores, publishes GalleryViewEntity values. setupView needs the
 * view to exist. It builds the adapter from the first entity, follows each entity's position, and
 * reports swipes through onPositionSelected.
 */
package com.velvaren.syvazo.ui.gallery.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.viewpager.widget.ViewPager
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.ui.gallery.viewmodel.GalleryViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** The full-screen gallery: the product's images side by side, opened on the one that was tapped. */
class GalleryFragment : ContentFragment() {

    /**
     * requireArguments throws when no arguments Bundle was set, so instances are meant to come
     * from newInstance.
     */
    private val viewModel: GalleryViewModel by viewModel {
        parametersOf(requireArguments().getParcelable<GalleryArgs>(ARGS))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ViewPager(inflater.context)

    override fun setupView(context: Context) {
        val pager = requireView() as ViewPager
        viewModel.entityLiveData.observe(viewLifecycleOwner) { entity ->
            if (pager.adapter == null) {
                pager.adapter = GalleryItemViewPagerAdapter(requireContext(), null, entity.imageUrls, entity.position)
                pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                    override fun onPageSelected(position: Int) = entity.onPositionSelected(position)
                })
            }
            if (pager.currentItem != entity.position) pager.currentItem = entity.position
        }
        // Loads once per view model. When the view is made again over a kept view model, observe
        // replays the entity it already holds.
        if (!viewModel.entityLiveData.isInitialized) viewModel.loadGallery()
    }

    companion object {
        private const val ARGS = "gallery_args"

        fun newInstance(args: GalleryArgs): GalleryFragment =
            GalleryFragment().apply { arguments = bundleOf(ARGS to args) }
    }
}
