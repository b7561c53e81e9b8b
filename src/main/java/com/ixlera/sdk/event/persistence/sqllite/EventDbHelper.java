/*
 * SQLite helper for the queued-events database "ixlera_events.db" at schema version 1. It opens
 * the database with the application context held by Ixlera when the helper is constructed.
 */
package com.ixlera.sdk.event.persistence.sqllite;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ixlera.sdk.core.Ixlera;

/**
 * The database of queued events: the TrackerEvent table.
 */
public class EventDbHelper extends SQLiteOpenHelper {

    public EventDbHelper() {
        super(Ixlera.getApplicationContext(), "ixlera_events.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT stops SQLite from reusing the ids of deleted rows, so ids only grow. Every
        // other column is nullable, and Time is stored as an integer.
        db.execSQL("CREATE TABLE TrackerEvent (_id INTEGER PRIMARY KEY AUTOINCREMENT, Type TEXT, Label TEXT, Action TEXT, Time INTEGER, Params TEXT, Client TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
