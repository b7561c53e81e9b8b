package com.velvaren.syvazo.storemode

import android.Manifest
import android.hardware.Camera
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.velvaren.syvazo.R
import com.velvaren.syvazo.browser.view.HomeFragment
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.common.view.ScreenTexts
import com.velvaren.syvazo.domain.geo.GeoLocation
import com.velvaren.syvazo.main.view.MainActivity
import com.velvaren.syvazo.start.DeviceLocation
import com.velvaren.syvazo.start.RunningApp
import com.velvaren.syvazo.storemode.scanner.preview.StoreProductScannerPreview
import com.velvaren.syvazo.storeonboarding.summary.view.SummaryFragment
import com.velvaren.syvazo.storeonboardingcommon.store_mode_sheet.view.StoreModeSheet
import org.robolectric.shadows.ShadowCamera

/**
 * Store mode entered as its user enters it, from home and signed in: the device starts 2 km from the
 * backend's store G5-7 with location allowed ([startNearby], before the app starts), and its user
 * walks into the store, where the device's location service reports the position each second; the
 * nearby-store sheet opens by itself, its button opens the onboarding's summary, the phone number
 * step, once it shows the number that it fetched, sends the SMS code that the backend keeps and the
 * code typed verifies it, and the summary's start opens store mode's start inside the store.
 */
object StoreModeEntry {

    /** Where the store G5-7 stands. */
    private val store = GeoLocation(52.2319, 21.0067)

    private fun RunningApp.view(id: Int): View? = activity.findViewById(id)

    /** Puts the device 2 km north of the store when the app starts and starts the backends (call from `@BeforeClass`). */
    fun startNearby() {
        System.setProperty(DeviceLocation.PROPERTY, "52.2499,21.0067")
        RunningApp.startBackends()
    }

    /**
     * Hands [ean] to store mode's scanner as its camera decodes it (or types it, [typed]) and waits for [title] added, or
     * for "not found" without one; the result line is cleared for the next scan. When the scanner asks for the camera, its
     * user allows it, and the device's back camera shows in the preview.
     */
    fun scan(app: RunningApp, ean: String, title: String?, typed: Boolean = false) {
        if (typed) {
            (app.view(R.id.store_scanner_barcode) as EditText).setText(ean)
            app.view(R.id.store_scanner_search)!!.performClick()
        } else {
            val preview = app.view(R.id.store_scanner_preview) as StoreProductScannerPreview
            app.awaitOrFail("the camera's preview") { allowCamera(app); preview.childCount > 0 }
            preview.handleResult(Result(ean, null, null, BarcodeFormat.EAN_13))
        }
        val shown = if (title == null) app.app.getString(R.string.store_scanner_not_found) else "Dodano do koszyka: $title"
        app.awaitOrFail(shown) { (app.view(R.id.store_scanner_result) as TextView?)?.text?.toString() == shown }
        (app.view(R.id.store_scanner_result) as TextView).text = ""
    }

    /** Answers a pending request for the camera as its user's "allow" does; the device has a back camera. */
    private fun allowCamera(app: RunningApp) {
        if (Manifest.permission.CAMERA !in app.permissionsAsked) return
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        app.grantPermissions()
    }

    /** Goes back, as the device's back button does, until home shows. */
    fun backToHome(app: RunningApp) = app.awaitOrFail("back at home", 20_000) {
        val screen = app.screen
        if (app.activity is MainActivity && screen is ContentFragment && screen !is HomeFragment) (app.activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        screen is HomeFragment
    }

    /** [afterSheet] runs once the sheet's button is tapped (a guest's login), [onSmsCodeStep] on the SMS code step, before the code sent is typed. */
    fun enter(app: RunningApp, afterSheet: () -> Unit = {}, onSmsCodeStep: () -> Unit = {}) {
        var reported = 0L
        app.awaitOrFail("the nearby-store sheet", 30_000) {
            if (System.currentTimeMillis() - reported >= 1_000) {
                DeviceLocation.report(app.app, store.latitude, store.longitude)
                reported = System.currentTimeMillis()
            }
            app.screen is StoreModeSheet
        }
        ScreenTexts.click(app.root, app.app.getString(R.string.store_mode_sheet_start))
        afterSheet()
        app.awaitOrFail("the onboarding's summary") { app.screen is SummaryFragment && (app.view(R.id.store_onboarding_summary_steps) as LinearLayout).childCount == 2 }
        (app.view(R.id.store_onboarding_summary_steps) as LinearLayout).getChildAt(0).performClick()
        app.awaitOrFail("the phone number step with the number fetched") { app.view(R.id.phone_number_auto_filled_confirm)?.isEnabled == true }
        app.view(R.id.phone_number_auto_filled_confirm)!!.performClick()
        app.awaitOrFail("the SMS code step") { RunningApp.backend.smsCodes.isNotEmpty() && app.view(R.id.sms_code_code) != null }
        onSmsCodeStep()
        (app.view(R.id.sms_code_code) as EditText).setText(RunningApp.backend.smsCodes.values.single().second)
        app.view(R.id.sms_code_verify)!!.performClick()
        app.awaitOrFail("every step done") { app.view(R.id.store_onboarding_summary_start)?.isEnabled == true }
        app.view(R.id.store_onboarding_summary_start)!!.performClick()
        app.awaitOrFail("store mode's start in the store") { app.view(R.id.start_store_mode_scan)?.isShown == true }
    }
}
