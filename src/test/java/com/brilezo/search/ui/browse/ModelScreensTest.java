package com.brilezo.search.ui.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilezo.search.common.entity.table.ModelTable;
import com.brilezo.search.common.entity.table.ModelTypeTable;
import com.brilezo.search.core.db.DaoRegistry;
import com.brilezo.search.core.db.dao.ModelDao;
import com.brilezo.search.core.db.dao.ModelTypeDao;
import com.brilezo.search.via.ui.activity.ModelActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import lib.frame.core.PrefManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Site management as the menu opens it: a category's sites, then the editor of one site, whose
 * save writes the site and brings back the refreshed list.
 */
@RunWith(RobolectricTestRunner.class)
public class ModelScreensTest {
    private ActivityController<ModelActivity> controller;
    private ModelDao models;

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        b.f.a.a_2.a(RuntimeEnvironment.getApplication());
        b.f.a.a_2.a(new DaoRegistry());
        b.f.a.a_2.h();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ((ModelTypeDao) PrefManager.getDao(ModelTypeTable.class))
                .insert(new ModelTypeTable(1L, 0, "News", "", "#000000", "#ffffff"));
        models = (ModelDao) PrefManager.getDao(ModelTable.class);
        models.insert(new ModelTable(0, 7L, 1L, false, false, false, false,
                "https://news.example/?q=%s", "News site", "", "", "", ""));
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        RxJavaPlugins.reset();
    }

    private static RecyclerView shown(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void editedSiteIsSavedAndListed() {
        controller = Robolectric.buildActivity(ModelActivity.class).setup();
        ModelActivity activity = controller.get();
        idle();
        ModelTypeFragment types = activity.findFragment(ModelTypeFragment.class);
        shown(types.binding.recyclerView).getChildAt(0).performClick();
        idle();

        ModelsFragment sites = activity.findFragment(ModelsFragment.class);
        assertEquals("News", sites.binding.titleView.getCenterTextView().getText().toString());
        shown(sites.binding.recyclerView).getChildAt(0).performClick();
        idle();

        ModelEditFragment editor = activity.findFragment(ModelEditFragment.class);
        assertTrue(editor == activity.getCurrentFragment());
        assertEquals("News site", editor.binding.nameEditText.getText().toString());
        assertEquals("https://news.example/?q=%s", editor.binding.urlEditText.getText().toString());
        editor.binding.nameEditText.setText("Daily news");
        editor.binding.enabledCheckBox.setChecked(true);
        editor.binding.titleView.getRightImageButton().performClick();
        idle();

        ModelTable saved = models.getDao().load(7L);
        assertEquals("Daily news", saved.getName());
        assertTrue(saved.getScriptEnabled());
        assertTrue(sites == activity.getCurrentFragment());
        // The list reports the save and reloads the category's sites from the table.
        assertEquals("Done", ShadowToast.getTextOfLatestToast());
        assertEquals("Daily news", ((ModelTable) ((BaseQuickAdapter) sites.binding.recyclerView.getAdapter())
                .getData().get(0)).getName());
    }
}
