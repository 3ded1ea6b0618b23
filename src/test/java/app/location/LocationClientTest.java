/*
 * Robolectric tests check that LocationClient returns the last known fix, delivers updates in
 * order on the given looper, and stops them on removal. ShadowLocationManager plays the device:
 * setUp grants fine and coarse location and enables GPS, and the location service client answers
 * from that LocationManager. Every client call returns a Play services Task that completes on the
 * main looper, so the tests go through await, which keeps idling that looper. tearDown drops
 * GoogleApiManager's cached instance and stops Koin, so no client or Koin context carries into the
 * next test.
 */
package app.location;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.Priority;
import com.google.android.gms.tasks.Task;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

@RunWith(RobolectricTestRunner.class)
public class LocationClientTest {
    private Application app;
    private ShadowLocationManager device;
    /**
     * Every delivered fix in arrival order; it is shared by the tests and starts empty because
     * JUnit builds a new instance per test.
     */
    private final List<Location> received = new ArrayList<>();
    /**
     * Records the looper the callback ran on, one entry per delivered result.
     */
    private final List<Looper> loopers = new ArrayList<>();
    /**
     * The same callback object is registered and later passed to removeLocationUpdates.
     */
    private final LocationCallback callback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult result) {
            received.addAll(result.getLocations());
            loopers.add(Looper.myLooper());
        }
    };

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Without these grants the LocationManager calls throw SecurityException: the last-known
        // lookup skips such providers, and a registration reports an error status.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        device = shadowOf((LocationManager) app.getSystemService(LocationManager.class));
        // Only enabled providers are listed for the last-known lookup, and updates register on
        // GPS, so both paths need it on.
        device.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /** GoogleApiManager is a static singleton that keeps the clients it built: drop it between tests. */
    @After
    public void tearDown() throws Exception {
        for (Field field : GoogleApiManager.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == GoogleApiManager.class) {
                field.setAccessible(true);
                field.set(null, null);
            }
        }
        // App starts Koin anew for every test, so the context is stopped here.
        GlobalContextExtKt.stopKoin();
    }

    /** The calls run on the GoogleApiHandler thread and complete on the main looper, which only this thread runs. */
    private static <T> T await(Task<T> task) throws Exception {
        // Waiting is capped at 5 s; past that the assertion below fails the test instead of
        // hanging it.
        long deadline = System.currentTimeMillis() + 5000;
        while (!task.isComplete()) {
            // Idling runs the completion the background thread has posted to the main looper;
            // without it the task would never complete.
            shadowOf(getMainLooper()).idle();
            assertTrue("task did not complete", System.currentTimeMillis() < deadline);
            // The short sleep gives the background thread time to post before the next idle.
            Thread.sleep(2);
        }
        if (task.getException() != null) {
            // The task's own exception is rethrown unchanged, so an ApiException reaches
            // expectApiException as itself.
            throw task.getException();
        }
        return task.getResult();
    }

    private static Location fix(double latitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(37.6);
        // The current wall time matters because the last-known lookup keeps the fix with the
        // largest getTime.
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    private Task<Void> requestUpdates(LocationClient client) {
        // High accuracy with a 1000 ms interval; the interval is why the update test advances the
        // clock a second between fixes.
        return client.requestLocationUpdates(new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 1000).build(),
                callback, getMainLooper());
    }

    private static void expectApiException(Task<?> task) throws Exception {
        try {
            await(task);
            fail("task succeeded");
        } catch (ApiException expected) {
        }
    }

    @Test
    public void getLocationGivesTheLastKnownFixOrNull() throws Exception {
        // No fix has been set yet, so the result is null rather than an exception.
        assertNull(await(new LocationClient(app).getLocation()));
        device.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(55.75));
        assertEquals(55.75, await(new LocationClient(app).getLocation()).getLatitude(), 1e-9);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // An Activity context must work just as the application context does.
        assertEquals(55.75, await(new LocationClient(activity).getLocation()).getLatitude(), 1e-9);
    }

    @Test
    public void updatesReachTheCallbackOnItsLooperInOrder() throws Exception {
        await(requestUpdates(new LocationClient(app)));
        device.simulateLocation(fix(1));
        // Fixes pass through the listener holder to the main looper, so nothing arrives before
        // that looper is idled.
        assertTrue("delivered through the given looper", received.isEmpty());
        // Delivers fix 1 and moves the clock past the 1000 ms interval before fix 2.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        device.simulateLocation(fix(2));
        shadowOf(getMainLooper()).idle();
        assertEquals(2, received.size());
        assertEquals(1, received.get(0).getLatitude(), 1e-9);
        assertEquals(2, received.get(1).getLatitude(), 1e-9);
        // Each result must have run on the main looper given at registration.
        assertEquals(Arrays.asList(getMainLooper(), getMainLooper()), loopers);
    }

    @Test
    public void removedUpdatesStopAndSecondRemovalFails() throws Exception {
        LocationClient client = new LocationClient(app);
        await(requestUpdates(client));
        await(client.removeLocationUpdates(callback));
        device.simulateLocation(fix(3));
        shadowOf(getMainLooper()).idle();
        // After removal a simulated fix must reach no one.
        assertTrue(received.isEmpty());
        // The callback is no longer registered, so the second removal must fail with ApiException.
        expectApiException(client.removeLocationUpdates(callback));
    }
}
