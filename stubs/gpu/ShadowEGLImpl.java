// Stand-in for the GPU and its driver: Robolectric has no EGL, so this shadow of the EGL natives
// draws nothing and lets every call that the wallpaper makes succeed.
package gpu;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(className = "com.google.android.gles_jni.EGLImpl", isInAndroidSdk = false)
public class ShadowEGLImpl {

    @Implementation
    protected long _eglGetDisplay(Object displayId) {
        return 1;
    }

    @Implementation
    protected boolean eglInitialize(EGLDisplay display, int[] version) {
        return true;
    }

    @Implementation
    protected int eglGetError() {
        // Always EGL_SUCCESS, unlike EGL, which returns the error left by the last failed call.
        return EGL10.EGL_SUCCESS;
    }

    @Implementation
    protected boolean eglChooseConfig(EGLDisplay display, int[] attributes, EGLConfig[] configs,
            int size, int[] count) {
        if (configs != null && configs.length > 0) {
            configs[0] = (EGLConfig) ReflectionHelpers.callConstructor(
                    ReflectionHelpers.loadClass(getClass().getClassLoader(),
                            "com.google.android.gles_jni.EGLConfigImpl"),
                    ClassParameter.from(long.class, 1L));
        }
        // One config is reported whatever attributes are asked for, where EGL counts only the
        // configs that match them.
        count[0] = 1;
        return true;
    }

    /** An RGB565 surface with a 16-bit depth buffer. */
    @Implementation
    protected boolean eglGetConfigAttrib(EGLDisplay display, EGLConfig config, int attribute,
            int[] value) {
        switch (attribute) {
            case EGL10.EGL_RED_SIZE: case EGL10.EGL_BLUE_SIZE: value[0] = 5; break;
            case EGL10.EGL_GREEN_SIZE: value[0] = 6; break;
            case EGL10.EGL_DEPTH_SIZE: value[0] = 16; break;
            default: value[0] = 0;
        }
        return true;
    }

    @Implementation
    protected long _eglCreateContext(EGLDisplay display, EGLConfig config, EGLContext share,
            int[] attributes) {
        return 1;
    }

    @Implementation
    protected long _eglCreateWindowSurface(EGLDisplay display, EGLConfig config, Object window,
            int[] attributes) {
        return 1;
    }

    @Implementation
    protected boolean eglMakeCurrent(EGLDisplay display, EGLSurface draw, EGLSurface read,
            EGLContext context) {
        return true;
    }
}
