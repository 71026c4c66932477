package com.calvitia.ui.utils.common;

public final class DistanceTimeFormat {

    public final static class DistanceUnitFormat {
        public final static String[] distanceUnits = {"Meters", "Feet"};
        /**
         * 1 selects metres, any other value feet (as PreferenceManager stores it and
         * DistanceTimeBindings reads it). It is mutable static state shared by all callers.
         */
        public static int distanceUnit = 1;
    }

    public final static class DateTimeFormat {
        public final static String[] timeFormats = {"12 hr", "24 hr"};
        /**
         * A 12-hour pattern with an AM/PM marker, matching timeFormats[0].
         */
        public static String dateTimePattern = "h:mm a";
    }

    public static int maxLength = 16;
    public static String supportEmail = "contact@mail.example";
    public static String encodedValue = "MWxVUmUzQWxTd1llbUBSSm5yMnVjSDB3cjBITFRoMVBsRlBDOE9pZlNZUT0=";
    public static String emailAddressKey = "EmailAddress";

    public static boolean enabled = false;
    public static String pendingValue = null;
}
