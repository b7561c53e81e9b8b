package syvazo;

import android.graphics.RenderNode;

public abstract class RenderNodeFactory {
    /**
     * Each call creates a separate node; str only names it for debugging output.
     */
    public static RenderNode newRenderNode(String str) {
        return new RenderNode(str);
    }
}
