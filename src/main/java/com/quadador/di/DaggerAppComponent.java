/*
 * Builds and holds the app's dependency graph and injects the application, its activities and its
 * fragments. AppComponentBuilder requires an Application, then the constructor runs initialize
 * once. initialize creates one builder provider per screen class and chains database, DAO,
 * repository, HomeViewModel, the ViewModel map and the ViewModelFactory. inject(SmallDecisionApp)
 * gives the app a DispatchingAndroidInjector keyed by nine screen classes. When a screen is
 * injected, its builder creates a subcomponent that sets that screen's ViewModelFactory, its own
 * dispatching injector, or both, all read from this component's shared providers.
 */
package com.quadador.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.quadador.MainActivity;
import com.quadador.SmallDecisionApp;
import com.quadador.SmallDecisionApp_MembersInjector;
import com.quadador.db.SmallDecisionDatabase;
import com.quadador.dao.ChooseModuleDao;
import com.quadador.repository.ModuleRepository;
import com.quadador.repository.ModuleRepository_Factory;
import com.quadador.ui.base.BaseActivity_MembersInjector;
import com.quadador.ui.home.HomeFragment;
import com.quadador.ui.home.HomeFragment_MembersInjector;
import com.quadador.ui.home.HomeViewModel;
import com.quadador.ui.home.HomeViewModel_Factory;
import com.quadador.ui.home.ModuleDialogFragment;
import com.quadador.ui.home.ModuleDialogFragment_MembersInjector;
import com.quadador.ui.home.ModuleEditActivity;
import com.quadador.ui.home.ModuleEditActivity_MembersInjector;
import com.quadador.ui.home.TableModuleEditActivity;
import com.quadador.ui.home.TableModuleEditActivity_MembersInjector;
import com.quadador.ui.home.TurnTableFragment;
import com.quadador.ui.home.TurnTableFragment_MembersInjector;
import com.quadador.ui.settings.PrivacyActivity;
import com.quadador.ui.settings.SettingsActivity;
import com.quadador.ui.settings.UserTreatyActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Each of the nine builder providers returns a new, stateless builder on every get; injectorMap
   * registers them by screen class.
   */
  private Provider<TurnTableFragmentSubcomponent.Builder> turnTableFragmentSubcomponentBuilderProvider;

  private Provider<HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

  private Provider<ModuleEditActivitySubcomponent.Builder>
      moduleEditActivitySubcomponentBuilderProvider;

  private Provider< PrivacyActivitySubcomponent.Builder>
      privacyActivitySubcomponentBuilderProvider;

  private Provider<TableModuleEditActivitySubcomponent.Builder>
      tableModuleEditActivitySubcomponentBuilderProvider;

  private Provider< ModuleDialogFragmentSubcomponent.Builder>
      moduleDialogFragmentSubcomponentBuilderProvider;

  private Provider<MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider< SettingsActivitySubcomponent.Builder>
      settingsActivitySubcomponentBuilderProvider;

  private Provider<UserTreatyActivitySubcomponent.Builder>
      userTreatyActivitySubcomponentBuilderProvider;

  /**
   * Wrapped in DoubleCheck, so AppModule.getDatabase is called at most once and later gets reuse
   * that result.
   */
  private Provider<SmallDecisionDatabase> databaseProvider;

  /**
   * Not memoized: each get calls DatabaseModule.provideDao again on the single database instance.
   */
  private Provider<ChooseModuleDao> daoProvider;

  /**
   * Memoized, so every HomeViewModel built through this graph receives the same repository.
   */
  private Provider<ModuleRepository> moduleRepositoryProvider;

  /**
   * Not wrapped in DoubleCheck, unlike the repository and factory providers above.
   */
  private Provider<HomeViewModel> homeViewModelProvider;

  /**
   * Holds a single entry, from HomeViewModel.class to homeViewModelProvider; ViewModelFactory
   * looks up requested classes in this map.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Memoized, so every injected fragment and activity shares one ViewModelFactory and therefore
   * one ViewModel map.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Private, so an instance comes only from builder().build(), which has already checked that an
   * Application was set.
   */
  private DaggerAppComponent(
      AppModule appModuleParam, DatabaseModule databaseModuleParam, Application applicationParam) {
    initialize(appModuleParam, databaseModuleParam, applicationParam);
  }

  /**
   * Returns a new builder each time; callers must call application(...) before build().
   */
  public static AppComponent.Builder builder() {
    return new AppComponentBuilder();
  }

  /**
   * The assignment order matters: each provider is built from fields assigned above it, so moving
   * a line earlier would capture a still-null provider. The database provider is passed to the DAO
   * provider, the DAO provider to the repository provider, and so on up to the ViewModelFactory.
   * The applicationParam argument is not read here.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final AppModule appModuleParam,
      final DatabaseModule databaseModuleParam,
      final Application applicationParam) {
    // The anonymous providers create inner-class builders, and those builders reach this component
    // through DaggerAppComponent.this.
    this.turnTableFragmentSubcomponentBuilderProvider =
        new Provider<TurnTableFragmentSubcomponent.Builder>() {
          @Override
          public TurnTableFragmentSubcomponent.Builder get() {
            return new TurnTableFragmentSubcomponentBuilder();
          }
        };
    this.homeFragmentSubcomponentBuilderProvider =
        new Provider<HomeFragmentSubcomponent.Builder>() {
          @Override
          public HomeFragmentSubcomponent.Builder get() {
            return new HomeFragmentSubcomponentBuilder();
          }
        };
    this.moduleEditActivitySubcomponentBuilderProvider =
        new Provider<ModuleEditActivitySubcomponent.Builder>() {
          @Override
          public ModuleEditActivitySubcomponent.Builder get() {
            return new ModuleEditActivitySubcomponentBuilder();
          }
        };
    this.privacyActivitySubcomponentBuilderProvider =
        new Provider<PrivacyActivitySubcomponent.Builder>() {
          @Override
          public PrivacyActivitySubcomponent.Builder get() {
            return new PrivacyActivitySubcomponentBuilder();
          }
        };
    this.tableModuleEditActivitySubcomponentBuilderProvider =
        new Provider<TableModuleEditActivitySubcomponent.Builder>() {
          @Override
          public TableModuleEditActivitySubcomponent.Builder get() {
            return new TableModuleEditActivitySubcomponentBuilder();
          }
        };
    this.moduleDialogFragmentSubcomponentBuilderProvider =
        new Provider<ModuleDialogFragmentSubcomponent.Builder>() {
          @Override
          public ModuleDialogFragmentSubcomponent.Builder get() {
            return new ModuleDialogFragmentSubcomponentBuilder();
          }
        };
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<MainActivitySubcomponent.Builder>() {
          @Override
          public MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    this.settingsActivitySubcomponentBuilderProvider =
        new Provider<SettingsActivitySubcomponent.Builder>() {
          @Override
          public SettingsActivitySubcomponent.Builder get() {
            return new SettingsActivitySubcomponentBuilder();
          }
        };
    this.userTreatyActivitySubcomponentBuilderProvider =
        new Provider<UserTreatyActivitySubcomponent.Builder>() {
          @Override
          public UserTreatyActivitySubcomponent.Builder get() {
            return new UserTreatyActivitySubcomponentBuilder();
          }
        };
    // DoubleCheck caches the first database returned by ProvideDatabaseFactory, which also throws
    // if AppModule returns null.
    this.databaseProvider = DoubleCheck.provider(ProvideDatabaseFactory.create(appModuleParam));
    this.daoProvider = ProvideDaoFactory.create(
            databaseModuleParam,
                databaseProvider);
    this.moduleRepositoryProvider = DoubleCheck.provider(ModuleRepository_Factory.create(daoProvider));
    this.homeViewModelProvider = HomeViewModel_Factory.create(moduleRepositoryProvider);
    // The capacity of 1 matches the single put that follows.
    MapProviderFactory.Builder<Class<? extends ViewModel>, ViewModel> viewModelMapBuilder = MapProviderFactory.builder(1);
    // The raw cast lets a Provider<HomeViewModel> be stored where the map expects
    // Provider<ViewModel>.
    viewModelMapBuilder.put(HomeViewModel.class, (Provider) homeViewModelProvider);
    this.mapOfClassOfAndProviderOfViewModelProvider = viewModelMapBuilder.build();

    // Built last because it needs the finished map provider; DoubleCheck makes the first resulting
    // ViewModelFactory the only one.
    this.viewModelFactoryProvider =
        DoubleCheck.provider(
          ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfViewModelProvider)
                );
  }

  /**
   * Sets the application's AndroidInjector to a new dispatching injector, which then routes later
   * screen injections to the matching subcomponent builders.
   */
  private SmallDecisionApp injectSmallDecisionApp(SmallDecisionApp instance) {
    SmallDecisionApp_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
    return instance;
  }

  /**
   * Builds a new dispatcher and a new nine-entry map on every call, so each injected activity gets
   * its own dispatcher over the same shared builder providers. The second map is empty, so only
   * the nine classes in injectorMap can be dispatched.
   */
  private DispatchingAndroidInjector<Object> dispatchingInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
  }

  /**
   * Maps each of the nine screen classes to its builder provider; the capacity of 9 matches the
   * nine puts. The raw casts let the typed providers fit the map's value type.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
    MapBuilder<Class<?>, Provider<AndroidInjector.Factory<?>>> mapBuilder = MapBuilder.newMapBuilder(9);
    mapBuilder.put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider);
    mapBuilder.put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider);
    mapBuilder.put(TurnTableFragment.class, (Provider) turnTableFragmentSubcomponentBuilderProvider);
    mapBuilder.put(ModuleEditActivity.class, (Provider) moduleEditActivitySubcomponentBuilderProvider);
    mapBuilder.put(TableModuleEditActivity.class,
        (Provider) tableModuleEditActivitySubcomponentBuilderProvider);
    mapBuilder.put(SettingsActivity.class, (Provider) settingsActivitySubcomponentBuilderProvider);
    mapBuilder.put(UserTreatyActivity.class, (Provider) userTreatyActivitySubcomponentBuilderProvider);
    mapBuilder.put(PrivacyActivity.class, (Provider) privacyActivitySubcomponentBuilderProvider);
    mapBuilder.put(ModuleDialogFragment.class,
        (Provider) moduleDialogFragmentSubcomponentBuilderProvider);
    return mapBuilder.build();
  }

  /**
   * Entry point used by the application; it injects only the dispatching injector.
   */
  @Override
  public void inject(SmallDecisionApp app) {
    injectSmallDecisionApp(app);
  }

  /**
   * Collects the Application and then builds the component with new AppModule and DatabaseModule
   * instances.
   */
  private static final class AppComponentBuilder implements AppComponent.Builder {
    private Application application;

    /**
     * Rejects a null Application immediately and returns this builder so calls can be chained.
     */
    @Override
    public AppComponent.Builder application(Application application) {
      Preconditions.checkNotNull(application);
      this.application = application;
      return this;
    }

    /**
     * Throws if application(...) was never called, so a component can never be built without an
     * Application.
     */
    @Override
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(application, Application.class);
      // A new AppModule and DatabaseModule are created for each build; neither holds state, and
      // the database itself comes from the shared getInstance().
      return new DaggerAppComponent(new AppModule(), new DatabaseModule(), application);
    }
  }

  /**
   * Every builder below follows the same pattern: create rejects a null screen and returns a fresh
   * subcomponent for it.
   */
  private final class TurnTableFragmentSubcomponentBuilder
      implements TurnTableFragmentSubcomponent.Builder {

    @Override
    public TurnTableFragmentSubcomponent create(TurnTableFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TurnTableFragmentSubcomponentImpl(instance);
    }
  }

  private final class TurnTableFragmentSubcomponentImpl
      implements TurnTableFragmentSubcomponent {
    /**
     * The screen instance is checked in the builder but not kept; injection receives the screen
     * again through inject.
     */
    private TurnTableFragmentSubcomponentImpl(TurnTableFragment instance) {
    }

    /**
     * Fragments of this kind get only the shared ViewModelFactory, taken from the component's
     * memoized provider.
     */
    private TurnTableFragment injectTurnTableFragment(TurnTableFragment instance) {
      TurnTableFragment_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(TurnTableFragment fragment) {
      injectTurnTableFragment(fragment);
    }
  }
  /**
   * Same null check and fresh subcomponent per HomeFragment as the builder above.
   */
  private final class HomeFragmentSubcomponentBuilder
      implements HomeFragmentSubcomponent.Builder {
    @Override
    public HomeFragmentSubcomponent create(HomeFragment instance) {
      Preconditions.checkNotNull(instance);
      return new HomeFragmentSubcomponentImpl(instance);
    }
  }

  private final class HomeFragmentSubcomponentImpl implements HomeFragmentSubcomponent {
    private HomeFragmentSubcomponentImpl(HomeFragment instance) {}

    /**
     * Like TurnTableFragment, HomeFragment receives only the shared ViewModelFactory.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      HomeFragment_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }
  }

  /**
   * Returns a new subcomponent for each non-null ModuleEditActivity.
   */
  private final class ModuleEditActivitySubcomponentBuilder
      implements ModuleEditActivitySubcomponent.Builder {

    @Override
    public ModuleEditActivitySubcomponent create(ModuleEditActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ModuleEditActivitySubcomponentImpl(instance);
    }
  }

  private final class ModuleEditActivitySubcomponentImpl
      implements ModuleEditActivitySubcomponent {
    private ModuleEditActivitySubcomponentImpl(ModuleEditActivity instance) {
    }

    /**
     * The edit activity receives both a new dispatching injector, through its BaseActivity fields,
     * and the shared ViewModelFactory, in that order.
     */
    private ModuleEditActivity injectModuleEditActivity(ModuleEditActivity instance) {
      BaseActivity_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.dispatchingInjector());
      ModuleEditActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ModuleEditActivity activity) {
      injectModuleEditActivity(activity);
    }
  }


  /**
   * Returns a new subcomponent for each non-null PrivacyActivity.
   */
  private final class PrivacyActivitySubcomponentBuilder
          implements PrivacyActivitySubcomponent.Builder {

    @Override
    public PrivacyActivitySubcomponent create(PrivacyActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PrivacyActivitySubcomponentImpl(instance);
    }
  }

  private final class PrivacyActivitySubcomponentImpl
          implements PrivacyActivitySubcomponent {
    private PrivacyActivitySubcomponentImpl(PrivacyActivity instance) {
    }

    /**
     * Only the BaseActivity dispatching injector is set; this screen receives no ViewModelFactory.
     */
    private PrivacyActivity injectPrivacyActivity(PrivacyActivity instance) {
      BaseActivity_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.dispatchingInjector());
      return instance;
    }

    @Override
    public void inject(PrivacyActivity activity) {
      injectPrivacyActivity(activity);
    }
  }
  /**
   * Returns a new subcomponent for each non-null TableModuleEditActivity.
   */
  private final class TableModuleEditActivitySubcomponentBuilder
      implements TableModuleEditActivitySubcomponent.Builder {

    @Override
    public TableModuleEditActivitySubcomponent create(TableModuleEditActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TableModuleEditActivitySubcomponentImpl(instance);
    }
  }

  private final class TableModuleEditActivitySubcomponentImpl
      implements TableModuleEditActivitySubcomponent {
    private TableModuleEditActivitySubcomponentImpl(TableModuleEditActivity instance) {
    }

    /**
     * Like ModuleEditActivity, this activity gets both the dispatching injector and the shared
     * ViewModelFactory.
     */
    private TableModuleEditActivity injectTableModuleEditActivity(TableModuleEditActivity instance) {
      BaseActivity_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.dispatchingInjector());
      TableModuleEditActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(TableModuleEditActivity activity) {
      injectTableModuleEditActivity(activity);
    }
  }

  /**
   * Returns a new subcomponent for each non-null ModuleDialogFragment.
   */
  private final class ModuleDialogFragmentSubcomponentBuilder
      implements ModuleDialogFragmentSubcomponent.Builder {

    @Override
    public ModuleDialogFragmentSubcomponent create(ModuleDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ModuleDialogFragmentSubcomponentImpl(instance);
    }
  }

  private final class ModuleDialogFragmentSubcomponentImpl
      implements ModuleDialogFragmentSubcomponent {
    private ModuleDialogFragmentSubcomponentImpl(ModuleDialogFragment instance) {
    }

    /**
     * The dialog fragment gets the same ViewModelFactory instance as the other screens, so the
     * same ViewModel map backs all of them.
     */
    private ModuleDialogFragment injectModuleDialogFragment(ModuleDialogFragment instance) {
      ModuleDialogFragment_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ModuleDialogFragment fragment) {
      injectModuleDialogFragment(fragment);
    }
  }
  /**
   * Returns a new subcomponent for each non-null MainActivity.
   */
  private final class MainActivitySubcomponentBuilder
      implements MainActivitySubcomponent.Builder {
    @Override
    public MainActivitySubcomponent create(MainActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MainActivitySubcomponentImpl(instance);
    }
  }

  private final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivity instance) {}

    /**
     * MainActivity receives only a dispatching injector, which its fragments can use to reach the
     * fragment builders in injectorMap.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.dispatchingInjector());
      return instance;
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }
  }

  /**
   * Returns a new subcomponent for each non-null SettingsActivity.
   */
  private final class SettingsActivitySubcomponentBuilder
      implements SettingsActivitySubcomponent.Builder {
    @Override
    public SettingsActivitySubcomponent create(SettingsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SettingsActivitySubcomponentImpl(instance);
    }
  }

  private final class SettingsActivitySubcomponentImpl
      implements SettingsActivitySubcomponent {
    private SettingsActivitySubcomponentImpl(SettingsActivity instance) {}

    /**
     * Only the BaseActivity dispatching injector is set for the settings screen.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      BaseActivity_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.dispatchingInjector());
      return instance;
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }
  }

  /**
   * Returns a new subcomponent for each non-null UserTreatyActivity.
   */
  private final class UserTreatyActivitySubcomponentBuilder
      implements UserTreatyActivitySubcomponent.Builder {
    @Override
    public UserTreatyActivitySubcomponent create(UserTreatyActivity instance) {
      Preconditions.checkNotNull(instance);
      return new UserTreatyActivitySubcomponentImpl(instance);
    }
  }

  private final class UserTreatyActivitySubcomponentImpl
      implements UserTreatyActivitySubcomponent {
    private UserTreatyActivitySubcomponentImpl(UserTreatyActivity instance) {}

    /**
     * Only the BaseActivity dispatching injector is set for this screen.
     */
    private UserTreatyActivity injectUserTreatyActivity(UserTreatyActivity instance) {
      BaseActivity_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.dispatchingInjector());
      return instance;
    }

    @Override
    public void inject(UserTreatyActivity activity) {
      injectUserTreatyActivity(activity);
    }
  }
}
