/*
 * Contract for saving a client and reading it back; getClient returns null when none is stored.
 */
package com.ixlera.sdk.core.persistence;

import androidx.annotation.Nullable;

import com.ixlera.sdk.client.persistence.Client;
import com.ixlera.sdk.core.persistence.sqllite.DbClient;

public interface IClientStorage {

    DbClient saveClient(Client client);

    @Nullable
    DbClient getClient();

}
