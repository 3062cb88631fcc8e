/*
 * Exercises DelegatingHolder, which wraps many unrelated targets picked by constructor and mode
 * number. The targets include consent maps, a measurement service, a crash settings store, a crash
 * sender, a Lottie cache, keyframe lists, request bodies, latency trackers, package-name holders,
 * content info, menu callbacks, a layout manager, constructors, a WebView provider factory and
 * flows. Each test builds a holder around one target and checks what it forwards to or computes
 * from that target. Callback results are collected in seen, and the assertions are made against
 * it.
 */
package app.delegates;

import static measurement.ConsentSource.*;
import static measurement.ConsentType.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import adcallback.LoadCallback;
import adlatency.LatencyTracker;
import adrequest.AdRequestWrapper;
import android.app.*;
import android.content.*;
import android.content.pm.*;
import android.graphics.*;
import android.net.Uri;
import android.util.JsonWriter;
import android.view.*;
import appcompatimpl.WindowDelegate;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionMenuView;
import androidx.core.view.ContentInfoCompat;
import androidx.recyclerview.widget.*;
import androidx.recyclerview.widget.RecyclerView.*;
import clipsupport.InputContentApi25;
import com.airbnb.lottie.animation.keyframe.*;
import com.airbnb.lottie.network.FileExtension;
import com.airbnb.lottie.value.Keyframe;
import com.google.android.gms.internal.ads.Df;
import com.google.gson.internal.reflect.ReflectionHelper;
import crashsettings.FileStore;
import inject.InstanceHolder;
import java.io.*;
import java.lang.reflect.*;
import java.nio.file.Files;
import java.util.*;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.*;
import lottienet.CacheDirProvider;
import measurement.*;
import menupresenter.CallbackHub;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import shared.*;
import tasks.PendingTask;

@RunWith(RobolectricTestRunner.class)
public class DelegatingHolderTest {
    /**
     * Robolectric's application backs the file, preference, package manager and broadcast checks.
     */
    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new test instance per test, so each test starts with an empty list.
     */
    private final List<Object> seen = new ArrayList<>();

    /**
     * Its constructor always throws. This lets the constructor test check how construct reports a
     * failure.
     */
    static class Failing {
        public Failing() { throw new IllegalStateException("boom"); }
    }

    /**
     * Wraps a target in mode 0.
     */
    private static DelegatingHolder holding(Object target) {
        return new DelegatingHolder(target, 0);
    }

    @Test
    public void consentCodesMakeTheString() {
        // With only an int, the holder's target is an EnumMap from consent type to source.
        DelegatingHolder sources = new DelegatingHolder(0);
        // Codes and expected sources pair by index: -20 gives API, -10 MANIFEST, 0 API, 30
        // INITIALIZATION, 9 UNSET and -30 TCF.
        int[] codes = {-20, -10, 0, 30, 9, -30};
        ConsentSource[] expected = {API, MANIFEST, API, INITIALIZATION, UNSET, TCF};
        for (int i = 0; i < codes.length; i++) {
            sources.setSourceFromCode(AD_STORAGE, codes[i]);
            assertEquals(expected[i], ((EnumMap) sources.target).get(AD_STORAGE));
        }
        sources.setSource(AD_USER_DATA, MANIFEST);
        // After the loop AD_STORAGE holds TCF and AD_USER_DATA holds MANIFEST. The expected string
        // is a leading 1, then one source code per type, with these two first and third and UNSET
        // for the other two.
        assertEquals("1" + TCF.code + UNSET.code + MANIFEST.code + UNSET.code,
                new DelegatingHolder((EnumMap) sources.target).toString());
    }

    private MeasurementService service() {
        // Each logged event is recorded as origin + name + gclid + _cis.
        return new MeasurementService(context, new MeasurementPrefs(), new MeasurementLogger(),
                (origin, name, params) -> seen.add(origin + name + params.getString("gclid") + params.getString("_cis")));
    }

    @Test
    public void deferredLinkIsLoggedStoredAndSent() {
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("app://x")),
                new ResolveInfo());
        MeasurementService service = service();
        // The body uses unquoted keys and single quotes, so parsing must be lenient. The single
        // recorded string is one event whose origin and name make "auto_cmp", with gclid g1 and
        // _cis "ddp".
        holding(service).onResponse(200, null, "{deeplink:'app://x',gclid:g1,timestamp:1.5}".getBytes());
        assertEquals(List.of("auto_cmpg1ddp"), seen);
        SharedPreferences prefs = context.getSharedPreferences("google.analytics.deferred.deeplink.prefs", 0);
        assertEquals("app://x", prefs.getString("deeplink", null));
        // The timestamp is stored as the raw long bits of the double, so reading it back needs
        // longBitsToDouble to get 1.5.
        assertEquals(1.5, Double.longBitsToDouble(prefs.getLong("timestamp", 0)), 0);
        assertEquals("android.google.analytics.action.DEEPLINK_ACTION", shadowOf(context).getBroadcastIntents().get(0).getAction());
    }

    @Test
    public void deferredLinkFailuresAreLogged() {
        MeasurementService service = service();
        DelegatingHolder holder = holding(service);
        // A 500 leaves deferredLinkFetched unset. The later 204, unparsable 200 and 304 responses
        // do set it, yet no event is logged.
        holder.onResponse(500, null, null);
        assertFalse(service.storage.deferredLinkFetched.get());
        holder.onResponse(204, null, new byte[0]);
        holder.onResponse(200, null, "{oops".getBytes());
        holder.onResponse(304, null, "{deeplink:'none://x'}".getBytes());
        assertTrue(service.storage.deferredLinkFetched.get() && seen.isEmpty());
        // Each of the four responses writes one "FA" log line, in order, starting with these
        // prefixes.
        String[] starts = {"Network", "Deferred Deep Link response", "Failed to parse", "Deferred Deep Link valid"};
        for (int i = 0; i < starts.length; i++) {
            assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("FA").get(i).msg.startsWith(starts[i]));
        }
    }

    @Test
    public void crashSettingsAreJsonOrNull() throws IOException {
        DelegatingHolder settings = new DelegatingHolder(new FileStore(context.getFilesDir()));
        // With no settings file yet, reading gives null.
        assertNull(settings.readCachedSettings());
        File file = new File(context.getFilesDir(), "com.crashlytics.settings.json");
        Files.write(file.toPath(), "{v:3}".getBytes());
        assertEquals(3, settings.readCachedSettings().optInt("v"));
        Files.write(file.toPath(), "[1".getBytes());
        // A malformed file gives null instead of throwing.
        assertNull(settings.readCachedSettings());
    }

    @Test
    public void crashTransformWaitsForBoth() {
        List<Runnable> queued = new ArrayList<>();
        // CrashController only queues its runnables. A transform of a non-null value stays
        // incomplete until the queued task runs, while a null value completes at once.
        DelegatingHolder step = new DelegatingHolder(new CrashReportSender(new CrashController(queued::add)), "s");
        PendingTask all = step.transform(new Object());
        assertFalse(all.isComplete());
        queued.get(0).run();
        assertTrue(all.isComplete());
        assertTrue(step.transform(null).isComplete());
    }

    @Test
    public void lottieCacheFiles() throws IOException {
        assertEquals("lottie_cache_abcd.json", DelegatingHolder.buildCacheFileName("a://b.c/d", FileExtension.JSON, false));
        File folder = new File(context.getCacheDir(), "lottie_network_cache");
        // A plain file is created where the cache folder goes. Writing beneath it can only succeed
        // if the provider replaces that file with a directory.
        folder.createNewFile();
        DelegatingHolder cache = holding(new CacheDirProvider(context));
        File temp = cache.writeTempCacheFile("u", new ByteArrayInputStream("abc".getBytes()), FileExtension.ZIP);
        assertEquals(new File(folder, "lottie_cache_u.temp.zip"), temp);
        assertEquals("abc", new String(Files.readAllBytes(temp.toPath())));
    }

    @Test
    public void keyframesChooseAnimation() {
        Keyframe still = new Keyframe<>(new PointF());
        // The moving keyframe has start and end points, an identity interpolator and frames 0 to
        // 10.
        Keyframe moving = new Keyframe<>(null, new PointF(), new PointF(), value -> value, 0f, 10f);
        DelegatingHolder single = holding(new ArrayList<>(List.of(still)));
        // A single still keyframe counts as static and animates as a point. A moving one is not
        // static and animates along a path.
        assertTrue(single.isStatic());
        assertTrue(single.createAnimation() instanceof PointKeyframeAnimation);
        DelegatingHolder path = holding(new ArrayList<>(List.of(moving)));
        assertFalse(path.isStatic());
        assertTrue(path.createAnimation() instanceof PathKeyframeAnimation);
    }

    private String bodyLog(byte[] body) throws IOException {
        StringWriter out = new StringWriter();
        // Wrapping writeTo in an object makes the output a complete JSON document.
        JsonWriter writer = new JsonWriter(out).beginObject();
        holding(body).writeTo(writer);
        writer.endObject().close();
        return out.toString();
    }

    @Test
    public void adsBodyLog() throws IOException {
        // A 3-byte body is written inline as Base64, with the trailing newline of the default
        // Base64 flags. A 10000-byte body is replaced by a 32-hex-digit digest. The length is
        // written either way.
        assertEquals("{\"params\":{\"body\":\"AQID\\n\",\"bodylength\":3}}", bodyLog(new byte[] {1, 2, 3}));
        assertTrue(bodyLog(new byte[10000]).matches("\\{\"params\":\\{\"bodydigest\":\"[0-9a-f]{32}\",\"bodylength\":10000}}"));
    }

    @Test
    public void adsUrlParams() {
        // Mode 19 appends the params to the base from Df.k.p(), encoding the space as %20.
        assertEquals(Df.k.p() + "?b=x%20y", new DelegatingHolder(19).buildUrlWithParams(Map.of("b", "x y")));
    }

    @Test
    public void adsLatency() {
        // The reporter records the code, then "ok" or the failure message, then whether at least
        // 50 ms passed.
        DelegatingHolder latency = holding(new LatencyTracker(new LatencyTracker.Reporter() {
            public void recordSuccess(int code, long millis) { seen.add(code + "ok" + (millis >= 50)); }
            public void recordFailure(int code, long millis, String domain, String error, String message) {
                seen.add(code + message + (millis >= 50));
            }
        }));
        // Starting 50 ms in the past makes both elapsed times at least 50.
        long start = System.currentTimeMillis() - 50;
        latency.c(1, start);
        latency.j(2, start, "late");
        assertEquals(List.of("1oktrue", "2latetrue"), seen);
    }

    @Test
    public void adsQueryLoadFails() {
        // A request wrapping a plain Object reaches onFailure with "No fill", and onSuccess is
        // never called.
        DelegatingHolder.loadAd(context, new AdRequestWrapper(new Object()), new LoadCallback() {
            public void onFailure(String message) { seen.add(message); }
            public void onSuccess(DelegatingHolder holder) {}
        });
        assertEquals(List.of("No fill"), seen);
    }

    @Test
    public void packageName() {
        assertEquals(context.getPackageName(), holding(new InstanceHolder(context)).get());
        InstanceHolder unnamed = new InstanceHolder(new ContextWrapper(context) {
            public String getPackageName() { return null; }
        });
        // A context whose package name is null makes get throw a NullPointerException.
        assertThrows(NullPointerException.class, () -> holding(unnamed).get());
    }

    @Test
    public void contentInfoAndInputContent() {
        DelegatingHolder builder = new DelegatingHolder(ClipData.newPlainText("l", "text"), ContentInfoCompat.SOURCE_APP);
        builder.setFlags(ContentInfoCompat.FLAG_CONVERT_TO_PLAIN_TEXT);
        builder.setLinkUri(Uri.EMPTY);
        // The flags and link URI set on the builder come through unchanged in the built
        // ContentInfoCompat.
        ContentInfoCompat info = builder.build();
        assertEquals(ContentInfoCompat.FLAG_CONVERT_TO_PLAIN_TEXT, info.getFlags());
        assertSame(Uri.EMPTY, info.getLinkUri());
        Uri uri = Uri.parse("content://a/1");
        DelegatingHolder holder = new DelegatingHolder(uri, new ClipDescription("l", new String[0]), null);
        // The three-argument constructor wraps an InputContentApi25 whose info returns the given
        // content URI.
        assertEquals(uri, ((InputContentApi25) holder.target).info.getContentUri());
    }

    @Test
    public void menuCallbacks() {
        Window window = new Dialog(context).getWindow();
        // The proxy callback records each method name followed by its first argument.
        window.setCallback((Window.Callback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {Window.Callback.class}, (proxy, method, args) -> seen.add(method.getName() + args[0])));
        MenuBuilder menu = new MenuBuilder(context);
        MenuItem item = menu.add("x");
        DelegatingHolder panel = holding(new WindowDelegate(window));
        // Opening a submenu reports onMenuOpened and returns true. Closing reports onPanelClosed,
        // and both carry the same number.
        assertTrue(panel.onOpenSubMenu(menu));
        panel.onCloseMenu(menu, true);
        // A mode-6 hub that is also a click listener gets item selection forwarded to
        // onMenuItemClick and mode changes forwarded to onModeChanged. A bare CallbackHub returns
        // false.
        class Hub extends CallbackHub implements ActionMenuView.OnMenuItemClickListener {
            Hub() { super(6); }
            public void onModeChanged(MenuBuilder changed) { seen.add(changed); }
            public boolean onMenuItemClick(MenuItem clicked) { return seen.add(clicked); }
        }
        DelegatingHolder toolbar = holding(new Hub());
        assertTrue(toolbar.onMenuItemSelected(menu, item));
        toolbar.onMenuModeChange(menu);
        assertFalse(holding(new CallbackHub(6)).onMenuItemSelected(menu, item));
        assertEquals(List.of("onMenuOpened108", "onPanelClosed108", item, menu), seen);
    }

    @Test
    public void recyclerBounds() {
        RecyclerView list = new RecyclerView(context);
        // Left padding 5 and right padding 7 in a 100-wide list give parentStart 5 and parentEnd
        // 100 - 7 = 93.
        list.setPadding(5, 0, 7, 0);
        LinearLayoutManager layout = new LinearLayoutManager(context);
        list.setLayoutManager(layout);
        list.addItemDecoration(new ItemDecoration() {
            public void getItemOffsets(Rect out, View view, RecyclerView parent, State state) { out.set(3, 0, 4, 0); }
        });
        list.setAdapter(new Adapter<ViewHolder>() {
            public ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                View view = new View(context);
                view.setLayoutParams(new LayoutParams(20, 20) {{ setMargins(2, 0, 1, 0); }});
                return new ViewHolder(view) {};
            }
            public void onBindViewHolder(ViewHolder holder, int position) {}
            public int getItemCount() { return 1; }
        });
        list.layout(0, 0, 100, 100);
        DelegatingHolder bounds = holding(layout);
        assertEquals(5, bounds.parentStart());
        assertEquals(93, bounds.parentEnd());
        // The child sits at 5 + margin 2 + decoration 3 = 10, and its start subtracts both back to
        // 5. Its end is 10 + width 20 + margin 1 + decoration 4 = 35.
        assertEquals(5, bounds.childStart(bounds.childAt(0)));
        assertEquals(35, bounds.childEnd(bounds.childAt(0)));
    }

    @Test
    public void gsonConstructor() throws Exception {
        assertTrue(holding(ArrayList.class.getDeclaredConstructor()).construct() instanceof ArrayList);
        Constructor failing = Failing.class.getDeclaredConstructor();
        // A throwing constructor is wrapped in a RuntimeException that names the constructor and
        // keeps the original exception as its cause.
        RuntimeException thrown = assertThrows(RuntimeException.class, () -> holding(failing).construct());
        assertEquals("Failed to invoke constructor '" + ReflectionHelper.constructorToString(failing) + "' with no args",
                thrown.getMessage());
        assertEquals("boom", thrown.getCause().getMessage());
        // Mode 24 yields a Failing even though its constructor always throws, so it makes the
        // instance without running the constructor.
        assertTrue(new DelegatingHolder(Failing.class, 24).construct() instanceof Failing);
    }

    @Test
    public void webViewProvider() {
        // Every proxied call returns its method name, so a returned object that answers "toString"
        // to toString was built around this handler.
        InvocationHandler handler = (proxy, method, args) -> method.getName();
        DelegatingHolder factory = holding(new WebViewProviderFactoryBoundaryInterface() {
            public InvocationHandler createWebView(android.webkit.WebView webView) { return handler; }
            public String[] getSupportedFeatures() { return new String[] {"F"}; }
            public InvocationHandler getStatics() { return handler; }
        });
        assertArrayEquals(new String[] {"F"}, factory.supportedFeatures());
        assertEquals("toString", factory.createWebView(null).toString());
        assertEquals("toString", factory.getStatics().toString());
    }

    @Test
    public void flowCollect() {
        FlowCollector sink = (value, next) -> seen.add(value);
        Flow source = (collector, next) -> ((FlowCollector) collector).emit("v", next);
        // collect passes the sink to the flow and returns Unit once the flow finishes without
        // suspending.
        assertSame(Unit.INSTANCE, holding(source).collect(sink, null));
        assertEquals(List.of("v"), seen);
        Flow suspending = (collector, next) -> CoroutineSingletons.COROUTINE_SUSPENDED;
        // A flow that suspends makes collect hand back COROUTINE_SUSPENDED unchanged.
        assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, holding(suspending).collect(sink, null));
    }
}
