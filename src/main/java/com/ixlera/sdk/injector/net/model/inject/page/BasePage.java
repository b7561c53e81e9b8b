/*
 * Gson model of the parts all injector pages share. Background, close button and button start as
 * default instances, so when the JSON omits them the getters return objects with their own
 * defaults instead of null.
 */
package com.ixlera.sdk.injector.net.model.inject.page;

import com.google.gson.annotations.SerializedName;
import com.ixlera.sdk.injector.net.model.Action;
import com.ixlera.sdk.injector.net.model.inject.model.Background;
import com.ixlera.sdk.injector.net.model.inject.model.Button;
import com.ixlera.sdk.injector.net.model.inject.model.CloseButton;

/**
 * What every injector page has: background, close button, button and the action they lead to.
 */
public class BasePage {
    @SerializedName("background")
    private Background background = new Background();
    @SerializedName("close_button")
    private CloseButton closeButton = new CloseButton();
    @SerializedName("button")
    private Button button = new Button();
    /**
     * Unlike the three parts above, action has no default and stays null when absent, so callers
     * must check getAction() for null.
     */
    @SerializedName("action")
    private Action action;

    public Background getBackground() {
        return background;
    }

    public CloseButton getCloseButton() {
        return closeButton;
    }

    public Button getButton() {
        return button;
    }

    public Action getAction() {
        return action;
    }
}
