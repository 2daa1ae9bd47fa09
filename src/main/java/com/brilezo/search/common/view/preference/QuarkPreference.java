/*
 * Shows a settings row titled by its key with an optional icon, and turns a tap on the row's
 * container into an EventBus post of that key. With the icon shown, the tap posts at once. Without
 * it, a Snackbar asks first and its action posts through PreferenceClickListener. Each bind finds
 * the views, fills them and attaches the click listener.
 */
package com.brilezo.search.common.view.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.design.widget.Snackbar;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceViewHolder;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilezo.search.R;

import org.greenrobot.eventbus.EventBus;

public class QuarkPreference extends Preference implements View.OnClickListener {
  private TextView titleView;
  
  private LinearLayoutCompat container;
  
  private boolean showIcon;
  
  private ImageView iconView;
  
  /**
   * Package-private so PreferenceClickListener can read it when its Snackbar action fires.
   */
  String key;
  
  public QuarkPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    readAttributes(attrs);
  }
  
  private void bindClick() {
    container.setOnClickListener(this);
  }
  
  @Override
  public void onBindViewHolder(PreferenceViewHolder holder) {
    super.onBindViewHolder(holder);
    bindViews(holder.itemView);
    refreshViews();
    // Runs after bindViews because the container is only found there.
    bindClick();
  }
  
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.da:
        if (showIcon) {
          EventBus.getDefault().post(key);
        } else {
          // The message is formatted with key and the bar stays for 3000 ms; the key is posted
          // only if its action is tapped.
          Snackbar.make(container.getRootView(), getContext().getString(R.string.bk, key),
              3000).setAction(getContext().getString(R.string.bo),
              new PreferenceClickListener(this)).show();
        }
        break;
    }
  }
  
  private void readAttributes(AttributeSet attrs) {
    setLayoutResource(R.layout.c0);
    TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.QuarkPreference);
    key = ta.getString(R.styleable.QuarkPreference_qpKey);
    showIcon = ta.getBoolean(R.styleable.QuarkPreference_qpShowIcon, false);
    ta.recycle();
  }
  
  public QuarkPreference(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    readAttributes(attrs);
  }
  
  public QuarkPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
    readAttributes(attrs);
  }
  
  private void refreshViews() {
    // The key string itself is the visible title.
    titleView.setText(key);
    iconView.setVisibility(showIcon ? View.VISIBLE : View.GONE);
  }
  
  private void bindViews(View rootView) {
    titleView = rootView.findViewById(R.id.gy);
    container = rootView.findViewById(R.id.da);
    iconView = rootView.findViewById(R.id.cr);
  }
}
