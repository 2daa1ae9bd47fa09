/*
 * A search input dialog that shows keyword suggestions and history, and turns the entered text
 * into a search request. The Dagger injection in initArguments fills the fields and registers the
 * dialog on the event bus; initListeners and loadData then make this class the listener for the
 * input field, the keyword list and the model type popup. Each edit refreshes the suggestion views
 * and asks for matching keywords, and the answer returns through handleEvent as a ResultMessage,
 * where answers for older input are dropped. submitSearch dismisses the dialog and, unless the
 * text is empty or unchanged, saves it and then submits it as a URL, fills a stored template with
 * it, or runs a text search for the selected model type.
 */
package com.brilezo.search.dialog;

import app.request.model.EventBusHelper;
import app.request.model.ResultMessage;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ljy.devring.DevRing;
import com.brilezo.search.R;
import com.brilezo.search.action.TextActionListener;
import com.brilezo.search.base.dialog.BlurBindingDialog;
import com.brilezo.search.binding.SearchBaseBinding;
import com.brilezo.search.common.entity.KeywordEntity;
import com.brilezo.search.common.entity.table.ModelTypeTable;
import com.brilezo.search.core.util.CommonUtils;
import com.brilezo.search.di.component.dialog.KeywordsComponent;
import com.brilezo.search.dagger.module.dialog.DialogViewModule;
import com.brilezo.search.ui.popup.ModelTypePopupWindow;
import com.brilezo.search.via.business.locator.RequestLocator;
import com.brilezo.search.via.repertory.adapter.recyclerview.KeywordsRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.Objects;

public class SearchDialog extends BlurBindingDialog<SearchBaseBinding>
        implements TextWatcher,
        ModelTypePopupWindow.OnModelTypeSelectedListener,
        TextView.OnEditorActionListener,
        View.OnClickListener,
        BaseQuickAdapter.OnItemClickListener,
        KeywordsRecyclerViewAdapter.OnClearListener {

    /**
     * Installed as the binding's listener in initListeners.
     */
    TextActionListener stateListener;

    /**
     * updateSuggestions reads index i of this list or of matchedKeywords for each suggestion view,
     * so both lists need at least as many entries as suggestionViews.
     */
    dagger.Lazy<ArrayList<String>> defaultKeywords;

    dagger.Lazy<ArrayList<String>> matchedKeywords;

    /**
     * Shown whenever the input is empty or equals initialKeyword. The "cleanKeywords" event
     * empties this list in place, and the adapter is then given the same instance.
     */
    ArrayList<String> historyKeywords;

    ArrayList<TextView> suggestionViews;

    /**
     * Lazy, so the popup is built at its first get(), which happens in loadData.
     */
    dagger.Lazy<ModelTypePopupWindow> modelTypePopup;

    /**
     * Added as the list header only while historyKeywords is non-empty.
     */
    dagger.Lazy<View> headerViewProvider;

    KeywordsRecyclerViewAdapter keywordsAdapter;

    /**
     * Posted to the input field after its text is set, so it runs on a later pass of the UI
     * thread.
     */
    Runnable postSelectAllTask;

    LinearLayoutManager layoutManager;

    /**
     * Set by showWithKeyword. Input equal to it counts as unchanged: history is shown and
     * submitSearch sends nothing.
     */
    private String initialKeyword;
    /**
     * Null means no type is chosen, and submitSearch then uses the stored URL template.
     */
    private ModelTypeTable modelType;

    public static SearchDialog newInstance() {
        return new SearchDialog();
    }

    /**
     * Shows the type's name, and loads its icon with Glide only when the icon URL is non-empty.
     */
    private void bindModelType() {
        binding.modelTypeText.setText(modelType.getName());
        if (modelType != null && !TextUtils.isEmpty(modelType.getIconUrl())) {
            com.bumptech.glide.Glide.with(binding.getRoot()).load(modelType.getIconUrl()).into(binding.modelTypeIcon);
        }
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.au;
    }

    /**
     * A non-zero length selects matchedKeywords, otherwise defaultKeywords. For example, with two
     * views and length 3, views 0 and 1 get matched entries 0 and 1 and the clear button shows; at
     * length 0 they get default entries 0 and 1 and the button is hidden.
     */
    private void updateSuggestions(int length) {
        for (int i = 0; i < suggestionViews.size(); i++) {
            suggestionViews.get(i).setText((length > 0 ? matchedKeywords : defaultKeywords).get().get(i));
        }
        binding.clearButton.setVisibility(length > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * The dialog is dismissed first, so empty or unchanged input still closes it, without saving
     * or sending anything.
     */
    private void submitSearch(String keyword) {
        dismiss();
        if (TextUtils.isEmpty(keyword) || keyword.equals(initialKeyword)) return;
        RequestLocator.getTaskRequest().saveKeyword(keyword);
        // Text that matches the pattern is submitted as it stands, without encoding.
        if (CommonUtils.matchesPattern(keyword)) {
            RequestLocator.getModelTypeRequest().submitUrl(keyword, getTaskKey());
        } else {
            if (modelType == null) {
                // No model type chosen: fill the configured search template with the keyword
                String pattern = DevRing.cacheManager().getPreferences().getString(getString(R.string.dg),
                        getResources().getStringArray(R.array.g)[0]);
                RequestLocator.getModelTypeRequest().submitUrl(String.format(pattern, CommonUtils.encodeUrl(keyword)), getTaskKey());
            } else {
                // The task description is set to the type's name before the text search for the
                // encoded keyword starts.
                RequestLocator.getModelTypeRequest().setTaskDescription(modelType.getName(), getTaskKey());
                RequestLocator.getModelTypeRequest().textSearch(CommonUtils.encodeUrl(keyword), modelType, getTaskKey());
            }
        }
    }

    @Override
    protected void initView() {
        // Fills the suggestion views to match whatever the input holds at this point.
        updateSuggestions(binding.searchInput.length());
        binding.resultList.setLayoutManager(layoutManager);
        binding.resultList.setAdapter(keywordsAdapter);
    }

    @Override
    protected void initArguments() {
        // Fills every injected field that the other overrides read. The bus registration is undone
        // in releaseResources.
        KeywordsComponent.builder().setDialogViewModule(new DialogViewModule(this)).build().inject(this);
        EventBusHelper.register(this);
    }

    @Override
    protected void releaseResources() {
        EventBusHelper.unregister(this);
    }

    @Override
    protected void initListeners() {
        if (historyKeywords.size() > 0) {
            keywordsAdapter.addHeaderView(headerViewProvider.get());
        }
        // The answer arrives as a "loadNormalModelType" event.
        RequestLocator.getTaskRequest().loadModelType(modelType, getTaskKey());
        binding.setListener(stateListener);
        binding.historyLayout.setClickable(true);
        binding.modelTypeLayout.setClickable(true);
        // The initial keyword is URL-decoded for display and fully selected, so typing replaces
        // it.
        binding.searchInput.setText(CommonUtils.decodeUrl(initialKeyword));
        binding.searchInput.selectAll();
        binding.searchInput.post(postSelectAllTask);
    }

    @Override
    public boolean isLazyLoadEnabled() {
        return false;
    }

    @Override
    protected void loadData() {
        binding.submitText.setOnClickListener(this);
        binding.searchInput.setOnEditorActionListener(this);
        modelTypePopup.get().setListener(this);
        keywordsAdapter.setOnItemClickListener(this);
        keywordsAdapter.setListener(this);
        binding.searchInput.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // For empty or unchanged input, the button shows the default label and the history list
        // returns. The header is added again only if a keyword result removed it earlier.
        if (s.length() == 0 || s.toString().equals(initialKeyword)) {
            binding.submitText.setText(R.string.be);
            keywordsAdapter.setNewData(historyKeywords);
            if (historyKeywords.size() > 0 && keywordsAdapter.getHeaderLayout() == null) {
                keywordsAdapter.addHeaderView(headerViewProvider.get());
            }
        } else {
            // Otherwise the label depends on whether the text matches the URL pattern.
            binding.submitText.setText(CommonUtils.matchesPattern(s.toString()) ? R.string.ch : R.string.df);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        updateSuggestions(s.length());
        // The lookup answers asynchronously with a "loadKeywords" event whose entity carries the
        // text it was made for.
        RequestLocator.getTaskRequest().loadKeywords(this, s.toString(), getTaskKey());
    }

    @Override
    public void onModelTypeSelected(ModelTypeTable modelType) {
        // Stores the choice, closes the popup and refreshes the label and icon.
        this.modelType = modelType;
        modelTypePopup.get().dismiss();
        bindModelType();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        // Both an Enter key-down and the IME "next" action submit the current text. Returning
        // false lets the default handling go on.
        if ((event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()) && event.getAction() == KeyEvent.ACTION_DOWN) {
            submitSearch(Objects.requireNonNull(binding.searchInput.getText()).toString());
        } else if (actionId == EditorInfo.IME_ACTION_NEXT) {
            submitSearch(Objects.requireNonNull(binding.searchInput.getText()).toString());
        }
        return false;
    }

    @Override
    public void onSaveState(Bundle state) {

    }

    @Override
    public void onRestoreState(Bundle state) {

    }

    @Override
    protected void handleEvent(ResultMessage event) {

        // The status is cast to String, and the type of the body depends on the status.
        switch ((String) event.getStatus()) {
            case "insertEditText":
                // The body text is inserted at the start of the current selection.
                Objects.requireNonNull(binding.searchInput.getText()).insert(binding.searchInput.getSelectionStart(), (CharSequence) event.getBody());
                break;
            case "cleanEditText":
                binding.searchInput.setText(null);
                binding.submitText.setText(R.string.be);
                break;
            case "showModelWindow":
                // The offsets equal the anchor's own size, so for a 120×48 layout the popup opens
                // 120 px to the right of its left edge and 48 px below its bottom.
                int xOffset = binding.modelTypeLayout.getWidth();
                int yOffset = binding.modelTypeLayout.getHeight();
                modelTypePopup.get().showAsDropDown(binding.modelTypeLayout, xOffset, yOffset);
                break;
            case "loadNormalModelType":
                modelType = (ModelTypeTable) event.getBody();
                // A null body leaves modelType null, so searches use the template.
                if (modelType != null) {
                    bindModelType();
                }
                break;
            case "loadKeywords":
                if (event.getBody() == null) return;
                KeywordEntity entity = (KeywordEntity) event.getBody();
                // Ignore results that no longer match the current input
                if (Objects.requireNonNull(binding.searchInput.getText()).length() == 0) return;
                // Typing "ab" then "abc" makes the answer for "ab" arrive with key "ab", which no
                // longer equals the input, so it is discarded.
                if (!entity.getKey().equals(Objects.requireNonNull(binding.searchInput.getText()).toString())) return;
                // The history header is removed before the suggestions replace the list.
                if (keywordsAdapter.getHeaderLayout() != null) {
                    keywordsAdapter.removeAllHeaderView();
                }
                keywordsAdapter.setNewData(entity.getKeywords());
                // The list scrolls to the top, where the best matches are.
                binding.resultList.smoothScrollToPosition(0);
                break;
            case "cleanKeywords":
                // Clears the shared history list and shows it empty, without its header.
                historyKeywords.clear();
                keywordsAdapter.setNewData(historyKeywords);
                if (keywordsAdapter.getHeaderLayout() != null) {
                    keywordsAdapter.removeAllHeaderView();
                }
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A tapped row's text is submitted directly.
        submitSearch((String) adapter.getData().get(position));
    }


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Back presses and outside taps do not close the dialog.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClear() {
        // Shows a Snackbar for 3000 ms whose action is handled by ButtonClickListener.
        Snackbar.make(binding.historyLayout, getString(R.string.bn), 3000)
                .setAction(getString(R.string.bo), new ButtonClickListener(this))
                .show();
    }

    public void showWithKeyword(FragmentManager fragmentManager, String tag, String defKey) {
        super.show(fragmentManager, tag);
        // The local start page is not kept as the initial keyword
        if (!"file:///android_asset/index.html".equals(defKey)) {
            this.initialKeyword = defKey;
        }
    }

    public void showWithModelType(FragmentManager fragmentManager, String tag, ModelTypeTable typeTable) {
        super.show(fragmentManager, tag);
        // initListeners passes this type to loadModelType.
        this.modelType = typeTable;
    }

    @Override
    public void onClick(View v) {
        // Only the submit view is handled; other ids do nothing.
        if (v.getId() == R.id.gt) {
            submitSearch(Objects.requireNonNull(binding.searchInput.getText()).toString());
        }
    }
}
