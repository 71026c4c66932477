/*
 * Callback contract for the settings screen: the two radio handlers receive the group and the
 * checked button id, and the rest are no-argument click handlers for options and policy links.
 */
package com.calvitia.template_mall.ui.settings.interfaces;

import android.widget.RadioGroup;

public interface ISettingsFragmentActionListener {

  void setIsMetricSystem(RadioGroup view, int checkedId);

  void setIsTwelveHourFormat(RadioGroup view, int checkedId);

  void setRouteOptions();

  void setAccessibilityOption();

  void onTermOfUserPolicyClicked();

  void onPrivacyPolicyClicked();

  void onAttributionsClicked();

  void onSendFeedbackClicked();
}
