/*
 * Implements the display-history DAO over the display table. A display can be inserted with a
 * generated id, deleted by id, or pruned so that only the newest N rows remain. The DAO can also
 * count displays per campaign and client, optionally only since a timestamp. Write methods return
 * Completables whose work runs only when subscribed, each inside its own transaction. Read methods
 * wrap a Callable that throws EmptyResultSetException when no value comes back. The constructor
 * prepares the insertion and deletion adapters and two shared statements, which each write
 * acquires before use and releases afterwards.
 */
package com.ixlera.sdk.injector.inapp.persistence.storage.display;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixlera.sdk.injector.inapp.persistence.storage.TimeStampConverter;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class InAppDisplayDao_Impl implements InAppDisplayDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<InAppDisplay> __insertionAdapterOfInAppDisplay;

    private final EntityDeletionOrUpdateAdapter<InAppDisplay> __deletionAdapterOfInAppDisplay;

    private final SharedSQLiteStatement __preparedStmtOfUpdateClientIdInRowsWithUuid;

    private final SharedSQLiteStatement __preparedStmtOfDeleteDisplayedInAppAboveLimit;

    public InAppDisplayDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfInAppDisplay = new EntityInsertionAdapter<InAppDisplay>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) puts NULL in place of an id of 0, so an entity whose id was never
                // set gets an id assigned by the database instead of storing 0. OR ABORT makes an
                // insert with an existing nonzero id fail.
                return "INSERT OR ABORT INTO `display` (`id`,`campaignHash`,`clientUuid`,`clientId`,`displayTime`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, InAppDisplay entity) {
                // Parameter positions follow the column list of the insert: 1 id, 2 campaignHash,
                // 3 clientUuid, 4 clientId, 5 displayTime. Each nullable field takes a separate
                // branch when it is null.
                statement.E(1, entity.getId());
                if (entity.getCampaignHash() == null) {
                    statement.J(2);
                } else {
                    statement.Y0(2, entity.getCampaignHash());
                }
                if (entity.getClientUuid() == null) {
                    statement.J(3);
                } else {
                    statement.Y0(3, entity.getClientUuid());
                }
                if (entity.getClientId() == null) {
                    statement.J(4);
                } else {
                    statement.Y0(4, entity.getClientId());
                }
                // displayTime is turned into a Long through TimeStampConverter before binding. A
                // null result takes the same null branch as the strings.
                final Long _tmp = TimeStampConverter.toTimestamp(entity.getDisplayTime());
                if (_tmp == null) {
                    statement.J(5);
                } else {
                    statement.E(5, _tmp);
                }
            }
        };
        this.__deletionAdapterOfInAppDisplay = new EntityDeletionOrUpdateAdapter<InAppDisplay>(__db) {
            @Override
            public String createQuery() {
                // Deletion matches on id alone, so the other fields of the passed entity do not
                // affect which row goes.
                return "DELETE FROM `display` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, InAppDisplay entity) {
                statement.E(1, entity.getId());
            }
        };
        this.__preparedStmtOfUpdateClientIdInRowsWithUuid = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Rewrites clientId on every row carrying the given clientUuid. The upper-case
                // table name works because SQLite identifiers are case-insensitive.
                final String _query = "UPDATE DISPLAY SET clientId = ? WHERE clientUuid = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteDisplayedInAppAboveLimit = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Keeps the rows with the highest ids, up to the bound limit, and deletes all
                // others. For example, with ids 1 to 10 and a limit of 3, rows 8, 9 and 10 stay
                // and 1 to 7 are deleted. A limit of 0 deletes every row, and a negative limit
                // keeps them all.
                final String _query = "DELETE FROM DISPLAY where id NOT IN (SELECT id from DISPLAY ORDER BY id DESC LIMIT ?)";
                return _query;
            }
        };
    }

    @Override
    public Completable deleteDisplayedInApp(final InAppDisplay display) {
        // fromCallable defers the delete until subscription. Subscribing twice runs it twice, and
        // an exception surfaces as the Completable's error.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    __deletionAdapterOfInAppDisplay.handle(display);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable deleteDisplayedInAppAboveLimit(final Integer maxNumberOfDisplayedKept) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The shared statement is acquired before the transaction and released in finally,
                // even when execution throws, so the next call can reuse it.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDisplayedInAppAboveLimit.acquire();
                int _argIndex = 1;
                if (maxNumberOfDisplayedKept == null) {
                    _stmt.J(_argIndex);
                } else {
                    _stmt.E(_argIndex, maxNumberOfDisplayedKept);
                }
                __db.beginTransaction();
                try {
                    _stmt.h0();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteDisplayedInAppAboveLimit.release(_stmt);
                }
            }
        });
    }

    @Override
    public Single<Integer> getDisplayCountForCampaign(final String clientUuid, final String clientId,
            final String campaignHash, final Long sinceDateTs) {
        // A row counts if it matches either the UUID or the clientId, and only displays strictly
        // after sinceDateTs count. A null argument compares as = NULL, which never matches. So
        // with a null clientId, only the UUID can match.
        final String _sql = "SELECT COUNT(*) FROM DISPLAY WHERE (clientUuid = ? OR clientId = ?) AND campaignHash = ? AND displayTime > ?";
        // The 4 matches the four placeholders in _sql. Arguments are bound now, when the method is
        // called, not at subscription.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.g(_sql, 4);
        int _argIndex = 1;
        if (clientUuid == null) {
            _statement.J(_argIndex);
        } else {
            _statement.Y0(_argIndex, clientUuid);
        }
        _argIndex = 2;
        if (clientId == null) {
            _statement.J(_argIndex);
        } else {
            _statement.Y0(_argIndex, clientId);
        }
        _argIndex = 3;
        if (campaignHash == null) {
            _statement.J(_argIndex);
        } else {
            _statement.Y0(_argIndex, campaignHash);
        }
        _argIndex = 4;
        if (sinceDateTs == null) {
            _statement.J(_argIndex);
        } else {
            _statement.E(_argIndex, sinceDateTs);
        }
        // The statement is released only from finalize. It therefore stays bound and reusable for
        // every subscription until the Callable is garbage collected.
        return RxRoom.b(new Callable<Integer>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.g(__db, _statement, false, null);
                try {
                    final Integer _result;
                    // COUNT(*) yields one row even when no display matches. The result is then 0,
                    // not an empty result set.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    if (_result == null) {
                        // An exception here becomes the error of the returned Single, so callers
                        // get an error rather than a null count.
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.b());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public Single<Integer> getDisplayLifetimeCountForCampaign(final String clientUuid, final String clientId,
            final String campaignHash) {
        // Same as getDisplayCountForCampaign without the time filter. Every display still stored
        // for the campaign and client counts, so rows removed by deleteDisplayedInAppAboveLimit
        // are no longer included.
        final String _sql = "SELECT COUNT(*) FROM DISPLAY WHERE (clientUuid = ? OR clientId = ?) AND campaignHash = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.g(_sql, 3);
        int _argIndex = 1;
        if (clientUuid == null) {
            _statement.J(_argIndex);
        } else {
            _statement.Y0(_argIndex, clientUuid);
        }
        _argIndex = 2;
        if (clientId == null) {
            _statement.J(_argIndex);
        } else {
            _statement.Y0(_argIndex, clientId);
        }
        _argIndex = 3;
        if (campaignHash == null) {
            _statement.J(_argIndex);
        } else {
            _statement.Y0(_argIndex, campaignHash);
        }
        return RxRoom.b(new Callable<Integer>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.g(__db, _statement, false, null);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.b());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public Completable insertDisplayedInApp(final InAppDisplay display) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The insert runs in its own transaction. If OR ABORT rejects a duplicate id,
                // nothing is committed and the Completable ends with that error.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfInAppDisplay.insert(display);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable updateClientIdInRowsWithUuid(final String clientUuid, final String clientId) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateClientIdInRowsWithUuid.acquire();
                int _argIndex = 1;
                // The binding order is reversed from the parameter list. clientId fills the SET
                // placeholder at position 1, and clientUuid fills the WHERE placeholder at
                // position 2.
                if (clientId == null) {
                    _stmt.J(_argIndex);
                } else {
                    _stmt.Y0(_argIndex, clientId);
                }
                _argIndex = 2;
                if (clientUuid == null) {
                    _stmt.J(_argIndex);
                } else {
                    _stmt.Y0(_argIndex, clientUuid);
                }
                __db.beginTransaction();
                try {
                    _stmt.h0();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfUpdateClientIdInRowsWithUuid.release(_stmt);
                }
            }
        });
    }

    /**
     * No converter classes are reported for this DAO, although the insert binding calls
     * TimeStampConverter's static method directly.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
