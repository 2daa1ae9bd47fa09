/*
 * Shows a settings row with a title and a Switch whose state is stored as a boolean under one key
 * and announced under another. Each bind finds the views, sets the switch from storage while no
 * listener is attached, then attaches listeners to the switch and the whole row. Any change, from
 * the switch or a row tap, stores the new state and posts the shared preference event with this
 * row's key as id.
 */
package com.brilezo.search.common.view.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceViewHolder;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.brilezo.search.R;
import com.brilezo.search.core.util.CommonUtils;

import lib.frame.core.PrefManager;

import org.greenrobot.eventbus.EventBus;

public class QuarkSwitchPreference extends Preference implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {
  
  /**
   * key is both the visible title and the event id; switchKey is where the state is stored.
   */
  private String key, switchKey;
  private boolean defaultChecked;
  
  private TextView titleView;
  private Switch switchView;
  
  public QuarkSwitchPreference(Context context, AttributeSet attrs, int defStyleAttr,
                               int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    readAttributes(context, attrs);
  }
  
  private void readAttributes(Context context, AttributeSet attrs) {
    setLayoutResource(R.layout.c6);
    TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.QuarkSwitchPreference);
    key = ta.getString(R.styleable.QuarkSwitchPreference_qsKey);
    switchKey = ta.getString(R.styleable.QuarkSwitchPreference_qsSwitchKey);
    // Used only when nothing is stored under switchKey.
    defaultChecked = ta.getBoolean(R.styleable.QuarkSwitchPreference_qsDefaultChecked, false);
    ta.recycle();
  }
  
  private void bindViews(View rootView) {
    titleView = rootView.findViewById(R.id.gy);
    switchView = rootView.findViewById(R.id.fz);
  }
  
  @Override
  public void onBindViewHolder(PreferenceViewHolder holder) {
    super.onBindViewHolder(holder);
    bindViews(holder.itemView);
    // Refresh before attaching listeners, and drop the listener of a switch this recycled row
    // was bound to, so setting the stored state does not fire onCheckedChanged and post a
    // spurious save and event.
    switchView.setOnCheckedChangeListener(null);
    refreshViews();
    bindListeners(holder.itemView);
  }
  
  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // Saves before posting, so subscribers that read the stored value see the new state.
    PrefManager.getInstance().getPreferences().putBoolean(switchKey, isChecked);
    CommonUtils.preferenceBus.setPREFERENCE_ID(key);
    EventBus.getDefault().post(CommonUtils.preferenceBus);
  }
  
  @Override
  public void onClick(View v) {
    // Toggling goes through setChecked, which fires onCheckedChanged. A row tap therefore saves
    // and posts the same way a switch tap does.
    switchView.setChecked(!switchView.isChecked());
  }
  
  public QuarkSwitchPreference(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    readAttributes(context, attrs);
  }
  
  public QuarkSwitchPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
    readAttributes(context, attrs);
  }
  
  private void bindListeners(View rootView) {
    switchView.setOnCheckedChangeListener(this);
    // The row listener lets a tap anywhere on the row toggle the switch.
    rootView.setOnClickListener(this);
  }
  
  private void refreshViews() {
    titleView.setText(key);
    // With defaultChecked false and nothing stored, the switch starts off. Once it is turned on,
    // true is stored and later binds show it on.
    switchView.setChecked(PrefManager.getInstance().getPreferences().getBoolean(switchKey, defaultChecked));
  }
  
}
