/*
 * Feeds a pager one inflated welcome slide for each WelcomePagerModel in the supplied list,
 * filling the image, headline and message from that model's resource ids. The skip and next
 * buttons on every slide call the caller's Listener, so the host decides what skipping or moving
 * on does. The pager creates and removes pages on demand through instantiateItem and destroyItem.
 */
package com.calvitia.template_mall.ui.welcome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.calvitia.template_mall.R;
import com.calvitia.template_mall.ui.welcome.model.WelcomePagerModel;

import java.util.List;

public class WelcomePagerAdapter extends PagerAdapter {

  private List<WelcomePagerModel> pagerList;

  private Context context;

  private Listener listener;

  public WelcomePagerAdapter(Context context, List<WelcomePagerModel> pagerList, Listener l) {
    this.context = context;
    this.pagerList = pagerList;
    listener = l;
  }

  @Override
  public int getCount() {
    return pagerList.size();
  }

  @NonNull
  @Override
  public Object instantiateItem(@NonNull ViewGroup container, int position) {
    // Inflate the required layout - layout inflater.
    LayoutInflater layoutInflater = LayoutInflater.from(context);
    // attachToRoot is false because the view is added to the container explicitly below and is
    // also returned as the page key.
    View view = layoutInflater.inflate(R.layout.welcome_screen_slide_item_template, container, false);

    ImageView ivTopImage = view.findViewById(R.id.iv_top_image);
    TextView tvHeadline = view.findViewById(R.id.tv_headline);
    TextView tvMessage = view.findViewById(R.id.tv_message);
    View vSkip = view.findViewById(R.id.bt_skip);
    ImageButton ibNext = view.findViewById(R.id.ib_next);

    ivTopImage.setImageResource(pagerList.get(position).getImage());
    // The model holds string resource ids, which are resolved here through the context.
    tvHeadline.setText(context.getString(pagerList.get(position).getHeadline()));
    tvMessage.setText(context.getString(pagerList.get(position).getMessage()));

    vSkip.setOnClickListener((v) -> {
      listener.onSkipIntro();
    });

    ibNext.setOnClickListener((v) -> {
      listener.onNextScreen();
    });

    container.addView(view);
    return view;
  }

  @Override
  public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    // The key returned by instantiateItem is the page view itself, so it can be cast back and
    // removed.
    View view = (View) object;
    container.removeView(view);
  }

  @Override
  public int getItemPosition(@NonNull Object object) {
    return super.getItemPosition(object);
  }

  @Override
  public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
    // Identity comparison works because the page key and the page view are the same object.
    return view == object;
  }

  public interface Listener {
    void onSkipIntro();
    void onNextScreen();
  }

}
