/*
 * Gives Robolectric list tests one lazily built Activity, on which show() sets a fresh
 * RecyclerView with a linear layout manager and the adapter under test, then lays it out. Nothing
 * measures the views on its own here, so layout() drains the main looper and forces a measure and
 * layout pass. scroll() and click() call layout() after they act, so row() then finds freshly
 * bound holders.
 */
package adapter;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Shows an adapter's rows on a RecyclerView in an Activity themed by the manifest. */
@RunWith(RobolectricTestRunner.class)
public abstract class ListTestBase {
    private AppCompatActivity activity;

    /**
     * Koin's context is global to the JVM while each test gets a fresh application, so the context
     * is stopped after every test and none is left for the next one.
     */
    @After
    public void stopKoin() {
        GlobalContextExtKt.stopKoin();
    }

    /** A started Activity, made on first use; show() puts its list there. */
    protected AppCompatActivity activity() {
        if (activity == null) {
            activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        }
        return activity;
    }

    /**
     * Each call replaces the Activity's content view, so a list shown earlier in the same test is
     * detached from the window.
     */
    protected RecyclerView show(RecyclerView.Adapter<?> adapter, int orientation) {
        AppCompatActivity activity = activity();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity, orientation, false));
        list.setAdapter(adapter);
        activity.setContentView(list);
        layout(list);
        return list;
    }

    protected RecyclerView show(RecyclerView.Adapter<?> adapter) {
        return show(adapter, RecyclerView.VERTICAL);
    }

    /** Runs what is queued on the main looper, then lays the list out again, screen-wide and tall. */
    protected static void layout(RecyclerView list) {
        // Posted work such as adapter notifications runs before measuring, so the rows reflect it.
        shadowOf(getMainLooper()).idle();
        int width = list.getResources().getDisplayMetrics().widthPixels;
        // The height is fixed at 2400 pixels rather than read from the screen, so one pass binds
        // many rows, while a scroll of 100000 pixels still moves the first rows off the list.
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, width, 2400);
    }

    /** Scrolls the list by dy pixels, so that rows which leave it are reused, then lays it out again. */
    protected static void scroll(RecyclerView list, int dy) {
        list.scrollBy(0, dy);
        layout(list);
    }

    /** Clicks a view of the row at the position, then lays the list out again. */
    protected static void click(RecyclerView list, int position, int viewId) {
        View row = row(list, position);
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
        layout(list);
    }

    protected static View row(RecyclerView list, int position) {
        // The holder is null for a position with no laid-out row, so this throws there; ask only
        // for rows that are on screen.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
