/*
 * Assembles the app's Koin graph: six module fields wrap the sibling definition lambdas, and
 * static provide methods build what those lambdas hand out. Network objects chain an Interceptor
 * into an OkHttpClient and then into a Retrofit ApiService that parses with the shared Gson, while
 * the database path opens the Room AppDatabase. The interceptor applies per-request timeout
 * headers and adds Date, User-Agent and Key headers to every call.
 */
package app.di;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.room.Room;

import api.ApiService;
import api.BooleanTypeAdapter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.dvfx.otf.App;
import ru.dvfx.otf.data.database.AppDatabase;
import ru.dvfx.sushinet.R;

public final class AppModules {
    /**
     * module() runs each lambda at once, at class load, to fill the Module. Because createdAtStart
     * is off, the definitions create instances only when they are first requested.
     */
    private static final Module repositoryModule = ModuleKt.module(false, false, RepositoryModule.INSTANCE);
    private static final Module viewModelModule = ModuleKt.module(false, false, ViewModelModule.INSTANCE);
    private static final Module networkModule = ModuleKt.module(false, false, NetworkModule.INSTANCE);
    private static final Module contextModule = ModuleKt.module(false, false, ContextModule.INSTANCE);
    private static final Module databaseModule = ModuleKt.module(false, false, DatabaseModule.INSTANCE);
    private static final Module daoModule = ModuleKt.module(false, false, DaoModule.INSTANCE);
    
    private static final Interceptor createInterceptor(Application app) {
        return chain -> {
            Intrinsics.checkNotNullParameter(app, "$app");
            Intrinsics.checkNotNullParameter(chain, "chain");

            HttpUrl url = chain.request().url().newBuilder().build();

            // Client defaults, in milliseconds
            int connectTimeout = chain.connectTimeoutMillis();
            int readTimeout = chain.readTimeoutMillis();
            int writeTimeout = chain.writeTimeoutMillis();

            // Per-request overrides, in seconds
            String connectNew = chain.request().header("CONNECT_TIMEOUT");
            String readNew = chain.request().header("READ_TIMEOUT");
            String writeNew = chain.request().header("WRITE_TIMEOUT");

            // For example, a READ_TIMEOUT of "30" gives 30 × 1000 = 30000 ms. A missing or empty
            // header keeps the client default of 10000 ms, and a non-numeric value makes
            // Integer.valueOf throw NumberFormatException out of the interceptor.
            if (!TextUtils.isEmpty(connectNew)) {
                // The long result is narrowed to int, so a value above about 2,147,483 seconds
                // wraps around.
                connectTimeout = (int) TimeUnit.SECONDS.toMillis(Integer.valueOf(connectNew));
            }
            if (!TextUtils.isEmpty(readNew)) {
                readTimeout = (int) TimeUnit.SECONDS.toMillis(Integer.valueOf(readNew));
            }
            if (!TextUtils.isEmpty(writeNew)) {
                writeTimeout = (int) TimeUnit.SECONDS.toMillis(Integer.valueOf(writeNew));
            }

            Date now = new Date();

            // The US locale keeps day and month names in English whatever the device language is,
            // and the GMT zone makes the header independent of the device's time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss a z", Locale.US);
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));

            String gmtDateString = sdf.format(now);

            // Request key built from the app secret and the Unix time in seconds
            String timestamp = String.valueOf(now.getTime() / 1000);
            // The prefix, the secret and the seconds are joined with no separators before signing.
            // For example, 12345678 ms gives the timestamp "12345", so the key changes every
            // second and follows the device clock.
            String auth = RequestSigner.sign("1985" + App.Companion.getSecret() + timestamp);


            Request request = chain.request().newBuilder()
                    .url(url)
                    .addHeader("Date", gmtDateString)
                    .addHeader("User-Agent", URLEncoder.encode(buildUserAgent(app), "utf-8"))
                    .addHeader("Key", auth)
                    .build();

            // The adjusted timeouts cover only the rest of this call's chain; other requests keep
            // the client defaults.
            return chain
                    .withConnectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                    .withReadTimeout(readTimeout, TimeUnit.MILLISECONDS)
                    .withWriteTimeout(writeTimeout, TimeUnit.MILLISECONDS)
                    .proceed(request);
        };
    }

    /**
     * Yields the app name and the fixed version text, then the manufacturer, Android release and
     * SDK level in parentheses. The interceptor URL-encodes the result, so spaces become '+' and
     * parentheses and semicolons become percent escapes.
     */
    private static String buildUserAgent(Context context) {
        StringBuilder ua = new StringBuilder(context.getString(R.string.app_name))
                .append("/2.14.0(9) (").append(Build.MANUFACTURER).append("; ").append("Android ").append(Build.VERSION.RELEASE)
                .append("(").append(Build.VERSION.SDK_INT).append("))");

        return ua.toString();
    }

    /**
     * Booleans parse through BooleanTypeAdapter, and lenient mode lets Gson accept JSON that
     * strict parsing rejects, such as unquoted names.
     */
    private static Gson buildGson() {
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(boolean.class, new BooleanTypeAdapter());
        builder.registerTypeAdapter(boolean.class, new BooleanTypeAdapter());

        builder.setLenient();

        return builder.create();
    }

    /**
     * Retrofit resolves ApiService's relative paths against the base URL, which must end in '/' or
     * build() throws. Calls run on the given client.
     */
    private static ApiService buildApiService(OkHttpClient client, Gson gson) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://auth.shop.example/apifrontend/v2/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build();
        return retrofit.create(ApiService.class);
    }

    /**
     * Each call starts with 10-second connect, read and write timeouts, which the interceptor may
     * override. Interceptors run in the order they were added, so the logger sees each request
     * before the Date, User-Agent and Key headers are added.
     */
    private static OkHttpClient buildOkHttpClient(Interceptor interceptor) {
        HttpLoggingInterceptor loggingInterceptor =
                new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        return new OkHttpClient.Builder()
                .connectTimeout(10 * 1000, TimeUnit.MILLISECONDS)
                .readTimeout(10 * 1000, TimeUnit.MILLISECONDS)
                .writeTimeout(10 * 1000, TimeUnit.MILLISECONDS)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(interceptor)
                .build();
    }

    /**
     * allowMainThreadQueries stops Room from throwing when a DAO call runs on the UI thread.
     */
    private static AppDatabase buildDatabase(Application app) {
        return Room.databaseBuilder(app, AppDatabase.class, "app_database")
                .allowMainThreadQueries()
                .build();
    }

    public static final Module getRepositoryModule() {
        return repositoryModule;
    }
    public static final Module getViewModelModule() {
        return viewModelModule;
    }
    public static final Module getNetworkModule() {
        return networkModule;
    }
    public static final Module getContextModule() {
        return contextModule;
    }
    public static final Module getDatabaseModule() {
        return databaseModule;
    }
    public static final Module getDaoModule() {
        return daoModule;
    }

    /**
     * The provide methods are what the factory lambdas call. Each builds a new object per call, so
     * any sharing comes from the single-kind definitions.
     */
    public static final AppDatabase provideDatabase(Application app) {
        return buildDatabase(app);
    }

    public static final Interceptor provideInterceptor(Application app) {
        return createInterceptor(app);
    }

    public static final OkHttpClient provideOkHttpClient(Interceptor interceptor) {
        return buildOkHttpClient(interceptor);
    }

    public static final ApiService provideApiService(OkHttpClient client, Gson gson) {
        return buildApiService(client, gson);
    }

    public static final Gson provideGson() {
        return buildGson();
    }
}
