package com.calvitia.corepositioning;

public final class R {

    private R() {
        // Do nothing inside here.
    } // Constructor

    public static final class string {

        private string() {
            // Do nothing inside here.
        } // Constructor

        public static final int app_name = 2131951658;
    } // string
}
