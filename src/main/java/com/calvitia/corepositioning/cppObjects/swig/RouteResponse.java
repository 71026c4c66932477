/*
 * Wraps a native routing result: the computed routes, the current route, a success flag and an
 * error message with its category. All data comes from native calls on swigCPtr. The nested
 * ErrorType maps the native integer error code to Java constants.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class RouteResponse {
    private transient long swigCPtr;
    /**
     * Whether delete() frees the native object; it is set only by the constructors.
     */
    protected transient boolean swigCMemOwn;

    protected RouteResponse(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(RouteResponse obj) {
        return obj == null ? 0 : obj.swigCPtr;
    }

    protected void finalize() {
        this.delete();
    }

    /**
     * Clears ownership before the native free so that a repeated call or finalize() cannot free
     * the object twice.
     */
    public synchronized void delete() {
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                CalvitiaCpp_WrapperJNI.delete_RouteResponse(this.swigCPtr);
            }

            this.swigCPtr = 0;
        }

    }

    public RouteResponse() {
        this(CalvitiaCpp_WrapperJNI.new_RouteResponse(), true);
    }

    public RouteVector getRoutes() {
        // The vector wrapper is created non-owning, so deleting or collecting it frees nothing.
        return new RouteVector(CalvitiaCpp_WrapperJNI.RouteResponse_getRoutes(this.swigCPtr, this), false);
    }

    public Route getCurRoute() {
        long cPtr = CalvitiaCpp_WrapperJNI.RouteResponse_getCurRoute(this.swigCPtr, this);
        // Each call returns a new owning Route wrapper, or null when the native side returns 0.
        return cPtr == 0 ? null : new Route(cPtr, true);
    }

    public boolean isSuccessful() {
        return CalvitiaCpp_WrapperJNI.RouteResponse_isSuccessful(this.swigCPtr, this);
    }

    public String getError() {
        return CalvitiaCpp_WrapperJNI.RouteResponse_getError(this.swigCPtr, this);
    }

    public ErrorType getErrorType() {
        // An integer with no matching constant makes swigToEnum throw IllegalArgumentException.
        return ErrorType.swigToEnum(CalvitiaCpp_WrapperJNI.RouteResponse_getErrorType(this.swigCPtr, this));
    }

    /**
     * Typesafe enum over native error codes. NO_ERROR takes its value from the native side, and
     * each later constant gets the previous value plus one. For example, a native 0 yields
     * OUTSIDE_PROPERTY 1 through UNKNOWN_USER_POSITION_POSITIONING 4.
     */
    public static final class ErrorType {
        public static final ErrorType NO_ERROR = new ErrorType("NO_ERROR", CalvitiaCpp_WrapperJNI.RouteResponse_ErrorType_NO_ERROR_get());
        public static final ErrorType OUTSIDE_PROPERTY = new ErrorType("OUTSIDE_PROPERTY");
        public static final ErrorType MISCELLANEOUS = new ErrorType("MISCELLANEOUS");
        public static final ErrorType UNKNOWN_USER_POSITION_WAYFINDING = new ErrorType("UNKNOWN_USER_POSITION_WAYFINDING");
        public static final ErrorType UNKNOWN_USER_POSITION_POSITIONING = new ErrorType("UNKNOWN_USER_POSITION_POSITIONING");
        private static ErrorType[] swigValues = new RouteResponse.ErrorType[]{NO_ERROR, OUTSIDE_PROPERTY, MISCELLANEOUS, UNKNOWN_USER_POSITION_WAYFINDING, UNKNOWN_USER_POSITION_POSITIONING};
        /**
         * This initializer runs after the constants above are built, so resetting the counter to 0
         * does not change their values.
         */
        private static int swigNext = 0;
        private final String swigName;
        private final int swigValue;

        public final int swigValue() {
            return this.swigValue;
        }

        public String toString() {
            return this.swigName;
        }

        public static ErrorType swigToEnum(int swigValue) {
            // Fast path: when the value equals an array index and the constant there carries it,
            // that constant is returned directly. Otherwise a linear scan runs. For instance, if
            // NO_ERROR were 5, then 6 is out of range and the scan finds OUTSIDE_PROPERTY.
            if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
                return swigValues[swigValue];
            } else {
                for (int i = 0; i < swigValues.length; ++i) {
                    if (swigValues[i].swigValue == swigValue) {
                        return swigValues[i];
                    }
                }

                throw new IllegalArgumentException("No enum " + ErrorType.class + " with value " + swigValue);
            }
        }

        /**
         * Takes the next automatic value and advances the counter.
         */
        private ErrorType(String swigName) {
            this.swigName = swigName;
            this.swigValue = swigNext++;
        }

        /**
         * Fixes an explicit value and makes the following automatic constant continue from it.
         */
        private ErrorType(String swigName, int swigValue) {
            this.swigName = swigName;
            this.swigValue = swigValue;
            swigNext = swigValue + 1;
        }

        /**
         * Reuses another constant's value as an alias, and numbering continues after it.
         */
        private ErrorType(String swigName, ErrorType swigEnum) {
            this.swigName = swigName;
            this.swigValue = swigEnum.swigValue;
            swigNext = this.swigValue + 1;
        }
    }
}
