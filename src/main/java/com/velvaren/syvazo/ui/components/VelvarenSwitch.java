/*
 * A SwitchCompat that remembers its last checked-change listener. This lets code change the check
 * state with the listener detached and then reattach the same listener.
 */
package com.velvaren.syvazo.ui.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * Custom switch used in the app.
 */
public final class VelvarenSwitch extends SwitchCompat {

    /**
     * Null until setOnCheckedChangeListener is first called on this view; after that it is
     * whatever listener was last passed there, null included.
     */
    public OnCheckedChangeListener checkedChangeListener;

    public VelvarenSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        super.setOnCheckedChangeListener(listener);
        // Recording the listener here is what lets setCheckedWithoutNotifyingListener put it back
        // after a silent update.
        checkedChangeListener = listener;
    }

    /**
     * Updates switch status without triggering the listener.
     * */
    public final void setCheckedWithoutNotifyingListener(boolean isChecked) {
        // This calls super directly so the stored field is not overwritten with null. Going
        // through the override would lose the listener before it could be restored.
        super.setOnCheckedChangeListener(null);
        setChecked(isChecked);
        // Restoring the stored listener means later user toggles notify it as before.
        super.setOnCheckedChangeListener(checkedChangeListener);
    }
}
