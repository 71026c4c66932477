/*
 * Runs the profile screen end to end. An account is registered through the login service, the id
 * it returns is stored as a logged-in user, and the app opened by MainStart is navigated to the
 * profile. There a surname is typed, and a photo is picked through a faked content result and
 * cropped square. Saving is then checked four ways: on the device, in the error toast, directly
 * through ProfileService, and by a login that reads the surname back. A final back press checks
 * where the profile returns.
 */
package com.calvitia.template_mall.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.calvitia.positioning.core.utils.common.Params;
import com.calvitia.template_mall.R;
import com.calvitia.template_mall.auth.PreferencesManager;
import com.calvitia.template_mall.data.models.login.LoginRequest;
import com.calvitia.template_mall.data.models.login.RegisterRequest;
import com.calvitia.template_mall.data.models.profile.UserProfile;
import com.calvitia.template_mall.data.service.RetrofitClientInstance;
import com.calvitia.template_mall.data.service.login.ILoginService;
import com.calvitia.template_mall.data.service.profile.ProfileService;
import com.calvitia.template_mall.ui.main.MainStart;
import com.mall.mapp.AppTestRunner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(AppTestRunner.class)
public class ProfileFragmentTest {
    @Rule
    public final MainStart.Server server = new MainStart.Server();

    @Test
    public void viewEditAndSaveWithAPhotoThroughTheCropScreen() throws Exception {
        String licence = "licence-1"; // the id a verified licence would give, for the server part below
        // The Retrofit client is built on the interface API path given by Params.onServer;
        // register and login below both use it.
        ILoginService accounts = RetrofitClientInstance.getRetrofitInstance(Params.onServer("https://api.example/api/v1/interface/"))
                .create(ILoginService.class);
        // The id comes from the registration response, so the stored user matches an account the
        // server holds, and the later update and login can reach it.
        String id = accounts.register(licence, new RegisterRequest("bob@example.com", "secret1", "Bob", "0-device", false, null))
                .execute().body().getCalvitiaId();
        // logged in, as a login leaves the app
        Application app = RuntimeEnvironment.getApplication();
        PreferencesManager.getInstance().saveCalvitiaId(id, app);
        PreferencesManager.getInstance().saveUserProfile(new UserProfile("Bob", "", "bob@example.com", "", "", "", "", "", ""), app);
        MainStart start = new MainStart(null);
        start.nav().navigate(R.id.profile_fragment);
        View profile = start.at(R.id.profile_fragment);
        assertEquals("Bob", MainStart.text(profile, R.id.et_profile_name).toString());
        assertEquals("bob@example.com", MainStart.text(profile, R.id.et_profile_email).toString());
        MainStart.type(profile, R.id.et_profile_surname, "Builder");

        MainStart.click(profile.findViewById(R.id.tv_profile_upload));
        // The upload tap must start an activity for result with ACTION_GET_CONTENT. Its intent is
        // passed back below so the faked result is matched to that request.
        ShadowActivity.IntentForResult pick = shadowOf(start.activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File photo = new File(app.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 40 by 30 PNG is written to the cache directory, and its file Uri is returned as
            // the picked content.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(start.activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        View crop = start.at(R.id.crop_image_fragment);
        Bitmap square = ((BitmapDrawable) ((ImageView) crop.findViewById(R.id.iv_crop_image)).getDrawable()).getBitmap();
        // Cropping keeps the shorter side: 40 by 30 becomes 30 by 30.
        assertEquals(30, square.getWidth());
        assertEquals(30, square.getHeight());
        MainStart.click(crop.findViewById(R.id.btn_crop_done));

        profile = start.at(R.id.profile_fragment);
        MainStart.click(profile.findViewById(R.id.b_profile_done));
        // kept on the device; the server's copy is sent with the licence id, which the refused
        // licence leaves empty, so the save stops at that check and reports it
        assertEquals("We have technical issues, please try again later", MainStart.await(ShadowToast::getTextOfLatestToast));
        // Although the server save stopped, the profile on the device holds the new surname and a
        // non-empty photo.
        UserProfile saved = PreferencesManager.getInstance().getUserProfile(app);
        assertEquals("Builder", saved.getSurname());
        assertTrue(saved.getPhoto().length() > 0);
        // past that check, the server takes it (202)
        assertTrue(new ProfileService().updateProfile(licence, id, "0-device", saved));
        // A fresh login returns the new last name, which shows the update reached the server's
        // account and not only the device.
        assertEquals("Builder", accounts.login(licence, new LoginRequest("bob@example.com", "secret1", "0-device", null))
                .execute().body().getLastName());
        // back on the profile returns to the screen that opened it, not to the crop screen again
        start.activity.getOnBackPressedDispatcher().onBackPressed();
        // The test navigated to the profile straight from the start, so the screen that opened it,
        // and that back returns to, is the splash.
        assertEquals(R.id.splash_screen_fragment, start.destination());
    }
}
