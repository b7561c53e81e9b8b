package syvazo;

import android.graphics.RenderNode;

public abstract class RenderNodeFactory {
    /**
     * Each call creates a separate node; its name only shows in debugging output.
     */
    public static RenderNode newRenderNode(String name) {
        return new RenderNode(name);
    }
}
