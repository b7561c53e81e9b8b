/*
 * Holds one in-app definition together with its control-group state: a flag each for the global
 * and local groups, the UUID of the active global group, and whether processing may continue. Both
 * group flags start false and the continue flag starts true, so a bundle from the no-argument
 * constructor reports no active group and lets processing go on.
 */
package com.ixlera.sdk.injector.inapp.net.model.controlGroups;

import androidx.annotation.Nullable;

import com.ixlera.sdk.injector.inapp.net.model.InAppDefinition;

public class ControlGroupBundle {
    private InAppDefinition inAppDefinition;

    @Nullable
    private String activeGlobalControlGroupUuid;
    private Boolean isGlobalControlGroupActive = false;
    private Boolean isLocalControlGroupActive = false;
    private Boolean canContinueProcessing = true;

    public ControlGroupBundle() {}

    /**
     * Only the global flag is taken from isControlGroup; the local flag keeps its false default.
     */
    public ControlGroupBundle(InAppDefinition inAppDefinition, Boolean isControlGroup) {
        this.inAppDefinition = inAppDefinition;
        this.isGlobalControlGroupActive = isControlGroup;
    }

    public Boolean canContinueProcessing() {
        return canContinueProcessing;
    }

    @Nullable
    public String getActiveGlobalControlGroupUuid() {
        return activeGlobalControlGroupUuid;
    }

    public InAppDefinition getInAppDefinition() {
        return inAppDefinition;
    }

    /**
     * True when either flag is set; both must be non-null, because the || operator unboxes them
     * and a null from a setter throws NullPointerException here.
     */
    public Boolean isAnyControlGroupActive() {
        return isLocalControlGroupActive || isGlobalControlGroupActive;
    }

    public Boolean isGlobalControlGroupActive() {
        return isGlobalControlGroupActive;
    }

    public Boolean isLocalControlGroupActive() {
        return isLocalControlGroupActive;
    }

    public void setActiveGlobalControlGroupUuid(String activeGlobalControlGroupUuid) {
        this.activeGlobalControlGroupUuid = activeGlobalControlGroupUuid;
    }

    public void setCanContinueProcessing(Boolean canContinueProcessing) {
        this.canContinueProcessing = canContinueProcessing;
    }

    public void setGlobalControlGroupActive(Boolean globalControlGroupActive) {
        isGlobalControlGroupActive = globalControlGroupActive;
    }

    public void setInAppDefinition(InAppDefinition inAppDefinition) {
        this.inAppDefinition = inAppDefinition;
    }

    public void setLocalControlGroupActive(Boolean localControlGroupActive) {
        isLocalControlGroupActive = localControlGroupActive;
    }
}
