package com.velvaren.syvazo.subscriptionpurchase.renewal.view

/**
 * The renewal banner's factory, as the subscription purchase module registers it and hands it to
 * [SubscriptionRenewalFactory]; no caller in the build asks it for a banner yet.
 */
class SubscriptionRenewalBannerViewEntityFactory
