package ai.priledex.messages.template;

import com.apollographql.apollo.api.Adapter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class MessageAdapter2 implements Adapter {
    public static final List fieldNames;

    static {
        // Set once in the static initializer and never reassigned.
        fieldNames = CollectionsKt.e("message");
    }
}
