package com.calvitia.template_mall.ui.outsidehome;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.calvitia.template_mall.ui.base.MallmAppBaseViewModel;
import com.calvitia.ui.MapUiApi;

/**
 * View model of the outdoor home screen. Its lists come from the property, category and app view
 * models; this one carries the shared base state (profile picture, outdoor mode).
 */
public class OutsideHomeViewModel extends MallmAppBaseViewModel {

    private OutsideHomeViewModel(@NonNull Application application, MapUiApi mapUiApi) {
        super(application, mapUiApi);
    }

    public static ViewModelProvider.Factory createProvider(Application application, MapUiApi mapUiApi) {
        return new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                if (modelClass.isAssignableFrom(OutsideHomeViewModel.class)) {
                    return (T) new OutsideHomeViewModel(application, mapUiApi);
                }
                throw new IllegalArgumentException("Cannot create model for " + modelClass.getName());
            }
        };
    }
}
