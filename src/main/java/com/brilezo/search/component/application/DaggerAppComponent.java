/*
 * Builds the database object graph and hands it to a DaoRegistry in inject. The providers form a
 * chain: the database name, the version, the DAO class array and the Application feed a
 * DatabaseHelper. The helper feeds a DaoMaster, the master feeds a DaoSession, and four DAOs are
 * built from the session. Each link is wrapped in DoubleCheck, so one component yields a single
 * helper, session and DAO set, however many registries it fills. Builder requires a BaseComponent,
 * which is the source of the Application.
 */
package com.brilezo.search.component.application;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import lib.framework.data.db.helper.DatabaseHelper;
import base.library.core.di.component.BaseComponent;

import com.brilezo.search.common.db.dao.DaoMaster;
import com.brilezo.search.common.db.dao.DaoSession;
import com.brilezo.search.core.db.DaoInjector;
import com.brilezo.search.core.db.DaoRegistry;
import com.brilezo.search.core.db.dao.HistoryDao;
import com.brilezo.search.core.db.dao.KeywordDao;
import com.brilezo.search.core.db.dao.ModelDao;
import com.brilezo.search.core.db.dao.ModelTypeDao;
import com.brilezo.search.database.di.DaoClassesFactory;
import com.brilezo.search.database.di.DaoMasterFactory;
import com.brilezo.search.database.di.DaoSessionFactory;
import com.brilezo.search.database.di.DatabaseHelperFactory;
import com.brilezo.search.database.di.DatabaseModule;
import com.brilezo.search.database.di.DatabaseNameFactory;
import com.brilezo.search.database.di.HistoryRepositoryFactory;
import com.brilezo.search.database.di.KeywordRepositoryFactory;
import com.brilezo.search.database.di.ModelRepositoryFactory;
import com.brilezo.search.database.di.ModelTypeRepositoryFactory;
import com.brilezo.search.database.di.VersionFactory;

import org.greenrobot.greendao.AbstractDao;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<String> appNameProvider;

  private Provider<Integer> versionProvider;

  private Provider<Class<? extends AbstractDao<?, ?>>[]> daoClassesProvider;

  private Provider<DatabaseHelper> daoConfigProvider;

  private Provider<DaoMaster> daoMasterProvider;

  private Provider<DaoSession> daoSessionProvider;

  private Provider<ModelTypeDao> modelTypeDaoProvider;

  private Provider<ModelDao> modelDaoProvider;

  private Provider<KeywordDao> keywordDaoProvider;

  private Provider<HistoryDao> historyDaoProvider;

  /**
   * Adapts the BaseComponent into a Provider of Application for the DatabaseHelper factory; it is
   * not cached, so each get asks the BaseComponent again.
   */
  private ApplicationProvider appModule;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each factory captures the provider field as it stands when create
   * runs, so a provider used before its own line would be captured as null.
   */
  private void initialize(final Builder builder) {
    this.appModule = new ApplicationProvider(builder.appModule);
    this.appNameProvider = DoubleCheck.provider(DatabaseNameFactory.create(builder.applicationModule));
    this.versionProvider = DoubleCheck.provider(VersionFactory.create(builder.applicationModule));
    this.daoClassesProvider = DoubleCheck.provider(DaoClassesFactory.create(builder.applicationModule));
    // Nothing is built here; DoubleCheck defers the factory until the first get, which during
    // injection arrives through the session chain.
    this.daoConfigProvider =
        DoubleCheck.provider(
            DatabaseHelperFactory.create(
                builder.applicationModule,
                appModule,
                appNameProvider,
                versionProvider,
                daoClassesProvider));
    this.daoMasterProvider =
        DoubleCheck.provider(DaoMasterFactory.create(builder.applicationModule, daoConfigProvider));
    this.daoSessionProvider =
        DoubleCheck.provider(DaoSessionFactory.create(builder.applicationModule, daoMasterProvider));
    this.modelTypeDaoProvider =
        DoubleCheck.provider(ModelTypeRepositoryFactory.create(builder.applicationModule, daoSessionProvider));
    this.modelDaoProvider =
        DoubleCheck.provider(ModelRepositoryFactory.create(builder.applicationModule, daoSessionProvider));
    this.keywordDaoProvider =
        DoubleCheck.provider(KeywordRepositoryFactory.create(builder.applicationModule, daoSessionProvider));
    this.historyDaoProvider =
        DoubleCheck.provider(HistoryRepositoryFactory.create(builder.applicationModule, daoSessionProvider));
  }

  @Override
  public void inject(DaoRegistry daoRegistry) {
    injectDaoRegistry(daoRegistry);
  }

  /**
   * Calls get on the session provider first and then on each DAO provider. The first call runs the
   * session factory, which was given the master provider; later calls return the cached objects.
   * inject ignores the returned registry.
   */
  private DaoRegistry injectDaoRegistry(DaoRegistry daoRegistry) {
    DaoInjector.injectDaoSession(daoRegistry, daoSessionProvider.get());
    DaoInjector.injectModelTypeDao(daoRegistry, modelTypeDaoProvider.get());
    DaoInjector.injectModelDao(daoRegistry, modelDaoProvider.get());
    DaoInjector.injectKeywordDao(daoRegistry, keywordDaoProvider.get());
    DaoInjector.injectHistoryDao(daoRegistry, historyDaoProvider.get());
    return daoRegistry;
  }

  public static final class Builder {
    private DatabaseModule applicationModule;

    private BaseComponent appModule;

    private Builder() {}

    /**
     * applicationModule has no setter, so build always substitutes a new DatabaseModule. A missing
     * BaseComponent fails with IllegalStateException before any provider is created.
     */
    public AppComponent build() {
      if (applicationModule == null) {
        this.applicationModule = new DatabaseModule();
      }
      if (appModule == null) {
        throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Rejects null at once through checkNotNull, so the null test in build only catches a setter
     * that was never called.
     */
    public Builder setAppModule(BaseComponent appModule) {
      this.appModule = checkNotNull(appModule);
      return this;
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final BaseComponent appModule;

    ApplicationProvider(BaseComponent appModule) {
      this.appModule = appModule;
    }

    @Override
    public Application get() {
      // Throws NullPointerException with this message when the BaseComponent returns no
      // Application, so the helper factory never receives null from here.
      return checkNotNull(appModule.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
