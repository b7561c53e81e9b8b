package ai.priledex.messages.template;

import com.apollographql.apollo.api.Adapter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class UrlAdapter implements Adapter {
    public static final List fieldNames;

    public UrlAdapter() { super(); }

    static {
        // Assigned once at class load and shared by every reader.
        fieldNames = CollectionsKt.e("url");
    }

}
