package com.mall.mapp;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric runner for this app: the JNI bridge is loaded by the JVM's class loader, not by each
 * Robolectric sandbox, because a native library binds to one class loader only and tests in
 * different sandboxes would load it twice ("already loaded in another classloader").
 */
public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquireClass("com.calvitia.corepositioning.cppObjects.swig.CalvitiaCpp_WrapperJNI")
                .build();
    }
}
