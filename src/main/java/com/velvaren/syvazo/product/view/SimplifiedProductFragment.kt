/*
 * Shows one product from a view model that is built from the navigation args, and renders only the
 * first view entity it emits. newInstance stores the args before the fragment is attached.
 * onCreate then creates the view model, which reads those args, and starts the load. onViewCreated
 * subscribes to the results, and each emission rewrites the title, the image and the creator list
 * in place. Clicks on the image and on the creators go back through lambdas held by the entity.
 */
package com.velvaren.syvazo.product.view

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.extension.loadImage
import com.velvaren.syvazo.common.navigation.args.SimplifiedProductArgs
import com.velvaren.syvazo.common.navigation.params.GalleryParams
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.product.R
import com.velvaren.syvazo.product.view.viewentity.SimplifiedProductViewEntity
import com.velvaren.syvazo.product.viewmodel.SimplifiedProductViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The product of a scanned code: its title, its image (a tap opens the gallery) and its creators,
 * each a link to the search by that creator, from [SimplifiedProductViewModel].
 */
class SimplifiedProductFragment : ContentFragment(R.layout.mea_product_simplified_fragment) {

    /**
     * This must be set through newInstance before viewModel is first read, because the view model
     * factory reads it.
     */
    private var args by FragmentArgumentDelegate<SimplifiedProductArgs>()
    /**
     * The view model is created on first access, and Koin receives args through parametersOf at
     * that moment.
     */
    private val viewModel by viewModel<SimplifiedProductViewModel> { parametersOf(args) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The load starts before any view exists, and its results reach the screen only through
        // the observer registered in onViewCreated.
        viewModel.loadProduct()
    }

    override fun onViewCreated(context: Context) {
        super.onViewCreated(context)
        // An empty list leaves the screen as it was, and any entities after the first are ignored.
        viewModel.viewEntitiesLiveData.observeMediatorLiveData { entities -> entities.firstOrNull()?.let(::show) }
    }

    private fun show(entity: SimplifiedProductViewEntity) {
        val view = requireView()
        view.requireViewById<TextView>(R.id.simplified_product_title).text = entity.title.getText(requireContext())
        view.requireViewById<ImageView>(R.id.simplified_product_image).apply {
            loadImage(entity.images.main)
            // The gallery list has the main image first, followed by the gallery images.
            val items = listOf(entity.images.main) + entity.images.gallery
            // The tapped view is passed along with the image list and the entity's position.
            setOnClickListener { entity.onProductImageClicked(GalleryParams(items, entity.imagePosition, it)) }
        }
        view.requireViewById<LinearLayout>(R.id.simplified_product_creators).apply {
            // This clears the creators of an earlier emission, so a second render doesn't add them
            // again.
            removeAllViews()
            entity.creatorsViewEntity.creators.forEach { creator ->
                addView(TextView(context).apply {
                    text = creator.name
                    // A disabled view doesn't react to taps, so only creators that allow search
                    // reach onCreatorClick.
                    isEnabled = creator.allowsSearch
                    setOnClickListener { entity.creatorsViewEntity.onCreatorClick(creator) }
                })
            }
        }
    }

    companion object {
        fun newInstance(args: SimplifiedProductArgs) = SimplifiedProductFragment().also { it.args = args }
    }
}
