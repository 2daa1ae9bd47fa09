/*
 * Bottom, full-width dialog with one text field prefilled from preferences and two buttons whose
 * clicks go to an optional InputListener. The constructor inflates the layout and finds the views;
 * onCreate then sizes the window, fills the text and attaches the click handlers, so the views
 * exist before they are used. Neither button dismisses the dialog itself; that is left to the
 * listener.
 */
package com.brilezo.search.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.brilezo.search.R;

import lib.frame.core.PrefManager;

public class InputDialog extends Dialog implements View.OnClickListener
{
    private EditText inputView;
    private TextView confirmView;
    private TextView cancelView;
    private InputListener listener;
    private String preferenceKey;
    
    public InputDialog(@NonNull Context context, String preferenceKey) {
        super(context);
        // The text shown is read from preferences under this key.
        this.preferenceKey = preferenceKey;
        initViews(context);
    }
    
    private void initViews(Context context) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View rootView = View.inflate(context, R.layout.ao, ((ViewGroup) getCurrentFocus()));
        this.inputView = rootView.findViewById(R.id.bb);
        this.cancelView = rootView.findViewById(R.id.gc);
        this.confirmView = rootView.findViewById(R.id.gs);
        setContentView(rootView);
    }
    
    private void bindListeners() {
        confirmView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.gc:
                if (listener != null) {
                    listener.cancel();
                }
                break;
    
            case R.id.gs:
                if (listener != null) {
                    // The current field text, possibly empty, is passed as is; without a listener,
                    // both buttons do nothing.
                    listener.onConfirm(inputView.getText().toString());
                }
                break;
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // fillText runs on each create and overwrites the field with the stored value; a missing
        // key yields null, which TextView shows as an empty field.
        fillText();
        bindListeners();
    }
    
    @Override
    public void show() {
        // Calls made while the dialog is already visible are ignored instead of showing it again.
        if (isShowing()) {
            return;
        }
        super.show();
    }
    
    public void setListener(InputListener listener) {
        this.listener = listener;
    }
    
    private void fillText() {
        inputView.setText(PrefManager.getInstance()
                                     .getPreferences()
                                     .getString(preferenceKey, null));
    }
    
    /**
     * Callbacks for the two buttons: onConfirm receives the entered text, and cancel takes no
     * arguments.
     */
    public interface InputListener
    {
        void onConfirm(String input);
        void cancel();
    }
}
