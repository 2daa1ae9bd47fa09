/*
 * Shows a settings row whose click opens a SelectDialog of text entries, then stores the chosen
 * position and its matching value. Attributes are read once at construction. Each onBindViewHolder
 * then finds the row views, fills them and the dialog from storage, and registers this object with
 * the row and both dialogs. With qlShowTip set, an extra last entry opens an InputDialog whose
 * typed text is stored under its own key. Each completed choice saves the index, saves the value
 * or text, and posts the shared preference event naming this preference.
 */
package com.brilezo.search.common.view.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceViewHolder;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilezo.search.R;
import com.brilezo.search.core.util.CommonUtils;
import com.brilezo.search.dialog.InputDialog;
import com.brilezo.search.dialog.SelectDialog;
import com.brilezo.search.via.business.locator.RequestLocator;

import lib.frame.core.PrefManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/*
QuarkListPreference，自定义List偏好：
点击后弹出选择列表，选中后保存选中项和对应的列表值；
开启自定义项时，列表末尾多一项，点击后弹出输入框填写自定义值。
 */
public class QuarkListPreference extends Preference implements Preference.OnPreferenceClickListener,
    SelectDialog.SelectListener, InputDialog.InputListener {
  
  // 1. 列表文本
  private List<String> entries;
  
  // 2. 列表值，选中后按 key 保存
  private List<String> values;
  
  // 3. 名称，用作弹窗标题和列表值的存储键
  private String key;
  
  // 4. 是否在列表末尾添加自定义项
  private boolean showTip;
  
  // 5. 自定义值的存储键
  private String dialogKey;
  
  // 6. 图标资源
  private int iconRes;
  
  // 7. 列表弹窗
  private SelectDialog listDialog;
  
  // 8. 自定义值输入弹窗
  private InputDialog tipDialog;
  
  // 9. 默认选中哪一项
  private int selectedIndex;
  
  // 10. 摘要
  private TextView summaryView;
  
  // 11. 选中值
  private TextView valueView;
  
  // 12. 图标
  private ImageView iconView;
  
  public QuarkListPreference(Context context, AttributeSet attrs, int defStyleAttr,
                             int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    readAttributes(context, attrs);
  }
  
  @Override
  public void cancel() {
    // onConfirm calls this first, so the input dialog closes before the selection is saved.
    if (tipDialog.isShowing()) tipDialog.dismiss();
    
  }
  
  /**
   * 读取QuarkListPreference声明的属性
   */
  private void readAttributes(Context context, final AttributeSet attrs) {
    // Set before binding so the row inflates this layout instead of the default preference layout.
    setLayoutResource(R.layout.c1);
    TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QuarkListPreference);
    // entries is built from its array and, with qlShowTip, gets the custom text appended. A
    // three-item array therefore gives four entries, with the custom one at index 3, while values
    // holds only its own array's items. Both fall back to R.array.a when their attribute is
    // missing.
    int entriesResId, valuesResId;
    // 2. 名称
    key = ta.getString(R.styleable.QuarkListPreference_qlKey);
    // 6. 图标资源
    iconRes = ta.getResourceId(R.styleable.QuarkListPreference_qlIcon, R.drawable.ic_next);
    // 8. 设置默认值
    selectedIndex = ta.getInt(R.styleable.QuarkListPreference_qlDefaultIndex, 0);
    // 4. 是否添加自定义项
    showTip = ta.getBoolean(R.styleable.QuarkListPreference_qlShowTip, false);
    //1.读取Array,引用
    entriesResId = ta.getResourceId(R.styleable.QuarkListPreference_qlEntries, R.array.a);
    // 3. 添加集合
    entries = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(entriesResId)));
    // 4. 自定义一项
    if (showTip) {
      // 5. 自定义值的存储键
      dialogKey = ta.getString(R.styleable.QuarkListPreference_qlDialogKey);
      // 6. 自定义项文本
      entries.add(context.getResources().getString(R.string.bv));
    }
    //5.读取Array,引用
    valuesResId = ta.getResourceId(R.styleable.QuarkListPreference_qlValues, R.array.a);
    // 6. 添加列表值集合
    values = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(valuesResId)));
    // 7. 添加列表弹窗
    listDialog = new SelectDialog(context, showTip);
    // The TypedArray goes back to the framework and must not be read after this.
    ta.recycle();
  }
  
  /**
   * 注册监听：
   * 1. 偏好点击监听
   * 2. 选择列表监听
   * 3. 输入框监听
   */
  private void registerListeners() {
    // Runs on every bind, after bindViews has created the current InputDialog, so the listener is
    // set on that new instance.
    setOnPreferenceClickListener(this);
    listDialog.setListener(this);
    if (showTip) tipDialog.setListener(this);
  }
  
  /**
   * 保存选项
   */
  private void saveSelection(int selected) {
    // 保存配置
    PrefManager.getInstance().getPreferences().putInt(getKey(), selected);
    // 更新列表选中值
    valueView.setText(entries.get(selected));
    // 更新弹窗选中项
    listDialog.setSelectedIndex(selected);
    // Refreshes after the new index so the highlighted row redraws. The index itself was stored
    // under getKey(), the preference's framework key, not the key field.
    listDialog.refreshAdapter();
    // 关闭弹框
    listDialog.dismiss();
  }
  
  @Override
  public void onBindViewHolder(PreferenceViewHolder holder) {
    // Order matters: refreshViews writes into the views bindViews finds, and registerListeners
    // needs the input dialog bindViews creates.
    super.onBindViewHolder(holder);
    // 8. 绑定控件
    bindViews(holder.itemView);
    // 10. 刷新控件内容
    refreshViews();
    // 4. 注册监听
    registerListeners();
  }
  
  @Override
  public boolean onPreferenceClick(Preference preference) {
    // autoSize is called before each dialog is shown, here and in onLastItemClick.
    RequestLocator.getModelTypeRequest().autoSize();
    // 点击后弹框
    listDialog.show();
    // Returning true reports the click as handled.
    return true;
  }
  
  /**
   * 选择列表某项被选中
   *
   * @param position 0开始
   * @update : 修改选中值，更新列表，保存列表值，发送事件
   */
  @Override
  public void onItemSelected(int position) {
    // Stores the position first, then the value at the same position in values, so the position
    // must also lie inside values. The shared preferenceBus object gets this preference's key as
    // its id just before being posted.
    saveSelection(position);
    // 保存列表值
    PrefManager.getInstance().getPreferences().putString(key, values.get(position));
    // 发送偏好变更事件
    CommonUtils.preferenceBus.setPREFERENCE_ID(key);
    EventBus.getDefault().post(CommonUtils.preferenceBus);
  }
  
  /**
   * 输入框确认事件
   *
   * @param text 点击确认时填写框内的String
   * @update : 选中自定义项，保存填写内容，发送事件
   */
  @Override
  public void onConfirm(String text) {
    // The typed text goes under dialogKey while the index goes under getKey(), so a reader needs
    // both keys to recover a custom value.
    cancel();
    // position永远是数组中的最后一位
    saveSelection(entries.size() - 1);
    // 保存自定义值
    PrefManager.getInstance().getPreferences().putString(dialogKey, text);
    // 发送偏好变更事件
    CommonUtils.preferenceBus.setPREFERENCE_ID(key);
    EventBus.getDefault().post(CommonUtils.preferenceBus);
  }
  
  /**
   * 点击列表尾的自定义项，显示填写框
   *
   * @param position 自定义项的位置
   */
  @Override
  public void onLastItemClick(int position) {
    // Swaps the list for the input dialog; tipDialog exists only when showTip is set and the row
    // has been bound.
    RequestLocator.getModelTypeRequest().autoSize();
    listDialog.dismiss();
    tipDialog.show();
  }
  
  public QuarkListPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
    readAttributes(context, attrs);
  }
  
  public QuarkListPreference(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    readAttributes(context, attrs);
  }
  
  /**
   * 绑定布局
   */
  private void bindViews(View rootView) {
    // 11. 自定义项对话框
    if (showTip) tipDialog = new InputDialog(getContext(), dialogKey);
    // 12. 摘要
    summaryView = rootView.findViewById(R.id.gy);
    // 13. 选中列表值
    valueView = rootView.findViewById(R.id.h0);
    // 14. 图标
    iconView = rootView.findViewById(R.id.cr);
  }
  
  /**
   * 读取已保存的数据，刷新控件
   */
  private void refreshViews() {
    // 3. 设置列表项
    listDialog.setItems(entries);
    // 3.1 列表标题
    listDialog.setTitle(key);
    // 8. 读取已保存的选中项
    selectedIndex = PrefManager.getInstance().getPreferences().getInt(getKey(), selectedIndex);
    // The stored index wins over qlDefaultIndex. With default 1 and nothing stored, index 1 is
    // shown; after picking 2, later binds show 2. The index must lie within entries, since
    // valueView reads entries at it.
    listDialog.setSelectedIndex(selectedIndex);
    // 11. 摘要
    summaryView.setText(getSummary());
    // 12. 图标
    iconView.setImageResource(iconRes);
    // 13. 选中值
    valueView.setText(entries.get(selectedIndex));
  }
}
