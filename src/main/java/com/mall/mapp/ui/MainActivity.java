/*
 * Main screen built on the template activity: after the base setup runs, it builds custom
 * parameters that restrict map panning to the property, allow zoom from 6 to 24, and turn off the
 * tag UI.
 */
package com.mall.mapp.ui;

import android.os.Bundle;

import com.calvitia.map.views.CalvitiaMapRange;
import com.calvitia.map.views.MapPanType;
import com.calvitia.template_mall.ui.main.CalvitiaAppTemplateMainActivity;
import com.calvitia.ui.CustomParams;

public class MainActivity extends CalvitiaAppTemplateMainActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CustomParams.newBuilder().
                setMapPanType(MapPanType.RESTRICTED_TO_PROPERTY).
                setMapZoomRange(new CalvitiaMapRange(6.0f, 24.0f)).
                setEnableTagUI(false).
                build();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
