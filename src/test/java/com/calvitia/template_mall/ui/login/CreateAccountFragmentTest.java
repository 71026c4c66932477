/*
 * Walks the sign-up form to its end, first from the login screen reached with the welcome pages
 * skipped, then from a mall's profile button while signed out. The first test registers an account
 * through the login view model so the form's email is already taken. It checks the field and
 * server errors, creates a second account and picks favourites. It then checks what was kept
 * locally and, by calling the profile service directly with a licence id, what the server stores.
 * The second test checks that finishing the favourite stores screen lands inside home.
 */
package com.calvitia.template_mall.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitia.template_mall.R;
import com.calvitia.template_mall.auth.PreferencesManager;
import com.calvitia.template_mall.data.models.login.RegisterRequest;
import com.calvitia.template_mall.data.repositories.FavoritesRepository;
import com.calvitia.template_mall.data.service.profile.ProfileService;
import com.calvitia.template_mall.ui.main.AppStart;
import com.calvitia.template_mall.ui.main.MainStart;
import com.mall.mapp.AppTestRunner;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

/** Behind the gate: sign-up from the login screen, as the start reaches it when the welcome pages are skipped. */
@RunWith(AppTestRunner.class)
public class CreateAccountFragmentTest {
    @Rule
    public final MainStart.Server server = new MainStart.Server();

    @After
    public void leave() throws Exception {
        // Resets process-wide state so the next test starts as in a new process.
        AppStart.leave();
    }

    @Test
    public void createAccountThenPickFavouriteMallsAndStores() throws Exception {
        MainStart.acceptDisclaimer();
        MainStart start = new MainStart(new Intent().putExtra("EXTRA_SKIP_WELCOME_SCREEN", true)).pastTheGate();
        View login = start.at(R.id.login_fragment);
        LoginViewModel model = new ViewModelProvider(start.activity).get(LoginViewModel.class);
        // Registers the email the form will try first, so the server answers it as taken; waiting
        // for the response makes sure the account exists before the form is used.
        model.register(new RegisterRequest("taken@example.com", "secret1", "", "0-device", false, null));
        MainStart.await(() -> model.getRegisterResponseMutableLiveData().getValue());
        MainStart.click(login.findViewById(R.id.b_sign_up));
        View form = start.at(R.id.create_account_fragment);

        MainStart.type(form, R.id.et_email, "taken@example.com");
        MainStart.type(form, R.id.et_password, "secret1");
        // A mismatched confirmation is caught on the form itself, with the error set on the
        // password field.
        MainStart.type(form, R.id.et_confirm_password, "secret2");
        MainStart.click(form.findViewById(R.id.btn_create_account));
        assertEquals("The passwords are not the same", ((TextView) form.findViewById(R.id.et_password)).getError().toString());
        MainStart.type(form, R.id.et_confirm_password, "secret1");
        MainStart.click(form.findViewById(R.id.btn_create_account));
        // The server's refusal shows as a dialog fragment under the shown screen, awaited until
        // its view exists.
        CreateAccountErrorDialog exists = MainStart.await(() -> {
            for (Fragment f : start.shown().getChildFragmentManager().getFragments()) {
                if (f instanceof CreateAccountErrorDialog && f.getView() != null) return (CreateAccountErrorDialog) f;
            }
            return null;
        });
        assertEquals("An account with this email already exists", MainStart.text(exists.requireView(), R.id.tv_error_message).toString());
        MainStart.click(exists.requireView().findViewById(R.id.btn_okay));

        // Only the email changes; the passwords still match from before.
        MainStart.type(form, R.id.et_email, "ann@example.com");
        MainStart.click(form.findViewById(R.id.btn_create_account));
        MainStart.dialog("Your account has been created").getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // logged in with the new account, then the pickers: the first mall, then the first store
        RecyclerView malls = start.at(R.id.favorite_malls_fragment).findViewById(R.id.choose_mall_recycler);
        // The new account is logged in by now, so its id is stored.
        String id = PreferencesManager.getInstance().getCalvitiaId(start.activity);
        assertNotNull(id);
        // The rows come after the screen shows, so the first row is awaited before it is tapped.
        MainStart.click(MainStart.await(() -> malls.getChildAt(0)));
        MainStart.click(start.shown().requireView().findViewById(R.id.choose_mall_next));
        RecyclerView stores = start.at(R.id.favorite_stores_fragment).findViewById(R.id.choose_store_recycler);
        MainStart.click(MainStart.await(() -> stores.getChildAt(0)));
        MainStart.click(start.shown().requireView().findViewById(R.id.btn_next_done));
        start.at(R.id.outside_home_fragment);

        // kept in Room; the server copy is sent with the licence id, which the refused licence
        // leaves empty, so it stops at that check. Past it, with the id a verified licence would give:
        FavoritesRepository room = new FavoritesRepository(start.activity);
        // The store may be saved after navigation, so the test waits until the store list has one
        // entry. Queries go through supplyAsync because Room refuses them on the main thread.
        MainStart.await(() -> CompletableFuture.supplyAsync(room::getFavoriteStoreList).join().size() == 1);
        Set<Integer> mallIds = CompletableFuture.supplyAsync(room::getFavoriteMallList).join();
        Set<String> storeIds = CompletableFuture.supplyAsync(room::getFavoriteStoreList).join();
        // The first mall row has id 1, and the first store row is the sample store.
        assertEquals(Set.of(1), mallIds);
        assertEquals(Set.of("Northwind Outfitters"), storeIds);
        ProfileService profiles = new ProfileService();
        // Saving and then reading back with the same licence and account id checks that the
        // server's copy matches the local one.
        profiles.saveFavoriteMalls("licence-1", id, mallIds);
        profiles.saveFavoriteStores("licence-1", id, storeIds);
        assertEquals(List.of(1), profiles.getFavoriteMalls("licence-1", id).getMallList());
        assertEquals(List.of("Northwind Outfitters"), profiles.getFavoriteStores("licence-1", id).getStoresList());
    }

    @Test
    public void createAccountInsideAMallThenNextOnTheFavouriteStoresGoesBackInside() throws Exception {
        // the providers for the login screen's Facebook SDK, then inside a mall, signed out
        MainStart.createProviders();
        AppStart start = new AppStart().pastTheGate().enter("Harbour Point");
        MainStart.click(start.activity.findViewById(R.id.toolbar_profile_image));
        // The login screen's view is returned only once navigation has reached it.
        View login = AppStart.await(() -> start.destination() == R.id.login_fragment ? start.shown().getView() : null);
        MainStart.click(login.findViewById(R.id.b_sign_up));
        View form = AppStart.await(() -> start.destination() == R.id.create_account_fragment ? start.shown().getView() : null);
        MainStart.type(form, R.id.et_email, "ann@example.com");
        MainStart.type(form, R.id.et_password, "secret1");
        MainStart.type(form, R.id.et_confirm_password, "secret1");
        MainStart.click(form.findViewById(R.id.btn_create_account));
        MainStart.dialog("Your account has been created").getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        AppStart.await(() -> start.destination() == R.id.favorite_malls_fragment);
        // No mall is picked here; Next is pressed straight away.
        MainStart.click(start.shown().requireView().findViewById(R.id.choose_mall_next));
        AppStart.await(() -> start.destination() == R.id.favorite_stores_fragment);
        MainStart.click(start.shown().requireView().findViewById(R.id.btn_next_done));
        // Waiting for any destination other than the stores screen and then comparing makes a
        // wrong landing fail with the actual destination instead of a timeout.
        assertEquals(R.id.inside_home_fragment, (int) AppStart.await(() -> start.destination() != R.id.favorite_stores_fragment ? start.destination() : null));
    }
}
