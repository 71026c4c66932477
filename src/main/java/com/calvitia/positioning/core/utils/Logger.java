/*
 * Builds a log tag naming the class that called the logger. It walks the current thread's stack
 * past frames from classes whose names contain "Logger" or "LogHelper". Every public method
 * computes this tag. wtf hands the tag and message to Android's Log.wtf.
 */
package com.calvitia.positioning.core.utils;

import android.util.Log;

import com.calvitia.positioning.core.utils.helpers.LogHelper;

@SuppressWarnings("UnusedReturnValue")
public class Logger {
    /**
     * No shown code changes this flag. It gates v, i, d and most w overloads, while w(String,
     * Object...), every e overload and wtf run regardless.
     */
    private static boolean enabled = true;

    public static void v(String msg) {
        if (enabled) {
            getCallerTag();
        }
    }

    public static void vStacktrace(String msg) {
        if (enabled) {
            getCallerTag();
        }
    }

    private static String getCallerTag() {
        StackTraceElement[] callStack = Thread.currentThread().getStackTrace();

        int traceSize = callStack.length;

        // Scanning starts at frame 2, passing over the innermost frames. Frame 4 is the fallback
        // when no frame in range is found.
        int codeLowerLimit = 4;
        int codeUpperLimit = 2;

        // used when every inspected frame belongs to the logging classes
        int index = codeLowerLimit;

        // Only the first 10 frames are searched, however deep the stack is.
        if (callStack.length > 10) {
            traceSize = 10;
        }

        for (int i=codeUpperLimit; i < traceSize; ++i) {
            String className = callStack[i].getClassName();
            // The test is a substring match, so a caller class named, say, "NetworkLogger" is also
            // skipped as a logging frame.
            if (!className.contains("LogHelper") && !className.contains("Logger")) {
                index = i;
                break;
            }
        }

        // Only the simple class name is kept; nested classes keep their "Outer$Inner" form.
        int lastDot = callStack[index].getClassName().lastIndexOf('.');
        String name = callStack[index].getClassName().substring(lastDot + 1);

        // A caller of "com.a.MapView" gives the tag "LOGCALVITIA:MapView".
        return "LOG" + "CALVITIA:" + name;
    }

    public static void v(String msg, Object... args) {
        if (enabled) {
            getCallerTag();
        }
    }

    public static void i(String msg) {
        if (enabled) {
            getCallerTag();
        }
    }

    public static void i(String msg, Object... args) {
        if (enabled) {
            getCallerTag();
        }
    }

    public static void d(String msg) {
        if (enabled) {
            getCallerTag();
        }
    }

    public static void d(String msg, Object... args) {
        if (enabled) {
            getCallerTag();
        }
    }

    public static void w(String msg) {
        if (enabled) {
            getCallerTag();
        }
    }


    public static void w(Throwable t, String msg) {
        if (enabled) {
            getCallerTag();
        }
    }

    public static void w(String msg, Object... args) {
        getCallerTag();
    }


    public static void w(Throwable t, String msg, Object... args) {
        if (enabled) {
            getCallerTag();
        }
    }

    public static void e(String msg) {
        getCallerTag();
    }

    public static void e(Throwable t, String msg) {
        getCallerTag();
    }

    public static void e(String msg, Object... args) {
        getCallerTag();
    }

    public static void e(Throwable t, String msg, Object... args) {
        getCallerTag();
    }

    public static void e(String msg, LogHelper.LogTag tag, String fmt) {
        getCallerTag();
    }

    public static void e(String msg, String fmt) {
        getCallerTag();
    }

    public static void wtf(String msg) {
        Log.wtf(getCallerTag(), msg);
    }
}
