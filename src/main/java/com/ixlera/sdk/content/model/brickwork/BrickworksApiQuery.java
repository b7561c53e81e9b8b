/*
 * Each setter stores its value and returns this, so one query is built with chained calls and then
 * read through the getters. A value never set reads back as null. The setters keep the caller's
 * map references, so later changes to those maps show through the getters.
 */
package com.ixlera.sdk.content.model.brickwork;

import java.util.HashMap;

/**
 * Asks for a brickworks record of a schema, by record id or record slug, with its contexts.
 */
public class BrickworksApiQuery {
    private String schemaSlug;
    /**
     * The record id and record slug can both be set; nothing here makes them exclusive or checks
     * that either is present.
     */
    private String recordId;
    private String recordSlug;
    private HashMap<String, Object> context;
    private HashMap<String, Object> fieldContext;

    public BrickworksApiQuery setSchemaSlug(String schemaSlug) {
        this.schemaSlug = schemaSlug;
        return this;
    }

    public BrickworksApiQuery setRecordId(String recordId) {
        this.recordId = recordId;
        return this;
    }

    public BrickworksApiQuery setRecordSlug(String recordSlug) {
        this.recordSlug = recordSlug;
        return this;
    }

    public BrickworksApiQuery setContext(HashMap<String, Object> context) {
        this.context = context;
        return this;
    }

    public BrickworksApiQuery setFieldContext(HashMap<String, Object> fieldContext) {
        this.fieldContext = fieldContext;
        return this;
    }

    public String getSchemaSlug() {
        return schemaSlug;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getRecordSlug() {
        return recordSlug;
    }

    public HashMap<String, Object> getContext() {
        return context;
    }

    public HashMap<String, Object> getFieldContext() {
        return fieldContext;
    }
}
