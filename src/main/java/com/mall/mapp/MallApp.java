/*
 * Application class that just runs its template base class's startup.
 */
package com.mall.mapp;

import com.calvitia.AppTemplateApplication;

public class MallApp extends AppTemplateApplication {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
