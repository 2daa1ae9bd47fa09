/*
 * Hosts three pages in one container: a type list, a models list and an edit page. It switches
 * between them in response to event-bus messages, back presses and the left title button. prepare
 * builds ModelActivityComponent to inject the fragment holders and the three business objects,
 * then registers the activity and those businesses on the event bus. releaseResources tears each
 * business down and unregisters it, then unregisters the activity. Navigation follows a fixed
 * chain: edit steps back to models, models steps back to type, and type leaves the activity.
 */
package com.brilezo.search.via.ui.activity;

import app.request.model.EventBusHelper;
import app.request.model.ResultMessage;
import android.Manifest;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.brilezo.search.R;
import com.brilezo.search.core.ui.base.BaseActivity;
import com.brilezo.search.base.permission.PermissionBindingFragment;
import com.brilezo.search.binding.FrameContainerBinding;
import com.brilezo.search.common.view.layout.TitleView;
import com.brilezo.search.di.activity.ModelActivityComponent;
import com.brilezo.search.business.di.BusinessModule;
import com.brilezo.search.ui.browse.ModelEditFragment;
import com.brilezo.search.ui.browse.ModelTypeFragment;
import com.brilezo.search.ui.browse.ModelsFragment;
import com.brilezo.search.via.business.ModelEditBusiness;
import com.brilezo.search.via.business.ModelTypePresenter;
import com.brilezo.search.via.business.ModelsPresenter;

import me.yokeyword.fragmentation.SupportFragment;

public class ModelActivity extends BaseActivity<FrameContainerBinding> implements TitleView.ButtonsClickListener {

    /**
     * dagger.Lazy holders for the three pages; each fragment is built on its first get and reused
     * afterwards. showFragment calls get only when findFragment finds no existing instance.
     */
    dagger.Lazy<ModelEditFragment> modelEditFragmentProvider;
    dagger.Lazy<ModelTypeFragment> modelTypeFragmentProvider;
    dagger.Lazy<ModelsFragment> modelsFragmentProvider;
    /**
     * Business objects that prepare injects and registers on the event bus; releaseResources sets
     * them to null, so they must not be used after that.
     */
    ModelEditBusiness modelEditBusiness;
    ModelsPresenter modelsBusiness;
    ModelTypePresenter modelTypeBusiness;


    @Override
    protected int getLayoutId() {
        return R.layout.a4;
    }

    @Override
    protected Drawable getBarBackground() {
        return null;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void handleEvent(ResultMessage message) {
        // The status is cast to String, so a non-String status throws ClassCastException, and a
        // null status throws NullPointerException in the string switch. Unknown statuses fall
        // through and do nothing.
        String status = (String) message.getStatus();
        switch (status) {
            case "finishModelActivity": {
                finish();
                break;
            }

            case "showModelTypeFragment": {
                // Indices map 0 to the type page, 1 to the models page and 2 to the edit page,
                // matching the cases in showFragment.
                showFragment(0);
                break;
            }

            case "showModelsFragment": {
                showFragment(1);
                break;
            }

            case "showModelEditFragment": {
                showFragment(2);
                break;
            }
        }
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void bindEvents() {
        // Sets the type page as root only when none is attached yet, so an existing type fragment
        // is not replaced by a second root.
        ModelTypeFragment fragment = findFragment(ModelTypeFragment.class);
        if (fragment == null) {
            getFragmentHelper().setRootFragment(R.id.c3, modelTypeFragmentProvider.get());
        }
    }

    @Override
    public void handleBack() {
        // Only on the type page does back fall through to BaseActivity. On the models page it
        // shows the type page, and on the edit page it shows the models page. With any other
        // current fragment, back does nothing.
        if (getCurrentFragment() instanceof ModelTypeFragment)
            super.handleBack();
        else if (getCurrentFragment() instanceof ModelsFragment) {
            showFragment(0);
        } else if (getCurrentFragment() instanceof ModelEditFragment) {
            showFragment(1);
        }
    }

    @Override
    public boolean showBackButton() {
        return true;
    }

    @Override
    public void onLeftClick(View view) {
        // Same steps as handleBack, except that on the type page the activity finishes directly
        // instead of using the base back handling.
        if (getCurrentFragment() instanceof ModelTypeFragment)
            finish();
        else if (getCurrentFragment() instanceof ModelsFragment) {
            showFragment(0);
        } else if (getCurrentFragment() instanceof ModelEditFragment) {
            showFragment(1);
        }
    }

    @Override
    public void onRightClick(View view) {

    }

    @Override
    protected void prepare() {
        ModelActivityComponent.Builder builder = ModelActivityComponent.newBuilder();
        builder.setModule(new BusinessModule(this));
        // inject must run before the register calls, because the three business fields stay null
        // until it fills them.
        builder.build().inject(this);
        // register this activity and its businesses for messages
        EventBusHelper.register(this);
        EventBusHelper.register(modelEditBusiness);
        EventBusHelper.register(modelsBusiness);
        EventBusHelper.register(modelTypeBusiness);

    }

    @Override
    protected void releaseResources() {
        // Each business gets onDestroy, is unregistered and is then nulled. The null checks skip
        // businesses that were never injected or were already released, so a second call only
        // unregisters the activity again.
        if (modelEditBusiness != null) {
            modelEditBusiness.onDestroy();
            EventBusHelper.unregister(modelEditBusiness);
            modelEditBusiness = null;
        }
        if (modelsBusiness != null) {
            modelsBusiness.onDestroy();
            EventBusHelper.unregister(modelsBusiness);
            modelsBusiness = null;
        }
        if (modelTypeBusiness != null) {
            modelTypeBusiness.onDestroy();
            EventBusHelper.unregister(modelTypeBusiness);
            modelTypeBusiness = null;
        }
        EventBusHelper.unregister(this);
    }

    /**
     * Please return a string array that requires a dynamic permission.
     *
     * @return permission string array
     */
    @Override
    protected String[] getPermissions() {
        // Asks for both storage permissions; this class's onPermissionDenied is empty, so a denial
        // leaves the activity open.
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    @Override
    protected void onPermissionDenied() {

    }

    private void showFragment(int index) {
        // A current fragment must exist, because the transaction is started from it; the cast
        // requires it to be a PermissionBindingFragment.
        SupportFragment fragment = (PermissionBindingFragment) getCurrentFragment();
        switch (index) {
            case 0: {
                ModelTypeFragment fragment1 = findFragment(ModelTypeFragment.class);
                if (fragment1 == null) {
                    // With no instance found, a new page is started from the Lazy holder on top of
                    // the current fragment. An existing instance is shown with showHideFragment
                    // instead, which hides the current one. An index outside 0 to 2 matches no
                    // case and does nothing.
                    fragment.extraTransaction().start(modelTypeFragmentProvider.get());
                } else {
                    fragment.extraTransaction().showHideFragment(fragment1);
                }
                break;
            }
            case 1: {
                ModelsFragment fragment1 = findFragment(ModelsFragment.class);
                if (fragment1 == null) {
                    fragment.extraTransaction().start(modelsFragmentProvider.get());
                } else {
                    fragment.extraTransaction().showHideFragment(fragment1);
                }
                break;
            }
            case 2: {
                ModelEditFragment fragment1 = findFragment(ModelEditFragment.class);
                if (fragment1 == null) {
                    fragment.extraTransaction().start(modelEditFragmentProvider.get());
                } else {
                    fragment.extraTransaction().showHideFragment(fragment1);
                }
                break;
            }
        }
    }

    @Override
    public boolean isSwipeBackEnabled() {
        // Swipe-back is off, so leaving goes through handleBack or the left title button, which
        // step back through the pages first.
        return false;
    }

}
