/*
 * Finds the nested documents in a screen view's data tree, gives each a dotted structure path, and
 * reports them with the screen view's audience and identity fields as a screen.content tracking
 * event. sendScreenViewContent serializes the data with the shared Gson and passes the JSON to
 * collectDocuments with root path "1". The recursion fills three lists in step: slugs, uuids and
 * NestedDocumentInfo records. collectDocuments re-parses each piece with org.json to tell objects
 * from arrays, and toList/toMap turn arrays into plain lists and maps so elements can be checked
 * for a content key.
 */
package com.ixlera.sdk.content.helper;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ixlera.sdk.content.model.document.Document;
import com.ixlera.sdk.content.model.NestedDocumentInfo;
import com.ixlera.sdk.content.model.screenview.ScreenView;
import com.ixlera.sdk.core.config.ServiceConfig;
import com.ixlera.sdk.core.listeners.ActionListener;
import com.ixlera.sdk.core.listeners.DataActionListener;
import com.ixlera.sdk.Logger;
import com.ixlera.sdk.error.ApiError;
import com.ixlera.sdk.event.Tracker;
import com.ixlera.sdk.event.TrackerParams;
import com.ixlera.sdk.event.model.CustomEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class ScreenViewContentParser {

    /**
     * Shared Gson from ServiceConfig, used both to re-serialize each subtree and to read it back
     * as a Document.
     */
    protected final Gson gson;

    public ScreenViewContentParser() {
        gson = ServiceConfig.getInstance().getGson();
    }

    public void sendScreenViewContent(ScreenView screenView) {
        try {
            ArrayList<NestedDocumentInfo> documents = new ArrayList<>();
            ArrayList<String> slugs = new ArrayList<>();
            ArrayList<String> uuids = new ArrayList<>();
            // If the data is not a Map, the ClassCastException lands in the catch below. Null data
            // serializes to "null", which parses to neither an object nor an array, so the lists
            // stay empty.
            Map content = (Map) screenView.getData();
            String jsonString = gson.toJson(content);
            // Root path "1" with index 0 makes the top document keep the path "1" unchanged.
            collectDocuments(Integer.toString(1), 0, jsonString, documents, slugs, uuids);
            CustomEvent screenViewContent = new CustomEvent("screen.content", "screen.content",
                new TrackerParams.Builder()
                   .add("audienceIds", screenView.getAudience().getSegments())
                   .add("audienceQuery", screenView.getAudience().getQuery())
                   .add("viewId", screenView.getId())
                   .add("name", screenView.getName())
                   .add("priority", screenView.getPriority())
                   .add("version", "1.0.0")
                   .add("slugs", (Object) slugs)
                   .add("uuids", (Object) uuids)
                   .add("documents", (Object) documents)
                   .build()
                );
            // The result of the immediate send is ignored, since both callbacks are empty.
            Tracker.sendImmediately(screenViewContent).execute(new ActionListener() {
                @Override
                public void onAction() {

                }
            }, new DataActionListener<ApiError>() {
                @Override
                public void onDataAction(ApiError data) {

                }
            });
        } catch (Exception ex) {
            // Reached on any exception in the try block, such as a JSONException from
            // collectDocuments. It sends the same fields without slugs, uuids or documents, and
            // uses the plain send rather than the immediate one.
            CustomEvent screenViewContent = new CustomEvent("screen.content", "screen.content",
                new TrackerParams.Builder()
                   .add("audienceIds", screenView.getAudience().getSegments())
                   .add("audienceQuery", screenView.getAudience().getQuery())
                   .add("viewId", screenView.getId())
                   .add("name", screenView.getName())
                   .add("priority", screenView.getPriority())
                   .add("version", "1.0.0")
                   .build()
                );
            Tracker.send(screenViewContent);
        }
    }

    /**
     * Recursively assigns document paths and slugs to data elements
     *
     * @param documentPath - path to assign to a current document
     * @param componentIdx - index used when there are multiple components at the same level of content
     * @param jsonString   - portion of content data to parse
     */
    private void collectDocuments(String documentPath, Integer componentIdx,
        String jsonString, List<NestedDocumentInfo> dataList, List<String> slugs, List<String> uuids) throws JSONException {
        Object value = new JSONTokener(jsonString).nextValue();
        if (value instanceof JSONObject) {
            // An object only counts as a document when Gson finds a content map; without one it is
            // skipped entirely, and its children are not searched.
            Document documentInfo = gson.fromJson(jsonString, Document.class);
            Map<String, Object> contentMap = (Map<String, Object>) documentInfo.getContent();
            if (contentMap != null) {
                slugs.add(documentInfo.getSlug());
                uuids.add(documentInfo.getUuid());
                // Array elements replace the last segment of the path with their own index,
                // e.g. "1.2" with componentIdx 3 gives "1.3". The whole last segment is removed,
                // whatever its length.
                String structurePath = (componentIdx != 0) ?
                    documentPath.substring(0, documentPath.lastIndexOf('.')) + "." + componentIdx :
                    documentPath;
                dataList.add(new NestedDocumentInfo(structurePath, documentInfo.getUuid(), documentInfo.getSlug(), documentInfo.getSchema()));
                // Child numbering restarts at 1 for every document.
                int containerPathIdx = 1;
                for (Map.Entry<String, Object> entrySet : contentMap.entrySet()) {
                    try {
                        String jsonStringContainer = gson.toJson(entrySet.getValue());
                        // Index 0 lets a child object keep this path as is, while a child array
                        // reads its starting number from the last segment of this path.
                        collectDocuments(structurePath + "." + containerPathIdx, 0, jsonStringContainer, dataList, slugs, uuids);
                        try {
                            // The documents of an array take the numbers from here on, so the
                            // index advances past them too.
                            Object container = new JSONTokener(jsonStringContainer).nextValue();
                            if (container instanceof JSONArray) {
                                // toList turns elements into Maps rather than JSONObjects, which
                                // is what makes the instanceof Map check work.
                                for (Object element : ScreenViewContentParser.toList((JSONArray) container)) {
                                    if (element instanceof Map && ((Map) element).containsKey("content")) {
                                        containerPathIdx++;
                                    }
                                }
                            }
                            // This constructor throws for arrays and plain values; the exception
                            // is only logged, and any array count added just above is kept.
                            JSONObject jsonObject = new JSONObject(jsonStringContainer);
                            // The index advances only for entries that are objects with a content
                            // key and for an array's such elements; plain values do not use up a
                            // number.
                            if (jsonObject.has("content")) {
                                containerPathIdx++;
                            }
                        } catch (JSONException ex) {
                            Logger.debug(this, String.valueOf(ex));
                        }
                    } catch (JsonSyntaxException ex) {
                        Logger.debug(this, String.valueOf(ex));
                        // Abandons the remaining entries of this document, but documents already
                        // collected stay in the lists.
                        return;
                    }
                }
            }
        } else if (value instanceof JSONArray) {
            List<Object> objects = ScreenViewContentParser.toList((JSONArray) value);
            // Document elements are numbered on from the array's own place among its document's
            // entries (at least 1), so the structurePath branch for componentIdx != 0 always
            // applies to them.
            int elementIdx = Integer.parseInt(documentPath.substring(documentPath.lastIndexOf('.') + 1));
            for (int i = 0; i < objects.size(); i++) {
                String jsonstring = gson.toJson(objects.get(i));
                collectDocuments(documentPath, elementIdx, jsonstring, dataList, slugs, uuids);
                // Elements without a content key are still searched but do not take a number, so
                // the next document reuses it.
                if (objects.get(i) instanceof Map && ((Map) objects.get(i)).containsKey("content")) {
                    elementIdx++;
                }
            }

        }
    }

    /**
     * Converts recursively, so nested arrays become Lists and objects become Maps at every depth;
     * other values, including JSONObject.NULL, are copied as they are.
     */
    public static List<Object> toList(JSONArray array) throws JSONException {
        List<Object> list = new ArrayList();
        for (int i = 0; i < array.length(); i++) {
            Object value = array.get(i);
            if (value instanceof JSONArray) {
                value = toList((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = toMap((JSONObject) value);
            }
            list.add(value);
        }
        return list;
    }

    public static Map<String, Object> toMap(JSONObject object) throws JSONException {
        // LinkedHashMap keeps the keys in the order keys() returns them.
        Map<String, Object> map = new LinkedHashMap();
        Iterator keys = object.keys();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            Object value = object.get(key);
            if (value instanceof JSONArray) {
                value = toList((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = toMap((JSONObject) value);
            }
            map.put(key, value);
        }
        return map;
    }
}
