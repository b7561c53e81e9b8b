/*
 * Opens the SDK's SQLite database at version 1 through one lazily created, shared helper.
 */
package com.ixlera.sdk;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ixlera.sdk.core.Ixlera;

/**
 * The SDK's SQLite database; holds the Client table with the stored client identity.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private static DatabaseHelper instance;

    private DatabaseHelper() {
        super(Ixlera.getApplicationContext(), "ixlera_core.db", null, 1);
    }

    /**
     * Synchronized so concurrent first calls create one helper; the constructor reads
     * Ixlera.getApplicationContext(), so the first call depends on it.
     */
    public static synchronized DatabaseHelper getInstance() {
        if (instance == null) instance = new DatabaseHelper();
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE Client (_id INTEGER PRIMARY KEY AUTOINCREMENT, Uuid TEXT, CustomIdentifier TEXT, CustomEmail TEXT, Login TEXT)");
    }

    /**
     * Empty; a raised version would leave the Client table as it is.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
