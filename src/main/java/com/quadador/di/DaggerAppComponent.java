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

import java.util.Collections;
import java.util.Map;

/**
 * Wires each screen to its injection code and to the shared view model factory. All fields below
 * are assigned once in initialize, which the constructor calls, so they are set before any inject
 * call.
 */
public final class DaggerAppComponent implements AppComponent {
  private f.a.a<TurnTableFragmentSubcomponent.Builder> turnTableFragmentSubcomponentBuilderProvider;

  private f.a.a<HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

  private f.a.a<ModuleEditActivitySubcomponent.Builder>
      moduleEditActivitySubcomponentBuilderProvider;

  private f.a.a< PrivacyActivitySubcomponent.Builder>
      privacyActivitySubcomponentBuilderProvider;

  private f.a.a<TableModuleEditActivitySubcomponent.Builder>
      tableModuleEditActivitySubcomponentBuilderProvider;

  private f.a.a< ModuleDialogFragmentSubcomponent.Builder>
      moduleDialogFragmentSubcomponentBuilderProvider;

  private f.a.a<MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private f.a.a< SettingsActivitySubcomponent.Builder>
      settingsActivitySubcomponentBuilderProvider;

  private f.a.a<UserTreatyActivitySubcomponent.Builder>
      userTreatyActivitySubcomponentBuilderProvider;

  private f.a.a<SmallDecisionDatabase> databaseProvider;

  private f.a.a<ChooseModuleDao> daoProvider;

  private f.a.a<ModuleRepository> daoInstanceProvider;

  private f.a.a<HomeViewModel> homeViewModelProvider;

  private f.a.a<Map<Class<? extends ViewModel>, f.a.a<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private f.a.a<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Private: instances come only through AppComponentBuilder.build, which passes new AppModule and
   * DatabaseModule objects, neither of which holds any fields.
   */
  private DaggerAppComponent(
      AppModule appModuleParam, DatabaseModule databaseModuleParam, Application applicationParam) {
    initialize(appModuleParam, databaseModuleParam, applicationParam);
  }

  public static AppComponent.Builder builder() {
    return new AppComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final AppModule appModuleParam,
      final DatabaseModule databaseModuleParam,
      final Application applicationParam) {
    // Each screen's provider returns a new builder on every call, so two injections never share a
    // builder.
    this.turnTableFragmentSubcomponentBuilderProvider =
        new f.a.a<TurnTableFragmentSubcomponent.Builder>() {
          @Override
          public TurnTableFragmentSubcomponent.Builder a() {
            return new TurnTableFragmentSubcomponentBuilder();
          }
        };
    this.homeFragmentSubcomponentBuilderProvider =
        new f.a.a<HomeFragmentSubcomponent.Builder>() {
          @Override
          public HomeFragmentSubcomponent.Builder a() {
            return new HomeFragmentSubcomponentBuilder();
          }
        };
    this.moduleEditActivitySubcomponentBuilderProvider =
        new f.a.a<ModuleEditActivitySubcomponent.Builder>() {
          @Override
          public ModuleEditActivitySubcomponent.Builder a() {
            return new ModuleEditActivitySubcomponentBuilder();
          }
        };
    this.privacyActivitySubcomponentBuilderProvider =
        new f.a.a<PrivacyActivitySubcomponent.Builder>() {
          @Override
          public PrivacyActivitySubcomponent.Builder a() {
            return new PrivacyActivitySubcomponentBuilder();
          }
        };
    this.tableModuleEditActivitySubcomponentBuilderProvider =
        new f.a.a<TableModuleEditActivitySubcomponent.Builder>() {
          @Override
          public TableModuleEditActivitySubcomponent.Builder a() {
            return new TableModuleEditActivitySubcomponentBuilder();
          }
        };
    this.moduleDialogFragmentSubcomponentBuilderProvider =
        new f.a.a<ModuleDialogFragmentSubcomponent.Builder>() {
          @Override
          public ModuleDialogFragmentSubcomponent.Builder a() {
            return new ModuleDialogFragmentSubcomponentBuilder();
          }
        };
    this.mainActivitySubcomponentBuilderProvider =
        new f.a.a<MainActivitySubcomponent.Builder>() {
          @Override
          public MainActivitySubcomponent.Builder a() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    this.settingsActivitySubcomponentBuilderProvider =
        new f.a.a<SettingsActivitySubcomponent.Builder>() {
          @Override
          public SettingsActivitySubcomponent.Builder a() {
            return new SettingsActivitySubcomponentBuilder();
          }
        };
    this.userTreatyActivitySubcomponentBuilderProvider =
        new f.a.a<UserTreatyActivitySubcomponent.Builder>() {
          @Override
          public UserTreatyActivitySubcomponent.Builder a() {
            return new UserTreatyActivitySubcomponentBuilder();
          }
        };
    // Order matters from here on. Each provider is given the fields assigned above it: the
    // database before the dao, the dao before the repository, the repository before the view
    // model. Moving a line up would pass a field that is still null.
    this.databaseProvider = e.b.c_2.a(ProvideDatabaseFactory.create(appModuleParam));
    this.daoProvider = ProvideDaoFactory.create(
            databaseModuleParam,
                databaseProvider);
    this.daoInstanceProvider = e.b.c_2.a(ModuleRepository_Factory.create(daoProvider));
    this.homeViewModelProvider = HomeViewModel_Factory.create(daoInstanceProvider);
    // The size given matches the single entry added next; change both together.
    e.b.f_2.b_2<Class<? extends ViewModel>, ViewModel> viewModelMapBuilder = e.b.f_2.a(1);
    // Keyed by HomeViewModel.class so ViewModelFactory.create finds it by exact lookup. A view
    // model left out of this map falls to the fallback search and then the unknown-class error.
    viewModelMapBuilder.a_5(HomeViewModel.class, (f.a.a) homeViewModelProvider);
    this.mapOfClassOfAndProviderOfViewModelProvider = viewModelMapBuilder.a();

    this.viewModelFactoryProvider =
        e.b.c_2.a(
          ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfViewModelProvider)
                );
  }

  /**
   * The app's members receive a dispatching injector built from injectorMap.
   */
  private SmallDecisionApp injectSmallDecisionApp(SmallDecisionApp instance) {
    SmallDecisionApp_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
    return instance;
  }

  /**
   * Built anew on each call from a freshly filled map. The second map passed is empty, so only the
   * class-keyed entries from injectorMap are available.
   */
  private e.a.c_2<Object> dispatchingInjector() {
    return e.a.d_2.a(injectorMap(), Collections.emptyMap());
  }

  /**
   * Maps each screen class to its subcomponent builder provider. A screen class missing here has
   * no entry for the dispatching injector.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<?>, f.a.a<e.a.b_2.a<?>>> injectorMap() {
    // 9 equals the number of entries put below; keep them in step when a screen is added or
    // removed.
    e.b.e_2<Class<?>, f.a.a<e.a.b_2.a<?>>> mapBuilder = e.b.e_2.a(9);
    mapBuilder.a(MainActivity.class, (f.a.a) mainActivitySubcomponentBuilderProvider);
    mapBuilder.a(HomeFragment.class, (f.a.a) homeFragmentSubcomponentBuilderProvider);
    mapBuilder.a(TurnTableFragment.class, (f.a.a) turnTableFragmentSubcomponentBuilderProvider);
    mapBuilder.a(ModuleEditActivity.class, (f.a.a) moduleEditActivitySubcomponentBuilderProvider);
    mapBuilder.a(TableModuleEditActivity.class,
        (f.a.a) tableModuleEditActivitySubcomponentBuilderProvider);
    mapBuilder.a(SettingsActivity.class, (f.a.a) settingsActivitySubcomponentBuilderProvider);
    mapBuilder.a(UserTreatyActivity.class, (f.a.a) userTreatyActivitySubcomponentBuilderProvider);
    mapBuilder.a(PrivacyActivity.class, (f.a.a) privacyActivitySubcomponentBuilderProvider);
    mapBuilder.a(ModuleDialogFragment.class,
        (f.a.a) moduleDialogFragmentSubcomponentBuilderProvider);
    return mapBuilder.a();
  }

  @Override
  public void inject(SmallDecisionApp app) {
    injectSmallDecisionApp(app);
  }

  /**
   * application must be called before build. build hands the Application on together with new
   * module instances.
   */
  private static final class AppComponentBuilder implements AppComponent.Builder {
    private Application application;

    @Override
    public AppComponent.Builder application(Application application) {
      e.b.g_2.a(application);
      this.application = application;
      return this;
    }

    @Override
    public AppComponent build() {
      e.b.g_2.a(application, Application.class);
      return new DaggerAppComponent(new AppModule(), new DatabaseModule(), application);
    }
  }

  /**
   * Returns a new subcomponent for every fragment instance passed in.
   */
  private final class TurnTableFragmentSubcomponentBuilder
      implements TurnTableFragmentSubcomponent.Builder {

    @Override
    public TurnTableFragmentSubcomponent a(TurnTableFragment instance) {
      e.b.g_2.a(instance);
      return new TurnTableFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * An inner class, not static, because injection reads the outer component's
   * viewModelFactoryProvider.
   */
  private final class TurnTableFragmentSubcomponentImpl
      implements TurnTableFragmentSubcomponent {
    private TurnTableFragmentSubcomponentImpl(TurnTableFragment instance) {
    }

    private TurnTableFragment injectTurnTableFragment(TurnTableFragment instance) {
      // The factory is asked of the outer provider at injection time, not when the subcomponent is
      // built.
      TurnTableFragment_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.a());
      return instance;
    }

    @Override
    public void inject(TurnTableFragment fragment) {
      injectTurnTableFragment(fragment);
    }
  }
  private final class HomeFragmentSubcomponentBuilder
      implements HomeFragmentSubcomponent.Builder {
    @Override
    public HomeFragmentSubcomponent a(HomeFragment instance) {
      e.b.g_2.a(instance);
      return new HomeFragmentSubcomponentImpl(instance);
    }
  }

  private final class HomeFragmentSubcomponentImpl implements HomeFragmentSubcomponent {
    private HomeFragmentSubcomponentImpl(HomeFragment instance) {}

    private HomeFragment injectHomeFragment(HomeFragment instance) {
      HomeFragment_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.a());
      return instance;
    }

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }
  }

  private final class ModuleEditActivitySubcomponentBuilder
      implements ModuleEditActivitySubcomponent.Builder {

    @Override
    public ModuleEditActivitySubcomponent a(ModuleEditActivity instance) {
      e.b.g_2.a(instance);
      return new ModuleEditActivitySubcomponentImpl(instance);
    }
  }

  private final class ModuleEditActivitySubcomponentImpl
      implements ModuleEditActivitySubcomponent {
    private ModuleEditActivitySubcomponentImpl(ModuleEditActivity instance) {
    }

    /**
     * Base-class members (the dispatching injector) are set first, then this activity's own view
     * model factory.
     */
    private ModuleEditActivity injectModuleEditActivity(ModuleEditActivity instance) {
      BaseActivity_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.dispatchingInjector());
      ModuleEditActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.a());
      return instance;
    }

    @Override
    public void inject(ModuleEditActivity activity) {
      injectModuleEditActivity(activity);
    }
  }


  private final class PrivacyActivitySubcomponentBuilder
          implements PrivacyActivitySubcomponent.Builder {

    @Override
    public PrivacyActivitySubcomponent a(PrivacyActivity instance) {
      e.b.g_2.a(instance);
      return new PrivacyActivitySubcomponentImpl(instance);
    }
  }

  private final class PrivacyActivitySubcomponentImpl
          implements PrivacyActivitySubcomponent {
    private PrivacyActivitySubcomponentImpl(PrivacyActivity instance) {
    }

    /**
     * The privacy, main, settings and user treaty activities get only the base-class injector and
     * no view model factory.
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
  private final class TableModuleEditActivitySubcomponentBuilder
      implements TableModuleEditActivitySubcomponent.Builder {

    @Override
    public TableModuleEditActivitySubcomponent a(TableModuleEditActivity instance) {
      e.b.g_2.a(instance);
      return new TableModuleEditActivitySubcomponentImpl(instance);
    }
  }

  private final class TableModuleEditActivitySubcomponentImpl
      implements TableModuleEditActivitySubcomponent {
    private TableModuleEditActivitySubcomponentImpl(TableModuleEditActivity instance) {
    }

    private TableModuleEditActivity injectTableModuleEditActivity(TableModuleEditActivity instance) {
      BaseActivity_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.dispatchingInjector());
      TableModuleEditActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.a());
      return instance;
    }

    @Override
    public void inject(TableModuleEditActivity activity) {
      injectTableModuleEditActivity(activity);
    }
  }

  private final class ModuleDialogFragmentSubcomponentBuilder
      implements ModuleDialogFragmentSubcomponent.Builder {

    @Override
    public ModuleDialogFragmentSubcomponent a(ModuleDialogFragment instance) {
      e.b.g_2.a(instance);
      return new ModuleDialogFragmentSubcomponentImpl(instance);
    }
  }

  private final class ModuleDialogFragmentSubcomponentImpl
      implements ModuleDialogFragmentSubcomponent {
    private ModuleDialogFragmentSubcomponentImpl(ModuleDialogFragment instance) {
    }

    private ModuleDialogFragment injectModuleDialogFragment(ModuleDialogFragment instance) {
      // Fragments receive no dispatching injector, only the view model factory.
      ModuleDialogFragment_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.a());
      return instance;
    }

    @Override
    public void inject(ModuleDialogFragment fragment) {
      injectModuleDialogFragment(fragment);
    }
  }
  private final class MainActivitySubcomponentBuilder
      implements MainActivitySubcomponent.Builder {
    @Override
    public MainActivitySubcomponent a(MainActivity instance) {
      e.b.g_2.a(instance);
      return new MainActivitySubcomponentImpl(instance);
    }
  }

  private final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivity instance) {}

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

  private final class SettingsActivitySubcomponentBuilder
      implements SettingsActivitySubcomponent.Builder {
    @Override
    public SettingsActivitySubcomponent a(SettingsActivity instance) {
      e.b.g_2.a(instance);
      return new SettingsActivitySubcomponentImpl(instance);
    }
  }

  private final class SettingsActivitySubcomponentImpl
      implements SettingsActivitySubcomponent {
    private SettingsActivitySubcomponentImpl(SettingsActivity instance) {}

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

  private final class UserTreatyActivitySubcomponentBuilder
      implements UserTreatyActivitySubcomponent.Builder {
    @Override
    public UserTreatyActivitySubcomponent a(UserTreatyActivity instance) {
      e.b.g_2.a(instance);
      return new UserTreatyActivitySubcomponentImpl(instance);
    }
  }

  private final class UserTreatyActivitySubcomponentImpl
      implements UserTreatyActivitySubcomponent {
    private UserTreatyActivitySubcomponentImpl(UserTreatyActivity instance) {}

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
