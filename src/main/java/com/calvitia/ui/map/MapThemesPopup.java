/*
 * Popup that shows the map's current base style and 2D/3D perspective and reports the user's
 * changes to a MapThemesPopupListener. The constructor sets the radio group and toggle from MapApi
 * before attaching change listeners, so this initial setup reports nothing. The popup only reads
 * from the map and never changes it. setListener must be called before the user touches a control,
 * because each handler throws IllegalStateException when no listener is set.
 */
package com.calvitia.ui.map;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import com.calvitia.map.MapApi;
import com.calvitia.map.models.layers.BaseMapStyle;
import com.calvitia.map.views.MapPerspective;
import com.calvitia.ui.databinding.LayoutMapThemesPopupBinding;

public class MapThemesPopup extends PopupWindow {

    private MapApi mapApi;
    private MapThemesPopupListener listener;

    public MapThemesPopup(MapApi mapApi, Context context) {
        super(context);
        this.mapApi = mapApi;
        LayoutMapThemesPopupBinding binding = LayoutMapThemesPopupBinding.inflate(LayoutInflater.from(context));

        // DEFAULT and LIGHT both check the Default button. Any other value leaves the group as
        // inflated.
        int mapStyle = this.mapApi.getMapStyle();
        switch (mapStyle) {
            case BaseMapStyle.DEFAULT:
                binding.mapTypeRadioGroup.check(binding.radioDefault.getId());
                break;
            case BaseMapStyle.DARK:
                binding.mapTypeRadioGroup.check(binding.radioDark.getId());
                break;
            case BaseMapStyle.LIGHT:
                binding.mapTypeRadioGroup.check(binding.radioDefault.getId());
                break;
        }

        int mapPerspective = this.mapApi.getMapPerspective();
        // MAP_2D leaves the 3D toggle off and MAP_3D turns it on. These are the same values
        // onPerspectiveChecked reports.
        switch (mapPerspective) {
            case MapPerspective.MAP_2D:
                // uncheck 3d toggle
                binding.toggle3d.setChecked(false);
                break;
            case MapPerspective.MAP_3D:
                // enable 3d checkBox
                binding.toggle3d.setChecked(true);
                break;
        }

        binding.mapTypeRadioGroup.setOnCheckedChangeListener((group, checkedId) -> onMapTypeChecked(binding, group, checkedId));
        binding.toggle3d.setOnCheckedChangeListener((compoundButton, checked) -> onPerspectiveChecked(compoundButton, checked));

        // Because it is outside-touchable and focusable with a background drawable, touches
        // outside close the popup and it takes input focus while shown.
        setContentView(binding.getRoot());
        setOverlapAnchor(true);
        setOutsideTouchable(true);
        setElevation(10f);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setFocusable(true);

    }

    private void onMapTypeChecked(LayoutMapThemesPopupBinding binding, RadioGroup group, int checkedId) {
        if (listener == null)
            throw new IllegalStateException("You forgot to setListener for MapThemesPopup. Call MapThemesPopup::setListener(listener)");

        // Default is reported when the group's checked button is the Default one, and Dark when
        // the changed id is the Dark one; any other id reports nothing.
        if (binding.mapTypeRadioGroup.getCheckedRadioButtonId() == binding.radioDefault.getId()) {
            listener.onMapTypeSelected(BaseMapStyle.DEFAULT);
        } else if (checkedId == binding.radioDark.getId()) {
            listener.onMapTypeSelected(BaseMapStyle.DARK);
        }
    }

    private void onPerspectiveChecked(CompoundButton compoundButton, boolean checked) {
        if (listener == null)
            throw new IllegalStateException("You forgot to setListener for MapThemesPopup. Call MapThemesPopup::setListener(listener)");

        // Checked maps to MAP_3D and unchecked to MAP_2D, the same values the constructor reads
        // from MapApi.
        if (checked) {
            listener.onMapPerspectiveSelected(MapPerspective.MAP_3D);
        } else {
            listener.onMapPerspectiveSelected(MapPerspective.MAP_2D);
        }
    }

    /**
     * Replaces any earlier listener; it must be set before the user interacts with the popup.
     */
    public final void setListener(MapThemesPopupListener listener) {
        this.listener = listener;
    }

}
