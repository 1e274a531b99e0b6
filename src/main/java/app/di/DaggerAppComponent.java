/*
 * Builds the app's object graph on the Hilt runtime. Builder creates one AppComponentImpl, which
 * memoizes the DataStore, Json serializer, database, RecurringTaskCreator and worker factories,
 * and builds every other dependency anew on each call. AppComponentImpl hands out
 * ActivityRetainedCBuilder, and its component hands out ActivityCBuilder. Each ActivityCImpl
 * supplies the view model key map and a ViewModelCBuilder, and each ViewModelCImpl built from that
 * creates one of six view models on request. Every child component keeps a reference to the same
 * AppComponentImpl, so memoized instances are shared across activities and view models while the
 * unscoped helpers they build are not.
 */
package app.di;

import android.app.Activity;
import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.work.WorkerParameters;

import appmodules.DatabaseModule;
import appmodules.DatabaseModuleProvider;

import boot.BootScheduler;

import bootreceiver.BootReceiver_MembersInjector;

import cache.TaskCache;

import com.costular.atomtasks.data.BootReceiver;
import com.costular.atomtasks.data.database.AtomTasksDatabase;
import com.costular.atomtasks.data.settings.dailyreminder.DailyReminderWorker;
import com.costular.atomtasks.postponetask.ui.PostponeTaskActivity;
import com.costular.atomtasks.tasks.receiver.MarkTaskAsDoneReceiver;
import com.costular.atomtasks.tasks.worker.AutoforwardTasksWorker;
import com.costular.atomtasks.tasks.worker.MarkTaskAsDoneWorker;
import com.costular.atomtasks.tasks.worker.NotifyTaskWorker;
import com.costular.atomtasks.tasks.worker.SetTasksRemindersWorker;
import com.costular.atomtasks.ui.AtomTasksApp;
import com.costular.atomtasks.ui.home.MainActivity;
import com.google.common.collect.ImmutableMap;

import core.ReminderScheduler;
import core.SettingsStore;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import dailyreminder.AlarmScheduler;
import app.reminder.DailyReminderSync;
import app.reminder.ObserveDailyReminderUseCase;
import app.reminder.DailyReminderToggle;

import dao.DatabaseTaskScheduler;
import dao.DatabaseTaskSchedulerProvider;
import dao.TaskDaoProvider;
import app.schedule.TaskScheduler;

import database.AtomTasksDatabaseProvider;
import database.TaskDataSource;

import datastore.DataModule;
import datastore.DataStoreProvider;

import app.tasks.usecase.GetTasksForDayUseCase;
import domain.HomeUseCase;
import app.tasks.usecase.NotificationsToggle;
import domain.PostponeFactory;
import app.tasks.usecase.RecurringTaskCreator;
import domain.TaskListFactory;
import domain.TaskListSource;
import app.tasks.usecase.TaskPositionReorderer;
import domain.TaskPresenter;
import domain.TaskProvider;
import domain.TaskSource;

import flow.TaskFlowSource;

import home.HomeKeyModule;

import onboarding.OnboardingViewModel;
import onboarding.OnboardingKeyModule;
import onboarding.PrepopulateOnboardingTasksUseCase;

import java.util.Map;

import kotlinx.serialization.json.Json;

import jsonmodule.JsonSerializerProvider;

import K2.TaskDetailViewModel;
import K2.TaskListKeyModule;

import N2.AgendaViewModel;
import N2.TaskEditKeyModule;

import n3.TaskActionsViewModel;
import n3.TaskSettingsKeyModule;

import notification.NotificationHelper;
import notification.TaskNotificationBuilder;

import receivers.MarkTaskAsDoneReceiver_MembersInjector;

import app.weather.repository.DefaultWeatherRepository;
import repository.TaskUseCase;

import savedstate.SavedStateFactory;

import scheduler.ReminderSchedulerProvider;

import serializer.SettingsSerializer_Factory;

import app.settings.LocalSettingsDataSource;
import settings.LocalTaskDataSource;
import app.settings.SettingsRepositoryImpl;
import settings.TaskEditFactory;
import settings.TaskFactory;
import settings.TaskFactoryHelper;

import store.ReminderStore;

import t3.SettingsStateKeyModule;
import t3.SettingsViewModel;

import time.RealTimeProvider;

import app.tutorial.DataStoreTutorialRepository;
import tutorial.ReminderFlowSource;
import app.tutorial.TutorialResetter;
import tutorial.ReminderRepository;
import tutorial.ReminderSource;

import usecase.SettingsUseCase;

public abstract class DaggerAppComponent {
  /**
   * Returns a fresh Builder on each call. Each build() from a separate Builder yields a separate
   * graph with its own memoized instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds one SavedStateHandle and the six view model providers. Its create methods build fresh
   * helpers on every call, so two view models share only what AppComponentImpl memoizes.
   */
  private static final class ViewModelCImpl extends ViewModelComponent {
    private final SavedStateHandle savedStateHandle;

    private final AppComponentImpl appComponent;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Field initializers run before the constructor body, so this self reference is already set
     * when initialize hands it to SwitchingProvider.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Not wrapped in DoubleCheck, so each get() on these providers constructs a new view model.
     */
    private Provider agendaViewModelProvider;

    private Provider mainViewModelProvider;

    private Provider onboardingViewModelProvider;

    private Provider taskActionsViewModelProvider;

    private Provider settingsViewModelProvider;

    private Provider taskDetailViewModelProvider;

    private ViewModelCImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandle,
        ViewModelLifecycle viewModelLifecycle) {
      // Both parent references must be assigned before initialize, which passes appComponent and
      // activityRetainedCImpl into every SwitchingProvider.
      this.appComponent = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandle;
      initialize(savedStateHandle, viewModelLifecycle);
    }

    private TaskListSource createTaskListSource() {
      // Reads the memoized RecurringTaskCreator, so every TaskListSource shares one. The task
      // provider, reorderer and reminder scheduler are built fresh for each call.
      return new TaskListSource(appComponent.taskProvider(), createTaskPositionReorderer(), appComponent.reminderScheduler(), (RecurringTaskCreator) appComponent.recurringTaskCreatorProvider.get());
    }

    private PrepopulateOnboardingTasksUseCase createPrepopulateOnboardingTasksUseCase() {
      return new PrepopulateOnboardingTasksUseCase(appComponent.reminderStore(), appComponent.defaultWeatherRepository(), createPostponeFactory());
    }

    private SettingsUseCase createSettingsUseCase() {
      // Nothing here is cached. Each call builds a new SettingsUseCase and a new
      // DefaultWeatherRepository chain behind it, down to TaskUseCase and its three
      // database-backed parts.
      return new SettingsUseCase(appComponent.defaultWeatherRepository(), appComponent.reminderScheduler());
    }

    private TaskFactory createTaskFactory() {
      // Each settings-backed factory below gets its own SettingsRepositoryImpl. All of them still
      // reach the one DataStore and Json instance memoized by AppComponentImpl.
      return new TaskFactory(appComponent.settingsRepositoryImpl());
    }

    private TaskEditFactory createTaskEditFactory() {
      return new TaskEditFactory(appComponent.settingsRepositoryImpl());
    }

    private TaskFlowSource createTaskFlowSource() {
      return new TaskFlowSource(appComponent.taskCache());
    }

    private ReminderSource createReminderSource() {
      // This method and the next two build separate wrappers, each through its own
      // DataStoreTutorialRepository. All three sit over the same shared DataStore.
      return new ReminderSource(appComponent.preferenceStore());
    }

    private ReminderFlowSource createReminderFlowSource() {
      return new ReminderFlowSource(appComponent.preferenceStore());
    }

    private ReminderRepository createReminderRepository() {
      return new ReminderRepository(appComponent.preferenceStore());
    }

    private DailyReminderToggle createDailyReminderToggle() {
      // Holds two settings paths: the direct repository, and DailyReminderSync, whose
      // ObserveDailyReminderUseCase builds a second SettingsRepositoryImpl. One toggle therefore
      // owns two repository instances.
      return new DailyReminderToggle(appComponent.settingsRepositoryImpl(), appComponent.dailyReminderSync());
    }

    private TaskPositionReorderer createTaskPositionReorderer() {
      return new TaskPositionReorderer(appComponent.defaultWeatherRepository());
    }

    private TaskListFactory createTaskListFactory() {
      return new TaskListFactory(appComponent.reminderScheduler());
    }

    private PostponeFactory createPostponeFactory() {
      // Builds two DefaultWeatherRepository chains: one passed directly and one inside the
      // NotificationsToggle from notificationManager().
      return new PostponeFactory(appComponent.defaultWeatherRepository(), appComponent.reminderScheduler(), appComponent.notificationManager());
    }

    private SavedStateFactory createSavedStateFactory() {
      // Uses the DatabaseModule instance held by AppComponentImpl, not the memoized database
      // provider.
      return new SavedStateFactory(DatabaseModuleProvider.provide(appComponent.databaseModule));
    }

    private TaskFactoryHelper createTaskFactoryHelper() {
      return new TaskFactoryHelper(appComponent.settingsRepositoryImpl());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandle,
        final ViewModelLifecycle viewModelLifecycle) {
      // The ids 0 to 5 must match the cases in SwitchingProvider.get(). For example, id 5 yields
      // TaskDetailViewModel, the only one that receives this component's SavedStateHandle.
      this.agendaViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 0);
      this.mainViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 1);
      this.onboardingViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 2);
      this.taskActionsViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 3);
      this.settingsViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 4);
      this.taskDetailViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 5);
    }

    private HomeUseCase createHomeUseCase() {
      return new HomeUseCase(appComponent.defaultWeatherRepository());
    }

    private TutorialResetter createTutorialResetter() {
      return new TutorialResetter(appComponent.preferenceStore());
    }

    @Override
    public Map getHiltViewModelAssistedMap() {
      // Empty, so no view model here is created through an assisted factory.
      return ImmutableMap.of();
    }

    @Override
    public Map getHiltViewModelMap() {
      // The keys are class-name strings from ViewModelClassKeys, and LazyClassKeyMap matches a
      // requested class by its name. A view model whose class name is not one of these six has no
      // provider. Each call builds a new map around the same providers.
      return LazyClassKeyMap.of(ImmutableMap.<String, Object>builderWithExpectedSize(6).put(ViewModelClassKeys.n2Key, agendaViewModelProvider)
        .put(ViewModelClassKeys.homeKey, mainViewModelProvider)
        .put(ViewModelClassKeys.onboardingKey, onboardingViewModelProvider)
        .put(ViewModelClassKeys.n3Key, taskActionsViewModelProvider)
        .put(ViewModelClassKeys.t3Key, settingsViewModelProvider)
        .put(ViewModelClassKeys.k2Key, taskDetailViewModelProvider).build());
    }

    // Creates each view model by its id.
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponent;

      private final ActivityRetainedCImpl activityRetainedComponent;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponent,
          ActivityRetainedCImpl activityRetainedComponent, ViewModelCImpl viewModelCImpl, int id) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case builds a new view model and its helpers, and an id outside 0 to 5 throws
        // AssertionError. For example, id 4 constructs seven SettingsRepositoryImpl instances: one
        // each for TaskFactoryHelper, TaskEditFactory, LocalTaskDataSource, TaskFactory and
        // ObserveDailyReminderUseCase, plus two inside DailyReminderToggle.
        switch (id) {
          case 0:
          // RealTimeProvider is made with new rather than taken from the graph, so each view model
          // gets its own instance.
          return (T) new AgendaViewModel(appComponent.getTasksForDayUseCase(), appComponent.taskPresenter(), viewModelCImpl.createSettingsUseCase(), appComponent.settingsStore(), viewModelCImpl.createHomeUseCase(), new RealTimeProvider(), viewModelCImpl.createReminderFlowSource(), viewModelCImpl.createReminderRepository(), viewModelCImpl.createTaskFlowSource(), appComponent.bootScheduler(), viewModelCImpl.createReminderSource());

          case 1:
          return (T) new com.costular.atomtasks.ui.home.MainViewModel(viewModelCImpl.createTaskFactoryHelper());

          case 2:
          return (T) new OnboardingViewModel(new RealTimeProvider(), viewModelCImpl.createPrepopulateOnboardingTasksUseCase(), viewModelCImpl.createTutorialResetter());

          case 3:
          return (T) new TaskActionsViewModel(viewModelCImpl.createSavedStateFactory(), viewModelCImpl.createTaskListSource(), appComponent.taskNotificationBuilder(), new RealTimeProvider());

          case 4:
          return (T) new SettingsViewModel(viewModelCImpl.createTaskFactoryHelper(), viewModelCImpl.createTaskEditFactory(), appComponent.localTaskDataSource(), viewModelCImpl.createTaskFactory(), appComponent.observeDailyReminderUseCase(), viewModelCImpl.createDailyReminderToggle(), new RealTimeProvider());

          case 5:
          // The handle passed in is the one this ViewModelCImpl was built with, so the view model
          // sees the saved state given for its own creation.
          return (T) new TaskDetailViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.createTaskListFactory(), appComponent.taskProvider(), (RecurringTaskCreator) appComponent.recurringTaskCreatorProvider.get(), viewModelCImpl.createPostponeFactory(), new RealTimeProvider(), appComponent.taskPresenter(), viewModelCImpl.createSettingsUseCase());

          default: throw new AssertionError(id);
        }
      }
    }

    // Class names that key the lazily resolved view model map.
    private abstract static class ViewModelClassKeys {
      /**
       * Each value must equal the fully qualified name of the view model class it keys. A mismatch
       * leaves that class without a provider in getHiltViewModelMap.
       */
      static String homeKey = "com.costular.atomtasks.ui.home.MainViewModel";

      static String n3Key = "n3.TaskActionsViewModel";

      static String k2Key = "K2.TaskDetailViewModel";

      static String n2Key = "N2.AgendaViewModel";

      static String t3Key = "t3.SettingsViewModel";

      static String onboardingKey = "onboarding.OnboardingViewModel";
    }
  }

  /**
   * Holds one memoized ActivityRetainedLifecycle and creates an activity builder per request.
   * Everything below it reaches the application-wide graph through appComponent.
   */
  private static final class ActivityRetainedCImpl extends ActivityRetainedComponent {
    private final AppComponentImpl appComponent;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider activityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(AppComponentImpl appComponentImpl,
        SavedStateHandleHolder savedStateHandleHolder) {
      this.appComponent = appComponentImpl;

      initialize(savedStateHandleHolder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolder) {
      // DoubleCheck memoizes the lifecycle, so every getActivityRetainedLifecycle() call on this
      // component returns the same object.
      this.activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(appComponent, activityRetainedCImpl, 0));

    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Returns a new builder per call, so each activity gets its own ActivityCImpl.
      return new ActivityCBuilder(appComponent, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) activityRetainedLifecycleProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponent;

      private final ActivityRetainedCImpl activityRetainedComponent;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponent,
          ActivityRetainedCImpl activityRetainedComponent, int id) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Only id 0 exists here; any other id throws AssertionError.
        switch (id) {
          case 0:
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Both setters reject null at once through checkNotNull. build() throws if either setter was
   * never called, via checkBuilderRequirement.
   */
  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final AppComponentImpl appComponent;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHolder;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.appComponent = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
      this.savedStateHolder = Preconditions.checkNotNull(savedStateHandle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHolder, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each build() returns a new ViewModelCImpl, so view models from separate builds share no
      // per-view-model state.
      return new ViewModelCImpl(appComponent, activityRetainedCImpl, savedStateHolder, viewModelLifecycle);
    }
  }

  /**
   * build() throws if activity() was not called first. The setter rejects null immediately.
   */
  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final AppComponentImpl appComponent;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.appComponent = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(appComponent, activityRetainedCImpl, activity);
    }
  }

  private static final class ActivityCImpl extends ActivityComponent {
    private final AppComponentImpl appComponent;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.appComponent = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Pairs this activity's view model key map with a fresh ViewModelCBuilder. The default view
      // model factory can then check a requested class against the keys and build a ViewModelCImpl
      // to create it.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
          new ViewModelCBuilder(appComponent, activityRetainedCImpl));
    }

    /**
     * Empty body, so MainActivity receives no fields from this component.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectPostponeTaskActivity(PostponeTaskActivity postponeTaskActivity) {
    }

    @Override
    public Map getViewModelKeys() {
      // Uses the same six class names as ViewModelCImpl.getHiltViewModelMap. A name present in one
      // map but not the other would be recognised but not creatable, or creatable but not
      // recognised. The values come from each key module's provide().
      return LazyClassKeyMap.of(ImmutableMap.<String, Object>builderWithExpectedSize(6).put(ActivityClassKeys.n2Key, TaskEditKeyModule.provide())
        .put(ActivityClassKeys.homeKey, HomeKeyModule.provide())
        .put(ActivityClassKeys.onboardingKey, OnboardingKeyModule.provide())
        .put(ActivityClassKeys.n3Key, TaskSettingsKeyModule.provide())
        .put(ActivityClassKeys.t3Key, SettingsStateKeyModule.provide())
        .put(ActivityClassKeys.k2Key, TaskListKeyModule.provide()).build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new builder on each call, tied to this activity's retained component and the
      // shared root.
      return new ViewModelCBuilder(appComponent, activityRetainedCImpl);
    }

    // Class names that key the lazily resolved view model key set.
    private abstract static class ActivityClassKeys {
      /**
       * Must stay in step with ViewModelCImpl.ViewModelClassKeys. The order differs, but the six
       * names are the same.
       */
      static String onboardingKey = "onboarding.OnboardingViewModel";

      static String k2Key = "K2.TaskDetailViewModel";

      static String homeKey = "com.costular.atomtasks.ui.home.MainViewModel";

      static String t3Key = "t3.SettingsViewModel";

      static String n3Key = "n3.TaskActionsViewModel";

      static String n2Key = "N2.AgendaViewModel";
    }
  }

  /**
   * Root of the graph, one per Builder.build(). The four DoubleCheck providers give one DataStore,
   * Json, database and RecurringTaskCreator for the whole graph. Methods such as
   * settingsRepositoryImpl() build new objects per call.
   */
  private static final class AppComponentImpl extends AppComponent {
    private final DatabaseModule databaseModule;

    private final DataModule dataModule;

    private final ApplicationContextModule applicationModule;

    private final AppComponentImpl appComponentImpl = this;

    /**
     * This field and the providers below are raw Provider types, so each use casts the result, for
     * example to DataStore or AtomTasksDatabase.
     */
    private Provider provideDataStoreProvider;

    private Provider jsonSerializerProvider;

    private Provider provideDatabaseProvider;

    /**
     * ViewModelCImpl reads this field directly, both in createTaskListSource and in case 5 of its
     * SwitchingProvider.
     */
    private Provider recurringTaskCreatorProvider;

    /**
     * SingleCheck memoizes each worker factory without locking, so concurrent first calls may
     * build more than one factory. Each factory still creates a new worker per create().
     */
    private Provider autoforwardTasksWorkerProvider;

    private Provider dailyReminderWorkerProvider;

    private Provider markTaskAsDoneWorkerProvider;

    private Provider notifyTaskWorkerProvider;

    private Provider setTasksRemindersWorkerProvider;

    private AppComponentImpl(ApplicationContextModule applicationModuleParam,
        DataModule dataModuleParam, DatabaseModule databaseModuleParam) {
      // The module fields are assigned before initialize, because the providers read dataModule
      // and applicationModule later when get() runs.
      this.databaseModule = databaseModuleParam;
      this.dataModule = dataModuleParam;
      this.applicationModule = applicationModuleParam;
      initialize(applicationModuleParam, dataModuleParam, databaseModuleParam);

    }

    private HiltWorkerFactory workerProviderFactory() {
      // Built anew on each call from workerClassMap(). The five worker providers inside are the
      // memoized ones, so repeated calls reuse the same assisted factories.
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerClassMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationModuleParam,
        final DataModule dataModuleParam, final DatabaseModule databaseModuleParam) {
      // The ids must match SwitchingProvider.get(): 1 to 4 are the shared singletons, and 0 and 5
      // to 8 are worker factories. Providers are only created here; nothing is built until the
      // first get().
      this.provideDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStore>(appComponentImpl, 1));
      this.jsonSerializerProvider = DoubleCheck.provider(new SwitchingProvider<Json>(appComponentImpl, 2));
      this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AtomTasksDatabase>(appComponentImpl, 3));
      this.recurringTaskCreatorProvider = DoubleCheck.provider(new SwitchingProvider<RecurringTaskCreator>(appComponentImpl, 4));
      this.autoforwardTasksWorkerProvider = SingleCheck.provider(new SwitchingProvider<WorkerAssistedFactory>(appComponentImpl, 0));
      this.dailyReminderWorkerProvider = SingleCheck.provider(new SwitchingProvider<WorkerAssistedFactory>(appComponentImpl, 5));
      this.markTaskAsDoneWorkerProvider = SingleCheck.provider(new SwitchingProvider<WorkerAssistedFactory>(appComponentImpl, 6));
      this.notifyTaskWorkerProvider = SingleCheck.provider(new SwitchingProvider<WorkerAssistedFactory>(appComponentImpl, 7));
      this.setTasksRemindersWorkerProvider = SingleCheck.provider(new SwitchingProvider<WorkerAssistedFactory>(appComponentImpl, 8));
    }

    /**
     * Each public inject method delegates to a private one that sets fields on the passed instance
     * and returns it.
     */
    @Override
    public void inject(BootReceiver bootReceiver) {
      injectBootReceiver(bootReceiver);
    }

    @Override
    public void inject(MarkTaskAsDoneReceiver markTaskAsDoneReceiver) {
      injectMarkTaskAsDoneReceiver(markTaskAsDoneReceiver);
    }

    @Override
    public void inject(AtomTasksApp atomTasksApp) {
      injectAtomTasksApp(atomTasksApp);
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call gives a new retained builder bound to this root.
      return new ActivityRetainedCBuilder(appComponentImpl);
    }

    private SettingsRepositoryImpl settingsRepositoryImpl() {
      // Unscoped: each call builds a new repository, but always over the shared DataStore and
      // Json.
      return new SettingsRepositoryImpl(localSettingsDataSource());
    }

    private Map workerClassMap() {
      // The keys are worker class names. HiltWorkerFactory looks a worker up by the class name
      // WorkManager passes, so renaming a worker class requires changing its key here.
      // ImmutableMap.of throws on duplicate keys.
      return ImmutableMap.of("com.costular.atomtasks.tasks.worker.AutoforwardTasksWorker", autoforwardTasksWorkerProvider,
          "com.costular.atomtasks.data.settings.dailyreminder.DailyReminderWorker", dailyReminderWorkerProvider,
          "com.costular.atomtasks.tasks.worker.MarkTaskAsDoneWorker", markTaskAsDoneWorkerProvider,
          "com.costular.atomtasks.tasks.worker.NotifyTaskWorker", notifyTaskWorkerProvider,
          "com.costular.atomtasks.tasks.worker.SetTasksRemindersWorker", setTasksRemindersWorkerProvider);
    }

    private LocalTaskDataSource localTaskDataSource() {
      return new LocalTaskDataSource(settingsRepositoryImpl());
    }

    private DatabaseTaskScheduler databaseDao() {
      // Reads the shared database from provideDatabaseProvider. If nothing has asked for the
      // database yet, this triggers case 3 of SwitchingProvider.
      return DatabaseTaskSchedulerProvider.provideScheduler((AtomTasksDatabase) provideDatabaseProvider.get());
    }

    private DefaultWeatherRepository defaultWeatherRepository() {
      return new DefaultWeatherRepository(taskUseCase());
    }

    private TaskDataSource taskDataSource() {
      return new TaskDataSource((AtomTasksDatabase) provideDatabaseProvider.get());
    }

    private TaskUseCase taskUseCase() {
      // taskScheduler(), databaseDao() and taskDataSource() each read the same memoized database.
      // A new TaskUseCase, and so a new DefaultWeatherRepository above it, is built on every call.
      return new TaskUseCase(taskScheduler(), databaseDao(), taskDataSource());
    }

    private LocalSettingsDataSource localSettingsDataSource() {
      // Both arguments are memoized instances, so every LocalSettingsDataSource wraps the same
      // DataStore and Json serializer.
      return new LocalSettingsDataSource((DataStore) provideDataStoreProvider.get(), (Json) jsonSerializerProvider.get());
    }

    private ObserveDailyReminderUseCase observeDailyReminderUseCase() {
      return new ObserveDailyReminderUseCase(settingsRepositoryImpl());
    }

    private GetTasksForDayUseCase getTasksForDayUseCase() {
      return new GetTasksForDayUseCase(defaultWeatherRepository());
    }

    private NotificationsToggle notificationManager() {
      return new NotificationsToggle(defaultWeatherRepository());
    }

    private SettingsStore settingsStore() {
      // Takes the application Context from ApplicationContextModule. The same context is handed to
      // bootScheduler, reminderStore, the notification builders and the alarm and reminder
      // schedulers below.
      return new SettingsStore(ApplicationContextModule_ProvideContextFactory.provideContext(applicationModule), localTaskDataSource());
    }

    private BootScheduler bootScheduler() {
      return new BootScheduler(ApplicationContextModule_ProvideContextFactory.provideContext(applicationModule));
    }

    private TaskCache taskCache() {
      return new TaskCache(taskScheduler());
    }

    private TaskPresenter taskPresenter() {
      return new TaskPresenter(defaultWeatherRepository());
    }

    private TaskProvider taskProvider() {
      return new TaskProvider(defaultWeatherRepository());
    }

    private ReminderStore reminderStore() {
      return new ReminderStore(ApplicationContextModule_ProvideContextFactory.provideContext(applicationModule));
    }

    private TaskScheduler taskScheduler() {
      return TaskDaoProvider.provideDao((AtomTasksDatabase) provideDatabaseProvider.get());
    }

    private TaskSource taskSource() {
      // Called only from the AutoforwardTasksWorker factory in case 0. It pairs fresh data sources
      // with the shared RecurringTaskCreator.
      return new TaskSource(localTaskDataSource(), getTasksForDayUseCase(), (RecurringTaskCreator) recurringTaskCreatorProvider.get());
    }

    private DataStoreTutorialRepository preferenceStore() {
      return new DataStoreTutorialRepository((DataStore) provideDataStoreProvider.get());
    }

    private DailyReminderSync dailyReminderSync() {
      // Builds its own ObserveDailyReminderUseCase, so each sync carries a separate
      // SettingsRepositoryImpl.
      return new DailyReminderSync(observeDailyReminderUseCase(), alarmScheduler());
    }

    private TaskNotificationBuilder taskNotificationBuilder() {
      return new TaskNotificationBuilder(ApplicationContextModule_ProvideContextFactory.provideContext(applicationModule));
    }

    private NotificationHelper notificationHelper() {
      return new NotificationHelper(ApplicationContextModule_ProvideContextFactory.provideContext(applicationModule));
    }

    private AlarmScheduler alarmScheduler() {
      return new AlarmScheduler(ApplicationContextModule_ProvideContextFactory.provideContext(applicationModule));
    }

    private ReminderScheduler reminderScheduler() {
      // Delegates to ReminderSchedulerProvider with the application context. Many bindings call
      // this, and each call goes back to that provider.
      return ReminderSchedulerProvider.provideScheduler(ApplicationContextModule_ProvideContextFactory.provideContext(applicationModule));
    }

    private BootReceiver injectBootReceiver(BootReceiver bootReceiver) {
      // Sets the receiver's boot scheduler field through its members injector, using a newly built
      // BootScheduler.
      BootReceiver_MembersInjector.injectBootScheduler(bootReceiver, bootScheduler());
      return bootReceiver;
    }

    private MarkTaskAsDoneReceiver injectMarkTaskAsDoneReceiver(
        MarkTaskAsDoneReceiver markTaskAsDoneReceiver) {
      MarkTaskAsDoneReceiver_MembersInjector.injectAnalytics(markTaskAsDoneReceiver, new RealTimeProvider());
      return markTaskAsDoneReceiver;
    }

    private AtomTasksApp injectAtomTasksApp(AtomTasksApp atomTasksApp) {
      // Both fields are set on every call. When reached through BaseApplication.injectIfNeeded,
      // this runs once per application instance.
      AtomTasksApp_MembersInjector.injectWorkerFactory(atomTasksApp, workerProviderFactory());
      AtomTasksApp_MembersInjector.injectSettingsStore(atomTasksApp, settingsStore());
      return atomTasksApp;
    }

    // Creates each application-wide binding and worker factory by its id.
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponent;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponent, int id) {
        this.appComponent = appComponent;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // initialize wraps ids 1 to 4 in DoubleCheck and ids 0 and 5 to 8 in SingleCheck. An
        // unknown id throws AssertionError.
        switch (id) {
          case 0:
          // The anonymous factory builds a new worker, with a new TaskSource, each time it is
          // asked for one. Only the factory itself is memoized.
          return (T) new WorkerAssistedFactory() {
            @Override
            public AutoforwardTasksWorker create(Context context, WorkerParameters parameters) {
              return new AutoforwardTasksWorker(context, parameters, appComponent.taskSource());
            }
          };

          case 1:
          // Passes the root's DataModule, the application context and a serializer from
          // SettingsSerializer_Factory. DoubleCheck ensures this runs once per graph.
          return (T) DataStoreProvider.provideDataStore(appComponent.dataModule, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule), SettingsSerializer_Factory.create());

          case 2:
          return (T) JsonSerializerProvider.provideJsonSerializer();

          case 3:
          return (T) AtomTasksDatabaseProvider.provideDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule));

          case 4:
          // Constructed once per graph, so the repository chain, reminder scheduler and
          // notifications toggle it captures here are shared by every holder of the creator.
          return (T) new RecurringTaskCreator(appComponent.defaultWeatherRepository(), appComponent.reminderScheduler(), appComponent.notificationManager());

          case 5:
          return (T) new WorkerAssistedFactory() {
            @Override
            public DailyReminderWorker create(Context context, WorkerParameters parameters) {
              // Each worker gets two SettingsRepositoryImpl chains: one inside dailyReminderSync()
              // and one in observeDailyReminderUseCase().
              return new DailyReminderWorker(context, parameters, appComponent.notificationHelper(),
                  appComponent.dailyReminderSync(), appComponent.observeDailyReminderUseCase());
            }
          };

          case 6:
          return (T) new WorkerAssistedFactory() {
            @Override
            public MarkTaskAsDoneWorker create(Context context, WorkerParameters parameters) {
              // The presenter and notification builder are built fresh for every worker this
              // factory creates.
              return new MarkTaskAsDoneWorker(context, parameters, appComponent.taskPresenter(),
                  appComponent.taskNotificationBuilder());
            }
          };

          case 7:
          return (T) new WorkerAssistedFactory() {
            @Override
            public NotifyTaskWorker create(Context context, WorkerParameters parameters) {
              return new NotifyTaskWorker(context, parameters, appComponent.taskProvider(),
                  appComponent.taskNotificationBuilder());
            }
          };

          case 8:
          return (T) new WorkerAssistedFactory() {
            @Override
            public SetTasksRemindersWorker create(Context context, WorkerParameters parameters) {
              // Reuses the same builders as the view model graph, so a new task-loading chain and
              // reminder scheduler are built for every worker.
              return new SetTasksRemindersWorker(context, parameters, appComponent.getTasksForDayUseCase(),
                  appComponent.reminderScheduler());
            }
          };

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * savedStateHandleHolder must be set before build(). The setter rejects null at once through
   * checkNotNull.
   */
  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final AppComponentImpl appComponent;

    private SavedStateHandleHolder savedStateHolder;

    private ActivityRetainedCBuilder(AppComponentImpl appComponentImpl) {
      this.appComponent = appComponentImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public ActivityRetainedComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(appComponent, savedStateHolder);
    }
  }

  /**
   * Only the context module can be supplied from outside. build() throws without it.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private DataModule dataModule;

    private DatabaseModule databaseModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public AppComponent build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // The builder has no setter for dataModule or databaseModule, so these null checks always
      // pass and build() creates fresh modules each time.
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      // The arguments follow AppComponentImpl's parameter order: context, data, then database
      // module.
      return new AppComponentImpl(applicationContextModule, dataModule, databaseModule);
    }
  }
}
