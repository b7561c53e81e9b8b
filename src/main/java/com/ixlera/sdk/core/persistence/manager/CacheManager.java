/*
 * Process-wide cache that persists GetAccountInformation in SharedPreferences as Gson JSON, keyed
 * by that class's full name. save, get and clear act only when the type matches that class
 * exactly. For any other type, saving and clearing do nothing and loading returns null.
 */
package com.ixlera.sdk.core.persistence.manager;

import androidx.annotation.Nullable;

import com.ixlera.sdk.BaseStorage;
import com.ixlera.sdk.client.model.GetAccountInformation;

public final class CacheManager<T> extends BaseStorage implements ICacheManager<T> {
    /**
     * Created on the first getInstance call and reused after that.
     */
    private static ICacheManager instance;
    private CacheManager() {
    }

    private void saveInformation(GetAccountInformation information) {
        String serialized = gson.toJson(information);
        // The key is the runtime class name, which equals the name loadInformation and
        // removeInformation use, because save only gets here for that exact class.
        sharedPreferences.edit().putString(information.getClass().getName(), serialized).apply();
    }

    private void removeInformation() {
        sharedPreferences.edit().remove(GetAccountInformation.class.getName()).apply();
    }

    @Nullable
    private GetAccountInformation loadInformation() {
        String serialized = sharedPreferences.getString(GetAccountInformation.class.getName(), null);
        // With no stored value, Gson returns null for a null string, so get returns null until
        // save has run.
        return gson.fromJson(serialized, GetAccountInformation.class);
    }

    public static <T> ICacheManager getInstance() {
        if (instance == null)
            instance = new CacheManager();
        return instance;
    }

    @Override
    public void clear(T type) {

        // clear takes an instance, not a Class, and compares exact classes, so a subclass instance
        // is ignored.
        if (type.getClass() == GetAccountInformation.class) {
            removeInformation();
        }
    }

    @Override
    public T get(Class<T> type) {
        // The unchecked cast holds because T is GetAccountInformation whenever this branch runs.
        if (type == GetAccountInformation.class) {
            return (T) loadInformation();
        }
        return null;
    }

    @Override
    public void save(T type) {
        if (type.getClass() == GetAccountInformation.class) {
            saveInformation((GetAccountInformation) type);
        }
    }
}
