package com.ixlera.sdk;

import com.ixlera.sdk.core.Ixlera;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Prepares the client module in the background: with push encryption on, makes the key pair whose
 * public key push registrations carry.
 */
public class Initializer {

    public void start() {
        if (!Ixlera.settings.notifications.getEncryption()) return;
        Completable.fromAction(() -> Decryptor.getInstance().getPublicKey())
                .subscribeOn(Schedulers.io())
                .subscribe(() -> { }, e -> Logger.error("Initializer", e.toString()));
    }
}
