/*
 * Shows the buyer protection programme from ProtectionProgramViewModel. onCreate asks it to load,
 * unless the fragment is being restored and the live data already holds a value. Once the view
 * exists, each emitted entity goes to show, which switches between the progress and the content by
 * the entity's type. For a loaded entity, show also fills the e-mail and binds the document and
 * offers taps to the view model.
 */
package com.velvaren.syvazo.marketplace.protectionprogram.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.marketplace.R
import com.velvaren.syvazo.marketplace.model.ProtectionProgramLoadedViewEntity
import com.velvaren.syvazo.marketplace.model.ProtectionProgramLoadingViewEntity
import com.velvaren.syvazo.marketplace.model.ProtectionProgramViewEntity
import com.velvaren.syvazo.marketplace.viewmodel.ProtectionProgramViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The buyer protection programme: a progress while it loads, then its contact e-mail, its complaint
 * document (opened as a PDF) and the marketplace offers that it covers (opened as their destination).
 */
class ProtectionProgramFragment : ContentFragment(R.layout.mea_marketplace_fragment_protection_program) {

    private val viewModel by viewModel<ProtectionProgramViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A first creation always loads. After recreation it loads only when the live data has no
        // value, so a view model that still holds data does not fetch again.
        if (savedInstanceState == null || !viewModel.protectionProgramLiveData.hasValue()) viewModel.loadProtectionProgram()
    }

    override fun onViewCreated(context: Context) {
        super.onViewCreated(context)
        viewModel.protectionProgramLiveData.observeVelvarenLiveData(::show)
    }

    private fun show(entity: ProtectionProgramViewEntity) {
        val view = requireView()
        // The loading entity shows only the progress and the loaded one only the content; any
        // other subtype hides both.
        view.requireViewById<View>(R.id.protection_program_progress).isVisible = entity is ProtectionProgramLoadingViewEntity
        view.requireViewById<View>(R.id.protection_program_content).isVisible = entity is ProtectionProgramLoadedViewEntity
        // Only the loaded entity carries the fields used below.
        if (entity !is ProtectionProgramLoadedViewEntity) return
        view.requireViewById<TextView>(R.id.protection_program_email).text = entity.emailLabel.resolve(view.context)
        // The listeners are set again on every emission, replacing the earlier ones, so taps use
        // the URLs of the latest entity.
        view.requireViewById<View>(R.id.protection_program_document).setOnClickListener {
            viewModel.openComplaintDocument(entity.complaintDocumentUrl)
        }
        view.requireViewById<View>(R.id.protection_program_offers).setOnClickListener {
            viewModel.openDestination(entity.merchantsOfferDestinationUrl)
        }
    }
}
