/*
 * Shows a companion app's landing page from arguments set by newInstance. The view model is built
 * from those arguments and loads the view entity once, and the fragment redraws the whole page
 * from each entity its live data delivers. Button clicks and back both run actions supplied by the
 * view model, so the fragment itself decides no navigation.
 */
package com.velvaren.syvazo.product.apprecommendation.landingpage.view

import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.extension.loadImage
import com.velvaren.syvazo.common.model.Image
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.product.R
import com.velvaren.syvazo.product.apprecommendation.landingpage.view.viewentity.SyvaZoRecommendationButtonViewEntity
import com.velvaren.syvazo.product.apprecommendation.landingpage.view.viewentity.SyvaZoRecommendationLandingPageViewEntity
import com.velvaren.syvazo.product.apprecommendation.landingpage.viewmodel.SyvaZoRecommendationLandingPageViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The landing page of a companion app recommended on a product page: the app's logo and colours,
 * the product's image, the subscription's title, subtitle and benefits, and the buttons to the
 * subscription's details and to the app. Back leads to the wishlist, as the view model decides.
 */
class SyvaZoRecommendationLandingPageFragment : ContentFragment(R.layout.mea_product_fragment_app_recommendation) {

    private var args by FragmentArgumentDelegate<SyvaZoRecommendationLandingPageArgs>()
    /**
     * Created lazily with args as its Koin parameter, so args must be set by newInstance before
     * the view model is first touched.
     */
    private val viewModel by viewModel<SyvaZoRecommendationLandingPageViewModel> { parametersOf(args) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loads only on the first creation. After a configuration change, the retained view
        // model's live data hands its last entity to the new view instead.
        if (savedInstanceState == null) viewModel.loadViewEntity()
    }

    override fun onViewCreated(context: Context) {
        super.onViewCreated(context)
        viewModel.viewEntityLiveData().observeVelvarenLiveData(::show)
    }

    override fun onBackPressed(): Boolean {
        viewModel.onBackClick()
        // Returning true consumes back, so the system never pops the fragment itself.
        return true
    }

    private fun show(entity: SyvaZoRecommendationLandingPageViewEntity) {
        val view = requireView()
        val context = requireContext()
        val content = entity.contentColor.toColorInt(context)
        view.setBackgroundColor(entity.backgroundColor.toColorInt(context))
        // The logo must be an Image.Resource; any other kind of Image makes this cast throw.
        view.requireViewById<ImageView>(R.id.app_recommendation_logo).setImageResource((entity.appLogo as Image.Resource).resId)
        view.requireViewById<ImageView>(R.id.app_recommendation_product_image).apply {
            setBackgroundResource(entity.backgroundImageGradientDrawableResource)
            loadImage(entity.productImageUrl)
        }
        view.requireViewById<TextView>(R.id.app_recommendation_title).apply {
            text = entity.title.getText(context)
            setTextColor(content)
        }
        view.requireViewById<TextView>(R.id.app_recommendation_subtitle).apply {
            text = entity.subtitle.getText(context)
            setTextColor(content)
        }
        view.requireViewById<LinearLayout>(R.id.app_recommendation_benefits).apply {
            // Cleared first so a redelivered entity replaces the benefit rows instead of appending
            // to them: three benefits delivered twice still show as three rows.
            removeAllViews()
            entity.benefits.forEach { addView(TextView(context).apply { text = it.getText(context); setTextColor(content) }) }
        }
        view.requireViewById<Button>(R.id.app_recommendation_subscription_details).bind(entity.subscriptionDetailsButtonViewEntity)
        view.requireViewById<Button>(R.id.app_recommendation_redirect).bind(entity.redirectButtonViewEntity)
    }

    private fun Button.bind(button: SyvaZoRecommendationButtonViewEntity) {
        // Binding again replaces the previous click listener, so only the newest entity's action
        // runs.
        text = button.title.getText(context)
        setOnClickListener { button.action() }
    }

    companion object {
        fun newInstance(args: SyvaZoRecommendationLandingPageArgs) =
            SyvaZoRecommendationLandingPageFragment().also { it.args = args }
    }
}
