/*
 * Wraps an ad LoadAdError in a checked exception, so a failed load can travel as a thrown or
 * returned exception. Equality, hash code and text all come from that wrapped error.
 */
package com.velvaren.syvazo.ads.loader;

import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

public final class GoogleAdLoadException extends Exception {
    public final LoadAdError loadAdError;

    /**
     * A null error is rejected with a NullPointerException naming the parameter, so the public
     * field is never null afterwards.
     */
    public GoogleAdLoadException(LoadAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        loadAdError = error;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GoogleAdLoadException)) return false;

        GoogleAdLoadException e = (GoogleAdLoadException) o;

        if (!Intrinsics.areEqual(loadAdError, e.loadAdError)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return loadAdError.hashCode();
    }

    @Override
    public String toString() {
        return "GoogleAdLoadException(error=" + loadAdError + ")";
    }
}
