package com.velvaren.syvazo.payment.installment;

public final class BuildConfig {
}
