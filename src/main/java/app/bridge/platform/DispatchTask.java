/*
 * Runs one deferred action, picked by the integer taskId, with up to four untyped arguments
 * captured when the object is built. run() switches on taskId and casts each argument slot back to
 * the type that branch expects, so a constructor call must put its values in the slots and order
 * its case reads. The branches cover refreshing the QR home-screen widget, building and sending an
 * aggregation query, scheduling a transport event, initializing a Firebase app, running a bundled
 * named query, writing session metadata, and forwarding WebView client and camera capture
 * callbacks. Nothing is shared between runs except the objects the caller passed in.
 */
package app.bridge.platform;

import callback.ReplyCallback;

import app.dispatch.NumberedTask;

import taskutil.TaskUtils;

import firestore.AggregateList;
import firestore.AggregateSpec;
import firestore.AverageSpec;
import firestore.CountSpec;
import firestore.ErrorCode;
import firestore.FirestoreException;
import firestore.NamedQuery;
import firestore.QuerySnapshot;
import firestore.SumSpec;

import messaging.MessageArgs;
import messaging.MessageHandler;
import messaging.MessageRequest;

import querycore.ClientRegistry;
import querycore.ClientState;
import querycore.QueryContext;
import querycore.TaskCompletionListener;

import remote.MethodDescriptorBuilder;
import remote.QueryRunner;

import jobs.JobDispatcher;

import tasks.Task;
import tasks.TaskExecutors;
import tasks.TaskImpl;
import tasks.TaskSource;

import store.DatabaseReference;
import store.QueryConfig;
import store.QueryHolder;

import transport.EventPayload;
import transport.PreparedEvent;
import transport.TransportTarget;

import rpc.MethodDescriptor;

import scheduling.TransportScheduler;
import events.EventSink;
import backends.TransportBackend;
import completion.TaskCompleter;
import backendimpl.TransportFactory;
import eventstore.SchedulerQueue;
import guard.CriticalSectionGuard;

import reply.MessageReply;
import pigeon.InstanceManagerWrapper;
import pigeon.PigeonMessage;

import protoutil.ProtoMarshaller;

import firebaseapp.FirebaseAppInstance;
import firebaseapp.FirebaseAppOptions;
import firebaseapp.OptionsBuilder;

import channels.BinaryMessenger;
import channels.MessageCodec;

import kotlin.jvm.internal.Intrinsics;

import registry.ListenerRegistry;

import handlers.CallbackHandler;

import runnables.ParameterizedRunnable;

import kotlin.collections.CollectionsKt;

import firebasecore.BundleListener;
import firebasecore.FirebaseInitTask;
import firebasecore.FirebaseOptions;
import firebasecore.FirebasePlugin;
import firebasecore.InitializeResult;

import channel.ChannelMessage;

import firestoreplugin.BundleLoader;
import firestoreplugin.BundleRequest;
import firestoreplugin.BundleSource;

import firestoreutil.ExceptionReporter;
import firestoreutil.SnapshotConverter;

import com.vionsolutions.qrticket.QrWidgetProvider;
import com.cloudwebrtc.webrtc.utils.AnyThreadResult;
import com.cloudwebrtc.webrtc.utils.AnyThreadSink;
import com.google.protobuf.G_2;

import instances.InstanceManager;

import io.flutter.plugins.firebase.core.FlutterFirebasePlugin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.logging.Logger;

import common.Preconditions;

import metadata.LocalStoreWriter;
import metadata.OfflineStore;

import firestoreapi.AggregateField;
import firestoreapi.AggregateQueryRequest;
import firestoreapi.AggregateQueryResult;
import firestoreapi.AverageAggregate;
import firestoreapi.CountAggregate;
import firestoreapi.FieldPath;
import firestoreapi.MethodDescriptorCache;
import firestoreapi.QueryTarget;
import firestoreapi.RequestOptions;
import firestoreapi.StructuredQuery;
import firestoreapi.SumAggregate;

import support.CameraCallbackWrapper;
import support.ErrorReporter;

import webview.ReplyHandler;
import webview.WebViewClientApi;
import webview.WebViewPigeonInstance;

import rpctypes.MethodType;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.net.http.SslError;
import android.os.Looper;
import android.os.Message;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

/** Runnable that performs one of several deferred tasks, selected by taskId. */
public final class DispatchTask implements Runnable {

    /**
     * Chooses the branch in run(). Values 0 to 15 each have a case. Any other value, including
     * negatives, falls to default, which reports a failed camera capture.
     */
    public final int taskId;

    /**
     * Argument slots whose meaning depends on taskId. Their types are checked only by the casts in
     * run(), so a mismatched object fails with ClassCastException when the task runs, not when it
     * is built.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    /**
     * Builds task 0, the QR widget refresh. The qrWidgetProvider parameter is not stored, because
     * case 0 only calls static methods of QrWidgetProvider.
     */
    public DispatchTask(QrWidgetProvider qrWidgetProvider, Context context, String residentPlaceId, SharedPreferences sharedPreferences, BroadcastReceiver.PendingResult pendingResult) {
        taskId = 0;
        firstArg = context;
        secondArg = residentPlaceId;
        thirdArg = sharedPreferences;
        fourthArg = pendingResult;
    }

    /**
     * Builds task 7, Firebase app initialization. The app name goes into secondArg and the options
     * into thirdArg, which is the reverse of the parameter order and matches the slots case 7
     * reads.
     */
    public DispatchTask(FirebasePlugin firebasePlugin, FirebaseOptions firebaseOptions, String appName, TaskSource taskSource) {
        taskId = 7;
        firstArg = firebasePlugin;
        thirdArg = firebaseOptions;
        secondArg = appName;
        fourthArg = taskSource;
    }

    /**
     * General constructor used for every other task id. The four arguments come first and taskId
     * comes last, so callers must order them to match the casts in the target case.
     */
    public DispatchTask(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, int taskId) {
        this.taskId = taskId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    @Override
    public final void run() {
        // One counter serves two loops: the widget-redraw loop in case 0 and the aggregate-spec
        // loop in case 2. It starts at zero on every run, and no branch uses both loops.
        int i = 0;
        switch (taskId) {
            // Decides whether the QR code is visible, then always clears the loading flag, redraws
            // every widget and finishes the broadcast result. The cleanup is written twice, once
            // on the normal path and once in the Throwable handler, so it runs either way.
            case 0:
                Context context = (Context) firstArg;
                String residentPlaceId = (String) secondArg;
                SharedPreferences sharedPreferences = (SharedPreferences) thirdArg;
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) fourthArg;
                // The outer try exists only to run the cleanup before rethrowing. The inner catch
                // turns any Exception from the property check into the visible fallback instead. A
                // failure inside the fallback itself, such as startQrCountdown throwing, reaches
                // the outer handler.
                try {
                    try {
                        // Active property: show the QR code, clear the inactive flag, set
                        // qrRemaining to 5 and start the countdown. Inactive property: hide it,
                        // set the inactive flag and set qrRemaining to 0, with no countdown
                        // started.
                        if (QrWidgetProvider.isPropertyActive(context, residentPlaceId)) {
                            sharedPreferences.edit()
                                    .putBoolean("qrVisible", true)
                                    .putBoolean("propertyInactive", false)
                                    .putInt("qrRemaining", 5)
                                    .apply();
                            QrWidgetProvider.startQrCountdown(context);
                        } else {
                            sharedPreferences.edit()
                                    .putBoolean("qrVisible", false)
                                    .putBoolean("propertyInactive", true)
                                    .putInt("qrRemaining", 0)
                                    .apply();
                        }
                    } catch (Exception e) {
                        // On a failed check the QR code is shown anyway.
                        sharedPreferences.edit()
                                .putBoolean("qrVisible", true)
                                .putBoolean("propertyInactive", false)
                                .putInt("qrRemaining", 5)
                                .apply();
                        QrWidgetProvider.startQrCountdown(context);
                    }
                } catch (Throwable throwable) {
                    // Mirrors the normal ending, then rethrows, so the broadcast is finished even
                    // when the branch fails and the caller still sees the error.
                    sharedPreferences.edit().putBoolean("qrLoading", false).apply();
                    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                    // getAppWidgetIds lists every placed instance of this provider, and each one
                    // is redrawn. With no widgets on screen the array is empty and the loop does
                    // nothing.
                    int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, QrWidgetProvider.class));
                    int length = appWidgetIds.length;
                    while (i < length) {
                        QrWidgetProvider.updateWidget(context, appWidgetManager, appWidgetIds[i]);
                        i++;
                    }
                    pendingResult.finish();
                    throw throwable;
                }
                // Normal ending. Clearing qrLoading before the redraw lets each updateWidget call
                // read the final flag values written above.
                sharedPreferences.edit().putBoolean("qrLoading", false).apply();
                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, QrWidgetProvider.class));
                int length = appWidgetIds.length;
                while (i < length) {
                    QrWidgetProvider.updateWidget(context, appWidgetManager, appWidgetIds[i]);
                    i++;
                }
                // Finishing the pending result ends the asynchronous broadcast handling this task
                // was started for, and it happens only after the widgets have been redrawn.
                pendingResult.finish();
                return;
            // Passes the request's payload field to the handler, not the request object, together
            // with the arguments and the reply object.
            case 1:
                MessageRequest messageRequest = (MessageRequest) firstArg;
                ((MessageHandler) secondArg).handle(messageRequest.payload, (MessageArgs) thirdArg, (MessageReply) fourthArg);
                return;
            // Aggregation query. When the query holder reports online, this builds a request from
            // the caller's specs, sends it over the server-streaming RunAggregationQuery call and
            // maps the response with the alias table. Offline, it fails at once. Either outcome is
            // piped into the caller's taskSource.
            case 2:
                QueryContext queryContext = (QueryContext) firstArg;
                ClientState clientState = (ClientState) secondArg;
                ArrayList aggregateSpecs = (AggregateList) thirdArg;
                TaskSource taskSource = (TaskSource) fourthArg;
                QueryHolder queryHolder = (QueryHolder) queryContext.client.holder;
                Task task = null;
                if (queryHolder.online) {
                    QueryConfig queryConfig = (QueryConfig) queryHolder.config;
                    QueryRunner queryRunner = queryConfig.queryRunner;
                    ClientRegistry clientRegistry = null;
                    // Lazily creates the client registry from the client settings under the
                    // clientState lock. Concurrent aggregations therefore create it at most once
                    // and all get the same instance.
                    synchronized (clientState) {
                        if (clientState.registry == null) {
                            clientState.registry = clientState.createRegistry(clientState.settings);
                        }
                        clientRegistry = clientState.registry;
                    }
                    QueryTarget queryTarget = queryRunner.toTarget(clientRegistry);
                    // Maps each generated server alias back to the caller's alias, for example
                    // "aggregate_1" to "total". The map is handed with queryConfig to the
                    // continuation that produces the final result.
                    HashMap aliases = new HashMap();
                    G_2 requestBuilder = AggregateQueryRequest.newBuilder();
                    StructuredQuery structuredQuery = queryTarget.toStructuredQuery();
                    requestBuilder.g();
                    AggregateQueryRequest.setStructuredQuery((AggregateQueryRequest) requestBuilder.z, structuredQuery);
                    ArrayList aggregateFields = new ArrayList();
                    // Keeps only the first spec for each alias. A later spec with the same alias
                    // is skipped even if its kind or field differs, and numbering advances only
                    // for kept specs. Example: specs [count "c", sum "s", count "c"] give
                    // aggregate_1 for "c" and aggregate_2 for "s", and the third spec is dropped.
                    HashSet seenAliases = new HashSet();
                    int size = aggregateSpecs.size();
                    int aggregateNumber = 1;
                    // Each distinct alias gets one aggregation, named aggregate_1, aggregate_2, ...
                    while (i < size) {
                        Object element = aggregateSpecs.get(i);
                        i++;
                        AggregateSpec aggregateSpec = (AggregateSpec) element;
                        String alias = aggregateSpec.alias;
                        if (!seenAliases.contains(alias)) {
                            seenAliases.add(alias);
                            String serverAlias = "aggregate_".concat(String.valueOf(aggregateNumber));
                            aliases.put(serverAlias, alias);
                            G_2 fieldBuilder = AggregateField.newBuilder();
                            G_2 fieldPathBuilder = FieldPath.newBuilder();
                            aggregateNumber++;
                            // The field path is built for every kept spec, but only average and
                            // sum attach it. A count aggregation carries no field.
                            String fieldPathName = aggregateSpec.getFieldPath();
                            fieldPathBuilder.g();
                            FieldPath.setFieldPath((FieldPath) fieldPathBuilder.z, fieldPathName);
                            FieldPath fieldPath = (FieldPath) fieldPathBuilder.e();
                            if (aggregateSpec instanceof CountSpec) {
                                CountAggregate countAggregate = CountAggregate.getDefaultInstance();
                                fieldBuilder.g();
                                AggregateField.setCount((AggregateField) fieldBuilder.z, countAggregate);
                            } else if (aggregateSpec instanceof AverageSpec) {
                                G_2 averageBuilder = AverageAggregate.newBuilder();
                                averageBuilder.g();
                                AverageAggregate.setField((AverageAggregate) averageBuilder.z, fieldPath);
                                AverageAggregate averageAggregate = (AverageAggregate) averageBuilder.e();
                                fieldBuilder.g();
                                AggregateField.setAverage((AggregateField) fieldBuilder.z, averageAggregate);
                            } else {
                                // Any spec that is not count, average or sum throws here. The
                                // exception leaves run() before any listener is attached, so
                                // taskSource is never completed by this task.
                                if (!(aggregateSpec instanceof SumSpec)) {
                                    throw new RuntimeException("Unsupported aggregation");
                                }
                                G_2 sumBuilder = SumAggregate.newBuilder();
                                sumBuilder.g();
                                SumAggregate.setField((SumAggregate) sumBuilder.z, fieldPath);
                                SumAggregate sumAggregate = (SumAggregate) sumBuilder.e();
                                fieldBuilder.g();
                                AggregateField.setSum((AggregateField) fieldBuilder.z, sumAggregate);
                            }
                            fieldBuilder.g();
                            AggregateField.setAlias((AggregateField) fieldBuilder.z, serverAlias);
                            aggregateFields.add((AggregateField) fieldBuilder.e());
                        }
                    }
                    // All kept aggregations are added in one call after the loop, in the order
                    // their aliases were first seen.
                    requestBuilder.g();
                    AggregateQueryRequest.addAllAggregations((AggregateQueryRequest) requestBuilder.z, aggregateFields);
                    AggregateQueryRequest aggregateQueryRequest = (AggregateQueryRequest) requestBuilder.e();
                    // This message is the outgoing body: the query target's parent path plus the
                    // aggregation query built above. Its default instance is also the request
                    // prototype for the marshaller below.
                    G_2 resultBuilder = AggregateQueryResult.newBuilder();
                    String parent = queryTarget.getParent();
                    resultBuilder.g();
                    AggregateQueryResult.setParent((AggregateQueryResult) resultBuilder.z, parent);
                    resultBuilder.g();
                    AggregateQueryResult.setAggregationQuery((AggregateQueryResult) resultBuilder.z, aggregateQueryRequest);
                    DatabaseReference databaseReference = queryConfig.databaseReference;
                    // Double-checked lazy initialization of a descriptor shared by every caller.
                    // The second null check inside the class lock stops two threads that both saw
                    // null from each building their own descriptor.
                    MethodDescriptor methodDescriptor = MethodDescriptorCache.runAggregationQueryMethod;
                    if (methodDescriptor == null) {
                        synchronized (MethodDescriptorCache.class) {
                            methodDescriptor = MethodDescriptorCache.runAggregationQueryMethod;
                            if (methodDescriptor == null) {
                                MethodDescriptorBuilder descriptorBuilder = MethodDescriptor.newBuilder();
                                // Declares the call as server-streaming, addressed to
                                // google.firestore.v1.Firestore/RunAggregationQuery. Requests and
                                // responses are serialized through protobuf marshallers built from
                                // default-instance prototypes.
                                descriptorBuilder.type = MethodType.SERVER_STREAMING;
                                descriptorBuilder.fullMethodName = MethodDescriptor.generateFullMethodName("google.firestore.v1.Firestore", "RunAggregationQuery");
                                descriptorBuilder.sampledToLocalTracing = true;
                                AggregateQueryResult defaultRequest = AggregateQueryResult.getDefaultInstance();
                                descriptorBuilder.requestMarshaller = new ProtoMarshaller(defaultRequest);
                                RequestOptions defaultResponse = RequestOptions.getDefaultInstance();
                                descriptorBuilder.responseMarshaller = new ProtoMarshaller(defaultResponse);
                                methodDescriptor = descriptorBuilder.build();
                                MethodDescriptorCache.runAggregationQueryMethod = methodDescriptor;
                            }
                        }
                    }
                    AggregateQueryResult aggregateQueryResult = (AggregateQueryResult) resultBuilder.e();
                    databaseReference.getClass();
                    // responseSource is filled by NumberedTask type 9 on the async-queue executor,
                    // once the channel task's continuation has produced a call for this
                    // descriptor. Continuation 13 then runs on the worker queue and turns that
                    // response into the result, using queryConfig and the alias map.
                    TaskSource responseSource = new TaskSource();
                    ListenerRegistry listenerRegistry = databaseReference.listenerRegistry;
                    ((TaskImpl) listenerRegistry.channelTask).continueWithTask(((CallbackHandler) listenerRegistry.callbackHandler).executor, new ParameterizedRunnable(14, listenerRegistry, methodDescriptor)).addOnCompleteListener(databaseReference.asyncQueue.executor, new NumberedTask(databaseReference, responseSource, aggregateQueryResult, 9));
                    task = responseSource.task.continueWith(queryConfig.workerQueue.executor, new ParameterizedRunnable(13, queryConfig, aliases));
                } else {
                    // The offline path never touches the network. It returns an already-failed
                    // task with code UNAVAILABLE, which reaches the caller through the same
                    // listeners.
                    task = TaskUtils.forException(new FirestoreException("Failed to get result from server.", ErrorCode.UNAVAILABLE));
                }
                // Two listener instances wrap the same taskSource. The success listener runs on
                // the immediate executor; the failure listener uses the single-argument overload,
                // so its executor is the task library's default.
                TaskCompletionListener taskCompletionListener = new TaskCompletionListener(taskSource);
                TaskImpl taskImpl = (TaskImpl) task;
                taskImpl.addOnSuccessListener(TaskExecutors.immediate, taskCompletionListener);
                taskImpl.addOnFailureListener(new TaskCompletionListener(taskSource));
                return;
            // Hands the message, the executor and the channel message to the dispatcher's submit
            // method, in that order.
            case 3:
                ((JobDispatcher) firstArg).submit((PigeonMessage) secondArg, (Executor) thirdArg, (ChannelMessage) fourthArg);
                return;
            case 4:
                // Schedules one event for a named backend and reports the outcome through
                // taskCompleter. In every path the completer is called: null means the event was
                // queued, and an exception means it was not. No exception escapes from this
                // branch.
                TransportScheduler transportScheduler = (TransportScheduler) firstArg;
                TransportTarget transportTarget = (TransportTarget) secondArg;
                TaskCompleter taskCompleter = (TaskCompleter) thirdArg;
                EventPayload eventPayload = (EventPayload) fourthArg;
                transportScheduler.getClass();
                Logger logger = TransportScheduler.LOGGER;
                try {
                    TransportBackend transportBackend = transportScheduler.backendRegistry.get(transportTarget.getBackendName());
                    // An unregistered backend name is logged as a warning and completed with an
                    // IllegalArgumentException carrying the same message. No event is queued in
                    // that case.
                    if (transportBackend == null) {
                        String message = "Transport backend '" + transportTarget.getBackendName() + "' is not registered";
                        logger.warning(message);
                        taskCompleter.complete(new IllegalArgumentException(message));
                    } else {
                        // The backend first decorates the payload. The resulting prepared event is
                        // then enqueued inside the guard's critical section through NumberedTask
                        // type 11, and success is reported only after that call returns.
                        PreparedEvent preparedEvent = ((TransportFactory) transportBackend).decorate(eventPayload);
                        CriticalSectionGuard criticalSectionGuard = transportScheduler.guard;
                        NumberedTask numberedTask = new NumberedTask(transportScheduler, transportTarget, preparedEvent, 11);
                        ((SchedulerQueue) criticalSectionGuard).runCriticalSection(numberedTask);
                        taskCompleter.complete(null);
                    }
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    taskCompleter.complete(e);
                }
                return;
            // Passes the result object, the two strings and the untyped value straight to a static
            // helper on AnyThreadResult.
            case 5:
                AnyThreadResult.a((AnyThreadResult) firstArg, (String) secondArg, (String) thirdArg, fourthArg);
                return;
            // Same pattern for the event sink: the sink object, the two strings and the value go
            // to a static helper on AnyThreadSink.
            case 6:
                AnyThreadSink.b((AnyThreadSink) firstArg, (String) secondArg, (String) thirdArg, fourthArg);
                return;
            case 7:
                FirebasePlugin firebasePlugin = (FirebasePlugin) firstArg;
                FirebaseOptions firebaseOptions = (FirebaseOptions) thirdArg;
                String appName = (String) secondArg;
                TaskSource resultSource = (TaskSource) fourthArg;
                // getClass() on a null plugin throws NullPointerException. This happens before the
                // try, so that failure leaves run() without completing resultSource.
                firebasePlugin.getClass();
                try {
                    // Both the API key and the application id must be non-empty. Otherwise
                    // checkNotEmpty throws, and the catch below fails resultSource with that
                    // exception. The options builder carries only the API key.
                    OptionsBuilder optionsBuilder = new OptionsBuilder();
                    String apiKey = firebaseOptions.apiKey;
                    Preconditions.checkNotEmpty(apiKey, "ApiKey must be set.");
                    optionsBuilder.apiKey = apiKey;
                    String appId = firebaseOptions.appId;
                    Preconditions.checkNotEmpty(appId, "ApplicationId must be set.");
                    FirebaseAppOptions firebaseAppOptions = new FirebaseAppOptions(appId, optionsBuilder.apiKey, firebaseOptions.databaseUrl, firebaseOptions.trackingId, firebaseOptions.messagingSenderId, firebaseOptions.storageBucket, firebaseOptions.projectId);
                    // Looper.prepare throws when the current thread already has a looper. The
                    // error is ignored, so either way the thread ends up with exactly one looper
                    // before the app is initialized.
                    try {
                        Looper.prepare();
                    } catch (Exception ignored) {
                    }
                    // A custom auth domain is recorded in the static map, keyed by app name,
                    // before initialization. It stays recorded even if initialization later fails.
                    String authDomain = firebaseOptions.authDomain;
                    if (authDomain != null) {
                        FirebasePlugin.customAuthDomain.put(appName, authDomain);
                    }
                    FirebaseAppInstance firebaseApp = FirebaseAppInstance.initializeApp(firebaseAppOptions, firebasePlugin.applicationContext, appName);
                    // Further setup runs as FirebaseInitTask on the shared cached thread pool.
                    // await blocks this thread until that task completes; its result becomes
                    // resultSource's value, and its failure becomes resultSource's exception
                    // through the catch.
                    TaskSource initSource = new TaskSource();
                    FlutterFirebasePlugin.cachedThreadPool.execute(new FirebaseInitTask(firebasePlugin, firebaseApp, initSource));
                    resultSource.setResult((InitializeResult) TaskUtils.await(initSource.task));
                    return;
                } catch (Exception e) {
                    resultSource.setException(e);
                    return;
                }
            case 8:
                // Runs a query that was loaded from a bundle, looked up by name, and reports
                // through bundleListener. The lookup and the query each block this thread through
                // TaskUtils.await.
                BundleLoader bundleLoader = (BundleLoader) firstArg;
                String queryName = (String) secondArg;
                BundleListener bundleListener = (BundleListener) thirdArg;
                BundleRequest bundleRequest = (BundleRequest) fourthArg;
                try {
                    NamedQuery namedQuery = (NamedQuery) TaskUtils.await(BundleSource.getFirestore(bundleLoader).getNamedQuery(queryName));
                    // A name that was never loaded resolves to null. The listener receives a
                    // NullPointerException describing that, and no query is run.
                    if (namedQuery == null) {
                        bundleListener.error(new NullPointerException("Named query has not been found. Please check it has been loaded properly via loadBundle()."));
                        return;
                    } else {
                        // The request's source string selects where the query reads from, and its
                        // serverTimestampBehavior string controls how pending server timestamps
                        // appear in the converted snapshot.
                        bundleListener.success(SnapshotConverter.toQuerySnapshotResult((QuerySnapshot) TaskUtils.await(namedQuery.get(SnapshotConverter.parseSource(bundleRequest.source))), SnapshotConverter.parseServerTimestampBehavior(bundleRequest.serverTimestampBehavior)));
                        return;
                    }
                } catch (Exception e) {
                    ExceptionReporter.handleException(bundleListener, e);
                    return;
                }
            case 9:
                // Writes metadata for one session through the offline store's writer. Each kind is
                // written only when present: the user id when its reference is non-null, custom
                // keys when the map is non-empty, and rollouts state when the list is non-empty.
                // All three writes are keyed by the same sessionId.
                OfflineStore offlineStore = (OfflineStore) firstArg;
                String sessionId = (String) secondArg;
                Map customKeys = (Map) thirdArg;
                List rolloutsState = (List) fourthArg;
                LocalStoreWriter localStoreWriter = offlineStore.writer;
                AtomicMarkableReference atomicMarkableReference = offlineStore.userId;
                // Only the reference of the atomic user id is read. Its mark bit plays no part in
                // deciding whether to write.
                if (((String) atomicMarkableReference.getReference()) != null) {
                    localStoreWriter.writeUserId(sessionId, (String) atomicMarkableReference.getReference());
                }
                if (!customKeys.isEmpty()) {
                    localStoreWriter.writeKeyData(sessionId, customKeys, false);
                }
                if (!rolloutsState.isEmpty()) {
                    localStoreWriter.writeRolloutsState(sessionId, rolloutsState);
                    return;
                }
                return;
            // The error code, message and details go to the sink's delegate, not to the sink
            // object itself.
            case 10:
                EventSink eventSink = (EventSink) firstArg;
                ((EventSink) eventSink.delegate).error((String) secondArg, (String) thirdArg, fourthArg);
                return;
            case 11:
                // Forwards WebViewClient.onFormResubmission to the Dart side. The
                // checkNotNullParameter calls throw NullPointerException naming the argument, so a
                // null view or message stops the branch before anything is sent.
                WebViewClientApi webViewClientApi = (WebViewClientApi) firstArg;
                WebView webView = (WebView) secondArg;
                Message dontResend = (Message) thirdArg;
                Message resend = (Message) fourthArg;
                WebViewPigeonInstance webViewPigeonInstance = webViewClientApi.api;
                ReplyCallback reply = new ReplyCallback(14);
                webViewPigeonInstance.getClass();
                Intrinsics.checkNotNullParameter(webView, "viewArg");
                Intrinsics.checkNotNullParameter(dontResend, "dontResendArg");
                Intrinsics.checkNotNullParameter(resend, "resendArg");
                InstanceManagerWrapper instanceManagerWrapper = webViewPigeonInstance.registrar;
                instanceManagerWrapper.getClass();
                // The callback is sent only if the client object is registered in the instance
                // manager, which lets the receiving side resolve it. The list is ordered as
                // client, view, dontResend, resend.
                if (((InstanceManager) instanceManagerWrapper.instanceManager).containsInstance(webViewClientApi)) {
                    BinaryMessenger binaryMessenger = (BinaryMessenger) instanceManagerWrapper.binaryMessenger;
                    MessageCodec messageCodec = instanceManagerWrapper.getCodec();
                    new ChannelMessage(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onFormResubmission", messageCodec, null).send(CollectionsKt.listOf(webViewClientApi, webView, dontResend, resend), new ReplyHandler(reply, 15));
                    return;
                }
                // An unregistered client builds a missing-instance error and returns. Nothing is
                // sent on the channel, and nothing is thrown.
                ErrorReporter.createError("missing-instance-error", "Callback to `WebViewClient.onFormResubmission` failed because native instance was not in the instance manager.", "");
                return;
            case 12:
                // Same pattern for onReceivedSslError. The handler and the SslError are both
                // null-checked, then sent after the client and view.
                WebViewClientApi webViewClientApi2 = (WebViewClientApi) firstArg;
                WebView webView2 = (WebView) secondArg;
                SslErrorHandler sslErrorHandler = (SslErrorHandler) thirdArg;
                SslError sslError = (SslError) fourthArg;
                WebViewPigeonInstance webViewPigeonInstance2 = webViewClientApi2.api;
                ReplyCallback reply2 = new ReplyCallback(14);
                webViewPigeonInstance2.getClass();
                Intrinsics.checkNotNullParameter(webView2, "viewArg");
                Intrinsics.checkNotNullParameter(sslErrorHandler, "handlerArg");
                Intrinsics.checkNotNullParameter(sslError, "errorArg");
                InstanceManagerWrapper instanceManagerWrapper2 = webViewPigeonInstance2.registrar;
                instanceManagerWrapper2.getClass();
                // Registration is checked again here. Without a registered client the message is
                // not sent, and only the error is built below.
                if (((InstanceManager) instanceManagerWrapper2.instanceManager).containsInstance(webViewClientApi2)) {
                    BinaryMessenger binaryMessenger2 = (BinaryMessenger) instanceManagerWrapper2.binaryMessenger;
                    MessageCodec messageCodec2 = instanceManagerWrapper2.getCodec();
                    new ChannelMessage(binaryMessenger2, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedSslError", messageCodec2, null).send(CollectionsKt.listOf(webViewClientApi2, webView2, sslErrorHandler, sslError), new ReplyHandler(reply2, 16));
                    return;
                }
                ErrorReporter.createError("missing-instance-error", "Callback to `WebViewClient.onReceivedSslError` failed because native instance was not in the instance manager.", "");
                return;
            case 13:
                // Same pattern for onReceivedRequestError. The request and the WebResourceError
                // follow the client and the view in the channel list.
                WebViewClientApi webViewClientApi3 = (WebViewClientApi) firstArg;
                WebView webView3 = (WebView) secondArg;
                WebResourceRequest webResourceRequest = (WebResourceRequest) thirdArg;
                WebResourceError webResourceError = (WebResourceError) fourthArg;
                WebViewPigeonInstance webViewPigeonInstance3 = webViewClientApi3.api;
                ReplyCallback reply3 = new ReplyCallback(14);
                webViewPigeonInstance3.getClass();
                Intrinsics.checkNotNullParameter(webView3, "webViewArg");
                Intrinsics.checkNotNullParameter(webResourceRequest, "requestArg");
                Intrinsics.checkNotNullParameter(webResourceError, "errorArg");
                InstanceManagerWrapper instanceManagerWrapper3 = webViewPigeonInstance3.registrar;
                instanceManagerWrapper3.getClass();
                // Sends only when the client is registered. The reply is handled by ReplyHandler
                // type 12 around the reply callback.
                if (((InstanceManager) instanceManagerWrapper3.instanceManager).containsInstance(webViewClientApi3)) {
                    BinaryMessenger binaryMessenger3 = (BinaryMessenger) instanceManagerWrapper3.binaryMessenger;
                    MessageCodec messageCodec3 = instanceManagerWrapper3.getCodec();
                    new ChannelMessage(binaryMessenger3, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedRequestError", messageCodec3, null).send(CollectionsKt.listOf(webViewClientApi3, webView3, webResourceRequest, webResourceError), new ReplyHandler(reply3, 12));
                    return;
                }
                ErrorReporter.createError("missing-instance-error", "Callback to `WebViewClient.onReceivedRequestError` failed because native instance was not in the instance manager.", "");
                return;
            case 14:
                // Same pattern for onReceivedHttpError. The request and the WebResourceResponse
                // are null-checked and sent after the client and view.
                WebViewClientApi webViewClientApi4 = (WebViewClientApi) firstArg;
                WebView webView4 = (WebView) secondArg;
                WebResourceRequest webResourceRequest2 = (WebResourceRequest) thirdArg;
                WebResourceResponse webResourceResponse = (WebResourceResponse) fourthArg;
                WebViewPigeonInstance webViewPigeonInstance4 = webViewClientApi4.api;
                ReplyCallback reply4 = new ReplyCallback(14);
                webViewPigeonInstance4.getClass();
                Intrinsics.checkNotNullParameter(webView4, "webViewArg");
                Intrinsics.checkNotNullParameter(webResourceRequest2, "requestArg");
                Intrinsics.checkNotNullParameter(webResourceResponse, "responseArg");
                InstanceManagerWrapper instanceManagerWrapper4 = webViewPigeonInstance4.registrar;
                instanceManagerWrapper4.getClass();
                // Sends only when the client is registered. Otherwise the fallback below builds a
                // missing-instance error naming onReceivedHttpError.
                if (((InstanceManager) instanceManagerWrapper4.instanceManager).containsInstance(webViewClientApi4)) {
                    BinaryMessenger binaryMessenger4 = (BinaryMessenger) instanceManagerWrapper4.binaryMessenger;
                    MessageCodec messageCodec4 = instanceManagerWrapper4.getCodec();
                    new ChannelMessage(binaryMessenger4, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedHttpError", messageCodec4, null).send(CollectionsKt.listOf(webViewClientApi4, webView4, webResourceRequest2, webResourceResponse), new ReplyHandler(reply4, 5));
                    return;
                }
                ErrorReporter.createError("missing-instance-error", "Callback to `WebViewClient.onReceivedHttpError` failed because native instance was not in the instance manager.", "");
                return;
            // Relays a completed capture, with its session, request and total result, to the
            // callback held by the wrapper.
            case 15:
                ((CameraCallbackWrapper) firstArg).callback.onCaptureCompleted((CameraCaptureSession) secondArg, (CaptureRequest) thirdArg, (TotalCaptureResult) fourthArg);
                return;
            // Every taskId outside 0 to 15 lands here and is treated as a failed camera capture,
            // so all four slots must hold the wrapper, session, request and CaptureFailure.
            default:
                ((CameraCallbackWrapper) firstArg).callback.onCaptureFailed((CameraCaptureSession) secondArg, (CaptureRequest) thirdArg, (CaptureFailure) fourthArg);
                return;
        }
    }
}
