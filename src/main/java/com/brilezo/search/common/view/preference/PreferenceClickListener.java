/*
 * Posts the key of a QuarkPreference as a plain String event on the default EventBus when clicked;
 * QuarkPreference uses it as its Snackbar action.
 */
package com.brilezo.search.common.view.preference;

import android.view.View;

import org.greenrobot.eventbus.EventBus;

class PreferenceClickListener implements View.OnClickListener {
  final QuarkPreference preference;
  
  PreferenceClickListener(QuarkPreference preference) {
    this.preference = preference;
  }
  
  @Override
  public void onClick(View v) {
    EventBus.getDefault().post(preference.key);
  }
}
