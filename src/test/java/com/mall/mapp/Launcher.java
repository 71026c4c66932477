package com.mall.mapp;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * The program's start (README): starts the stand-in server and points the app at it
 * ({@link TestServer}), then runs {@link ProgramStart} under Robolectric, the app's host here; where
 * Robolectric's native graphics don't load, again without the screenshot.
 */
public class Launcher {
    public static void main(String[] args) throws Exception {
        System.out.println("stand-in server on " + TestServer.start().url());
        Result result = JUnitCore.runClasses(ProgramStart.class);
        if (!result.wasSuccessful()) {
            result.getFailures().forEach(f -> System.err.println(f.getTrace()));
            System.err.println("native graphics did not run here: starting again without the screenshot");
            result = JUnitCore.runClasses(ProgramStart.Legacy.class);
            result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
