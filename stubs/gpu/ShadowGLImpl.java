// Stand-in for the GPU and its driver: the GL10 natives that the wallpaper asks for its version.
package gpu;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.google.android.gles_jni.GLImpl", isInAndroidSdk = false)
public class ShadowGLImpl {

    @Implementation
    protected String _glGetString(int name) {
        // Names other than GL_VERSION give an empty string, not the driver's text.
        return name == GL10.GL_VERSION ? "OpenGL ES 2.0" : "";
    }
}
