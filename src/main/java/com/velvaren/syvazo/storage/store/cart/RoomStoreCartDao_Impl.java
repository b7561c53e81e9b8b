/*
 * Stores one shopping cart and its line items in the StoreCart and StoreCartItem tables through
 * Room. A single shared DBConverters instance turns domain values such as BigDecimal amounts,
 * LocalDateTime stamps and PriceType into column values and back. Writes go through prebuilt
 * insertion adapters or shared UPDATE statements, each wrapped in its own transaction. Reads run a
 * cart query and then item queries inside one transaction, and loadCartItemsByCartId fills a map
 * keyed by cart id in place. Some methods run at once on the caller's thread, while others return
 * RxJava Completable or Single values whose work starts only when subscribed.
 */
package com.velvaren.syvazo.storage.store.cart;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velvaren.syvazo.domain.datetime.LocalDateTime;
import com.velvaren.syvazo.domain.price.PriceType;
import com.velvaren.syvazo.storage.common.DBProductPrice;
import com.velvaren.syvazo.storage.converter.DBConverters;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every public method that writes begins and ends its own transaction, so callers need no
 * transaction of their own; endTransaction in a finally block rolls back whenever
 * setTransactionSuccessful was not reached.
 */
public final class RoomStoreCartDao_Impl implements RoomStoreCartDao {
    /**
     * Shared by all the binding and reading code below, so a value written through one of its
     * from* methods is read back through the matching to* method.
     */
    public final DBConverters converters = new DBConverters();
    public final RoomDatabase database;
    /**
     * Writes whole StoreCart rows with INSERT OR REPLACE, so a row that conflicts with an existing
     * one overwrites it instead of failing.
     */
    public final EntityInsertionAdapter cartInsertionAdapter;
    /**
     * Bulk item writer using INSERT OR REPLACE; insertCartItems uses it to overwrite conflicting
     * item rows.
     */
    public final EntityInsertionAdapter cartItemInsertionAdapter;
    /**
     * Same columns and binding as cartItemInsertionAdapter but INSERT OR IGNORE, so a conflicting
     * row is left untouched and the new one is dropped without an error.
     */
    public final EntityInsertionAdapter cartItemInsertOrIgnoreAdapter;
    /**
     * Prepared once and reused through acquire and release; its single placeholder takes a
     * PRODUCT_GOLD_ID.
     */
    public final SharedSQLiteStatement incrementQuantityStatement;
    /**
     * Reused statement whose UPDATE has no WHERE clause, so it rewrites SESSION_ID on every
     * StoreCart row.
     */
    public final SharedSQLiteStatement updateSessionIdStatement;

    /**
     * Only builds the SQL adapters and statements; no query runs until one of the DAO methods is
     * called.
     */
    public RoomStoreCartDao_Impl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // The four placeholders are filled strictly by position in the column order of the INSERT
        // text, so that column list and the bind indexes must change together.
        this.cartInsertionAdapter = new EntityInsertionAdapter<DBStoreCart>(roomDatabase) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `StoreCart` (`CART_ID`,`TOTAL_CART_PRICE_AMOUNT`,`TOTAL_CART_PRICE_CURRENCY_CODE`,`SESSION_ID`) VALUES (?,?,?,?)";
            }

            // Nullable values are bound with bindNull, because SupportSQLiteStatement has no
            // overload that takes a null String or Long.
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, DBStoreCart cart) {
                // The cart id is a primitive and is always bound, so it never becomes NULL.
                supportSQLiteStatement.bindLong(1, (long) cart.getCartId());
                // The amount is stored as a Long produced by the converter; a null amount, or a
                // null converter result, becomes a NULL column.
                Long totalPriceAmount = RoomStoreCartDao_Impl.this.converters.fromBigDecimal(cart.getTotalPriceAmount());
                if (totalPriceAmount == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindLong(2, totalPriceAmount.longValue());
                }
                // The currency code is stored as plain text with no conversion.
                if (cart.getTotalPriceCurrencyCode() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, cart.getTotalPriceCurrencyCode());
                }
                if (cart.getSessionId() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, cart.getSessionId());
                }
            }
        };
        // Fifteen positional placeholders; bind index n fills the n-th column named in the INSERT,
        // for example index 9 is STORE_CART_ID and index 13 is PRICE_TYPE.
        this.cartItemInsertionAdapter = new EntityInsertionAdapter<DBStoreCartItem>(roomDatabase) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `StoreCartItem` (`PRODUCT_GOLD_ID`,`QUANTITY`,`PRODUCT_TITLE`,`PRODUCT_SUBTITLE`,`PRODUCT_IMAGE_URL`,`CREATORS`,`CATEGORY_NAME`,`DATE_TIME_OF_ADDING`,`STORE_CART_ID`,`IS_SCANNED`,`PRICE_AMOUNT`,`PRICE_CURRENCY_CODE`,`PRICE_TYPE`,`RETAIL_PRICE_AMOUNT`,`RETAIL_PRICE_CURRENCY_CODE`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Scalar item fields fill indexes 1 to 10 and the nested price object fills 11 to 15.
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, DBStoreCartItem item) {
                if (item.getProductGoldId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, item.getProductGoldId());
                }
                // Quantity and cart id are primitives, so they are bound as longs with no null
                // check.
                supportSQLiteStatement.bindLong(2, (long) item.getQuantity());
                if (item.getTitle() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, item.getTitle());
                }
                if (item.getSubtitle() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, item.getSubtitle());
                }
                if (item.getImageUrl() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, item.getImageUrl());
                }
                if (item.getCreators() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, item.getCreators());
                }
                if (item.getCategoryName() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, item.getCategoryName());
                }
                // The time of adding goes through the converter as a Long; a null result stores
                // NULL.
                Long dateTimeOfAdding = RoomStoreCartDao_Impl.this.converters.fromLocalDateTime(item.getDateTimeOfAdding());
                if (dateTimeOfAdding == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindLong(8, dateTimeOfAdding.longValue());
                }
                supportSQLiteStatement.bindLong(9, (long) item.getStoreCartId());
                // SQLite has no boolean type, so the scanned flag is stored as 1 for true and 0
                // for false.
                supportSQLiteStatement.bindLong(10, item.isScanned() ? 1 : 0);
                // The price is an embedded object spread over five columns rather than a row of
                // its own table.
                DBProductPrice totalItemPrice = item.getTotalItemPrice();
                if (totalItemPrice != null) {
                    Long amount = RoomStoreCartDao_Impl.this.converters.fromBigDecimal(totalItemPrice.getAmount());
                    if (amount == null) {
                        supportSQLiteStatement.bindNull(11);
                    } else {
                        supportSQLiteStatement.bindLong(11, amount.longValue());
                    }
                    if (totalItemPrice.getCurrencyCode() == null) {
                        supportSQLiteStatement.bindNull(12);
                    } else {
                        supportSQLiteStatement.bindString(12, totalItemPrice.getCurrencyCode());
                    }
                    Integer priceType = RoomStoreCartDao_Impl.this.converters.fromPriceType(totalItemPrice.getPriceType());
                    if (priceType == null) {
                        supportSQLiteStatement.bindNull(13);
                    } else {
                        supportSQLiteStatement.bindLong(13, (long) priceType.intValue());
                    }
                    Long retailAmount = RoomStoreCartDao_Impl.this.converters.fromBigDecimal(totalItemPrice.getRetailAmount());
                    if (retailAmount == null) {
                        supportSQLiteStatement.bindNull(14);
                    } else {
                        supportSQLiteStatement.bindLong(14, retailAmount.longValue());
                    }
                    if (totalItemPrice.getRetailCurrencyCode() == null) {
                        supportSQLiteStatement.bindNull(15);
                    } else {
                        supportSQLiteStatement.bindString(15, totalItemPrice.getRetailCurrencyCode());
                    }
                } else {
                    // With no price object, all five price columns are NULL; loadCartItemsByCartId
                    // then throws on reading such a row, because amount and price type must be
                    // non-null there.
                    supportSQLiteStatement.bindNull(11);
                    supportSQLiteStatement.bindNull(12);
                    supportSQLiteStatement.bindNull(13);
                    supportSQLiteStatement.bindNull(14);
                    supportSQLiteStatement.bindNull(15);
                }
            }
        };
        // Used by insertCartItem so that adding an item that already exists keeps the stored row,
        // including its quantity, unchanged.
        this.cartItemInsertOrIgnoreAdapter = new EntityInsertionAdapter<DBStoreCartItem>(roomDatabase) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `StoreCartItem` (`PRODUCT_GOLD_ID`,`QUANTITY`,`PRODUCT_TITLE`,`PRODUCT_SUBTITLE`,`PRODUCT_IMAGE_URL`,`CREATORS`,`CATEGORY_NAME`,`DATE_TIME_OF_ADDING`,`STORE_CART_ID`,`IS_SCANNED`,`PRICE_AMOUNT`,`PRICE_CURRENCY_CODE`,`PRICE_TYPE`,`RETAIL_PRICE_AMOUNT`,`RETAIL_PRICE_CURRENCY_CODE`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Binding identical to cartItemInsertionAdapter; only the conflict clause of the SQL
            // differs.
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, DBStoreCartItem item) {
                if (item.getProductGoldId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, item.getProductGoldId());
                }
                supportSQLiteStatement.bindLong(2, (long) item.getQuantity());
                if (item.getTitle() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, item.getTitle());
                }
                if (item.getSubtitle() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, item.getSubtitle());
                }
                if (item.getImageUrl() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, item.getImageUrl());
                }
                if (item.getCreators() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, item.getCreators());
                }
                if (item.getCategoryName() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, item.getCategoryName());
                }
                Long dateTimeOfAdding = RoomStoreCartDao_Impl.this.converters.fromLocalDateTime(item.getDateTimeOfAdding());
                if (dateTimeOfAdding == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindLong(8, dateTimeOfAdding.longValue());
                }
                supportSQLiteStatement.bindLong(9, (long) item.getStoreCartId());
                supportSQLiteStatement.bindLong(10, item.isScanned() ? 1 : 0);
                DBProductPrice totalItemPrice = item.getTotalItemPrice();
                if (totalItemPrice != null) {
                    Long amount = RoomStoreCartDao_Impl.this.converters.fromBigDecimal(totalItemPrice.getAmount());
                    if (amount == null) {
                        supportSQLiteStatement.bindNull(11);
                    } else {
                        supportSQLiteStatement.bindLong(11, amount.longValue());
                    }
                    if (totalItemPrice.getCurrencyCode() == null) {
                        supportSQLiteStatement.bindNull(12);
                    } else {
                        supportSQLiteStatement.bindString(12, totalItemPrice.getCurrencyCode());
                    }
                    Integer priceType = RoomStoreCartDao_Impl.this.converters.fromPriceType(totalItemPrice.getPriceType());
                    if (priceType == null) {
                        supportSQLiteStatement.bindNull(13);
                    } else {
                        supportSQLiteStatement.bindLong(13, (long) priceType.intValue());
                    }
                    Long retailAmount = RoomStoreCartDao_Impl.this.converters.fromBigDecimal(totalItemPrice.getRetailAmount());
                    if (retailAmount == null) {
                        supportSQLiteStatement.bindNull(14);
                    } else {
                        supportSQLiteStatement.bindLong(14, retailAmount.longValue());
                    }
                    if (totalItemPrice.getRetailCurrencyCode() == null) {
                        supportSQLiteStatement.bindNull(15);
                    } else {
                        supportSQLiteStatement.bindString(15, totalItemPrice.getRetailCurrencyCode());
                    }
                } else {
                    supportSQLiteStatement.bindNull(11);
                    supportSQLiteStatement.bindNull(12);
                    supportSQLiteStatement.bindNull(13);
                    supportSQLiteStatement.bindNull(14);
                    supportSQLiteStatement.bindNull(15);
                }
            }
        };
        // Adds one to QUANTITY on every row whose PRODUCT_GOLD_ID matches the bound value; a value
        // with no match changes nothing.
        this.incrementQuantityStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "UPDATE StoreCartItem SET QUANTITY = QUANTITY + 1 WHERE PRODUCT_GOLD_ID = ?";
            }
        };
        // Binding NULL here clears the session id of every cart row.
        this.updateSessionIdStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "UPDATE StoreCart SET SESSION_ID = ?";
            }
        };
    }

    /**
     * Returns no converter classes for Room to supply, because this DAO creates its own
     * DBConverters in the converters field.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Runs at once on the calling thread and returns the new row id, or -1 when SQLite ignored the
     * row because of a conflict.
     */
    @Override
    public long insertCartItem(DBStoreCartItem item) {
        // Fails fast if called from inside a suspending transaction, which this blocking call
        // cannot join.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Goes through the OR IGNORE adapter, so a duplicate item is not an error and leaves
            // the stored row as it was.
            long insertAndReturnId = this.cartItemInsertOrIgnoreAdapter.insertAndReturnId(item);
            this.database.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Nothing is written until the Completable is subscribed; a failing insert ends the
     * transaction without commit and reaches the subscriber as onError.
     */
    @Override
    public Completable insertCart(final DBStoreCart cart) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                RoomStoreCartDao_Impl.this.database.beginTransaction();
                try {
                    RoomStoreCartDao_Impl.this.cartInsertionAdapter.insert(cart);
                    RoomStoreCartDao_Impl.this.database.setTransactionSuccessful();
                    return null;
                } finally {
                    RoomStoreCartDao_Impl.this.database.endTransaction();
                }
            }
        });
    }

    /**
     * The DELETE text depends on the list size, so it is built and compiled on every subscription
     * instead of being shared like the UPDATE statements.
     */
    @Override
    public Completable deleteCartItemsByProductGoldIds(final List<String> list) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                StringBuilder builder = StringUtil.newStringBuilder();
                builder.append("DELETE FROM StoreCartItem WHERE PRODUCT_GOLD_ID IN (");
                // Appends one ? per id joined by commas, for example three ids give IN (?,?,?).
                StringUtil.appendPlaceholders(builder, list.size());
                builder.append(")");
                // Compiled outside the transaction; only executing the statement needs it.
                SupportSQLiteStatement statement = RoomStoreCartDao_Impl.this.database.compileStatement(builder.toString());
                int i = 1;
                // Placeholders are numbered from 1 in list order; a null id is bound as NULL,
                // which never equals a column value under IN, so it deletes nothing.
                for (String productGoldId : list) {
                    if (productGoldId == null) {
                        statement.bindNull(i);
                    } else {
                        statement.bindString(i, productGoldId);
                    }
                    i++;
                }
                // A single DELETE statement, so all listed ids are removed together or, on
                // failure, none are.
                RoomStoreCartDao_Impl.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    RoomStoreCartDao_Impl.this.database.setTransactionSuccessful();
                    return null;
                } finally {
                    RoomStoreCartDao_Impl.this.database.endTransaction();
                }
            }
        });
    }

    /**
     * Wraps the interface's default implementation in one transaction, so whatever that default
     * body runs commits or rolls back as one unit.
     */
    @Override
    public void insertCartItemIfNew(DBStoreCartItem item) {
        this.database.beginTransaction();
        try {
            // Called with this DAO as receiver, so the default body uses the methods of this
            // class.
            RoomStoreCartDao.DefaultImpls.insertCartItemIfNew(this, item);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Runs at once on the calling thread using the prepared shared statement with the id as its
     * only argument.
     */
    @Override
    public void deleteCartItem(String productGoldId) {
        this.database.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement; it must be returned with release, done
        // in the finally block below.
        SupportSQLiteStatement statement = this.incrementQuantityStatement.acquire();
        if (productGoldId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, productGoldId);
        }
        // The statement is bound before the transaction starts; only the execution is wrapped.
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Released after endTransaction even when execution throws, so the shared statement
            // can be acquired again.
            this.incrementQuantityStatement.release(statement);
        }
    }

    /**
     * Same acquire, bind, execute and release sequence as deleteCartItem, using the session
     * statement.
     */
    @Override
    public void updateSessionId(String sessionId) {
        this.database.assertNotSuspendingTransaction();
        // A null sessionId is bound as NULL and so clears the column on every cart row.
        SupportSQLiteStatement statement = this.updateSessionIdStatement.acquire();
        if (sessionId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, sessionId);
        }
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.updateSessionIdStatement.release(statement);
        }
    }

    /**
     * The whole list is written in one transaction on subscription, so one failing row rolls back
     * every row of the call.
     */
    @Override
    public Completable insertCartItems(final List<DBStoreCartItem> list) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                RoomStoreCartDao_Impl.this.database.beginTransaction();
                try {
                    // Uses the OR REPLACE adapter, so items that conflict with stored rows
                    // overwrite them.
                    RoomStoreCartDao_Impl.this.cartItemInsertionAdapter.insert(list);
                    RoomStoreCartDao_Impl.this.database.setTransactionSuccessful();
                    return null;
                } finally {
                    RoomStoreCartDao_Impl.this.database.endTransaction();
                }
            }
        });
    }

    /**
     * Emits the first cart row with all its items, or fails with EmptyResultSetException when
     * StoreCart is empty.
     */
    @Override
    public Single<DBStoreCartWithCartItems> loadCartWithItems() {
        // Acquired when the Single is created, not when subscribed, and released in finalize
        // below; it binds no arguments.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM StoreCart LIMIT 1", 0);
        return RxRoom.createSingle(new Callable<DBStoreCartWithCartItems>() {
            @Override
            public DBStoreCartWithCartItems call() throws Exception {
                // Holds both the cart query and the item query in one transaction, so the items
                // cannot change between the two reads.
                RoomStoreCartDao_Impl.this.database.beginTransaction();
                try {
                    DBStoreCartWithCartItems cartWithItems = null;
                    // Reads the at most one cart row selected by LIMIT 1.
                    Cursor cursor = DBUtil.query(RoomStoreCartDao_Impl.this.database, query, true, null);
                    try {
                        int cartIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "CART_ID");
                        int totalPriceAmountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "TOTAL_CART_PRICE_AMOUNT");
                        int totalPriceCurrencyCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "TOTAL_CART_PRICE_CURRENCY_CODE");
                        int sessionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "SESSION_ID");
                        // Maps each cart id to an empty list that loadCartItemsByCartId fills;
                        // using the id as key also makes a repeated cart id load its items only
                        // once.
                        LongSparseArray<ArrayList<DBStoreCartItem>> itemsByCartId = new LongSparseArray<>();
                        while (cursor.moveToNext()) {
                            long cartId = cursor.getLong(cartIdIndex);
                            if (itemsByCartId.get(cartId) == null) {
                                itemsByCartId.put(cartId, new ArrayList<DBStoreCartItem>());
                            }
                        }
                        // The first pass left the cursor after its last row; it is rewound before
                        // the row is read again.
                        cursor.moveToPosition(-1);
                        // Fills the lists already stored in the map, so the ArrayList instances
                        // read below hold the loaded items.
                        RoomStoreCartDao_Impl.this.loadCartItemsByCartId(itemsByCartId);
                        // Only the first row is turned into a result, which with LIMIT 1 is the
                        // only row.
                        if (cursor.moveToFirst()) {
                            // The cart id is read as an int for the DBStoreCart constructor, while
                            // the map lookup below reads it as a long to match the map's keys.
                            int cartId = cursor.getInt(cartIdIndex);
                            Long totalPriceAmountValue = cursor.isNull(totalPriceAmountIndex) ? null : Long.valueOf(cursor.getLong(totalPriceAmountIndex));
                            BigDecimal totalPriceAmount = RoomStoreCartDao_Impl.this.converters.toBigDecimal(totalPriceAmountValue);
                            String totalPriceCurrencyCode = cursor.isNull(totalPriceCurrencyCodeIndex) ? null : cursor.getString(totalPriceCurrencyCodeIndex);
                            String sessionId = cursor.isNull(sessionIdIndex) ? null : cursor.getString(sessionIdIndex);
                            DBStoreCart cart = new DBStoreCart(cartId, totalPriceAmount, totalPriceCurrencyCode, sessionId);
                            // A missing list is replaced with an empty one, so a cart with no
                            // items gives an empty list, never null.
                            ArrayList<DBStoreCartItem> items = itemsByCartId.get(cursor.getLong(cartIdIndex));
                            if (items == null) {
                                items = new ArrayList<>();
                            }
                            cartWithItems = new DBStoreCartWithCartItems(cart, items);
                        }
                        // Thrown before setTransactionSuccessful, so the read transaction ends
                        // without commit and the Single emits this error.
                        if (cartWithItems == null) {
                            throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
                        }
                        RoomStoreCartDao_Impl.this.database.setTransactionSuccessful();
                        return cartWithItems;
                    } finally {
                        cursor.close();
                    }
                } finally {
                    RoomStoreCartDao_Impl.this.database.endTransaction();
                }
            }

            // Returns the pooled query when the callable is finalized; the query object must not
            // be used after that.
            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    /**
     * Appends every StoreCartItem row whose STORE_CART_ID is a key of the map to that key's list;
     * it returns nothing and changes only those lists.
     */
    public final void loadCartItemsByCartId(LongSparseArray<ArrayList<DBStoreCartItem>> itemsByCartId) {
        if (itemsByCartId.isEmpty()) {
            return;
        }
        // Above 999 keys the map is split into batches of at most 999, each sent back through this
        // method; for example 2500 keys give batches of 999, 999 and 502.
        if (itemsByCartId.size() > 999) {
            // SQLite allows at most 999 bound variables, so larger sets are loaded in chunks
            LongSparseArray<ArrayList<DBStoreCartItem>> chunk = new LongSparseArray<>(999);
            int size = itemsByCartId.size();
            int index = 0;
            int chunkSize = 0;
            while (index < size) {
                // The batch holds the same ArrayList objects as the full map, so items loaded for
                // the batch show up in the caller's map.
                chunk.put(itemsByCartId.keyAt(index), itemsByCartId.valueAt(index));
                index++;
                chunkSize++;
                // A full batch is loaded at once and a fresh map is started for the next keys.
                if (chunkSize == 999) {
                    loadCartItemsByCartId(chunk);
                    chunk = new LongSparseArray<>(999);
                    chunkSize = 0;
                }
            }
            // Loads the last, partly filled batch; it is skipped when the key count is an exact
            // multiple of 999.
            if (chunkSize > 0) {
                loadCartItemsByCartId(chunk);
            }
            return;
        }
        StringBuilder builder = StringUtil.newStringBuilder();
        // The column order in this SELECT fixes the positions 0 to 14 that the read loop below
        // uses, so the two must change together.
        builder.append("SELECT `PRODUCT_GOLD_ID`,`QUANTITY`,`PRODUCT_TITLE`,`PRODUCT_SUBTITLE`,`PRODUCT_IMAGE_URL`,`CREATORS`,`CATEGORY_NAME`,`DATE_TIME_OF_ADDING`,`STORE_CART_ID`,`IS_SCANNED`,`PRICE_AMOUNT`,`PRICE_CURRENCY_CODE`,`PRICE_TYPE`,`RETAIL_PRICE_AMOUNT`,`RETAIL_PRICE_CURRENCY_CODE` FROM `StoreCartItem` WHERE `STORE_CART_ID` IN (");
        int count = itemsByCartId.size();
        StringUtil.appendPlaceholders(builder, count);
        builder.append(")");
        // Pooled query sized to the number of keys, one long argument per cart id.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), count);
        int argIndex = 1;
        // Keys are bound in the map's own order, starting at argument 1.
        for (int i = 0; i < itemsByCartId.size(); i++) {
            query.bindLong(argIndex, itemsByCartId.keyAt(i));
            argIndex++;
        }
        // Called inside the caller's transaction, so this read sees the same data as the cart
        // query.
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int storeCartIdIndex = CursorUtil.getColumnIndex(cursor, "STORE_CART_ID");
            // If the result has no STORE_CART_ID column, rows cannot be matched to carts and all
            // lists are left as they were.
            if (storeCartIdIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                // Rows whose cart id is not a key are skipped; with the IN filter each row should
                // match one.
                ArrayList<DBStoreCartItem> items = itemsByCartId.get(cursor.getLong(storeCartIdIndex));
                if (items != null) {
                    // Columns are read by fixed position, matching the SELECT above rather than
                    // names looked up on the cursor.
                    String productGoldId = cursor.isNull(0) ? null : cursor.getString(0);
                    int quantity = cursor.getInt(1);
                    String title = cursor.isNull(2) ? null : cursor.getString(2);
                    String subtitle = cursor.isNull(3) ? null : cursor.getString(3);
                    String imageUrl = cursor.isNull(4) ? null : cursor.getString(4);
                    String creators = cursor.isNull(5) ? null : cursor.getString(5);
                    String categoryName = cursor.isNull(6) ? null : cursor.getString(6);
                    Long dateTimeOfAddingValue = cursor.isNull(7) ? null : Long.valueOf(cursor.getLong(7));
                    LocalDateTime dateTimeOfAdding = this.converters.toLocalDateTime(dateTimeOfAddingValue);
                    // The time of adding is required; a NULL stored value, or a null converter
                    // result, stops the whole load with this exception.
                    if (dateTimeOfAdding == null) {
                        throw new IllegalStateException("Expected non-null com.velvaren.syvazo.domain.datetime.LocalDateTime, but it was null.");
                    }
                    int storeCartId = cursor.getInt(8);
                    boolean isScanned = cursor.getInt(9) != 0;
                    Long amountValue = cursor.isNull(10) ? null : Long.valueOf(cursor.getLong(10));
                    BigDecimal amount = this.converters.toBigDecimal(amountValue);
                    // The price amount is required as well; an item stored without a price object
                    // fails here.
                    if (amount == null) {
                        throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
                    }
                    String currencyCode = cursor.isNull(11) ? null : cursor.getString(11);
                    Integer priceTypeValue = cursor.isNull(12) ? null : Integer.valueOf(cursor.getInt(12));
                    PriceType priceType = this.converters.toPriceType(priceTypeValue);
                    // A null price type code, or a code the converter maps to null, also ends the
                    // load with an exception.
                    if (priceType == null) {
                        throw new IllegalStateException("Expected non-null com.velvaren.syvazo.domain.price.PriceType, but it was null.");
                    }
                    // The retail amount and retail currency code may be null and are passed on as
                    // they are.
                    Long retailAmountValue = cursor.isNull(13) ? null : Long.valueOf(cursor.getLong(13));
                    BigDecimal retailAmount = this.converters.toBigDecimal(retailAmountValue);
                    String retailCurrencyCode = cursor.isNull(14) ? null : cursor.getString(14);
                    DBProductPrice price = new DBProductPrice(amount, currencyCode, priceType, retailAmount, retailCurrencyCode);
                    // The price is rebuilt as one DBProductPrice from the five columns before the
                    // item is added to its cart's list.
                    items.add(new DBStoreCartItem(productGoldId, quantity, title, subtitle, imageUrl, creators, categoryName, price, dateTimeOfAdding, storeCartId, isScanned));
                }
            }
        } finally {
            cursor.close();
        }
    }
}
