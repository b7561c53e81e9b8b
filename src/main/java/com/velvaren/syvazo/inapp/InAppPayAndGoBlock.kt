/*
 * Reports whether any in-store mode or store onboarding screen is attached to the activity, under
 * the MSCO context. The screens are payment card setup, product scanning and store mode exit, plus
 * the onboarding steps: geolocation permission, phone number entry and autofill, SMS code and
 * resend, start, tutorial and summary. shouldBlock asks isBlockingFragment about each of the
 * activity's fragments, and the any result passes through skipWhenHidden before being returned.
 */
package com.velvaren.syvazo.inapp

import androidx.fragment.app.Fragment
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.storemode.exit.view.StoreModeExitFragment
import com.velvaren.syvazo.storemode.paycard.view.AddPaymentCardFragment
import com.velvaren.syvazo.storemode.scanner.view.StoreProductScannerFragment
import com.velvaren.syvazo.storeonboarding.geopermission.view.GeoPermissionRequestFragment
import com.velvaren.syvazo.storeonboarding.phonenumberverification.autofilled.view.PhoneNumberAutoFilledFragment
import com.velvaren.syvazo.storeonboarding.phonenumberverification.form.view.PhoneNumberFormFragment
import com.velvaren.syvazo.storeonboarding.phonenumberverification.resend.view.ResendSmsCodeFragment
import com.velvaren.syvazo.storeonboarding.phonenumberverification.smscode.view.SmsCodeFragment
import com.velvaren.syvazo.storeonboarding.start.view.StartStoreModeFragment
import com.velvaren.syvazo.storeonboarding.summary.view.SummaryFragment
import com.velvaren.syvazo.storeonboarding.tutorial.view.TutorialFragment
import com.velvaren.syvazo.synerisemessaging.messages.InAppBlock
import com.velvaren.syvazo.synerisemessaging.messages.InAppBlockContext

class InAppPayAndGoBlock : InAppBlock {
    override val blockContext: InAppBlockContext = InAppBlockContext.MSCO

    /**
     * Nested child fragments are not scanned. For example, a scanner fragment hosted inside
     * another fragment's child manager would not be found, and skipWhenHidden would receive false.
     */
    override fun shouldBlock(activity: PanelActivity): Boolean =
        activity.supportFragmentManager.fragments.any { fragment ->
            isBlockingFragment(fragment)
        }.skipWhenHidden()

    /**
     * SummaryFragment and TutorialFragment are generic names, but the imports tie them to the
     * store onboarding packages, so classes with the same simple name in other packages don't
     * match. Eleven types are listed; subclasses match too.
     */
    fun isBlockingFragment(fragment: Fragment): Boolean =
        when (fragment) {
            is AddPaymentCardFragment,
            is GeoPermissionRequestFragment,
            is PhoneNumberAutoFilledFragment,
            is PhoneNumberFormFragment,
            is ResendSmsCodeFragment,
            is SmsCodeFragment,
            is StartStoreModeFragment,
            is StoreModeExitFragment,
            is StoreProductScannerFragment,
            is SummaryFragment,
            is TutorialFragment,
                -> true

            else -> false
        }
}
