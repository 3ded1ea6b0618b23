/*
 * Robolectric tests check that the Koin graph started by the manifest's App class gives the
 * declared singletons, factories and view models. They also check how the shared OkHttpClient and
 * Gson are configured. Every lookup goes through koin() and get(), which read GlobalContext, so
 * the tests depend on App having started Koin when Robolectric created the application. tearDown
 * stops Koin after each test, because starting Koin while a global context still exists throws and
 * the next test's App could not start it again.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import api.ApiService;

import com.google.gson.Gson;

import config.ConfigRepository;

import db.AppDao;

import detail.DetailViewModel;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.math.BigInteger;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.JvmClassMappingKt;

import main.MainViewModel;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.context.GlobalContextExtKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import provider.AppContextProvider;

import remote.ApiViewModel;

import repository.ApiRepository;
import repository.CoreRepository;

import ru.dvfx.otf.App;
import ru.dvfx.otf.data.database.AppDatabase;
import ru.dvfx.sushinet.R;

import storage.LocalRepository;

import viewmodel.ViewModelKt;

@RunWith(RobolectricTestRunner.class)
public class AppModulesTest {

    @After
    public void tearDown() {
        GlobalContextExtKt.stopKoin();
    }

    private static Koin koin() {
        return GlobalContext.INSTANCE.get();
    }

    private static <T> T get(Class<T> type) {
        // Koin keys definitions on Kotlin classes, so the Java class is converted first; the two
        // nulls ask for no qualifier and no parameters, and a type with no definition makes the
        // lookup throw.
        return koin().get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    @Test
    public void appFromManifestStartsKoinWithItsContext() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof App);
        // Both Application and Context must resolve to this very instance, which holds only if
        // Koin was given the running App as its Android context.
        assertSame(app, get(Application.class));
        assertSame(app, get(Context.class));
    }

    @Test
    public void everyDeclaredTypeResolvesAsDeclared() {
        // These types must be singletons: each lookup gives an instance of the type, and two
        // lookups give the same object.
        Class<?>[] singles = {AppContextProvider.class, AppDatabase.class, AppDao.class, LocalRepository.class,
                ApiRepository.class, ConfigRepository.class, Interceptor.class, OkHttpClient.class, Gson.class,
                ApiService.class};
        for (Class<?> type : singles) {
            assertTrue(type.getName(), type.isInstance(get(type)));
            assertSame(type.getName(), get(type), get(type));
        }
        // CoreRepository is the exception: each lookup must build a new object.
        assertNotSame(get(CoreRepository.class), get(CoreRepository.class));
        // ApiService has to come from a java.lang.reflect.Proxy, so its definition generates the
        // implementation at runtime rather than naming a written class.
        assertTrue(Proxy.isProxyClass(get(ApiService.class).getClass()));

        Application app = RuntimeEnvironment.getApplication();
        get(AppDatabase.class).getOpenHelper().getWritableDatabase();
        assertTrue(get(AppDatabase.class).isOpen());
        assertTrue(app.getDatabasePath("app_database").exists());
        // The AppDao definition must hand out the same DAO object the database gives.
        assertSame(get(AppDatabase.class).appDao(), get(AppDao.class));
    }

    private static <T extends ViewModel> T createViewModel(Class<T> type) {
        // A fresh ViewModelStore is built for each call, so no store can give back an earlier
        // instance; a repeated instance could only come from the Koin definition itself.
        return ViewModelKt.createViewModel(AppModulesTest::koin, null, null,
                () -> new ViewModelOwner(new ViewModelStore(), null), JvmClassMappingKt.getKotlinClass(type), null);
    }

    @Test
    public void viewModelsAreCreatedNewPerCall() {
        for (Class<? extends ViewModel> type : new Class[]{MainViewModel.class, DetailViewModel.class,
                ApiViewModel.class}) {
            ViewModel first = createViewModel(type);
            assertTrue(type.isInstance(first));
            // Two calls must give two objects, which fails if a view model is declared as a
            // single.
            assertNotSame(first, createViewModel(type));
        }
    }

    @Test
    public void callsThroughTheSharedClientAreSigned() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("ok"));
            get(OkHttpClient.class).newCall(new Request.Builder().url(server.url("/orders")).build())
                    .execute().close();
            RecordedRequest request = server.takeRequest();

            // The Date header must have exactly this US-locale GMT form, which combines a 24-hour
            // hour with an AM/PM marker, or parse throws.
            SimpleDateFormat format = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss a z", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            // The time is truncated to whole seconds, and the key check below reuses this value,
            // so the client must hash the same seconds it writes into Date.
            long seconds = format.parse(request.getHeader("Date")).getTime() / 1000;
            // The header may differ from the test clock by at most 59 seconds.
            assertTrue(Math.abs(System.currentTimeMillis() / 1000 - seconds) < 60);

            Application app = RuntimeEnvironment.getApplication();
            // The expected agent is the app name, "/2.14.0(9)", then the manufacturer and the
            // Android release with the SDK level in parentheses, sent form-encoded, so spaces
            // arrive as '+'.
            String userAgent = app.getString(R.string.app_name) + "/2.14.0(9) (" + Build.MANUFACTURER + "; Android "
                    + Build.VERSION.RELEASE + "(" + Build.VERSION.SDK_INT + "))";
            assertEquals(URLEncoder.encode(userAgent, "utf-8"), request.getHeader("User-Agent"));

            // Key is the MD5 of "1985", the App secret and the seconds value concatenated.
            byte[] md5 = MessageDigest.getInstance("MD5").digest(
                    ("1985" + App.Companion.getSecret() + seconds).getBytes(StandardCharsets.UTF_8));
            // Signum 1 keeps the digest positive, and %032x pads with zeros, so a digest with a
            // leading zero byte still gives 32 lowercase hex digits.
            assertEquals(String.format("%032x", new BigInteger(1, md5)), request.getHeader("Key"));
        }
    }

    @Test
    public void timeoutHeadersOverrideTheClientDefaults() throws Exception {
        OkHttpClient client = get(OkHttpClient.class);
        try (MockWebServer server = new MockWebServer()) {
            // The headers are held back 2 s, longer than the 1 s read timeout that the next
            // request asks for.
            server.enqueue(new MockResponse().setBody("late").setHeadersDelay(2, TimeUnit.SECONDS));
            try {
                // READ_TIMEOUT counts in seconds and replaces the client default for this call
                // only, so the 2 s delay must raise SocketTimeoutException.
                client.newCall(new Request.Builder().url(server.url("/")).header("READ_TIMEOUT", "1").build())
                        .execute().close();
                fail("read timeout of 1 s not applied");
            } catch (SocketTimeoutException expected) {
            }
            try {
                // A timeout header that is not a number must make execute throw
                // NumberFormatException rather than be skipped silently.
                client.newCall(new Request.Builder().url(server.url("/")).header("CONNECT_TIMEOUT", "ten").build())
                        .execute().close();
                fail("non-numeric timeout accepted");
            } catch (NumberFormatException expected) {
            }
        }
    }

    /**
     * The fields start false, so each one ends true only if Gson read a true value for it.
     */
    static class Flags {
        boolean a;
        boolean b;
        boolean c;
        boolean d;
        boolean e;
    }

    @Test
    public void gsonReadsBooleansFromNumbersAndStrings() {
        // Gson must accept lenient JSON with unquoted names and single quotes, and must read 1,
        // "1", true, "TRUE" and 0.5 as true, so any nonzero number counts and the string match
        // ignores case.
        Flags on = get(Gson.class).fromJson("{a: 1, b: '1', c: true, d: 'TRUE', e: 0.5}", Flags.class);
        assertTrue(on.a && on.b && on.c && on.d && on.e);
        // 0, "false" and false must read as false, null must leave the field at its default, and
        // "yes" must give false rather than an error.
        Flags off = get(Gson.class).fromJson("{\"a\": 0, \"b\": \"false\", \"c\": false, \"d\": null, \"e\": \"yes\"}",
                Flags.class);
        assertFalse(off.a || off.b || off.c || off.d || off.e);
    }
}
