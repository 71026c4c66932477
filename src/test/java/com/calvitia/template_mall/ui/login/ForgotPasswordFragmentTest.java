/*
 * Checks that the forgot-password screen opens from login and that its back button returns there.
 * It then sends the reset request straight to the server with a licence id set. An account is
 * registered first so the reset finds the email.
 */
package com.calvitia.template_mall.ui.login;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.calvitia.positioning.core.utils.common.Params;
import com.calvitia.template_mall.R;
import com.calvitia.template_mall.data.models.login.RegisterRequest;
import com.calvitia.template_mall.data.service.RetrofitClientInstance;
import com.calvitia.template_mall.data.service.login.ILoginService;
import com.calvitia.template_mall.data.service.profile.ProfileService;
import com.calvitia.template_mall.ui.main.MainStart;
import com.mall.mapp.AppTestRunner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class ForgotPasswordFragmentTest {
    @Rule
    public final MainStart.Server server = new MainStart.Server();

    @Test
    public void forgotPasswordFromLoginAndTheResetPastTheLicenceIdCheck() throws Exception {
        MainStart.acceptDisclaimer();
        MainStart start = new MainStart(new Intent().putExtra("EXTRA_SKIP_WELCOME_SCREEN", true)).pastTheGate();
        MainStart.click(start.at(R.id.login_fragment).findViewById(R.id.tv_forgot_pwd));
        MainStart.click(start.at(R.id.forgot_password_fragment).findViewById(R.id.b_go_back));
        start.at(R.id.login_fragment);

        // The reset sends the licence id, which the refused licence leaves empty: the screen's
        // request stops at that check. Past it, with the id a verified licence would give:
        String licence = "licence-1";
        // execute runs the Retrofit call synchronously, so the account exists before the reset is
        // sent; its response isn't checked.
        RetrofitClientInstance.getRetrofitInstance(Params.onServer("https://api.example/api/v1/interface/"))
                .create(ILoginService.class)
                .register(licence, new RegisterRequest("bob@example.com", "secret1", "", "0-device", false, null)).execute();
        // Expects the reset to answer 200 for the registered email.
        assertEquals(200, new ProfileService().resetPassword(licence, "bob@example.com"));
    }
}
