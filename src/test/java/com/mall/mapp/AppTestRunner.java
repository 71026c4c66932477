package com.mall.mapp;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric runner for this app: the JNI bridge is loaded by the JVM's class loader, not by each
 * Robolectric sandbox, because a native library binds to one class loader only and tests in
 * different sandboxes would load it twice ("already loaded in another classloader"). The SWIG
 * proxies and the callback interfaces they implement stay with it: its native methods name them,
 * and a sandbox's own copies would clash with those (a loader constraint violation). They use
 * java.* alone, so nothing Android loads outside the sandbox with them. Every test's app points its
 * servers at the stand-in server's address ({@link TestServer}).
 */
public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        try {
            TestServer.url();
        } catch (java.io.IOException e) {
            throw new InitializationError(e);
        }
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("com.calvitia.corepositioning.cppObjects.")
                .build();
    }
}
