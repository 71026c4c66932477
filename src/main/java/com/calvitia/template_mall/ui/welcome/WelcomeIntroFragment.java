/*
 * Runs the three-page welcome intro in a ViewPager with a row of indicator dots, and decides where
 * the user goes when it ends. onCreateView builds the page list and adapter, and addDot redraws
 * the dots at start and on every page change. The adapter calls back onNextScreen or onSkipIntro,
 * and both read a completion flag from the preferences that onAttach opens, so they need the
 * fragment attached. The first finish saves the flag and goes to login, and any later finish goes
 * to the mall map.
 */
package com.calvitia.template_mall.ui.welcome;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.calvitia.template_mall.R;
import com.calvitia.template_mall.ui.welcome.adapter.WelcomePagerAdapter;
import com.calvitia.template_mall.ui.welcome.model.WelcomePagerModel;
import com.calvitia.ui.CalvitiaMapUiApiProvider;

import java.util.ArrayList;
import java.util.List;

public class WelcomeIntroFragment extends Fragment implements WelcomePagerAdapter.Listener {

    private ViewPager viewPager;
    private LinearLayout layoutDot;
    /**
     * Rebuilt from scratch on every addDot call, holding one indicator per page.
     */
    private ImageView[] dot;

    /**
     * Created in onCreateView; its size sets the dot count and the last-page test in onNextScreen.
     */
    private List<WelcomePagerModel> welcomePagerList;

    private SharedPreferences prefs;

    public interface WelcomeIntroFragmentListener {
        void navigateToLoginFragment();

        void navigateFromWelcomeToMallMapp();
    }

    private WelcomeIntroFragmentListener listener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (!(context instanceof CalvitiaMapUiApiProvider)) {
            throw new IllegalStateException("activity must implement " + CalvitiaMapUiApiProvider.class);
        }
        if (!(getActivity() instanceof WelcomeIntroFragmentListener)) {
            throw new IllegalStateException("activity must implement " + WelcomeIntroFragmentListener.class);
        }
        listener = (WelcomeIntroFragmentListener) getActivity();
        // Opened here rather than in onCreateView, so the completion flag can be read as soon as
        // the fragment is attached.
        prefs = context.getSharedPreferences("CALVITIA_PREFERENCES", Context.MODE_PRIVATE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.welcome_intro_fragment, container, false);
        viewPager = view.findViewById(R.id.welcome_view_pager);
        layoutDot = view.findViewById(R.id.slide_indicator);

        welcomePagerList = new ArrayList<>();
        welcomePagerList.add(new WelcomePagerModel(R.drawable.welcome_exclusive_offer_background, R.string.exclusive_offer, R.string.exclusive_offer_message));
        welcomePagerList.add(new WelcomePagerModel(R.drawable.welcome_find_your_way_background, R.string.find_your_way, R.string.find_your_way_message));
        welcomePagerList.add(new WelcomePagerModel(R.drawable.welcome_mall_directory_background, R.string.mall_directory, R.string.mall_directory_message));

        // The adapter receives this fragment as its Listener, which is how its buttons reach
        // onNextScreen and onSkipIntro.
        WelcomePagerAdapter adapter = new WelcomePagerAdapter(getContext().getApplicationContext(), welcomePagerList, this);
        viewPager.setAdapter(adapter);

        // Draws the indicator for page 0 before any swipe, since onPageSelected only fires on a
        // change.
        addDot(0);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                addDot(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int pixelOffset) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        return view;
    }


    /**
     * Clears layoutDot and recreates every dot in gray, then tints the one at pos black. For three
     * pages it adds dot, space, dot, space, dot, five children in all, with no trailing space. pos
     * must lie between 0 and the page count minus one, otherwise indexing dot throws.
     */
    public void addDot(int pos) {
        dot = new ImageView[welcomePagerList.size()];
        layoutDot.removeAllViews();
        for (int i = 0; i < dot.length; i++) {
            dot[i] = new ImageView(getContext());
            Drawable dotDrawable = getResources().getDrawable(R.drawable.welcome_pager_dot,null);
            dot[i].setImageDrawable(dotDrawable);
            dot[i].setImageTintList(getContext().getResources().getColorStateList(R.color.light_gray, null));
            layoutDot.addView(dot[i]);
            if (i < dot.length - 1) {
                Space space = new Space(getContext());
                // The 20 passed to LayoutParams is in pixels, so the gap's physical size varies
                // with screen density.
                space.setLayoutParams(new ViewGroup.LayoutParams(20, ViewGroup.LayoutParams.WRAP_CONTENT));
                layoutDot.addView(space);
            }
        }
        dot[pos].setImageTintList(getContext().getResources().getColorStateList(R.color.black, null));
    }

    @Override
    public void onNextScreen() {
        int currentItem = viewPager.getCurrentItem();
        // With three pages the last index is 2; on any earlier page the same button just moves
        // ahead one page.
        if(currentItem == welcomePagerList.size() -1){
            if (!isCompletedWelcomeIntro()) {
                saveWelcomeIntroCompleted();
                listener.navigateToLoginFragment();
            } else {
                listener.navigateFromWelcomeToMallMapp();
            }
        }else {
            // Move to the next screen
            viewPager.setCurrentItem(currentItem + 1);
        }
    }

    /**
     * Checks if the user has completed the welcome introduction.
     *
     * @return true if the welcome intro is completed, false otherwise.
     */
    private boolean isCompletedWelcomeIntro() {
        // A missing key yields false, so a fresh install counts as not having completed the intro.
        return prefs.getBoolean("COMPLETE_WELCOME_INTRO", false);
    }

    /**
     * Saves the state of welcome introduction completion to shared preferences.
     */
    public void saveWelcomeIntroCompleted() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("COMPLETE_WELCOME_INTRO", true);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // an immediate read already sees true.
        editor.apply();
    }

    @Override
    public void onSkipIntro() {
        if (!isCompletedWelcomeIntro()) {
            saveWelcomeIntroCompleted();
            listener.navigateToLoginFragment();
        } else {
            listener.navigateFromWelcomeToMallMapp();
        }
    }
}
