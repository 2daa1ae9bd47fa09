/*
 * Builds a title bar from an inflated data-binding layout with a centre text and two image
 * buttons, and forwards clicks on those buttons to a ButtonsClickListener. Every constructor runs
 * the same chain: the attribute-taking ones first read image and title resource ids, then the
 * binding is inflated and added as a child, the ids are applied, and this view is registered as
 * click listener on both buttons. The order matters because applying ids and registering clicks
 * both use the binding, and applying needs the ids already read.
 */
package com.brilezo.search.common.view.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.brilezo.search.R;
import com.brilezo.search.binding.SearchBarBinding;

// 特制标题栏控件
public class TitleView extends FrameLayout implements View.OnClickListener {
  
  /**
   * Resource ids read from XML attributes; 0 means the attribute was absent, and applyAttributes
   * then skips that setter.
   */
  private int leftImageId, rightImageId, titleId;
  private SearchBarBinding binding;
  /**
   * May stay null, in which case button clicks do nothing.
   */
  public ButtonsClickListener listener;
  
  /**
   * Reads no attributes, so all three ids stay 0 and applyAttributes changes nothing.
   */
  public TitleView(Context context) {
    super(context);
    inflateBinding(context);
    applyAttributes();
    bindClickListeners();
  }
  
  private void applyAttributes() {
    if (leftImageId != 0) setLeftImage(leftImageId);
    if (rightImageId != 0) setRightImage(rightImageId);
    if (titleId != 0) setTitle(titleId);
  }
  
  private void bindClickListeners() {
    binding.closeButton.setOnClickListener(this);
    binding.backButton.setOnClickListener(this);
  }
  
  public TextView getCenterTextView() {
    return binding.titleText;
  }
  
  public ImageButton getLeftImageButton() {
    return binding.closeButton;
  }
  
  public ImageButton getRightImageButton() {
    return binding.backButton;
  }
  
  @Override
  public void onClick(View v) {
    // Dispatches on view id: R.id.ci goes to onLeftClick and R.id.ck to onRightClick, and any
    // other id is ignored.
    switch (v.getId()) {
      case R.id.ci:
        if (listener != null) listener.onLeftClick(v);
        break;
      
      case R.id.ck:
        if (listener != null) listener.onRightClick(v);
        break;
    }
  }
  
  public void setLeftImage(@DrawableRes int id) {
    // The button is made visible whenever an image is set, whatever its state in the layout.
    binding.closeButton.setVisibility(VISIBLE);
    binding.closeButton.setImageDrawable(getResources().getDrawable(id));
  }
  
  public void setOnButtonsClickListener(ButtonsClickListener listener) {
    this.listener = listener;
  }
  
  public void setRightImage(@DrawableRes int id) {
    binding.backButton.setVisibility(VISIBLE);
    binding.backButton.setImageDrawable(getResources().getDrawable(id));
  }
  
  public void setTitle(String title) {
    binding.titleText.setText(title);
  }
  
  public void setTitle(@StringRes int id) {
    binding.titleText.setText(id);
  }
  
  public TitleView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    readAttributes(context, attrs);
    inflateBinding(context);
    applyAttributes();
    bindClickListeners();
  }
  
  private void inflateBinding(Context context) {
    // The null check keeps a repeated call from inflating a second copy; when no binding results,
    // nothing is added.
    if (binding == null)
      binding = DataBindingUtil.bind(inflate(context, R.layout.ba, null));
    if (binding == null) return;
    addView(binding.getRoot());
  }
  
  public TitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    readAttributes(context, attrs);
    inflateBinding(context);
    applyAttributes();
    bindClickListeners();
  }
  
  private void readAttributes(Context context, AttributeSet attrs) {
    TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TitleView);
    leftImageId = ta.getResourceId(R.styleable.TitleView_tvLeftImage, 0);
    rightImageId = ta.getResourceId(R.styleable.TitleView_tvRightImage, 0);
    // Unlike the images, the title falls back to R.string.b7, so a title is always applied when
    // attributes are read.
    titleId = ta.getResourceId(R.styleable.TitleView_tvTitle, R.string.b7);
    ta.recycle();
  }
  
  public TitleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    readAttributes(context, attrs);
    inflateBinding(context);
    applyAttributes();
    bindClickListeners();
  }
  
  public interface ButtonsClickListener {
    void onLeftClick(View view);
    
    void onRightClick(View view);
  }
}
