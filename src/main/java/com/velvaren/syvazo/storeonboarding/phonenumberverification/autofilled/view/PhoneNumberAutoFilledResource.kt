package com.velvaren.syvazo.storeonboarding.phonenumberverification.autofilled.view

/**
 * The autofilled phone number screen's texts, which the store onboarding module registers. Nothing
 * in the first commit reads one (the view model builds its labels itself), so it holds none.
 */
class PhoneNumberAutoFilledResource
