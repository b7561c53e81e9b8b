package com.ixlera.sdk;

/**
 * Announces a change of the general settings under "general_settings_enabled" to its listeners.
 */
public class GeneralSettingsCollector extends BaseCollector {
    private static final GeneralSettingsCollector instance = new GeneralSettingsCollector();

    public static GeneralSettingsCollector getInstance() {
        return instance;
    }
}
