/*
 * Builds a ComposeShader from a destination shader, a source shader and a BlendMode; the
 * destination comes first.
 */
package syvazo;

import android.graphics.BlendMode;
import android.graphics.ComposeShader;
import android.graphics.Shader;

public abstract class ComposeShaderFactory {
    public static ComposeShader createComposeShader(Shader destinationShader, Shader sourceShader, BlendMode blendMode) {
        return new ComposeShader(destinationShader, sourceShader, blendMode);
    }
}
