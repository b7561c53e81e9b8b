package com.velvaren.syvazo.reviews.details.thankyou.view

import android.content.Context
import android.view.View
import com.velvaren.syvazo.common.view.BaseFragment
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.reviews.R

/** The reviews pager's last page: a thank-you and a button that closes the pager. */
class ReviewThankYouFragment : BaseFragment(R.layout.fragment_review_thank_you) {

    override fun onContextAvailable(context: Context) {
        super.onContextAvailable(context)
        requireView().requireViewById<View>(R.id.review_thank_you_close).setOnClickListener {
            (parentFragment as? ContentFragment)?.closeContent()
        }
    }
}
