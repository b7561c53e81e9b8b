/*
 * Keeps the client session in the SQLite "Client" table from DatabaseHelper, converting rows with
 * ClientDbMapper. saveSession deletes from the table before inserting, and getSession returns the
 * first row read, or null when there are none.
 */
package com.ixlera.sdk;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.Nullable;

import java.util.List;

public class SqliteClientStorage implements SessionStorage {

    private final SQLiteDatabase database;

    /**
     * The writable database is opened once here and held for the object's lifetime.
     */
    public SqliteClientStorage() {
        database = DatabaseHelper.getInstance().getWritableDatabase();
    }

    @Nullable
    @Override
    public ClientRecord getSession() {
        List<ClientRecord> records = getAllClients();
        return records.size() > 0 ? records.get(0) : null;
    }

    private ClientRecord getClientById(long id) {
        Cursor cursor = database.query(
                "Client",
                null,
                "_id = ?",
                new String[]{String.valueOf(id)},
                null,
                null,
                null);

        List<ClientRecord> result = ClientDbMapper.fromCursor(cursor);
        return result.size() > 0 ? result.get(0) : null;
    }

    /**
     * The inserted row is read back by the id that insert returns. insert reports failure as -1,
     * which matches no row, so the result is then null.
     */
    @Override
    public ClientRecord saveSession(ClientData clientData) {
        database.delete("Client", "", null);
        ContentValues values = ClientDbMapper.toContentValues(clientData);
        long id = database.insert("Client", null, values);
        return getClientById(id);
    }

    private List<ClientRecord> getAllClients() {
        Cursor cursor = database.query(
                "Client",
                null,
                null,
                null,
                null,
                null,
                null);

        return ClientDbMapper.fromCursor(cursor);
    }
}
