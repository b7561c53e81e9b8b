/*
 * Persists one client in the Client SQLite table of the writable database obtained from
 * DatabaseHelper. saveClient wipes the table before inserting, then reads the new row back by its
 * id. getClient returns the first row found, or null when the table is empty.
 */
package com.ixlera.sdk.core.persistence.sqllite;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.Nullable;

import com.ixlera.sdk.DatabaseHelper;
import com.ixlera.sdk.client.persistence.Client;
import com.ixlera.sdk.core.persistence.IClientStorage;
import com.ixlera.sdk.core.persistence.sqllite.table.ClientTable;

import java.util.List;

public class CoreStorage implements IClientStorage {

    private final SQLiteDatabase database;

    public CoreStorage() {
        // The database is opened when the storage is constructed, so DatabaseHelper must be usable
        // by then.
        database = DatabaseHelper.getInstance().getWritableDatabase();
    }

    @Override
    public DbClient saveClient(Client client) {
        // Only a single client row is kept
        database.delete("Client", "", null);
        ContentValues cv = ClientTable.toContentValues(client);
        // insert returns the new row id, or -1 on failure; a lookup for -1 matches no row, so null
        // is returned.
        return findById(database.insert("Client", null, cv));
    }

    @Nullable
    @Override
    public DbClient getClient() {
        List<DbClient> dbClients = queryAll();
        return dbClients.size() > 0 ? dbClients.get(0) : null;
    }

    private DbClient findById(long id) {
        List<DbClient> dbList = ClientTable.fromCursor(database.query("Client",null, "_id = ?", new String[]{String.valueOf(id)}, null, null, null));
        return dbList.size() > 0 ? dbList.get(0) : null;
    }

    private List<DbClient> queryAll() {
        return ClientTable.fromCursor(database.query("Client", null, null, null, null, null, null));
    }
}
