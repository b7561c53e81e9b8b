/*
 * Seven empty public functions. Six spell types from one analytics package, and the last spells
 * com.google.firebase.crashlytics.FirebaseCrashlytics.
 */
package org.koin.ksp.generated

/**
 * Each body is empty, so these functions return Unit and do no work. Only the exact name counts,
 * and renaming one changes the type it spells.
 */
@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_ComVelvarenSyvazoPlatformanalyticsAccountScreenAnalytics() {}

@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_ComVelvarenSyvazoPlatformanalyticsErrorAnalytics() {}

@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_ComVelvarenSyvazoPlatformanalyticsGiftCardAnalytics() {}

@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_ComVelvarenSyvazoPlatformanalyticsPurchaseOrderPaymentAnalytics() {}

@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_ComVelvarenSyvazoPlatformanalyticsSubscriptionMissingBenefitsAnalytics() {}

@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_ComVelvarenSyvazoPlatformanalyticsWishlistAnalytics() {}

@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_ComGoogleFirebaseCrashlyticsFirebaseCrashlytics() {}
