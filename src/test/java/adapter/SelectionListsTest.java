/*
 * Checks the address, region, pickup point, restaurant, rating and menu adapters on laid-out
 * lists: what each row shows, which callback a tap makes and how a single selection moves between
 * rows. Each test taps through click() and then reads the rebound rows, so a selection must show
 * both in the model and on the row views. The restaurant test also drives the adapter's Filter and
 * checks the item count after each query.
 */
package adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.PickupPoint;

import org.junit.Test;

import ru.dvfx.otf.core.model.Address;
import ru.dvfx.otf.core.model.Region;
import ru.dvfx.otf.core.model.Restaurant;
import ru.dvfx.sushinet.R;

import theme.ThemeColors;

public class SelectionListsTest extends ListTestBase {

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    private static boolean checked(RecyclerView list, int position) {
        return ((CompoundButton) row(list, position).findViewById(R.id.radioButton)).isChecked();
    }

    private static int visibility(RecyclerView list, int position, int id) {
        return row(list, position).findViewById(id).getVisibility();
    }

    @Test
    public void addressRowsShowFullAddressesClickAndRemove() {
        // Wrapped in an ArrayList because removeAt removes from this same list, as asserted below.
        List<Address> addresses = new ArrayList<>(Arrays.asList(
                new Address(1, "Lenina 1", "Moscow, Lenina 1", false),
                new Address(2, "Mira 5", "Moscow, Mira 5", false)));
        List<Address> clicked = new ArrayList<>();
        AddressAdapter adapter = new AddressAdapter(addresses, clicked::add);
        RecyclerView list = show(adapter);
        // The row shows the third Address argument, the full address, not the short second one.
        assertEquals("Moscow, Mira 5", text(list, 1, R.id.tvAddress));

        click(list, 1, 0);
        assertEquals(Arrays.asList(addresses.get(1)), clicked);

        Address second = addresses.get(1);
        // removeAt drops the item from the backing list; after layout, one row is left, now at
        // position 0, showing Mira.
        adapter.removeAt(0);
        layout(list);
        assertEquals(Arrays.asList(second), addresses);
        assertEquals(1, list.getChildCount());
        assertEquals("Moscow, Mira 5", text(list, 0, R.id.tvAddress));
    }

    @Test
    public void selectableAddressesKeepExactlyOneSelected() {
        // The full addresses are empty; the selectable rows show the short second argument
        // instead.
        List<Address> addresses = Arrays.asList(new Address(1, "Lenina 1", "", false),
                new Address(2, "Mira 5", "", false), new Address(3, "Tverskaya 7", "", false));
        List<Address> selected = new ArrayList<>();
        List<Address> edited = new ArrayList<>();
        AddressAdapter2 adapter = new AddressAdapter2(addresses, selected::add, edited::add);
        RecyclerView list = show(adapter);
        // No address starts selected, since all were built with false.
        assertNull(adapter.getSelectedAddress());
        assertEquals("Mira 5", text(list, 1, R.id.tvAddress));

        click(list, 1, 0);
        assertSame(addresses.get(1), adapter.getSelectedAddress());
        assertTrue(checked(list, 1));
        // Picking through the radio button moves the selection: the old address's model is cleared
        // and its radio unchecked, and the select callback hears of each pick in order.
        click(list, 2, R.id.radioButton);
        assertSame(addresses.get(2), adapter.getSelectedAddress());
        assertFalse(addresses.get(1).isSelected());
        assertFalse(checked(list, 1));
        assertTrue(checked(list, 2));
        assertEquals(Arrays.asList(addresses.get(1), addresses.get(2)), selected);

        // The edit icon reports its address and leaves the selection as it was.
        click(list, 0, R.id.ivEdit);
        assertEquals(Arrays.asList(addresses.get(0)), edited);
        assertSame(addresses.get(2), adapter.getSelectedAddress());
    }

    @Test
    public void regionChoiceIsSingleAndLastRowHasNoDivider() {
        List<Region> regions = Arrays.asList(new Region(10, "North", "Fast"), new Region(20, "South", "Slow"),
                new Region(30, "East", ""));
        List<Region> chosen = new ArrayList<>();
        // 20 is the id of the region that starts checked, so row 1 starts on.
        RecyclerView list = show(new RegionAdapter(regions, 20, chosen::add));
        assertTrue(checked(list, 1));
        assertEquals("Slow", text(list, 1, R.id.tvDescription));

        // Radio and row taps both choose; each choice is passed on in order, and exactly one row
        // is left checked.
        click(list, 2, R.id.radioButton);
        click(list, 0, 0);
        assertEquals(Arrays.asList(regions.get(2), regions.get(0)), chosen);
        assertTrue(checked(list, 0));
        assertFalse(checked(list, 1) || checked(list, 2));
        // Only the last row hides its divider.
        assertEquals(View.VISIBLE, visibility(list, 1, R.id.viewDivider));
        assertEquals(View.GONE, visibility(list, 2, R.id.viewDivider));

        // Id 0 matches no region and the listener is null; a tap must still check the row.
        RecyclerView silent = show(new RegionAdapter(regions, 0, null));
        click(silent, 1, 0);
        assertTrue(checked(silent, 1));
    }

    @Test
    public void pickupPointChoiceIsSingleAndLastRowHasNoDivider() {
        List<PickupPoint> points = Arrays.asList(new PickupPoint(4, "Arbat"), new PickupPoint(5, "Kitay-gorod"));
        List<PickupPoint> chosen = new ArrayList<>();
        // Id 4 checks Arbat from the start.
        RecyclerView list = show(new PickupPointAdapter(points, 4, chosen::add));
        assertTrue(checked(list, 0));

        click(list, 1, 0);
        assertEquals(Arrays.asList(points.get(1)), chosen);
        assertFalse(checked(list, 0));
        assertTrue(checked(list, 1));
        assertEquals(View.VISIBLE, visibility(list, 0, R.id.viewDivider));
        assertEquals(View.GONE, visibility(list, 1, R.id.viewDivider));

        // Again with a null listener: tapping the radio still checks the row.
        RecyclerView silent = show(new PickupPointAdapter(points, 0, null));
        click(silent, 0, R.id.radioButton);
        assertTrue(checked(silent, 0));
    }

    private static void filter(RestaurantAdapter adapter, String query, int expectedCount) {
        // The query doubles as the failure message, naming which filter gave the wrong count.
        adapter.getFilter().filter(query);
        assertEquals(query, expectedCount, adapter.getItemCount());
    }

    @Test
    public void restaurantCardsBindFilterAndClick() throws Exception {
        // Sushi Bar has every field. Pizza Place has empty or null ones, which hide the work mode,
        // description and photo. Express SUSHI differs only in letter case.
        List<Restaurant> restaurants = Arrays.asList(new Restaurant("Sushi Bar", "10:00-22:00", "By the river", null),
                new Restaurant("Pizza Place", "", null, ""), new Restaurant("Express SUSHI", null, "Mall", null));
        List<Restaurant> clicked = new ArrayList<>();
        RestaurantAdapter adapter = new RestaurantAdapter(restaurants, clicked::add, RestaurantAdapter.ViewMode.CARD);
        RecyclerView list = show(adapter);
        assertEquals("10:00-22:00", text(list, 0, R.id.tvWorkMode));
        assertEquals("By the river", text(list, 0, R.id.tvDescription));
        assertEquals(View.GONE, visibility(list, 1, R.id.tvWorkMode));
        assertEquals(View.GONE, visibility(list, 1, R.id.tvDescription));
        assertEquals(View.GONE, visibility(list, 1, R.id.ivPhoto));

        // A device filters on a background thread, which Robolectric's Filter runs inline: alone,
        // that step leaves the shown rows as they are until the list is told.
        Method performFiltering = Filter.class.getDeclaredMethod("performFiltering", CharSequence.class);
        // performFiltering is protected, so it is made accessible to be called alone.
        performFiltering.setAccessible(true);
        performFiltering.invoke(adapter.getFilter(), "sushi");
        // The count is still the unfiltered 3.
        assertEquals(3, adapter.getItemCount());
        // Matching ignores case: "sUsHi" keeps Sushi Bar and Express SUSHI.
        filter(adapter, "sUsHi", 2);
        layout(list);
        // After layout, row 1 is Express SUSHI, and tapping it reports the restaurant from the
        // full list, index 2.
        assertEquals("Express SUSHI", text(list, 1, R.id.tvName));
        click(list, 1, 0);
        assertEquals(Arrays.asList(restaurants.get(2)), clicked);
        // An empty query brings back all three.
        filter(adapter, "", 3);

        // SIMPLE mode inflates another layout, with imageView and no layoutCard; a null listener
        // is accepted here.
        RecyclerView simple = show(new RestaurantAdapter(restaurants, null, RestaurantAdapter.ViewMode.SIMPLE));
        assertNotNull(row(simple, 0).findViewById(R.id.imageView));
        assertNull(row(simple, 0).findViewById(R.id.layoutCard));
        assertEquals("Pizza Place", text(simple, 1, R.id.tvName));
    }

    @Test
    public void tappingThirdStarRatesThreeAndColoursThreeStars() {
        List<Integer> ratings = new ArrayList<>();
        RatingAdapter adapter = new RatingAdapter(ratings::add);
        RecyclerView list = show(adapter, RecyclerView.HORIZONTAL);
        // The adapter shows five stars, all fitting on the screen-wide list.
        assertEquals(5, list.getChildCount());

        // Tapping position 2 rates 3, one more than the position.
        click(list, 2, 0);
        assertEquals(Arrays.asList(3), ratings);
        assertEquals(3, adapter.getRating());
        // Stars below the rating take the gold filter, the rest take the divider colour; both use
        // SRC_ATOP, so only the colour differs.
        PorterDuffColorFilter gold = new PorterDuffColorFilter(Color.parseColor("#feba00"), PorterDuff.Mode.SRC_ATOP);
        PorterDuffColorFilter grey = new PorterDuffColorFilter(ThemeColors.divider(), PorterDuff.Mode.SRC_ATOP);
        for (int i = 0; i < 5; i++) {
            ImageView star = row(list, i).findViewById(R.id.ivStar);
            assertEquals("star " + i, i < 3 ? gold : grey, star.getColorFilter());
        }
    }

    @Test
    public void menuClickGivesIdAndNotificationsShowBadge() {
        List<Pair<Integer, String>> items = Arrays.asList(Pair.create(1, "Профиль"), Pair.create(7, "Уведомления"));
        List<Integer> clicked = new ArrayList<>();
        RecyclerView list = show(new MenuAdapter(items, clicked::add, true));
        // The click reports the item's first pair value, id 7, not its position.
        click(list, 1, 0);
        assertEquals(Arrays.asList(7), clicked);
        // With the flag true, the row titled Уведомления gets a badge drawable and the other row
        // gets none; with the flag false, it gets none either.
        assertNotNull(((ImageView) row(list, 1).findViewById(R.id.imageView)).getDrawable());
        assertNull(((ImageView) row(list, 0).findViewById(R.id.imageView)).getDrawable());

        RecyclerView noBadge = show(new MenuAdapter(items, clicked::add, false));
        assertNull(((ImageView) row(noBadge, 1).findViewById(R.id.imageView)).getDrawable());
    }

    @Test
    public void reusedMenuRowsShowNoBadgeOfAnotherTitle() {
        List<Pair<Integer, String>> items = new ArrayList<>();
        // The titled row comes first so that a long scroll recycles its holder into other rows.
        items.add(Pair.create(0, "Уведомления"));
        for (int i = 1; i < 60; i++) {
            items.add(Pair.create(i, "Пункт " + i));
        }
        RecyclerView list = show(new MenuAdapter(items, id -> { }, true));
        scroll(list, 100000);
        assertNull(list.findViewHolderForAdapterPosition(0));
        // No recycled row may keep the badge drawable, and the icon width must be back to
        // WRAP_CONTENT, so the badge's sizing doesn't stay with the holder.
        for (int i = 0; i < list.getChildCount(); i++) {
            ImageView icon = list.getChildAt(i).findViewById(R.id.imageView);
            assertNull(icon.getDrawable());
            assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, icon.getLayoutParams().width);
        }
    }
}
