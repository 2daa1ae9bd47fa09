package com.brilezo.search.ui.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import app.request.model.EventBusHelper;
import app.request.model.ResultListener;
import app.request.model.ResultMessage;

import com.brilezo.search.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilezo.search.common.entity.table.HistoryTable;
import com.brilezo.search.common.view.layout.TitleView;
import com.brilezo.search.core.db.DaoRegistry;
import com.brilezo.search.core.db.dao.HistoryDao;
import com.brilezo.search.via.business.MainBusiness;
import com.brilezo.search.via.ui.activity.HistoryActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import lib.frame.core.PrefManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The history screen as the main screen opens it: the list newest first, a tap that sends the page
 * to the main screen and closes the history, and the clear action of the title bar.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryScreenTest {
    private ActivityController<HistoryActivity> controller;
    private final List<ResultMessage> received = new ArrayList<>();
    private final ResultListener listener = received::add;
    // Registered by the main screen, which stays below the history screen.
    private final MainBusiness mainBusiness = new MainBusiness();
    private HistoryDao dao;

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        b.f.a.a_2.a(RuntimeEnvironment.getApplication());
        b.f.a.a_2.a(new DaoRegistry());
        b.f.a.a_2.h();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        dao = (HistoryDao) PrefManager.getDao(HistoryTable.class);
        dao.insert(new HistoryTable(null, "First", "https://first.example/"));
        dao.insert(new HistoryTable(null, "Second", "https://second.example/"));
        EventBusHelper.register(mainBusiness);
        EventBusHelper.register(listener);
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        EventBusHelper.unregister(listener);
        EventBusHelper.unregister(mainBusiness);
        RxJavaPlugins.reset();
    }

    private HistoryActivity start() {
        controller = Robolectric.buildActivity(HistoryActivity.class).setup();
        HistoryActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private RecyclerView list(HistoryActivity activity) {
        RecyclerView list = (RecyclerView) activity.findFragment(HistoryFragment.class).getView();
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list;
    }

    @Test
    public void tappedPageOpensInTheMainScreenAndHistoryCloses() {
        HistoryActivity activity = start();
        RecyclerView list = list(activity);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Second", ((HistoryTable) ((BaseQuickAdapter) list.getAdapter()).getData().get(0)).getTitle());

        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ResultMessage submit = null;
        for (ResultMessage message : received) {
            if ("submitUrl".equals(message.getStatus())) {
                submit = message;
            }
        }
        assertEquals("https://second.example/", submit.getBody());
        assertEquals(activity.getTaskKey(), submit.getTag());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void clearEmptiesTheListAndTheTable() {
        HistoryActivity activity = start();
        ((TitleView) activity.findViewById(R.id.h9)).getRightImageButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.snackbar_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0L, dao.getCount());
        assertEquals(0, list(activity).getAdapter().getItemCount());
    }
}
