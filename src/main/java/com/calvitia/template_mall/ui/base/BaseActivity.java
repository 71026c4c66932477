package com.calvitia.template_mall.ui.base;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The base class for all activities
 *
 * @param <VM> is a MallmApp generic type for view models
 */
public abstract class BaseActivity<VM extends MallmAppBaseViewModel> extends AppCompatActivity {

    protected VM mViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is created right after super.onCreate, so subclasses have mViewModel set
        // before they build their views.
        createViewModel();
    }

    @Override
    public void onDestroy() {
        // The reference is dropped before super.onDestroy; subclasses must not touch mViewModel
        // after this point.
        mViewModel = null;
        super.onDestroy();
    }

    /**
     * Create view model need to create view model before creating view
     */
    protected abstract void createViewModel();

    /**
     * Displaying messages with Android Toast
     *
     * @param msg text which represented in toast message
     */
    protected void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
