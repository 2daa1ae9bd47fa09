/*
 * Shows a read-only settings row with a title and an integer read from stored preferences. The
 * title and storage key come from XML attributes at construction. Each bind then finds the two
 * text views and fills them, so the shown number is refreshed whenever the row is rebound.
 */
package com.brilezo.search.common.view.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceViewHolder;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.brilezo.search.R;

import lib.frame.core.PrefManager;

public class QuarkNumPreference extends Preference {
  private String key;
  private String title;
  private TextView valueView;
  private TextView titleView;
  
  public QuarkNumPreference(Context context, AttributeSet attrs, int defStyleAttr,
                            int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    readAttributes(context, attrs);
  }
  
  /**
   * first：读取xml中定义的属性
   */
  private void readAttributes(Context context, AttributeSet attrs) {
    setLayoutResource(R.layout.c4);
    TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QuarkNumPreference);
    title = ta.getString(R.styleable.QuarkNumPreference_qnTitle);
    key = ta.getString(R.styleable.QuarkNumPreference_qnKey);
    ta.recycle();
  }
  
  @Override
  public void onBindViewHolder(PreferenceViewHolder holder) {
    super.onBindViewHolder(holder);
    // bindViews must run first because refreshViews writes into the views it finds.
    bindViews(holder.itemView);
    refreshViews();
  }
  
  public QuarkNumPreference(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    readAttributes(context, attrs);
  }
  
  public QuarkNumPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
    readAttributes(context, attrs);
  }
  
  /**
   * second：显示标题和已保存的数值
   */
  private void refreshViews() {
    titleView.setText(title);
    // The int stored under key is shown as decimal text; with nothing stored, the row shows 0.
    valueView.setText(String.valueOf(PrefManager.getInstance().getPreferences().getInt(key, 0)));
  }
  
  /**
   * third：绑定view
   *
   */
  private void bindViews(View rootView) {
    titleView = rootView.findViewById(R.id.gf);
    valueView = rootView.findViewById(R.id.gm);
  }
}
