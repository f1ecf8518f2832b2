/*
 * Bundles fifteen collaborators, covering task streams, logging, storage, messaging, session,
 * config and a background executor, into one immutable holder. It has no behaviour beyond the
 * constructor, so it can be passed around as a single dependency. Field names do not always match
 * their types: registrar holds a SpacingSet and clock holds an ExerciseRemindersFlow.
 */
package app.dispatch;

import app.config.ConfigSource;
import app.logging.EventLogger;
import app.session.SessionProvider;
import app.streams.TaskStream;

import java.util.concurrent.Executor;

public final class ServiceComponents {

    public final TaskStream firstTask;

    public final TaskStream secondTask;

    public final SpacingSet registrar;

    public final EventLogger logger;

    public final StoreClient store;

    public final GradientStyles tokenStore;

    public final TopicSubscriber topicSubscriber;

    public final FlowEmitContinuation settings;

    public final PendingEvents pendingEvents;

    public final SessionProvider sessionProvider;

    public final ExerciseRemindersFlow clock;

    public final ConfigSource dataPersister;

    public final ItemKindSwitchMap callbacks;

    public final AppColors eventQueue;

    /**
     * A plain Executor that is only stored here; nothing in this class submits work to it.
     */
    public final Executor backgroundExecutor;

    /**
     * Arguments are stored as given, with no null checks. firstTask and secondTask share a type,
     * so swapping them at a call site still compiles and silently exchanges the two streams.
     */
    public ServiceComponents(TaskStream firstTask, TaskStream secondTask, SpacingSet spacingSet, EventLogger eventLogger, StoreClient storeClient, GradientStyles gradientStyles, TopicSubscriber topicSubscriber, FlowEmitContinuation flowEmitContinuation, PendingEvents pendingEvents, SessionProvider sessionProvider, ExerciseRemindersFlow exerciseRemindersFlow, ConfigSource configSource, ItemKindSwitchMap itemKindSwitchMap, AppColors appColors, Executor executor) {
        super();
        this.firstTask = firstTask;
        this.secondTask = secondTask;
        this.registrar = spacingSet;
        this.logger = eventLogger;
        this.store = storeClient;
        this.tokenStore = gradientStyles;
        this.topicSubscriber = topicSubscriber;
        this.settings = flowEmitContinuation;
        this.pendingEvents = pendingEvents;
        this.sessionProvider = sessionProvider;
        this.clock = exerciseRemindersFlow;
        this.callbacks = itemKindSwitchMap;
        this.dataPersister = configSource;
        this.eventQueue = appColors;
        this.backgroundExecutor = executor;
    }
}
