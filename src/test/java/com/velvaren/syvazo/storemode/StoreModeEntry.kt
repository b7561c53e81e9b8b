package com.velvaren.syvazo.storemode

import android.Manifest
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.velvaren.syvazo.R
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.ScreenTexts
import com.velvaren.syvazo.domain.Distance
import com.velvaren.syvazo.domain.geo.GeoLocation
import com.velvaren.syvazo.domain.store.StoreGold5Id
import com.velvaren.syvazo.domain.store.StoreLocation
import com.velvaren.syvazo.domain.store.StoreName
import com.velvaren.syvazo.domain.purchase.delivery.PointAddress
import com.velvaren.syvazo.start.RunningApp
import com.velvaren.syvazo.storeonboarding.summary.view.SummaryFragment
import com.velvaren.syvazo.storeonboardingcommon.store_mode_sheet.view.StoreModeSheet
import org.robolectric.Shadows.shadowOf

/**
 * Store mode entered as its user enters it, from home and signed in: near the backend's store G5-7
 * the nearby-store sheet shows (the notifier's part, as the device's location can't move here), its
 * button opens the onboarding's summary, the phone number step sends the SMS code that the backend
 * keeps and the code typed verifies it (the location permission allowed before), and the summary's
 * start opens store mode's start inside the store.
 */
object StoreModeEntry {

    val store = StoreLocation(
        StoreGold5Id("G5-7"), StoreName("Salon Warszawa Centrum"), PointAddress("Marszałkowska 104", "Warszawa", "00-017"),
        GeoLocation(52.2319, 21.0067), emptyList(), Distance(100),
    )

    private fun RunningApp.view(id: Int): View? = activity.findViewById(id)

    fun enter(app: RunningApp) {
        shadowOf(app.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        (app.activity as PanelActivity).showStoreModeSheet(store)
        app.awaitOrFail("the nearby-store sheet") { app.screen is StoreModeSheet }
        ScreenTexts.click(app.root, app.app.getString(R.string.store_mode_sheet_start))
        app.awaitOrFail("the onboarding's summary") { app.screen is SummaryFragment && (app.view(R.id.store_onboarding_summary_steps) as LinearLayout).childCount == 2 }
        (app.view(R.id.store_onboarding_summary_steps) as LinearLayout).getChildAt(0).performClick()
        app.awaitOrFail("the phone number step") { app.view(R.id.phone_number_auto_filled_confirm) != null }
        app.view(R.id.phone_number_auto_filled_confirm)!!.performClick()
        app.awaitOrFail("the SMS code step") { RunningApp.backend.smsCodes.isNotEmpty() && app.view(R.id.sms_code_code) != null }
        (app.view(R.id.sms_code_code) as EditText).setText(RunningApp.backend.smsCodes.values.single().second)
        app.view(R.id.sms_code_verify)!!.performClick()
        app.awaitOrFail("every step done") { app.view(R.id.store_onboarding_summary_start)?.isEnabled == true }
        app.view(R.id.store_onboarding_summary_start)!!.performClick()
        app.awaitOrFail("store mode's start in the store") { app.view(R.id.start_store_mode_scan)?.isShown == true }
    }
}
