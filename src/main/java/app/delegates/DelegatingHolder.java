/*
 * Adapts one stored object to many unrelated callback and helper interfaces: each constructor
 * fixes the integer kind and the target object, and each interface method casts target to the type
 * it needs and works on it. Most methods ignore kind. Only onMenuItemSelected, onMenuModeChange,
 * toString and construct switch on it. A method used on an instance built for a different
 * behaviour fails with a ClassCastException. The behaviours cover Lottie network cache files,
 * Crashlytics cached settings and report sending, consent-source encoding, deferred deep link
 * responses, WebView provider boundary calls, ContentInfo building, RecyclerView child bounds,
 * menu callbacks and Gson object construction.
 */
package app.delegates;

import adcallback.LoadCallback;

import adlatency.LatencyTracker;

import adrequest.AdRequestWrapper;

import adsconfig.AdsClientHolder;

import adsutil.AdExecutors;
import adsutil.AdsHashing;
import adsutil.AdsJsonLog;
import adsutil.JsonParamsWriter;

import android.app.BroadcastOptions;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ContentInfoCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import appcompatimpl.WindowDelegate;

import boundary.BoundaryCasts;

import clipcompat.InputContentLegacy;

import clipsupport.InputContentApi25;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.network.FileExtension;
import com.airbnb.lottie.value.Keyframe;
import com.google.android.gms.internal.ads.Df;
import com.google.android.gms.internal.ads.I7;
import com.google.android.gms.internal.ads.K3_2;
import com.google.android.gms.internal.ads.Kd;
import com.google.android.gms.internal.ads.L3_2;
import com.google.android.gms.internal.ads.M7;
import com.google.android.gms.internal.ads.at;
import com.google.android.gms.internal.ads.cc;
import com.google.android.gms.internal.ads.k8;
import app.ui.Interstitials;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;
import com.google.gson.internal.reflect.ReflectionHelper;
import com.prilezo.allshlok.R;

import contentinfo.ContentInfoApi31;
import contentinfo.ContentInfoBuilder;

import crashsettings.FileStore;

import flow.SinkAdapter;

import inject.InstanceHolder;
import inject.ValueFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import lottienet.CacheDirProvider;

import measurement.BroadcastCompat;
import measurement.ConsentSource;
import measurement.ConsentType;
import measurement.HeaderResponseCallback;
import measurement.MeasurementLogger;
import measurement.MeasurementPrefs;
import measurement.MeasurementService;
import measurement.ResponseCallback;
import measurement.TaskRunnable;
import measurement.UploadController;

import measurementhelpers.DeferredLinkHelper;

import menupresenter.CallbackHub;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

import pages.InfoPage;

import recycler.BoundsCallback;

import screens.HomeScreen;

import shared.CrashController;
import shared.CrashFiles;
import shared.CrashReportSender;
import shared.HolderBridge;

import tasks.PendingTask;
import tasks.TaskTransform;

import tasksupport.DelayedAction;

import widgetsupport.WebViewFactorySource;

/**
 * A single instance serves only the interfaces that match its target. Callers must pair each
 * instance with the methods that fit the constructor that built it.
 */
public final class DelegatingHolder
        implements TaskTransform, HeaderResponseCallback, ResponseCallback, ValueFactory, WebViewFactorySource,
        ContentInfoBuilder, at, K3_2, JsonParamsWriter, Flow, MenuBuilder.Callback,
        ActivityResultCallback, AnimatableValue, MenuPresenter.Callback, ObjectConstructor, BoundsCallback {
    // Selects which of the implemented behaviours this instance provides.
    public final int kind;
    /**
     * Its runtime type depends on the constructor. Examples are a keyframe list, a
     * ContentInfo.Builder, a settings File, an EnumMap of consent sources, a byte array or a
     * LayoutManager. Each method casts it on every call, with no check beforehand.
     */
    public final Object target;

    /**
     * The caller chooses both values, so this is the only way to build kinds such as 17 (drawer
     * navigation) and 24 (Gson allocation without a constructor).
     */
    public DelegatingHolder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public DelegatingHolder(int kind) {
        this.kind = kind;
        // Kind 6 gets a new CallbackHub and kind 19 gets a string read from Df.k. Every other kind
        // falls to the EnumMap branch, which suits the consent-source methods.
        switch (kind) {
            case 6:
                this.target = new CallbackHub(6);
                return;
            case 19:
                this.target = (String) Df.k.p();
                return;
            default:
                this.target = new EnumMap<>(ConsentType.class);
                return;
        }
    }

    /**
     * The target File points at the cached settings JSON inside the store's directory;
     * readCachedSettings reads it later.
     */
    public DelegatingHolder(FileStore store) {
        this.kind = 7;
        this.target = new File((File) store.directory, "com.crashlytics.settings.json");
    }

    public DelegatingHolder(boolean value) {
        this.kind = 16;
        this.target = new AtomicBoolean(value);
    }

    public DelegatingHolder(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.kind = 11;
        // Builds the API 25 content wrapper on devices from API 25 up and the legacy wrapper on
        // older devices. Both receive the same three arguments.
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new InputContentApi25(contentUri, description, linkUri);
        } else {
            this.target = new InputContentLegacy(contentUri, description, linkUri, 12);
        }
    }

    public static String buildCacheFileName(String url, FileExtension extension, boolean temp) {
        StringBuilder builder = new StringBuilder("lottie_cache_").append(url.replaceAll("\\W+", ""));
        String suffix = extension.extension;
        return builder.append(temp ? ".temp".concat(suffix) : suffix).toString();
    }

    // Loads on the background executor when the flag allows it, else loads directly.
    public static void loadAd(Context context, AdRequestWrapper request, LoadCallback callback) {
        M7.a(context);
        // Work moves to the background executor only when both flag reads return true. Otherwise
        // the ad loads from the calling thread through cc.
        if ((Boolean) k8.j.p()) {
            I7 flag = M7.Xa;
            if ((Boolean) AdsClientHolder.instance.flagStore.read(flag)) {
                AdExecutors.background.execute(new TaskRunnable(context, request, callback, 23));
                return;
            }
        }
        new cc(context, 0, request.request).q(callback);
    }

    private final void noOpHandler(MenuBuilder container) {
    }

    @Override
    public boolean isStatic() {
        ArrayList frames = (ArrayList) this.target;
        return frames.size() == 1 && ((Keyframe) frames.get(0)).isStatic();
    }

    @Override
    public void setFlags(int flags) {
        // Needs the ContentInfo.Builder target created by the ClipData constructor (kind 9).
        // setExtras, setLinkUri and build rely on the same target.
        ContentInfoApi31.setFlags((ContentInfo.Builder) this.target, flags);
    }

    /**
     * The target must be the base URL string. Each map entry becomes a query parameter in
     * iteration order, and Uri.Builder encodes the key and value. For example, base "x" with
     * {"a":"1"} gives "x?a=1".
     */
    public String buildUrlWithParams(Map map) {
        Uri.Builder builder = Uri.parse((String) this.target).buildUpon();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            builder.appendQueryParameter((String) entry.getKey(), (String) entry.getValue());
        }
        return builder.build().toString();
    }

    public File getNetworkCacheDir() {
        CacheDirProvider provider = (CacheDirProvider) this.target;
        File file = new File(provider.appContext.getCacheDir(), "lottie_network_cache");
        // A plain file in the way of the cache path is deleted first; otherwise the directory
        // cannot be created in its place.
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public JSONObject readCachedSettings() {
        JSONObject settings = null;
        FileInputStream stream = null;
        // Levels 3 and 2 are Android's DEBUG and VERBOSE, so these messages only appear when those
        // levels are enabled for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        // Returns null when the file is missing or when reading or parsing throws. Errors are
        // logged, not raised. The finally block runs closeOrLog on every path, and stream is still
        // null there when the file did not exist.
        try {
            try {
                File file = (File) this.target;
                if (!file.exists()) {
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                    }
                } else {
                    stream = new FileInputStream(file);
                    settings = new JSONObject(CrashFiles.readFully(stream));
                }
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
            }
            return settings;
        } finally {
            CrashFiles.closeOrLog(stream, "Error while closing settings cache file.");
        }
    }

    /**
     * Writes the download under the temporary file name in the network cache directory and returns
     * that file. IOExceptions propagate to the caller.
     */
    public File writeTempCacheFile(String url, InputStream input, FileExtension extension) throws IOException {
        String fileName = buildCacheFileName(url, extension, true);
        File file = new File(getNetworkCacheDir(), fileName);
        // The outer finally closes the input even when the output file cannot be opened. The inner
        // finally closes the output even when a read or write fails.
        try {
            FileOutputStream output = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                // Copies in chunks of up to 1024 bytes until read reports end of stream with -1,
                // writing only the count actually read each time.
                while (true) {
                    int read = input.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    output.write(buffer, 0, read);
                }
                output.flush();
                return file;
            } finally {
                output.close();
            }
        } finally {
            input.close();
        }
    }

    /**
     * Maps -30 to TCF, -20 and 0 to API, -10 to MANIFEST and 30 to INITIALIZATION. Any other code,
     * such as 42, leaves the source at UNSET. The entry replaces any earlier source for that type.
     */
    public void setSourceFromCode(ConsentType type, int code) {
        ConsentSource source = ConsentSource.UNSET;
        if (code != -30) {
            if (code != -20) {
                if (code != -10) {
                    if (code != 0) {
                        if (code == 30) {
                            source = ConsentSource.INITIALIZATION;
                        }
                    } else {
                        source = ConsentSource.API;
                    }
                } else {
                    source = ConsentSource.MANIFEST;
                }
            } else {
                source = ConsentSource.API;
            }
        } else {
            source = ConsentSource.TCF;
        }
        ((EnumMap) this.target).put(type, source);
    }

    public void setSource(ConsentType type, ConsentSource source) {
        ((EnumMap) this.target).put(type, source);
    }

    @Override
    public void onCloseMenu(MenuBuilder container, boolean allMenusAreClosing) {
        ((WindowDelegate) this.target).closeMenuPanel(container);
    }

    // Handles the deferred deep link response: validates, logs the campaign event, persists and broadcasts the link.
    @Override
    public void onResponse(int status, IOException error, byte[] body) {
        MeasurementService service = (MeasurementService) this.target;
        // Only HTTP 200, 204 or 304 with no exception count as success. Any other outcome goes
        // straight to the warning at the end, which logs the status and the exception.
        if ((status == 200 || status == 204 || status == 304) && error == null) {
            MeasurementPrefs prefs = service.storage;
            MeasurementService.checkComponent(prefs);
            // The fetched flag is set before the body is checked, so an empty, unparsable or
            // invalid body still counts as fetched.
            prefs.deferredLinkFetched.set(true);
            MeasurementLogger logger = service.logger;
            if (body == null || body.length == 0) {
                MeasurementService.checkLogger(logger);
                logger.verbose.message("Deferred Deep Link response empty.");
                return;
            }
            String deeplink;
            String gclid;
            String gbraid;
            String adSource;
            double timestamp;
            Bundle bundle;
            DeferredLinkHelper helper;
            try {
                // The body is decoded with the platform default charset. optString with a ""
                // default makes a missing deeplink field behave like an empty one.
                JSONObject response = new JSONObject(new String(body));
                deeplink = response.optString("deeplink", "");
                if (TextUtils.isEmpty(deeplink)) {
                    MeasurementService.checkLogger(logger);
                    logger.verbose.message("Deferred Deep Link is empty.");
                    return;
                }
                gclid = response.optString("gclid", "");
                gbraid = response.optString("gbraid", "");
                adSource = response.optString("gad_source", "");
                // A missing timestamp defaults to 0.0.
                timestamp = response.optDouble("timestamp", 0.0);
                bundle = new Bundle();
                helper = service.linkHelper;
                MeasurementService.checkComponent(helper);
            } catch (JSONException e) {
                MeasurementService.checkLogger(logger);
                logger.error.messageWith(e, "Failed to parse the Deferred Deep Link response. exception");
                return;
            }
            MeasurementService linkService = (MeasurementService) helper.service;
            if (!TextUtils.isEmpty(deeplink)) {
                Context context = linkService.context;
                // The link is only accepted when at least one installed activity resolves a VIEW
                // intent for it. With no match, control falls through to the validation-failed
                // warning.
                List<ResolveInfo> activities = context.getPackageManager()
                        .queryIntentActivities(new Intent("android.intent.action.VIEW", Uri.parse(deeplink)), 0);
                if (activities != null && !activities.isEmpty()) {
                    // gbraid and gad_source are added only when present, but gclid is always
                    // added, even as an empty string.
                    if (!TextUtils.isEmpty(gbraid)) {
                        bundle.putString("gbraid", gbraid);
                    }
                    if (!TextUtils.isEmpty(adSource)) {
                        bundle.putString("gad_source", adSource);
                    }
                    bundle.putString("gclid", gclid);
                    bundle.putString("_cis", "ddp");
                    // The campaign event is logged before the link is persisted, so it is recorded
                    // even if saving later fails.
                    service.eventLogger.logEvent("auto", "_cmp", bundle);
                    if (TextUtils.isEmpty(deeplink)) {
                        return;
                    }
                    try {
                        SharedPreferences.Editor editor = context
                                .getSharedPreferences("google.analytics.deferred.deeplink.prefs", 0).edit();
                        editor.putString("deeplink", deeplink);
                        // The double is stored as its raw long bits, so a reader must convert it
                        // back with Double.longBitsToDouble.
                        editor.putLong("timestamp", Double.doubleToRawLongBits(timestamp));
                        // commit writes synchronously. When it reports failure, no broadcast is
                        // sent.
                        if (!editor.commit()) {
                            return;
                        }
                    } catch (RuntimeException e) {
                        MeasurementLogger linkLogger = linkService.logger;
                        MeasurementService.checkLogger(linkLogger);
                        linkLogger.error.messageWith(e, "Failed to persist Deferred Deep Link. exception");
                        return;
                    }
                    Intent intent = new Intent("android.google.analytics.action.DEEPLINK_ACTION");
                    Context broadcastContext = linkService.context;
                    // Below API 34 a plain broadcast is sent. From 34 up it goes out with the
                    // options bundle built by BroadcastCompat.
                    if (Build.VERSION.SDK_INT < 34) {
                        broadcastContext.sendBroadcast(intent);
                        return;
                    }
                    BroadcastCompat.sendWithOptions(broadcastContext, intent,
                            BroadcastCompat.withSharedIdentity(BroadcastOptions.makeBasic()).toBundle());
                    return;
                }
            }
            MeasurementService.checkLogger(logger);
            logger.warning.messageWithThree("Deferred Deep Link validation failed. gclid, gbraid, deep link", gclid,
                    gbraid, deeplink);
            return;
        }
        MeasurementLogger logger = service.logger;
        MeasurementService.checkLogger(logger);
        // The status is boxed because the two-argument log call takes objects.
        Integer boxedStatus = status;
        logger.warning.messageWithTwo(boxedStatus, error, "Network Request for Deferred Deep Link failed. response, exception");
    }

    @Override
    public void c(int code, long startMillis) {
        ((LatencyTracker) this.target).reporter.recordSuccess(code, System.currentTimeMillis() - startMillis);
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView view) {
        return (WebViewProviderBoundaryInterface) BoundaryCasts.cast(WebViewProviderBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) this.target).createWebView(view));
    }

    @Override
    public ContentInfoCompat build() {
        return ContentInfoCompat.toContentInfoCompat(((ContentInfo.Builder) this.target).build());
    }

    @Override
    public String[] supportedFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) this.target).getSupportedFeatures();
    }

    @Override
    public void writeTo(JsonWriter writer) throws IOException {
        Object lock = AdsJsonLog.LOCK;
        writer.name("params").beginObject();
        byte[] body = (byte[]) this.target;
        int length = body.length;
        String encoded = Base64.encodeToString(body, 0);
        if (length < 10000) {
            writer.name("body").value(encoded);
        } else {
            String digest = AdsHashing.digest(encoded, "MD5");
            if (digest != null) {
                writer.name("bodydigest").value(digest);
            }
        }
        writer.name("bodylength").value(length);
        writer.endObject();
    }

    @Override
    public void onActivityResult(Object result) {
        Map map = (Map) result;
        String[] permissions = (String[]) map.keySet().toArray(new String[0]);
        ArrayList grants = new ArrayList<>(map.values());
        int[] grantResults = new int[grants.size()];
        for (int index = 0; index < grants.size(); index++) {
            grantResults[index] = ((Boolean) grants.get(index)).booleanValue() ? 0 : -1;
        }
    }

    @Override
    public Object get() {
        String packageName = ((Context) ((InstanceHolder) this.target).instance).getPackageName();
        if (packageName != null) {
            return packageName;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) BoundaryCasts.cast(StaticsBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) this.target).getStatics());
    }

    @Override
    public int parentEnd() {
        RecyclerView.LayoutManager host = (RecyclerView.LayoutManager) this.target;
        return host.getWidth() - host.getPaddingRight();
    }

    @Override
    public void setExtras(Bundle extras) {
        ContentInfoApi31.setExtras((ContentInfo.Builder) this.target, extras);
    }

    @Override
    public void j(int code, long startMillis, String message) {
        ((LatencyTracker) this.target).reporter.recordFailure(code, System.currentTimeMillis() - startMillis, null, null,
                message);
    }

    @Override
    public void onResponseWithHeaders(String url, int status, IOException error, byte[] body, Map headers) {
        ((UploadController) this.target).handleResponse(url, status, error, body, headers);
    }

    @Override
    public int childStart(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        return ((RecyclerView.LayoutManager) this.target).getDecoratedLeft(view) - layoutParams.leftMargin;
    }

    @Override
    public Object collect(FlowCollector sink, Continuation continuation) {
        SinkAdapter adapter = new SinkAdapter(sink, 1);
        Object result = ((Flow) this.target).collect(adapter, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder container) {
        Window.Callback callback = ((WindowDelegate) this.target).window.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, container);
        }
        return true;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder container, MenuItem menuItem) {
        switch (this.kind) {
            case 17: {
                NavigationView.OnNavigationItemSelectedListener listener = (NavigationView.OnNavigationItemSelectedListener) this.target;
                boolean handled = false;
                // With no listener, the method returns false and the drawer stays open.
                if (listener != null) {
                    HomeScreen host = (HomeScreen) ((HolderBridge) listener).owner;
                    InfoPage fragment;
                    if (menuItem.getItemId() == R.id.nav_settings) {
                        // When an interstitial is loaded, a loading dialog is shown and a
                        // DelayedAction runs on the main thread 2500 ms later. Otherwise the host
                        // continues straight away without an ad.
                        if (Interstitials.loaded != null) {
                            Dialog dialog = Interstitials.loadingDialog(host.hostActivity());
                            dialog.show();
                            new Handler(Looper.getMainLooper())
                                    .postDelayed(new DelayedAction(host, dialog, 20, false), 2500L);
                        } else {
                            host.continueWithoutAd();
                        }
                        fragment = null;
                    } else if (menuItem.getItemId() == R.id.nav_share) {
                        Context context = host.requireContextCompat();
                        // The share text is the fixed message followed by the app's own package
                        // name, so the link points at this app's store page.
                        String shareText = "\u0ab5\u0abe\u0a82\u0a9a\u0acb \u0aad\u0a97\u0ab5\u0aa6\u0acd \u0a97\u0ac0\u0aa4\u0abe \u0a86 \u0a8f\u0aaa\u0acd\u0ab2\u0abf\u0a95\u0ac7\u0ab6\u0aa8 \u0aa8\u0abe \u0aae\u0abe\u0aa7\u0acd\u0aaf\u0aae \u0aa5\u0ac0 : https://play.google.com/store/apps/details?id="
                                + context.getPackageName();
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.SEND");
                        intent.putExtra("android.intent.extra.TEXT", shareText);
                        intent.setType("text/plain");
                        context.startActivity(Intent.createChooser(intent, "Share App via"));
                        fragment = null;
                    } else if (menuItem.getItemId() == R.id.nav_rate) {
                        Context context = host.requireContextCompat();
                        String packageName = context.getPackageName();
                        Uri uri = Uri.parse("market://details?id=" + packageName);
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                        try {
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            context.startActivity(new Intent("android.intent.action.VIEW",
                                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                        }
                        fragment = null;
                    } else if (menuItem.getItemId() == R.id.nav_info) {
                        // Only the info item produces a fragment. The other items either launch an
                        // intent or leave fragment null.
                        fragment = new InfoPage();
                    } else {
                        if (menuItem.getItemId() == R.id.nav_privacy) {
                            Intent intent = new Intent("android.intent.action.VIEW");
                            intent.setData(Uri.parse("https://privacy-policy.example/home"));
                            host.launch(intent);
                        }
                        fragment = null;
                    }
                    // The info page replaces the fragment container and is added to the back
                    // stack, so Back returns to the previous screen.
                    if (fragment != null) {
                        FragmentManager manager = host.fragmentManager();
                        FragmentTransaction transaction = manager.beginTransaction();
                        transaction.replace(R.id.fragment_container, fragment, null);
                        transaction.addToBackStack(null);
                        transaction.commit();
                    }
                    DrawerLayout drawerLayout = host.drawerLayout;
                    NavigationView navigationView = host.navigationView;
                    // Once a listener exists, any item counts as handled, even an unknown id, and
                    // the drawer closes with animation.
                    handled = true;
                    drawerLayout.closeDrawer(navigationView, true);
                }
                return handled;
            }
            default: {
                // Targets that are not click listeners report the item as unhandled.
                ActionMenuView.OnMenuItemClickListener clickListener = this.target instanceof ActionMenuView.OnMenuItemClickListener ? (ActionMenuView.OnMenuItemClickListener) this.target : null;
                if (clickListener != null) {
                    // The item counts as handled as soon as one registered entry reports that it
                    // handled it; a toolbar's listener asks its menu providers in turn.
                    return clickListener.onMenuItemClick(menuItem);
                }
                return false;
            }
        }
    }

    @Override
    public void p(L3_2 event) {
        ((Kd) this.target).c(event);
    }

    @Override
    public View childAt(int index) {
        return ((RecyclerView.LayoutManager) this.target).getChildAt(index);
    }

    @Override
    public int parentStart() {
        return ((RecyclerView.LayoutManager) this.target).getPaddingLeft();
    }

    @Override
    public void setLinkUri(Uri uri) {
        ContentInfoApi31.setLinkUri((ContentInfo.Builder) this.target, uri);
    }

    @Override
    public BaseKeyframeAnimation createAnimation() {
        ArrayList frames = (ArrayList) this.target;
        if (((Keyframe) frames.get(0)).isStatic()) {
            return new PointKeyframeAnimation(frames);
        }
        return new PathKeyframeAnimation(frames);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 2: {
                StringBuilder builder = new StringBuilder("1");
                for (ConsentType type : ConsentType.values()) {
                    ConsentSource source = (ConsentSource) ((EnumMap) this.target).get(type);
                    if (source == null) {
                        source = ConsentSource.UNSET;
                    }
                    builder.append(source.code);
                }
                return builder.toString();
            }
            default:
                return super.toString();
        }
    }

    @Override
    public int childEnd(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        return ((RecyclerView.LayoutManager) this.target).getDecoratedRight(view) + layoutParams.rightMargin;
    }

    @Override
    public Object construct() {
        Object source = this.target;
        switch (this.kind) {
            case 24: {
                Class type = (Class) source;
                try {
                    return UnsafeAllocator.INSTANCE.newInstance(type);
                } catch (Exception e) {
                    throw new RuntimeException("Unable to create instance of " + type + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
                }
            }
            default: {
                Constructor constructor = (Constructor) source;
                try {
                    return constructor.newInstance(null);
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e.getCause());
                } catch (IllegalAccessException e) {
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.11.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
                }
            }
        }
    }

    @Override
    public PendingTask transform(Object settings) {
        PendingTask task;
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            task = PendingTask.forResult(null);
        } else {
            PendingTask[] tasks = new PendingTask[2];
            CrashReportSender sender = (CrashReportSender) this.target;
            tasks[0] = CrashController.collectPendingReports(sender.controller);
            CrashController controller = sender.controller;
            tasks[1] = controller.settingsTask.continueOnSuccess(controller.workers.common, null);
            task = PendingTask.whenAll(Arrays.asList(tasks));
        }
        return task;
    }

    @Override
    public void onMenuModeChange(MenuBuilder container) {
        switch (this.kind) {
            case 17:
                break;
            default: {
                CallbackHub hub = this.target instanceof CallbackHub ? (CallbackHub) this.target : null;
                if (hub != null) {
                    hub.onModeChanged(container);
                }
                break;
            }
        }
    }

    @Override
    public List getKeyframes() {
        return (ArrayList) this.target;
    }

    /**
     * Kind 1 keeps only the sender, for use by transform.
     */
    public DelegatingHolder(CrashReportSender sender, String name) {
        this.kind = 1;
        this.target = sender;
    }

    /**
     * Copies the entries into a fresh EnumMap, so later changes to the argument map do not reach
     * this instance.
     */
    public DelegatingHolder(EnumMap map) {
        this.kind = 2;
        this.target = new EnumMap<>(ConsentType.class);
        ((EnumMap) this.target).putAll(map);
    }

    /**
     * Creates the platform ContentInfo.Builder from the clip and source that the kind 9 methods
     * modify and finally build.
     */
    public DelegatingHolder(ClipData clipData, int source) {
        this.kind = 9;
        this.target = ContentInfoApi31.createBuilder(clipData, source);
    }
}
