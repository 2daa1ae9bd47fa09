/*
 * Runs the business layer end to end under Robolectric. setUp points RxJava's io scheduler at the
 * trampoline, opens the database through DevRing with a DaoRegistry, and registers the three
 * business objects and a collecting listener on EventBusHelper. Each test calls a request through
 * a locator; last() then idles the main looper so queued ResultMessages reach the list, and
 * returns the newest one. Assertions check the reply's status, the task tag echoed back, and row
 * counts read through PrefManager's table managers. tearDown unregisters the same objects and
 * resets the RxJava plugins so the scheduler hook does not carry into other tests.
 */
package com.brilezo.search.via.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.request.model.EventBusHelper;
import app.request.model.ResultListener;
import app.request.model.ResultMessage;

import com.brilezo.search.common.entity.table.KeywordTable;
import com.brilezo.search.common.entity.table.ModelTable;
import com.brilezo.search.common.entity.table.ModelTypeTable;
import com.brilezo.search.core.db.DaoRegistry;
import com.brilezo.search.core.db.dao.KeywordDao;
import com.brilezo.search.core.db.dao.ModelDao;
import com.brilezo.search.core.db.dao.ModelTypeDao;
import com.brilezo.search.via.business.locator.RequestLocator;
import com.brilezo.search.via.business.locator.SplashServiceLocator;
import com.ljy.devring.DevRing;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import lib.frame.core.PrefManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The businesses as the screens reach them: registered on the helper, called through the locators,
 * answering with messages tagged for the caller's task.
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessChainTest {
    /**
     * Every ResultMessage the listener hears, in arrival order; last() reads the end of it.
     */
    private final List<ResultMessage> received = new ArrayList<>();
    private final ResultListener listener = received::add;
    /**
     * Everything registered in setUp, kept so tearDown unregisters exactly those objects.
     */
    private final List<Object> services = new ArrayList<>();

    @Before
    public void setUp() {
        // Work scheduled on Schedulers.io() runs at once on the calling thread, so it finishes
        // inside the request call rather than on a background thread the test would have to wait
        // for.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The order matters: create() opens the database through the manager given to configureDB
        // and fills the table managers that PrefManager.getDao and getTableManager are expected to
        // read.
        DevRing.init(RuntimeEnvironment.getApplication());
        DevRing.configureDB(new DaoRegistry());
        DevRing.create();
        services.add(new SplashBusiness());
        services.add(new MainBusiness());
        services.add(new SearchBusiness());
        // The listener is registered next to the businesses so their replies reach the received
        // list.
        services.add(listener);
        for (Object service : services) {
            EventBusHelper.register(service);
        }
    }

    @After
    public void tearDown() {
        for (Object service : services) {
            EventBusHelper.unregister(service);
        }
        RxJavaPlugins.reset();
    }

    private ResultMessage last() {
        // Robolectric runs queued main-looper tasks only when told to; idling here delivers
        // anything queued there before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Fails the test when nothing arrived, instead of throwing on index -1 below.
        assertFalse(received.isEmpty());
        return received.get(received.size() - 1);
    }

    private long count(Class<?> table) {
        // Row count of the table registered for that entity class.
        return PrefManager.getTableManager(table).getCount();
    }

    @Test
    public void importFillsBothTablesOncePerDataVersion() {
        // The last argument is the task tag, which each reply is expected to carry back.
        SplashServiceLocator.getSplashRequest().importModels(RuntimeEnvironment.getApplication().getResources(), "1");
        ResultMessage started = last();
        assertEquals("splashMainActivity", started.getStatus());
        assertEquals("1", started.getTag());
        long types = count(ModelTypeTable.class);
        long sites = count(ModelTable.class);
        assertTrue(types > 0);
        assertTrue(sites >= types);

        // A user's change survives the next start while the shipped data keeps its version.
        ModelTypeDao typeDao = (ModelTypeDao) PrefManager.getDao(ModelTypeTable.class);
        typeDao.getDao().deleteByKey(1L);
        SplashServiceLocator.getSplashRequest().importModels(RuntimeEnvironment.getApplication().getResources(), "1");
        assertEquals("splashMainActivity", last().getStatus());
        // Example: if the first import gave 12 categories, 11 are expected now, because the same
        // data version "1" must not restore the deleted one; the site count stays as it was, so
        // removing a category is not expected to remove its sites.
        assertEquals(types - 1, count(ModelTypeTable.class));
        assertEquals(sites, count(ModelTable.class));
    }

    @Test
    public void categorySearchPostsTheCategorysSitesCarryingTheKeyword() {
        SplashServiceLocator.getSplashRequest().importModels(RuntimeEnvironment.getApplication().getResources(), "1");
        // Passes null as the first argument; the reply's body is the category whose id scopes the
        // search below.
        RequestLocator.getTaskRequest().loadModelType(null, "1");
        ResultMessage loaded = last();
        assertEquals("loadNormalModelType", loaded.getStatus());
        ModelTypeTable type = (ModelTypeTable) loaded.getBody();
        assertNotNull(type);

        // The keyword is passed still percent-encoded and is expected back unchanged on every
        // result row.
        RequestLocator.getModelTypeRequest().textSearch("red%20shoes", type, "1");
        ResultMessage search = last();
        assertEquals("textSearch", search.getStatus());
        assertEquals("1", search.getTag());
        List<?> pages = (List<?>) search.getBody();
        // Reads the sites stored under this category straight from greenDAO, so the reply can be
        // checked to hold exactly that many rows.
        List<ModelTable> stored = ((ModelDao) PrefManager.getDao(ModelTable.class)).getDao().queryBuilder()
                .where(com.brilezo.search.common.db.dao.ModelTableDao.Properties.ModelId.eq(type.getId())).list();
        assertEquals(stored.size(), pages.size());
        assertFalse(pages.isEmpty());
        for (Object page : pages) {
            assertEquals(type.getId(), ((ModelTable) page).getModelId());
            assertEquals("red%20shoes", ((ModelTable) page).getKeyword());
        }
    }

    @Test
    public void urlWithoutSchemeGetsOneAndKeepsItsCase() {
        RequestLocator.getModelTypeRequest().submitUrl("example.com/Docs?q=Fox", "1");
        ResultMessage submitted = last();
        assertEquals("submitUrl", submitted.getStatus());
        assertEquals("http://example.com/Docs?q=Fox", submitted.getBody());
    }

    @Test
    public void savedKeywordIsListedAndClearingEmptiesTheList() {
        KeywordDao keywords = (KeywordDao) PrefManager.getDao(KeywordTable.class);
        RequestLocator.getTaskRequest().saveKeyword("weather");
        // saveKeyword takes no tag and its reply is not read, so the looper is idled directly
        // instead of through last().
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, keywords.loadAll().size());
        assertEquals("weather", keywords.loadAll().get(0).getKey());

        RequestLocator.getTaskRequest().cleanKeywords("1");
        assertEquals("cleanKeywords", last().getStatus());
        assertTrue(keywords.loadAll().isEmpty());
    }
}
