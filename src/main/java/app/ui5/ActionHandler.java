/*
 * Bundles many unrelated callbacks in one class: each instance stores an integer kind and a
 * payload, and each interface method casts the payload, and sometimes its argument, to the type
 * that kind expects before acting. Most of the work sits in apply, whose default branch uploads
 * gzip-compressed JSON events over an HTTP POST and turns the reply into a BackendResponse. The
 * other methods route errors, samples, connection results, session steps, display refresh rates
 * and change notifications. Callbacks can chain: execute2 hands a session to a wrapped Executable,
 * whose onSessionReady may feed the target to another instance's accept. Both fields are final, so
 * an instance never changes after construction.
 */
package app.ui5;

import responses.FetchWeekContinuation;

import runtime.AlphaState;

import rx.Observer;

import util.Acceptor;
import util.Logger;
import util.MathUtils;
import util.ValueListener;

import media.ChangeListener;
import media.FilterSpec;
import media.Selection;
import media.SessionState;

import changes.Change;

import sinks.SampleSink;
import sinks.ScreenRegistryHolder;

import strings.StringUtil;

import session.ClientConstants;
import app.runner.CommandHandler;
import session.Analytics;
import session.Connection;
import session.ConnectResponse;
import session.ControllerFactory;
import session.Executable;
import session.EventContext;
import session.ExecutionContext;
import session.Interceptor;
import session.Outcome;
import session.PendingRequest;
import session.QueryHandler;
import session.RequestPipeline;
import session.RunnerUtils;
import session.Session;
import session.SettingsUpdate;
import session.SurfaceTarget;
import session.Transport;
import session.User;
import session.Versioning;

import outcomes.Proceed;

import backend.BackendRequest;
import backend.BackendResponse;
import backend.CctBackend;

import metrics.Metrics;
import metrics.Sample;

import scheduling.TimedTask;

import time.Clock;

import wrappers.Wrapper;

import tasks.ConnectTask;

import errors.ErrorSink;

import result.ResultCallback;

import codecs.Candidate;
import codecs.FilterUtils;
import codecs.Notifier;

import sync.Formatter;

import video.FrameReleaseHelper;

import extractor.Matcher;
import extractor.SampleTimeline;

import futures.ButtonBuilder;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.Display;
import android.view.Surface;

import com.contentful.java.cda.CDAEntry;
import com.contentful.java.cda.CDAResource;
import com.contentful.java.cda.ObserveQuery;
import com.contentful.java.cda.TransformQuery;
import com.fullstory.FS;
import com.google.firebase.encoders.EncodingException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class ActionHandler implements ResultCallback, ValueListener, Acceptor, Notifier, Matcher, QueryHandler, Interceptor, CommandHandler, Executable, Observer, Formatter {
    /**
     * Methods that switch on this send any value they do not list to their default branch, and
     * methods without a switch ignore it.
     */
    public final int kind;
    /**
     * Its type must match the branch taken, because each branch casts it; a payload of the wrong
     * type fails with ClassCastException at that cast.
     */
    public final Object payload;

    @Override
    public final void onSessionReady(Session session, SurfaceTarget target) {
        // Only the target is forwarded and the session is dropped. When the payload is an
        // ActionHandler whose accept takes the default branch, the target ends up with that
        // instance's Surface.
        Acceptor acceptor = (Acceptor) this.payload;
        int initMarker = RunnerUtils.INIT_MARKER;
        acceptor.accept(target);
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 6:
                // Kind 6 delivers the exception stored at construction to whatever ErrorSink is
                // passed in, so one instance can report the same error to several sinks.
                Exception exc = (Exception) this.payload;
                ((ErrorSink) obj).onError(exc);
                return;
            case 11:
                Metrics metrics = (Metrics) this.payload;
                Sample sample = (Sample) obj;
                long timestamp = sample.timestamp;
                throw null;
            // Kind 12 forwards each incoming Sample unchanged to the stored sink.
            case 12:
                ((SampleSink) this.payload).record((Sample) obj);
                return;
            case 14:
                RequestPipeline requestPipeline = (RequestPipeline) this.payload;
                PendingRequest pendingRequest = (PendingRequest) obj;
                // The getClass() call only forces a NullPointerException when the pipeline payload
                // is null; after that the request is completed directly.
                requestPipeline.getClass();
                pendingRequest.complete();
                return;
            default:
                // Any kind other than 6, 11, 12 and 14 treats the payload as a Surface and
                // attaches it to the incoming SurfaceTarget.
                Surface surface = (Surface) this.payload;
                SurfaceTarget target = (SurfaceTarget) obj;
                int initMarker = RunnerUtils.INIT_MARKER;
                target.setSurface(surface);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Checked exceptions from the network and stream calls are caught at the bottom and
        // rethrown unchanged through sneakyThrow, because apply declares none.
        try {
            Object payload = this.payload;
            switch (this.kind) {
                // Kinds 26 and 27 pass the payload and the argument to static helpers on the query
                // classes; every other kind runs the HTTP upload below.
                case 26:
                    return ObserveQuery.b((ObserveQuery) payload, (CDAResource) obj);
                case 27:
                    return TransformQuery.a((TransformQuery) payload, (CDAEntry) obj);
                default:
                    CctBackend cctBackend = (CctBackend) payload;
                    BackendRequest backendRequest = (BackendRequest) obj;
                    cctBackend.getClass();
                    URL url = backendRequest.url;
                    // Level 4 is Log.INFO, so the request URL is logged only when info logging is
                    // enabled for this tag.
                    String logTag = "TRuntime.".concat("CctTransportBackend");
                    if (Log.isLoggable(logTag, 4)) {
                        FS.log_i(logTag, String.format("Making request to: %s", url));
                    }
                    // The connection passes through the FS wrapper before use, and the cast
                    // assumes the URL opens an HTTP connection.
                    HttpURLConnection connection = (HttpURLConnection) FS.urlconnection_wrapInstance(backendRequest.url.openConnection());
                    // The connect timeout is fixed at 30000 ms, while the read timeout comes from
                    // the backend. Turning off automatic redirects lets a 301, 302 or 307 come
                    // back to the caller along with its Location.
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(cctBackend.readTimeout);
                    connection.setDoOutput(true);
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    // The body is sent as gzip-compressed JSON and a gzip reply is accepted; the
                    // reply's own Content-Encoding header later decides whether it gets unzipped.
                    connection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/");
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    // The API key header is added only when the request carries a key; a null key
                    // sends the request without that header.
                    String str = backendRequest.apiKey;
                    if (str != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", str);
                    }
                    // Only failures while opening the connection and writing the body map to 500/400 responses.
                    try {
                        OutputStream outputStream = connection.getOutputStream();
                        try {
                            // Events are JSON-encoded into a writer stacked on a gzip stream over
                            // the connection's output. Closing the gzip stream finishes the
                            // compressed data, and the nested handlers close each stream on
                            // failure while keeping errors from close as suppressed exceptions.
                            GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
                            try {
                                cctBackend.jsonEncoder.encode(backendRequest.events, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
                            } catch (Throwable th) {
                                try {
                                    gZIPOutputStream.close();
                                } catch (Throwable th2) {
                                    th.addSuppressed(th2);
                                }
                                throw th;
                            }
                            gZIPOutputStream.close();
                        } catch (Throwable th3) {
                            if (outputStream != null) {
                                try {
                                    outputStream.close();
                                } catch (Throwable th4) {
                                    th3.addSuppressed(th4);
                                }
                            }
                            throw th3;
                        }
                        if (outputStream != null) {
                            outputStream.close();
                        }
                    } catch (ConnectException | UnknownHostException e) {
                        // This clause must stay ahead of the general IOException clause, since
                        // both exception types extend IOException. A failure to reach the host
                        // becomes status 500 with no URL and zero wait.
                        NavDestinationType.logError("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new BackendResponse(500, null, 0L);
                    } catch (EncodingException | IOException e) {
                        // Encoding errors and any other I/O failure while writing the body become
                        // status 400 with no URL and zero wait.
                        NavDestinationType.logError("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new BackendResponse(400, null, 0L);
                    }
                    // Reading the response code happens outside the mapped try, so an IOException
                    // here leaves apply through the unchecked rethrow instead of becoming a 400.
                    int responseCode = connection.getResponseCode();
                    String statusTag = "TRuntime.".concat("CctTransportBackend");
                    if (Log.isLoggable(statusTag, 4)) {
                        FS.log_i(statusTag, String.format("Status Code: %d", Integer.valueOf(responseCode)));
                    }
                    NavDestinationType.logHeader(connection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s");
                    NavDestinationType.logHeader(connection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s");
                    // Non-redirect codes are handled here. For example, 503 returns
                    // BackendResponse(503, null, 0) without reading the body, and only 200 reads
                    // and parses it.
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        if (responseCode != 200) {
                            return new BackendResponse(responseCode, null, 0L);
                        }
                        InputStream inputStream = connection.getInputStream();
                        BackendResponse backendResponse;
                        try {
                            InputStream responseStream;
                            // The body is unzipped only when the reply's Content-Encoding is
                            // exactly "gzip"; when the header is missing, the raw stream is read.
                            if ("gzip".equals(connection.getHeaderField("Content-Encoding"))) {
                                responseStream = new GZIPInputStream(inputStream);
                            } else {
                                responseStream = inputStream;
                            }
                            try {
                                // The parsed reply supplies the wait interval in milliseconds,
                                // which is returned alongside the 200 code.
                                long waitMillis = FetchWeekContinuation.parse(new BufferedReader(new InputStreamReader(responseStream))).waitMillis;
                                backendResponse = new BackendResponse(responseCode, null, waitMillis);
                            } catch (Throwable th) {
                                // On a parse failure the reading stream is closed here, which for
                                // a gzip wrapper also closes the underlying stream. The outer
                                // handler then closes inputStream and rethrows.
                                if (responseStream != null) {
                                    try {
                                        responseStream.close();
                                    } catch (Throwable th2) {
                                        th.addSuppressed(th2);
                                    }
                                }
                                throw th;
                            }
                            if (responseStream != null) {
                                responseStream.close();
                            }
                        } catch (Throwable th) {
                            if (inputStream != null) {
                                try {
                                    inputStream.close();
                                } catch (Throwable th2) {
                                    th.addSuppressed(th2);
                                }
                            }
                            throw th;
                        }
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        return backendResponse;
                    }
                    // A redirect returns its code with the Location as a URL and zero wait. When
                    // the header is absent, the URL constructor throws, and that exception leaves
                    // apply through the unchecked rethrow.
                    String headerField = connection.getHeaderField("Location");
                    return new BackendResponse(responseCode, new URL(headerField), 0L);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The function is read from the state on every call, so a function swapped into the state is
     * used by the next notification without a new handler.
     */
    @Override
    public final void notifyValue(Object obj) {
        ((Function1) ((AlphaState) this.payload).getValue()).invoke(obj);
    }

    @Override
    public final long toClockTime(long timeUs) {
        SampleTimeline sampleTimeline = (SampleTimeline) this.payload;
        // Scales microseconds by the timescale per second and clamps the result to a valid sample
        // index. For example, timescale 90000 and timeUs 2500000 give 225000, which becomes 999
        // when sampleCount is 1000; negative times clamp to 0. The product is formed before the
        // truncating division.
        return MathUtils.clamp((sampleTimeline.timescale * timeUs) / 1000000, 0L, sampleTimeline.sampleCount - 1);
    }

    @Override
    public final int matchesFilter(Object obj) {
        FilterSpec filterSpec = (FilterSpec) this.payload;
        Candidate candidate = (Candidate) obj;
        Pattern pattern = FilterUtils.PATTERN;
        candidate.getClass();
        String displayName = filterSpec.displayName;
        String value = candidate.value;
        // The result is 1 only when the candidate's value equals the spec's display name or its
        // normalized form and matches(spec, false) also holds. When the value test fails, matches
        // is never called and 0 is returned.
        if (!value.equals(displayName) && !value.equals(FilterUtils.normalize(filterSpec))) {
            return 0;
        }
        return candidate.matches(filterSpec, false) ? 1 : 0;
    }

    @Override
    public final void onConnectionResult(Connection bundle) {
        // The dispatcher is read from the Connection before the switch; each branch uses it to
        // post a task, release, or signal that the connection is up.
        RequestPipeline dispatcher = bundle.dispatcher;
        Object obj = this.payload;
        switch (this.kind) {
            case 15:
                Bundle bundle2 = (Bundle) obj;
                int initMarker = ClientConstants.BUNDLE_EMPTY;
                // Kind 15 posts a ConnectTask built with code 19 that carries the Connection and
                // the stored Bundle, but only while connected; otherwise the result is dropped.
                if (bundle.isConnected()) {
                    dispatcher.post(new ConnectTask(19, bundle, bundle2));
                }
                return;
            case 16:
                ConnectResponse connectResponse = (ConnectResponse) obj;
                int initMarker2 = ClientConstants.BUNDLE_EMPTY;
                // A Connection that already has a service binder rejects a second connect result
                // and releases the dispatcher instead of overwriting its state.
                if (bundle.serviceBinder != null) {
                    Logger.debug("MCImplBase", "Cannot be notified about the connection result many times. Probably a bug or malicious app.");
                    dispatcher.release();
                } else {
                    // These fields must be stored before the session state is built, because
                    // createState and ControllerFactory.create are given the sessionKey,
                    // sessionFlags and clientVersion just stored.
                    bundle.serviceBinder = connectResponse.transport;
                    bundle.clientVersion = connectResponse.clientVersion;
                    bundle.sessionKey = connectResponse.sessionKey;
                    int sessionFlags = connectResponse.sessionFlags;
                    bundle.sessionFlags = sessionFlags;
                    SessionState sessionState = Connection.createState(bundle.sessionKey, sessionFlags);
                    bundle.sessionState = sessionState;
                    bundle.controller = ControllerFactory.create(connectResponse.param, bundle.clientVersion, sessionState);
                    bundle.settings = connectResponse.settings;
                    try {
                        // Linking the death recipient comes before onConnected. If the binder is
                        // already gone, RemoteException releases the dispatcher and the method
                        // returns without reporting a connection, and the fields set above stay as
                        // they are.
                        connectResponse.transport.asBinder().linkToDeath(bundle.deathRecipient, 0);
                    } catch (RemoteException unused) {
                        dispatcher.release();
                        return;
                    }
                    Analytics analytics = bundle.analyticsInfo;
                    // The new Analytics keeps the version code and package name from the existing
                    // record and takes the mode, level, transport and extras from the response.
                    int inShouldMirrorXFlagMask = analytics.details.versionCode();
                    String callingPackage = analytics.details.packageName();
                    int mode = connectResponse.mode;
                    int level = connectResponse.level;
                    Transport transport = connectResponse.transport;
                    Bundle extras = connectResponse.extras;
                    bundle.analytics = new Analytics(inShouldMirrorXFlagMask, mode, level, callingPackage, transport, extras);
                    dispatcher.onConnected();
                }
                return;
            default:
                SettingsUpdate update = (SettingsUpdate) obj;
                int initMarker3 = ClientConstants.BUNDLE_EMPTY;
                // The default kind applies a settings update only when connected with no pending
                // items. The update must also have a strictly higher version and pass
                // Versioning.isNewer, so 6 over 5 can merge while 5 against 5 is ignored.
                if (bundle.isConnected() && bundle.pendingItems.isEmpty()) {
                    SettingsUpdate settingsUpdate = bundle.settings.current;
                    if (settingsUpdate.version < update.version && Versioning.isNewer(update, settingsUpdate)) {
                        bundle.settings = bundle.settings.merge(update);
                    }
                }
                return;
        }
    }

    @Override
    public final Object execute() {
        TimedTask timedTask = (TimedTask) this.payload;
        // Elapsed time is the clock's current reading minus the recorded start; for example, now
        // 5000000 and start 2000000 give 3000000 in the clock's units.
        long elapsed = ((Clock) timedTask.clock).now() - timedTask.timing.startNanos;
        Integer result = (Integer) timedTask.runTimed(new User(timedTask, elapsed, 2));
        // Unboxing here throws NullPointerException when runTimed returns null.
        result.intValue();
        return result;
    }

    @Override
    public final void onEvent(EventContext eventContext, int state) {
        // Does nothing beyond throwing NullPointerException when the context is null.
        eventContext.getClass();
    }

    @Override
    public final Object execute2(ExecutionContext context, Session session, int attempt) {
        Object obj = this.payload;
        switch (this.kind) {
            // Kind 19 detaches the session from the context and returns an already completed
            // future holding Outcome(-6); config.getClass() only checks the config for null.
            case 19: {
                int initMarker = RunnerUtils.INIT_MARKER;
                context.detach(session);
                context.config.getClass();
                return ButtonBuilder.completed(new Outcome(-6));
            }
            case 20: {
                // Kind 20 passes the stored screen registry to the context's resolve and returns
                // its result.
                ScreenRegistryHolder screenRegistry = (ScreenRegistryHolder) obj;
                int initMarker = RunnerUtils.INIT_MARKER;
                return context.resolve(session, screenRegistry);
            }
            case 22: {
                StringUtil.logContext(context);
                int initMarker = RunnerUtils.INIT_MARKER;
                throw null;
            }
            default: {
                // The default kind runs the wrapped Executable and schedules a retry for this
                // attempt with Outcome(0), but only when the context is not cancelled. PROCEED is
                // returned in both cases, so the caller cannot tell a cancelled run from a
                // completed one.
                Executable executable = (Executable) obj;
                int initMarker = RunnerUtils.INIT_MARKER;
                Proceed proceed = Proceed.PROCEED;
                if (!context.isCancelled()) {
                    executable.onSessionReady(session, context.target);
                    RunnerUtils.scheduleRetry(session, attempt, new Outcome(0));
                }
                return Proceed.PROCEED;
            }
        }
    }

    /**
     * Derives the frame interval from the display refresh rate and sets the release time to 80% of
     * it. For example, 60 Hz gives 1000000000 / 60 = 16666666 ns after the long cast, and 16666666
     * * 80 / 100 = 13333332 ns.
     */
    public final void onDisplayChanged(Display display) {
        FrameReleaseHelper helper = (FrameReleaseHelper) this.payload;
        helper.getClass();
        if (display != null) {
            double refreshRate = display.getRefreshRate();
            helper.refreshIntervalNs = (long) (1000000000 / refreshRate);
            helper.releaseTimeNs = (helper.refreshIntervalNs * 80) / 100;
        } else {
            // Without a display, both fields get the same fixed negative value instead of a
            // computed interval.
            Logger.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            helper.refreshIntervalNs = -9223372036854775807L;
            helper.releaseTimeNs = -9223372036854775807L;
        }
    }

    @Override
    public final void invoke(Object obj) {
        Object payload = this.payload;
        // Each branch passes its stored value to the incoming ChangeListener. Kind 4 reads
        // wrapper.source.value at call time, so the listener sees the current value rather than
        // the one present at construction.
        switch (this.kind) {
            case 3:
                Change change = (Change) payload;
                ChangeListener observer = (ChangeListener) obj;
                observer.onChanged(change);
                return;
            case 4:
                Wrapper wrapper = (Wrapper) payload;
                ChangeListener observer2 = (ChangeListener) obj;
                observer2.onUpdated(wrapper.source.value);
                return;
            default:
                // Any kind other than 3 and 4 treats the payload as a Selection.
                Selection selection = (Selection) payload;
                ChangeListener observer3 = (ChangeListener) obj;
                observer3.onSelected(selection);
                return;
        }
    }

    /**
     * The argument order is payload first, then kind. Nothing ties the payload's type to the kind,
     * so a mismatch only shows up as a ClassCastException when a method casts it.
     */
    public /* synthetic */ ActionHandler(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    // Rethrows a checked exception without declaring it on apply.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the original Throwable is thrown unchanged.
        // The RuntimeException return type lets callers write throw sneakyThrow(...), which tells
        // the compiler the branch ends there.
        throw (T) thrown;
    }
}
