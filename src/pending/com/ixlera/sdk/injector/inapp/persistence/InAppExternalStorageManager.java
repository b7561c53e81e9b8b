/*
 * Stores string data under caller-chosen keys for the current user in a database table, matching
 * rows by the client UUID and the account's client ID and giving each saved row an expiry 90 days
 * after saving. Saves, deletes, client-ID updates, expiry cleanup and the callback form of the
 * read are each queued on the disk-IO executor from LibraryExecutors. Operations with an optional
 * callback report success with null data or an error message; the overloads without one pass null,
 * so their failures are only logged. The synchronous read returns the stored string or an empty
 * string, and the callback read wraps it on the disk executor. A null client ID is turned into an
 * empty string everywhere except the client-ID update.
 */
package com.ixlera.sdk.injector.inapp.persistence;

import com.ixlera.sdk.AccountManager;
import com.ixlera.sdk.AccountManagerProvider;
import com.ixlera.sdk.LoggerConfigurator;
import com.ixlera.sdk.client.Client;
import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.injector.inapp.persistence.storage.LibraryExecutors;
import com.ixlera.sdk.injector.inapp.persistence.storage.definitions.InAppDefinitionDatabase;
import com.ixlera.sdk.injector.inapp.persistence.storage.external.InAppExternalStorage;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Date;

public class InAppExternalStorageManager implements IInAppExternalStorageManager {

    /**
     * The database handle is fetched once, when the singleton is built, from the application
     * context.
     */
    private final InAppDefinitionDatabase inAppDefinitionsDb = InAppDefinitionDatabase.getInstance(Ixlera.getApplicationContext());

    /**
     * The account manager is also captured at construction; the current client ID is read from it
     * each time an operation runs.
     */
    private final AccountManager accountManager = AccountManagerProvider.getAccountManager();

    @Override
    public void clearExpiredExternalStorage() {
        LibraryExecutors.getInstance().diskIO().execute(new Runnable() {
            @Override
            public void run() {
                // Expiry is checked against the current time in milliseconds; deciding which rows
                // are past their expiry is left to the DAO query.
                inAppDefinitionsDb.inAppExternalStorageDao()
                        .clearExpiredExternalStorage(getCurrentDate().getTime())
                        .j(Schedulers.io())
                        .g();
            }
        });
    }

    @Override
    public void deleteAllExternalData() {
        // Passing a null callback means completion is silent and any failure is only logged.
        deleteAllExternalData(null);
    }

    @Override
    public void deleteExternalDataForKey(String customKey) {
        deleteExternalDataForKey(customKey, null);
    }

    /**
     * Every failure path ends in an empty string, so a caller cannot tell a missing key from a
     * lookup error.
     */
    @Override
    public String getExternalData(String customKey) {
        try {
            // The UUID, client ID and key are all passed to one lookup, so the row is found
            // through the current user's identifiers rather than by the key alone.
            String uuid = Client.getUuid();
            String clientId = accountManager.getClientId();
            // A missing client ID becomes an empty string, matching how save and delete store and
            // query it.
            if (clientId == null) {
                clientId = "";
            }
            InAppExternalStorage externalStorage = inAppDefinitionsDb.inAppExternalStorageDao()
                    .getByUuidOrClientIdAndKey(uuid, clientId, customKey)
                    .e(Schedulers.io())
                    .b();
            // No matching row and a row with null data both fall through to the empty-string
            // return below.
            if (externalStorage != null && externalStorage.getData() != null) {
                return externalStorage.getData();
            }
        } catch (Exception e) {
            LoggerConfigurator.log("Error in getExternalData: " + e.getMessage());
        }
        return "";
    }

    @Override
    public void saveExternalData(String customKey, String data) {
        saveExternalData(customKey, data, null);
    }

    @Override
    public void updateClientIdInExternalStorageTable(String newClientId) {
        LibraryExecutors.getInstance().diskIO().execute(new Runnable() {
            @Override
            public void run() {
                // The current client ID is read when the task runs on the disk thread, not when
                // this method is called, so the rows updated are those tagged with whatever ID the
                // account manager reports at that moment. That ID is passed without the
                // null-to-empty replacement the other methods use.
                inAppDefinitionsDb.inAppExternalStorageDao()
                        .updateClientIdInRowsWithUuid(newClientId, accountManager.getClientId())
                        .j(Schedulers.io())
                        .g();
            }
        });
    }

    @Override
    public void deleteAllExternalData(InAppExternalStorageCallback callback) {
        LibraryExecutors.getInstance().diskIO().execute(new Runnable() {
            @Override
            public void run() {
                // The try block catches failures while gathering identifiers or building the
                // query; failures of the delete itself arrive through onError instead.
                try {
                    String uuid = Client.getUuid();
                    String clientId = accountManager.getClientId();
                    if (clientId == null) {
                        clientId = "";
                    }
                    inAppDefinitionsDb.inAppExternalStorageDao()
                            .deleteByUuidOrClientId(uuid, clientId)
                            .j(Schedulers.io())
                            .a(new CompletableObserver() {
                                @Override
                                public void onSubscribe(@NonNull Disposable d) {
                                }

                                @Override
                                public void onComplete() {
                                    if (callback != null) {
                                        // Success carries no data, so callers get null rather than
                                        // a count of deleted rows.
                                        callback.onSuccess(null);
                                    }
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {
                                    LoggerConfigurator.log("Error in deleteAllExternalData: " + e.getMessage());
                                    if (callback != null) {
                                        // Only the message is passed on, and it may be null if the
                                        // throwable has none.
                                        callback.onError(e.getMessage());
                                    }
                                }
                            });
                } catch (Exception e) {
                    LoggerConfigurator.log("Error in deleteAllExternalData: " + e.getMessage());
                    if (callback != null) {
                        callback.onError(e.getMessage());
                    }
                }
            }
        });
    }

    @Override
    public void deleteExternalDataForKey(String customKey, InAppExternalStorageCallback callback) {
        LibraryExecutors.getInstance().diskIO().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String uuid = Client.getUuid();
                    String clientId = accountManager.getClientId();
                    if (clientId == null) {
                        clientId = "";
                    }
                    // The same UUID and client ID used by the read locate the row, together with
                    // customKey, so only that key's row for the current user is deleted.
                    inAppDefinitionsDb.inAppExternalStorageDao()
                            .deleteByUuidOrClientIdAndKey(uuid, clientId, customKey)
                            .j(Schedulers.io())
                            .a(new CompletableObserver() {
                                @Override
                                public void onSubscribe(@NonNull Disposable d) {
                                }

                                @Override
                                public void onComplete() {
                                    if (callback != null) {
                                        callback.onSuccess(null);
                                    }
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {
                                    LoggerConfigurator.log("Error in deleteExternalDataForKey: " + e.getMessage());
                                    if (callback != null) {
                                        callback.onError(e.getMessage());
                                    }
                                }
                            });
                } catch (Exception e) {
                    LoggerConfigurator.log("Error in deleteExternalDataForKey: " + e.getMessage());
                    if (callback != null) {
                        callback.onError(e.getMessage());
                    }
                }
            }
        });
    }

    @Override
    public void saveExternalData(String customKey, String data, InAppExternalStorageCallback callback) {
        LibraryExecutors.getInstance().diskIO().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String uuid = Client.getUuid();
                    String clientId = accountManager.getClientId();
                    if (clientId == null) {
                        clientId = "";
                    }
                    // The row records the UUID, the client ID with null replaced by empty, the
                    // key, the data and an expiry of 90 days from now, which the later expiry
                    // cleanup compares against.
                    InAppExternalStorage externalStorage = new InAppExternalStorage(uuid, clientId, customKey, data, getCurrentDatePlus90Days());
                    // Whether an existing row with the same key is replaced or kept depends on the
                    // DAO insert and its conflict rule.
                    inAppDefinitionsDb.inAppExternalStorageDao()
                            .insert(externalStorage)
                            .j(Schedulers.io())
                            .a(new CompletableObserver() {
                                @Override
                                public void onSubscribe(@NonNull Disposable d) {

                                }

                                @Override
                                public void onComplete() {
                                    if (callback != null) {
                                        callback.onSuccess(null);
                                    }
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {
                                    LoggerConfigurator.log("Error in saveExternalData: " + e.getMessage());
                                    if (callback != null) {
                                        callback.onError(e.getMessage());
                                    }
                                }
                            });
                } catch (Exception e) {
                    LoggerConfigurator.log("Error in saveExternalData: " + e.getMessage());
                    if (callback != null) {
                        callback.onError(e.getMessage());
                    }
                }
            }
        });
    }

    @Override
    public void getExternalData(String customKey, InAppExternalStorageCallback callback) {
        LibraryExecutors.getInstance().diskIO().execute(new Runnable() {
            @Override
            public void run() {
                // Runs the synchronous read on the disk thread; because that read swallows its own
                // errors, onError is never called here and failures show up as an empty string
                // passed to onSuccess.
                String data = getExternalData(customKey);
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }
        });
    }

    /**
     * The current moment from the default calendar, used as the cutoff for expiry cleanup.
     */
    private Date getCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        return calendar.getTime();
    }

    private Date getCurrentDatePlus90Days() {
        Calendar calendar = Calendar.getInstance();
        // DAY_OF_YEAR addition rolls over month and year ends, so a save made in the last days of
        // a year expires in the following year.
        calendar.add(Calendar.DAY_OF_YEAR, 90);
        return calendar.getTime();
    }

    /**
     * The constructor is private so instances come only from getInstance.
     */
    private InAppExternalStorageManager() {
    }

    private static IInAppExternalStorageManager instance;

    /**
     * The first call builds the manager, and with it fetches the database and account manager;
     * later calls reuse that object.
     */
    public static IInAppExternalStorageManager getInstance() {
        if (instance == null) {
            instance = new InAppExternalStorageManager();
        }
        return instance;
    }
}
