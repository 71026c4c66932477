package com.calvitia.ui.map;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import com.calvitia.map.MapApi;
import com.calvitia.ui.databinding.LayoutMapThemesPopupBinding;

/**
 * Popup for map style and 3D perspective. Choices go to the listener and are not applied to the
 * map here.
 */
public class MapThemesPopup extends PopupWindow {

    private MapApi mapApi;
    private MapThemesPopupListener listener;

    public MapThemesPopup(MapApi mapApi, Context context) {
        super(context);
        this.mapApi = mapApi;
        LayoutMapThemesPopupBinding binding = LayoutMapThemesPopupBinding.inflate(LayoutInflater.from(context));

        // Styles 1 and 3 both check the Default button. Any other value leaves the group as
        // inflated.
        int mapStyle = this.mapApi.getMapStyle();
        switch (mapStyle) {
            case 1:
                binding.mapTypeRadioGroup.check(binding.radioDefault.getId());
                break;
            case 2:
                binding.mapTypeRadioGroup.check(binding.radioDark.getId());
                break;
            case 3:
                binding.mapTypeRadioGroup.check(binding.radioDefault.getId());
                break;
        }

        int mapPerspective = this.mapApi.getMapPerspective();
        // 20 leaves the 3D toggle off and 30 turns it on. These are the same values
        // onPerspectiveChecked reports.
        switch (mapPerspective) {
            case 20:
                // uncheck 3d toggle
                binding.toggle3d.setChecked(false);
                break;
            case 30:
                // enable 3d checkBox
                binding.toggle3d.setChecked(true);
                break;
        }

        // Listeners are attached after the initial check calls, so setting up the state does not
        // fire them; with no listener set yet, they would throw.
        binding.mapTypeRadioGroup.setOnCheckedChangeListener((group, checkedId) -> onMapTypeChecked(binding, group, checkedId));
        binding.toggle3d.setOnCheckedChangeListener((compoundButton, checked) -> onPerspectiveChecked(compoundButton, checked));

        setContentView(binding.getRoot());
        setOverlapAnchor(true);
        // Outside touches, together with the background drawable, let the popup dismiss when the
        // user taps outside it.
        setOutsideTouchable(true);
        setElevation(10f);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setFocusable(true);

    }

    private void onMapTypeChecked(LayoutMapThemesPopupBinding binding, RadioGroup group, int checkedId) {
        // setListener must be called before the user changes any option, or this throws.
        if (listener == null)
            throw new IllegalStateException("You forgot to setListener for MapThemesPopup. Call MapThemesPopup::setListener(listener)");

        // Default is detected from the group's checked id, and Dark from checkedId. Both give the
        // same result for a single check.
        if (binding.mapTypeRadioGroup.getCheckedRadioButtonId() == binding.radioDefault.getId()) {
            listener.onMapTypeSelected(1);
        } else if (checkedId == binding.radioDark.getId()) {
            listener.onMapTypeSelected(2);
        }
    }

    private void onPerspectiveChecked(CompoundButton compoundButton, boolean checked) {
        if (listener == null)
            throw new IllegalStateException("You forgot to setListener for MapThemesPopup. Call MapThemesPopup::setListener(listener)");

        if (checked) {
            listener.onMapPerspectiveSelected(30);
        } else {
            listener.onMapPerspectiveSelected(20);
        }
    }

    public final void setListener(MapThemesPopupListener listener) {
        this.listener = listener;
    }

}
