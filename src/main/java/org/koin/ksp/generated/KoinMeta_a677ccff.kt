/*
 * Seven empty public functions. Their names spell local types and three library types from
 * Material Components and Play Core.
 */
package org.koin.ksp.generated

@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_ComVelvarenSyvazoCommonDarkmodeAppModeConfigurer() {}

@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_ComVelvarenSyvazoCommonDarkmodeNightModeState() {}

@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_ComVelvarenSyvazoCommonDarkmodeNightModeUserPreference() {}

@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_ComVelvarenSyvazoCommonPlayservicesIn_app_updateGooglePlayInAppUpdateManager() {}

@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_ComVelvarenSyvazoCommonPlayservicesIn_app_updateInAppUpdate() {}

/**
 * Spells BottomSheetBehavior.BottomSheetCallback, a nested class, by running the outer and inner
 * class names together.
 */
@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_ComGoogleAndroidMaterialBottomsheetBottomSheetBehaviorBottomSheetCallback() {}

/**
 * Spells com.google.android.play.core.appupdate.AppUpdateManager.
 */
@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_ComGoogleAndroidPlayCoreAppupdateAppUpdateManager() {}
