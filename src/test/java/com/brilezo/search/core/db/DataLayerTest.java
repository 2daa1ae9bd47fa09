/*
 * Starts the database the same way the application does, then uses the DAOs that PrefManager
 * returns for each entity class. Business and presenter classes run their io work at once on the
 * test thread, and post ResultMessages. These reach the listener after the main looper is idled;
 * the message helper drains the looper and picks a message by status. Before runs init,
 * configureDB and create in that order on every test, and After unregisters the listener and
 * resets RxJava.
 */
package com.brilezo.search.core.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;

import app.request.model.EventBusHelper;
import app.request.model.ResultListener;
import app.request.model.ResultMessage;

import com.brilezo.search.common.db.dao.HistoryTableDao;
import com.brilezo.search.common.db.dao.KeywordTableDao;
import com.brilezo.search.common.db.dao.ModelTableDao;
import com.brilezo.search.common.db.dao.ModelTypeTableDao;
import com.brilezo.search.common.entity.table.HistoryTable;
import com.brilezo.search.common.entity.table.KeywordTable;
import com.brilezo.search.common.entity.table.ModelTable;
import com.brilezo.search.common.entity.table.ModelTypeTable;
import com.brilezo.search.core.db.dao.HistoryDao;
import com.brilezo.search.core.db.dao.KeywordDao;
import com.brilezo.search.core.db.dao.ModelDao;
import com.brilezo.search.core.db.dao.ModelTypeDao;
import com.brilezo.search.via.business.HistoryBusiness;
import com.brilezo.search.via.business.ModelTypePresenter;
import com.brilezo.search.via.business.ModelsPresenter;
import com.brilezo.search.via.business.SearchBusiness;
import com.ljy.devring.DevRing;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lib.frame.core.PrefManager;

import org.greenrobot.greendao.database.Database;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The database as the application starts it: the same three facade calls QuarkApplication makes
 * (init, configure the DaoRegistry, create), then the DAOs looked up by entity class.
 */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    /**
     * Every message posted while the listener is registered, in arrival order.
     */
    private final List<ResultMessage> received = new ArrayList<>();
    private final ResultListener listener = received::add;

    @Before
    public void setUp() {
        // Tasks run at once on the calling thread; their results still arrive through the main looper.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Init, configure and create are called in this order, with the DaoRegistry supplied
        // before create.
        DevRing.init(RuntimeEnvironment.getApplication());
        DevRing.configureDB(new DaoRegistry());
        DevRing.create();
        // Registered after setup, so only messages from the test body are recorded.
        EventBusHelper.register(listener);
    }

    @After
    public void tearDown() {
        // Unregistering keeps this test's listener from collecting messages in later tests.
        EventBusHelper.unregister(listener);
        RxJavaPlugins.reset();
    }

    /**
     * Drains the main looper, then returns the first recorded message with the given status. If
     * none matches, it throws an AssertionError that reports how many messages did arrive.
     */
    private ResultMessage message(String status) {
        shadowOf(Looper.getMainLooper()).idle();
        for (ResultMessage message : received) {
            if (status.equals(message.getStatus())) {
                return message;
            }
        }
        throw new AssertionError("no " + status + " in " + received.size() + " messages");
    }

    @Test
    public void everyTableExistsAndItsDaoInsertsUpdatesListsAndDeletes() {
        // getDao, get and getTableManager are all used to look up a DAO by entity class, and each
        // is cast to its concrete DAO.
        ModelTypeDao types = (ModelTypeDao) PrefManager.getDao(ModelTypeTable.class);
        Database db = types.getDao().getDatabase();
        Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name IN (?, ?, ?, ?)",
                new String[]{ModelTypeTableDao.TABLENAME, ModelTableDao.TABLENAME, KeywordTableDao.TABLENAME,
                        HistoryTableDao.TABLENAME});
        // All four names must appear in sqlite_master, so each table was created.
        assertEquals(4, cursor.getCount());
        cursor.close();

        ModelTypeTable type = new ModelTypeTable(null, 1, "News", "icon", "#112233", "#445566");
        assertTrue(types.insert(type));
        type.setName("Daily");
        assertTrue(types.update(type));
        // Clears greenDAO's identity scope, so the next query reads rows from the database instead
        // of returning the cached object.
        types.getDao().detachAll();
        assertEquals("Daily", types.queryAll().get(0).getName());
        assertEquals("#445566", types.queryAll().get(0).getEndColor());

        ModelDao models = (ModelDao) PrefManager.get(ModelTable.class);
        // Constructor order: sort, id, type id, four flags, URL, name, icon, script, keyword, ad
        // script. The keyword starts as null and is set to "k" by the update below.
        ModelTable model = new ModelTable(4, null, type.getId(), true, false, true, false,
                "https://a.example/?q=%s", "A", "a.png", "script", null, "ad");
        assertTrue(models.insertAll(Arrays.asList(model)));
        model.setKeyword("k");
        assertTrue(models.updateList(Arrays.asList(model)));
        models.getDao().detachAll();
        ModelTable read = models.loadAll().get(0);
        assertEquals(Arrays.asList(4, type.getId(), true, false, true, false, "https://a.example/?q=%s", "A", "a.png",
                "script", "k", "ad"),
                Arrays.asList(read.getSort(), read.getModelId(), read.getScriptEnabled(), read.getHeaderAd(),
                        read.getCenterAd(), read.getFooterAd(), read.getUrl(), read.getName(), read.getIconUrl(),
                        read.getScript(), read.getKeyword(), read.getAdScript()));

        KeywordDao keywords = (KeywordDao) PrefManager.getTableManager(KeywordTable.class);
        assertTrue(keywords.insert(new KeywordTable("cats")));
        // Updating through a fresh object with the same key reports success.
        assertTrue(keywords.update(new KeywordTable("cats")));
        assertEquals("cats", keywords.loadAll().get(0).getKey());

        HistoryDao history = (HistoryDao) PrefManager.getDao(HistoryTable.class);
        HistoryTable page = new HistoryTable(null, "Title", "https://a.example/");
        assertTrue(history.insert(page));
        page.setTitle("Other");
        assertTrue(history.update(page));
        history.getDao().detachAll();
        assertEquals("Other", history.loadAll().get(0).getTitle());

        // Every table ends empty, so rows from this test are removed.
        for (Class<?> table : new Class<?>[]{ModelTypeTable.class, ModelTable.class, KeywordTable.class, HistoryTable.class}) {
            PrefManager.getTableManager(table).deleteAll();
            assertEquals(0, PrefManager.getTableManager(table).getCount());
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void typesListBySortAndATypesSitesComeBackInSortOrder() {
        ModelTypeDao types = (ModelTypeDao) PrefManager.getDao(ModelTypeTable.class);
        // Sort values run against the ids: Video has id 1 and sort 2, News has id 2 and sort 1.
        types.insertAll(Arrays.asList(new ModelTypeTable(1L, 2, "Video", "", "#000000", "#ffffff"),
                new ModelTypeTable(2L, 1, "News", "", "#000000", "#ffffff")));
        ModelDao models = (ModelDao) PrefManager.getDao(ModelTable.class);
        // Type 2's sites are inserted with sorts 3, 1, 2, plus one site of type 1 that must not
        // appear in type 2's list.
        models.insertAll(Arrays.asList(site(2L, 3, "c"), site(2L, 1, "a"), site(1L, 0, "other"), site(2L, 2, "b")));
        types.getDao().detachAll();

        new ModelTypePresenter().loadTypes();
        List<ModelTypeTable> loaded = (List<ModelTypeTable>) message("loadModelType").getBody();
        // News comes first, so types are ordered by sort and not by id.
        assertEquals("News", loaded.get(0).getName());
        assertEquals("Video", loaded.get(1).getName());

        // loaded.get(0) is News, type 2, whose sites must come back as a, b, c, in sort order.
        new ModelsPresenter().loadModelsOfType(loaded.get(0));
        List<ModelTable> sites = (List<ModelTable>) message("loadModels").getBody();
        List<String> names = new ArrayList<>();
        for (ModelTable site : sites) {
            names.add(site.getName());
        }
        assertEquals(Arrays.asList("a", "b", "c"), names);
    }

    private static ModelTable site(Long typeId, int sort, String name) {
        return new ModelTable(sort, null, typeId, false, false, false, false, "https://" + name + ".example/?q=%s",
                name, "", "", null, "");
    }

    @Test
    public void savingTheSameKeywordTwiceLeavesOneRowAndNoFailure() {
        SearchBusiness business = new SearchBusiness();
        // Saving a second time must post nothing at all, not even a failure, and leave a single
        // row.
        business.saveKeyword("cats");
        business.saveKeyword("cats");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(received.isEmpty());
        List<KeywordTable> rows = ((KeywordDao) PrefManager.getDao(KeywordTable.class)).loadAll();
        assertEquals(1, rows.size());
        assertEquals("cats", rows.get(0).getKey());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void historyListsNewestFirst() {
        HistoryBusiness business = new HistoryBusiness();
        // Added one after the other, so Second is the newer entry.
        business.addHistory(new HistoryTable(null, "First", "https://first.example/"), null);
        business.addHistory(new HistoryTable(null, "Second", "https://second.example/"), null);
        business.loadHistory("tag");
        List<HistoryTable> pages = (List<HistoryTable>) message("loadHistory").getBody();
        assertEquals(2, pages.size());
        // Newest first: Second is at index 0 and First's URL is at index 1.
        assertEquals("Second", pages.get(0).getTitle());
        assertEquals("https://first.example/", pages.get(1).getUrl());
    }
}
