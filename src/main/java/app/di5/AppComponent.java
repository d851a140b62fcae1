/*
 * Builds a three-level object graph. AppComponent wires application-wide providers from an
 * AdLoadCallback module and the application Context. ActivityComponent adds per-activity providers
 * on top of its parent, and FragmentComponent adds per-fragment providers on top of an
 * ActivityComponent. Each constructor assigns its provider fields in an order where a factory's
 * inputs are already set when it is built, and most providers pass through rg.b_2.a before being
 * stored. Two holders, routerHolder and routeTable, are created empty, handed to the factories
 * that need them, and filled only after the providers that depend on those same factories exist.
 */
package app.di5;

import android.content.Context;
import android.renderscript.RenderScript;
import android.view.ContextThemeWrapper;

import modules.AdLoadCallback;
import modules.GlobalProvider;
import modules.SharedProvider;
import modules.FlagProvider;
import modules.Event;
import modules.OptionProvider;
import modules.SettingProvider;
import modules.ComponentProvider;
import modules.ViewConfig;

import java.util.Objects;

import core.AdViewPlaceholder;
import core.Store;
import core.AdViewDelegate;
import core.Loader;
import core.LoaderSource;
import core.ScaleConfig;
import core.RepoFactory;
import core.Repository;
import core.Sync;
import core.BitrateConfig;
import core.LocaleState;
import core.CommentsViewModelImpl;
import core.LatencyConfig;

import views.ViewFactory;
import views.ActionHandler;
import views.VideoBinder;
import views.AudioBinder;
import views.ErrorConfig;
import views.StorageBinder;
import views.BinderFactory;
import views.DecoderConfig;
import views.OutputConfig;
import views.JobBinder;
import views.ImageBinder;
import views.JobBinderFactory;
import views.Navigator;
import views.ResultBinder;
import views.QualityConfig;
import views.PriorityConfig;

import binding.WorkerFactory;

/**
 * Application-level graph. Its fields are public so ActivityComponent can read reporter, settings,
 * featureModule, scopeModule, histogram and sessionFactory directly from parent.
 */
public final class AppComponent {
    public final AppComponent selfRef = this;
    public final AdLoadCallback appModule;
    public rg.d_2 context;
    public GlobalProvider configModule;
    /**
     * Built from the wrapped application context and configModule. ActivityComponent passes it
     * into the provider behind its fetchProvider.
     */
    public aj.a_2<cache.CachedSettings> settings;
    public aj.a_2<metrics.Histogram> histogram;
    public SharedProvider scopeModule;
    public aj.a_2<platform.SessionFactory> sessionFactory;
    public FlagProvider featureModule;
    public aj.a_2<platform.NetworkClient> networkProvider;
    public aj.a_2<metrics.CpuUsageHistogramReporter> cpuUsage;
    public aj.a_2<reporting.UsageReporter> reporter;

    /**
     * The order of assignments matters: context and configModule come before settings;
     * scopeModule, histogram, sessionFactory and featureModule come before networkProvider;
     * cpuUsage comes before reporter. Moving an assignment below its first use would hand a null
     * field to a factory.
     */
    public AppComponent(AdLoadCallback module, Context applicationContext) {
        appModule = module;
        context = (rg.d_2) rg.d_2.a(applicationContext);
        configModule = new GlobalProvider(module, 1);
        settings = rg.b_2.a(new PairProvider(context, configModule, 0));
        // Kind 3 has no case in ProviderFactory, so its default branch builds the Histogram from
        // the module's configuration. This is why ProviderFactory keeps an Object rather than a
        // Provider.
        histogram = rg.b_2.a(new ProviderFactory(module, 3));
        scopeModule = new SharedProvider(module, 0);
        sessionFactory = rg.b_2.a(platform.SessionFactoryDefaults.Holder.INSTANCE);
        featureModule = new FlagProvider(module, 5);
        networkProvider = rg.b_2.a(new NetworkFactory(scopeModule, histogram, sessionFactory, featureModule));
        cpuUsage = rg.b_2.a(new GlobalProvider(module, 0));
        // FactoryProvider kind 1 wraps the CPU usage reporter in a new UsageReporter and throws if
        // that reporter is null. ActivityComponent hands this field to ConditionalProvider.
        reporter = rg.b_2.a(new FactoryProvider(cpuUsage, 1));
    }

    /**
     * Per-activity graph built on a finished AppComponent. Many fields are public because
     * FragmentComponent reuses wrapperHolder, keyModule, tokenProvider, routeTable, hostModule,
     * permissionProvider and fileModule.
     */
    public static final class ActivityComponent implements ActivityGraph {
        public final ActivityComponent selfRef = this;
        public final AppComponent parent;
        public final modules.ViewModule module;
        public final ViewConfig viewConfig;
        public rg.d_2 wrapperHolder;
        public rg.d_2 themeHolder;
        public FlagProvider featureModule;
        public aj.a_2<Context> appContext;
        public OptionProvider formatModule;
        public SettingProvider pagerModule;
        public ComponentProvider listModule;
        public aj.a_2<reporting.EventRecorder> eventsProvider;
        public aj.a_2<reporting.Session> sessionProvider;
        public aj.a_2<core.Clock> clockProvider;
        public aj.a_2<Store> storeProvider;
        public OptionProvider routerModule;
        public rg.a_2 routerHolder;
        public SettingProvider pageModule;
        public SettingProvider stateModule;
        public FlagProvider loggerModule;
        public modules.ParameterProvider navModule;
        public Event viewModule;
        public modules.ParameterProvider uiModule;
        public aj.a_2<views.Fetcher> fetchProvider;
        public aj.a_2<ScaleConfig> repoProvider;
        public aj.a_2<Repository> repositoryProvider;
        public aj.a_2<Sync> syncProvider;
        public modules.ParameterProvider keyModule;
        public Event tokenModule;
        public aj.a_2<CommentsViewModelImpl> authProvider;
        public aj.a_2<storage.CacheState> cacheProvider;
        public aj.a_2<handling.HandlerList> tokenProvider;
        public SettingProvider shellModule;
        public Event dataModule;
        public FlagProvider dispatchModule;
        public aj.a_2<views.ActionState> actionProvider;
        public aj.a_2<ActionHandler> handlerProvider;
        public aj.a_2<core.Batch> batchProvider;
        public aj.a_2<views.UseCase> useCaseProvider;
        public modules.ParameterProvider bindingModule;
        public Event hookModule;
        public aj.a_2<core.FlowState> flowProvider;
        public OptionProvider mapperModule;
        public aj.a_2<ResultBinder> resultProvider;
        public aj.a_2<runtime.ThemeState> themeProvider;
        public aj.a_2<runtime.StyleState> styleProvider;
        public rg.a_2 routeTable;
        public aj.a_2<ui.Permissions> permissionProvider;
        public aj.a_2<Navigator> navigatorProvider;
        public aj.a_2<QualityConfig> dialogProvider;
        public OptionProvider toastModule;
        public aj.a_2<LocaleState> localeProvider;
        public aj.a_2<ImageBinder> imageProvider;
        public aj.a_2<VideoBinder> videoProvider;
        public aj.a_2<AudioBinder> audioProvider;
        public aj.a_2<actions.LinkBinder> linkProvider;
        public aj.a_2<DecoderConfig> formProvider;
        public aj.a_2<timers.TimerState> timerProvider;
        public aj.a_2<binding.Worker> workerProvider;
        public SettingProvider dispatcherModule;
        public aj.a_2<scheduling.Scheduler> schedulerProvider;
        public aj.a_2<JobBinder> jobProvider;
        public FlagProvider printModule;
        public ViewFactory exportProvider;
        public ProviderFactory importProvider;
        public aj.a_2<disposables.DisposableSet> sharingProvider;
        public aj.a_2<transfer.Uploader> uploadProvider;
        public aj.a_2<disposables.DownloadTracker> downloadProvider;
        public FlagProvider fileModule;
        public StorageBinder storageProvider;
        public aj.a_2<disposables.ArchiveTracker> archiveProvider;
        public aj.a_2<ErrorConfig> indexProvider;
        public aj.a_2<scheduling.CacheStore> cacheStore;
        public aj.a_2<logging.Logger> logProvider;
        public aj.a_2<RenderScript> scriptProvider;
        public modules.ParameterProvider hostModule;

        /**
         * wrapper and theme go into holders first because appContext, scriptProvider and the
         * fragment's controller are built from them. Each later factory receives fields assigned
         * above it; routeTable and routerHolder are the exceptions, since they are created empty
         * and filled near the end.
         */
        public ActivityComponent(AppComponent collectionsComponent, modules.ViewModule activityModule, ContextThemeWrapper wrapper, Integer theme, ViewConfig config) {
            parent = collectionsComponent; 
            module = activityModule;
            viewConfig = config;
            wrapperHolder = (rg.d_2) rg.d_2.a(wrapper);
            themeHolder = (rg.d_2) rg.d_2.a(theme);
            featureModule = new FlagProvider(activityModule, 4);
            // MixedProvider kind 0 yields a themes.ThemedContext when featureModule gives true and
            // a plain ContextThemeWrapper otherwise, both from the wrapper and theme id. For
            // example, theme 7 with the flag false gives new ContextThemeWrapper(wrapper, 7). A
            // null theme fails on unboxing when the value is requested.
            appContext = rg.b_2.a(new MixedProvider(wrapperHolder, themeHolder, featureModule, 0));
            formatModule = new OptionProvider(activityModule, 3);
            pagerModule = new SettingProvider(activityModule, 4);
            listModule = new ComponentProvider(activityModule);
            // OptionalProvider returns an EventRecorder built from listModule's options when
            // pagerModule gives true, and null when it gives false.
            eventsProvider = rg.b_2.a(new OptionalProvider(pagerModule, listModule));
            // ConditionalProvider builds a RecordingSession from the recorder and parent.reporter
            // when formatModule gives true, else a NoOpSession. The two flags are read separately,
            // so the recorder it receives can be the null that eventsProvider returns.
            sessionProvider = rg.b_2.a(new ConditionalProvider(formatModule, eventsProvider, parent.reporter));
            clockProvider = rg.b_2.a(AdViewPlaceholder.Holder.INSTANCE);
            storeProvider = rg.b_2.a(new AdViewDelegate(appContext, sessionProvider, clockProvider, 0));
            routerModule = new OptionProvider(activityModule, 1);
            // Empty holder handed to cacheProvider and styleProvider before its value exists. It
            // is filled with the router provider near the end of this constructor.
            routerHolder = new rg.a_2<>();
            pageModule = new SettingProvider(activityModule, 2);
            stateModule = new SettingProvider(activityModule, 0);
            loggerModule = new FlagProvider(activityModule, 2);
            navModule = new modules.ParameterProvider(activityModule, 0);
            viewModule = new Event(activityModule, 3);
            uiModule = new modules.ParameterProvider(activityModule, 4);
            // Draws on the parent's application-level settings plus viewModule and uiModule. Both
            // repoProvider and actionProvider depend on this provider.
            fetchProvider = rg.b_2.a(new TripleProvider(parent.settings, viewModule, uiModule, 1));
            repoProvider = rg.b_2.a(new RepoFactory(stateModule, loggerModule, navModule, fetchProvider));
            repositoryProvider = rg.b_2.a(new runtime.RuntimeProvider(LatencyConfig.Holder.INSTANCE, repoProvider, 4));
            syncProvider = rg.b_2.a(new SharedProvider(routerModule, 1));
            keyModule = new modules.ParameterProvider(activityModule, 1);
            tokenModule = new Event(activityModule, 1);
            // MixedProvider kind 2 builds a CommentsViewModelImpl from the Sync, the Operations
            // from keyModule and the List from tokenModule. tokenProvider turns the same
            // tokenModule list into a HandlerList.
            authProvider = rg.b_2.a(new MixedProvider(syncProvider, keyModule, tokenModule, 2));
            // Receives routerHolder while it is still empty.
            cacheProvider = rg.b_2.a(new storage.CacheStateFactory(routerHolder, pageModule, repositoryProvider, authProvider));
            tokenProvider = rg.b_2.a(new FactoryProvider(tokenModule, 2));
            shellModule = new SettingProvider(activityModule, 3);
            dataModule = new Event(activityModule, 2);
            dispatchModule = new FlagProvider(activityModule, 3);
            actionProvider = rg.b_2.a(new views.ActionStateFactory(navModule, stateModule, fetchProvider, shellModule, dataModule, dispatchModule));
            // FactoryProvider kind 3 wraps the ActionState from actionProvider in a new
            // ActionHandler.
            handlerProvider = rg.b_2.a(new FactoryProvider(actionProvider, 3));
            // ProviderFactory kind 1 builds a Batch from the same dispatchModule Boolean that
            // actionProvider also reads.
            batchProvider = rg.b_2.a(new ProviderFactory(dispatchModule, 1));
            // Every binder and config provider built below takes useCaseProvider as an input, so
            // it must stay assigned before them.
            useCaseProvider = rg.b_2.a(new views.UseCaseFactory(routerModule, cacheProvider, tokenProvider, handlerProvider, batchProvider));
            bindingModule = new modules.ParameterProvider(activityModule, 2);
            hookModule = new Event(activityModule, 0);
            flowProvider = rg.b_2.a(new runtime.RuntimeProvider(bindingModule, hookModule, 3));
            mapperModule = new OptionProvider(activityModule, 2);
            resultProvider = rg.b_2.a(new BinderFactory(useCaseProvider, flowProvider, routerModule, mapperModule, 1));
            themeProvider = rg.b_2.a(runtime.ThemeStateFactory.Holder.INSTANCE);
            styleProvider = rg.b_2.a(new runtime.RuntimeProvider(themeProvider, routerHolder, 0));
            // Second empty holder. navigatorProvider, audioProvider, linkProvider, formProvider
            // and jobProvider receive it here, and FragmentComponent's factoryProvider and
            // sinkProvider receive it later. Because routes needs those same providers,
            // routeTable's value can only be set after routes is built.
            routeTable = new rg.a_2<>();
            permissionProvider = rg.b_2.a(ui.PermissionsFactory.Holder.INSTANCE);
            navigatorProvider = rg.b_2.a(new PriorityConfig(useCaseProvider, storeProvider, styleProvider, themeProvider, routeTable, permissionProvider));
            dialogProvider = rg.b_2.a(new OptionProvider(useCaseProvider, 4));
            toastModule = new OptionProvider(activityModule, 0);
            // Uses the parent's application-level featureModule, not this component's own
            // featureModule.
            localeProvider = rg.b_2.a(new runtime.RuntimeProvider(toastModule, parent.featureModule, 2));
            imageProvider = rg.b_2.a(new SelectingProvider(useCaseProvider, routerModule, localeProvider, 1));
            // Kind 3 has no case in MixedProvider and falls to its default. That branch builds a
            // VideoBinder from the use case, the ArchiveRecord from routerModule and the locale
            // state.
            videoProvider = rg.b_2.a(new MixedProvider(useCaseProvider, routerModule, localeProvider, 3));
            audioProvider = rg.b_2.a(new BinderFactory(useCaseProvider, styleProvider, themeProvider, routeTable, 0));
            linkProvider = rg.b_2.a(new ViewFactory(useCaseProvider, storeProvider, routeTable, themeProvider, 1));
            formProvider = rg.b_2.a(new OutputConfig(useCaseProvider, storeProvider, routeTable, themeProvider, actionProvider));
            // FactoryProvider kind 0 builds a TimerState from the SettingsStore that bindingModule
            // supplies.
            timerProvider = rg.b_2.a(new FactoryProvider(bindingModule, 0));
            workerProvider = rg.b_2.a(new WorkerFactory(useCaseProvider, storeProvider, sessionProvider, timerProvider, actionProvider, stateModule, repositoryProvider, themeProvider, appContext));
            dispatcherModule = new SettingProvider(activityModule, 1);
            schedulerProvider = rg.b_2.a(scheduling.SchedulerFactory.Holder.INSTANCE);
            jobProvider = rg.b_2.a(new JobBinderFactory(useCaseProvider, storeProvider, routeTable, dispatcherModule, schedulerProvider, actionProvider, stateModule, repositoryProvider, permissionProvider));
            printModule = new FlagProvider(activityModule, 1);
            // exportProvider, importProvider and storageProvider are stored without going through
            // rg.b_2.a, unlike their neighbours. importProvider's ProviderFactory kind 2 returns a
            // new UseCaseWrapper on every get.
            exportProvider = new ViewFactory(useCaseProvider, printModule, keyModule, tokenProvider, 0);
            importProvider = new ProviderFactory(useCaseProvider, 2);
            sharingProvider = rg.b_2.a(disposables.DisposableSetFactory.Holder.INSTANCE);
            // MixedProvider kind 1 builds an Uploader from the DisposableSet, the Parameters from
            // navModule and the Permissions.
            uploadProvider = rg.b_2.a(new MixedProvider(sharingProvider, navModule, permissionProvider, 1));
            downloadProvider = rg.b_2.a(new PairProvider(permissionProvider, uploadProvider, 1));
            fileModule = new FlagProvider(activityModule, 0);
            storageProvider = new StorageBinder(useCaseProvider, stateModule, bindingModule, downloadProvider, permissionProvider, fileModule);
            archiveProvider = rg.b_2.a(new disposables.ArchiveTrackerFactory(permissionProvider, uploadProvider));
            indexProvider = rg.b_2.a(new AdViewDelegate(useCaseProvider, flowProvider, archiveProvider, 1));
            // Built from sixteen of the providers above, including navigatorProvider and the
            // binders that were given routeTable earlier. It becomes routeTable's value, which
            // closes that loop.
            aj.a_2 routes = rg.b_2.a(new core.RouterFactory(clockProvider, resultProvider, navigatorProvider, dialogProvider, imageProvider, videoProvider, audioProvider, linkProvider, formProvider, workerProvider, jobProvider, exportProvider, importProvider, storageProvider, indexProvider, tokenProvider));
            // a delegate may be set only once
            if (routeTable.b != null) {
                throw new IllegalStateException();
            }
            routeTable.b = routes;
            // router is built from storeProvider and the now-filled routeTable. It is then placed
            // in routerHolder, the holder that cacheProvider and styleProvider received while it
            // was empty.
            aj.a_2 router = rg.b_2.a(new core.CoreProvider(storeProvider, routeTable, 0));
            if (routerHolder.b != null) {
                throw new IllegalStateException();
            }
            routerHolder.b = router;
            cacheStore = rg.b_2.a(new runtime.RuntimeProvider(dispatcherModule, schedulerProvider, 1));
            // Built from the same three parent providers that feed the parent's networkProvider,
            // without its featureModule.
            logProvider = rg.b_2.a(new TripleProvider(parent.scopeModule, parent.histogram, parent.sessionFactory, 0));
            // ProviderFactory kind 0 calls RenderScript.create with the context from wrapperHolder
            // and throws NullPointerException if that returns null.
            scriptProvider = rg.b_2.a(new ProviderFactory(wrapperHolder, 0));
            // Assigned last. FragmentComponent's pipelineProvider reads it, so the fragment graph
            // must be built only after this constructor returns.
            hostModule = new modules.ParameterProvider(activityModule, 3);
        }

        public final scheduling.CacheStore provideCache() {
            return cacheStore.get();
        }

        public final core.Router provideRouter() {
            // Returns routeTable's result cast to core.Router. A value of another type throws
            // ClassCastException here.
            return (core.Router) routeTable.get();
        }

        public final modules.ViewSettings provideSettings() {
            modules.ViewSettings settings = module.settings;
            // If the module's settings field is null, this throws NullPointerException with that
            // message instead of returning null.
            Objects.requireNonNull(settings, "Cannot return null from a non-@Nullable @Provides method");
            return settings;
        }

        public final Repository provideRepository() {
            return repositoryProvider.get();
        }
    }

    /**
     * Per-fragment graph built on a fully constructed ActivityComponent. It reads several of the
     * parent's fields directly instead of copying them.
     */
    public static final class FragmentComponent implements FragmentGraph {
        public final ActivityComponent parent;
        public aj.a_2<Loader> loaderProvider;
        public aj.a_2<core.Controller> controllerProvider;
        public rg.d_2 contextHolder;
        public aj.a_2<listeners.Listener> listenerProvider;
        public aj.a_2<pipeline.Source> factoryProvider;
        public aj.a_2<pipeline.Sink> sinkProvider;
        public aj.a_2<pipeline.Pipeline> pipelineProvider;
        public aj.a_2<pipeline.PipelineObserver> observerProvider;
        public aj.a_2<BitrateConfig> defaultsProvider;
        public aj.a_2<ui.SessionManager> sessionProvider;

        public FragmentComponent(ActivityComponent activityComponent, core.FragmentContext fragmentContext) {
            parent = activityComponent; 
            loaderProvider = rg.b_2.a(LoaderSource.Holder.INSTANCE);
            // The controller comes from the activity's wrapperHolder together with the loader
            // provider above.
            controllerProvider = rg.b_2.a(new core.CoreProvider(parent.wrapperHolder, loaderProvider, 1));
            contextHolder = (rg.d_2) rg.d_2.a(fragmentContext);
            // Shares the activity's keyModule and tokenProvider with this fragment's context.
            listenerProvider = rg.b_2.a(new SelectingProvider(contextHolder, parent.keyModule, parent.tokenProvider, 2));
            // factoryProvider and sinkProvider both read the activity's routeTable, which is
            // filled by the time an ActivityComponent constructor has returned.
            factoryProvider = rg.b_2.a(new core.CoreProvider(contextHolder, parent.routeTable, 2));
            sinkProvider = rg.b_2.a(new PairProvider(contextHolder, parent.routeTable, 2));
            // Combines the activity's hostModule with the source and sink providers built just
            // above.
            pipelineProvider = rg.b_2.a(new SelectingProvider(parent.hostModule, factoryProvider, sinkProvider, 0));
            // FactoryProvider kind 4 has no case and falls to default, which builds a
            // PipelineObserver from the FragmentContext in contextHolder.
            observerProvider = rg.b_2.a(new FactoryProvider(contextHolder, 4));
            defaultsProvider = rg.b_2.a(core.BitrateDefaults.Holder.INSTANCE);
            // Combines the activity's permissionProvider and fileModule with the bitrate defaults
            // built just above.
            sessionProvider = rg.b_2.a(new SelectingProvider(parent.permissionProvider, parent.fileModule, defaultsProvider, 3));
        }

        public final core.Controller getController() {
            return controllerProvider.get();
        }

        public final ui.SessionManager getSessionManager() {
            return sessionProvider.get();
        }
    }
}
