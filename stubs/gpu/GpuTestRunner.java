// Stand-in for the GPU and its driver: a Robolectric runner that loads javax.microedition.khronos
// inside the sandbox, so that EGLContext makes its EGL from the shadowed EGLImpl.
package gpu;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

public class GpuTestRunner extends RobolectricTestRunner {

    public GpuTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        InstrumentationConfiguration.Builder b =
                new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method));
        return new InstrumentationConfiguration(b.classNameTranslations, b.interceptedMethods,
                b.instrumentedPackages, b.instrumentedClasses, b.classesToNotAcquire,
                b.packagesToNotAcquire, b.classesToNotInstrument, b.packagesToNotInstrument,
                b.classesToNotInstrumentRegex) {
            @Override
            public boolean shouldAcquire(String name) {
                // Classes under javax.microedition.khronos are loaded inside the sandbox; every
                // other class follows the default rule.
                return name.startsWith("javax.microedition.khronos.") || super.shouldAcquire(name);
            }
        };
    }
}
