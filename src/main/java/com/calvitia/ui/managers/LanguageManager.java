/*
 * Holds the current language code as LiveData and keeps it in step with system locale changes. The
 * single instance is created on the first getInstance call: it seeds the value from that context
 * and registers a locale-changed receiver on the application context, so the receiver is not tied
 * to one activity. Later calls ignore their context argument.
 */
package com.calvitia.ui.managers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.lifecycle.MutableLiveData;

import com.calvitia.positioning.core.utils.helpers.StringHelper;

/**
 * 用來觀察 language 的改變，還有就是註冊 IntentFilter
 */
public final class LanguageManager {

    private BroadcastReceiver localeReceiver = null;

    private MutableLiveData<String> languageCodeData;

    private static LanguageManager instance;

    public static LanguageManager getInstance(Context context) {
        if (instance == null) {
            instance = new LanguageManager(context);
        }
        return instance;
    }

    private LanguageManager(Context context) {
        languageCodeData = new MutableLiveData<>();
        // LiveData.setValue must run on the main thread, so the first getInstance call must happen
        // there.
        languageCodeData.setValue(StringHelper.getLanguageCode(context));

        localeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(final Context context, Intent intent) {

                final String languageCode = StringHelper.getLanguageCode(context);

                // An unchanged code returns early so observers are not notified for a broadcast
                // that leaves the language the same.
                if (languageCode.equals(languageCodeData.getValue())) {
                    return;
                }

                // postValue delivers the new code to observers on the main thread after this
                // method returns.
                languageCodeData.postValue(languageCode);
            }
        };

        context.getApplicationContext().registerReceiver(localeReceiver, new IntentFilter(Intent.ACTION_LOCALE_CHANGED));
    }

    public MutableLiveData<String> getLanguageCodeData() {
        return languageCodeData;
    }
}
