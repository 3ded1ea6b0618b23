/*
 * Drives modifier-group lists and the purchases list through real layout, taps and scrolling, and
 * checks both the rows shown and the state left in the models and adapters. Each group row holds a
 * nested list (rvMods) whose rows are found through the outer row, so clickMod lays out the outer
 * list again after each tap. Mods and groups are built with positional arguments, and the
 * assertions pin down what each argument drives: the per-mod and per-group maxima, the row kind,
 * the price shown and the sums.
 */
package adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.util.Pair;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Test;

import ru.dvfx.otf.core.component.number_picker.NumberPicker;
import ru.dvfx.otf.core.model.Mod;
import ru.dvfx.otf.core.model.ModGroup;
import ru.dvfx.otf.core.model.Order;
import ru.dvfx.otf.core.model.SelectedMod;
import ru.dvfx.sushinet.R;

import theme.ThemeColors;

public class ModifierAndOrderListsTest extends ListTestBase {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Clicks a view in a mod row of a group, then lays out the group list again. */
    private static void clickMod(RecyclerView groups, int group, int mod, int viewId, int pickerChild) {
        // Nested rows are reached through the outer row, so the group must be on screen.
        View row = row(row(groups, group).findViewById(R.id.rvMods), mod);
        View view = viewId == 0 ? row : row.findViewById(viewId);
        (pickerChild < 0 ? view : ((NumberPicker) view).getChildAt(pickerChild)).performClick();
        layout(groups);
    }

    private static List<String> names(List<SelectedMod> mods) {
        List<String> names = new ArrayList<>();
        for (SelectedMod mod : mods) {
            // Each entry reads as name×count, e.g. Ginger×2, so order and counts are compared in
            // one list.
            names.add(mod.getName() + "×" + mod.getCount());
        }
        return names;
    }

    @Test
    public void modifierGroupsFollowTheirRulesAndSums() {
        // The last argument sorts mods into types "1" and "2"; the fifth is what sumTypeOneTotal
        // and sumTypeTwoTotal add per item, e.g. Ginger adds 10 for each of its 2.
        Mod ginger = new Mod("Ginger", "", 30, 2, 10, "1");
        Mod wasabi = new Mod("Wasabi", "Hot", 20, 5, 0, "1");
        Mod small = new Mod("Small", null, 0, 1, 0, "2");
        Mod large = new Mod("Large", null, 50, 1, 5, "2");
        Mod sesame = new Mod("Sesame", null, 10, 1, 3, "2");
        Mod cheese = new Mod("Cheese", null, 15, 1, 7, "2");
        // The fifth ModGroup argument picks the row kind exercised here: 1 gives number pickers, 4
        // radio buttons and 2 checkboxes. The fourth, when true, adds the asterisk to the name,
        // and the sixth is the group maximum, where 0 hides the count left.
        List<Pair<ModGroup, List<Mod>>> groups = Arrays.asList(
                Pair.create(new ModGroup(1, "Sauces", "Up to three", true, 1, 3, true), Arrays.asList(ginger, wasabi)),
                Pair.create(new ModGroup(2, "Size", "", false, 4, 0, true), Arrays.asList(small, large)),
                Pair.create(new ModGroup(3, "Toppings", null, false, 2, 0, false), Arrays.asList(sesame, cheese)));
        List<Mod> told = new ArrayList<>();
        ModGroupAdapter adapter = new ModGroupAdapter(groups, told::add);
        RecyclerView list = show(adapter);
        assertEquals("Sauces*", text(row(list, 0), R.id.tvName));
        assertEquals("Size", text(row(list, 1), R.id.tvName));
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.tvDescription).getVisibility());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.tvLeftCount).getVisibility());
        // The count left is the group maximum minus the picks: 3 with nothing picked, 2 after one
        // Ginger.
        assertEquals("Можно выбрать: 3", text(row(list, 0), R.id.tvLeftCount));

        clickMod(list, 0, 0, R.id.numberPicker, 2);
        assertEquals("Можно выбрать: 2", text(row(list, 0), R.id.tvLeftCount));
        // Ginger's own maximum is its fourth argument, 2, so the third plus is ignored. Wasabi
        // allows 5, but the group allows 3, so after Ginger's 2 only one Wasabi fits and the count
        // left reaches 0.
        clickMod(list, 0, 0, R.id.numberPicker, 2);
        clickMod(list, 0, 0, R.id.numberPicker, 2);
        assertEquals("stops at the mod's max", 2, ginger.getCount());
        clickMod(list, 0, 1, R.id.numberPicker, 2);
        clickMod(list, 0, 1, R.id.numberPicker, 2);
        assertEquals("stops at the group's max", 1, wasabi.getCount());
        assertEquals("Можно выбрать: 0", text(row(list, 0), R.id.tvLeftCount));
        // Two minus taps from 1 stop at 0 and never go below it.
        clickMod(list, 0, 1, R.id.numberPicker, 0);
        clickMod(list, 0, 1, R.id.numberPicker, 0);
        assertEquals("stops at 0", 0, wasabi.getCount());
        // The price is shown per unit with the ruble sign, not multiplied by Ginger's count of 2.
        assertEquals("30 ₽", text(row(row(list, 0).findViewById(R.id.rvMods), 0), R.id.tvPrice));

        // Tapping the whole Small row and then Large's radio button leaves only Large picked, with
        // count 1, both in the model and on the reused row views.
        clickMod(list, 1, 0, 0, -1);
        clickMod(list, 1, 1, R.id.radioButton, -1);
        assertTrue(large.isChecked() && large.getCount() == 1);
        assertFalse(small.isChecked() || small.getCount() != 0);
        assertFalse(((CompoundButton) row(row(list, 1).findViewById(R.id.rvMods), 0)
                .findViewById(R.id.radioButton)).isChecked());

        // A checkbox toggles the count between 1 and 0.
        clickMod(list, 2, 0, R.id.checkBox, -1);
        assertEquals(1, sesame.getCount());
        clickMod(list, 2, 0, R.id.checkBox, -1);
        assertEquals(0, sesame.getCount());
        clickMod(list, 2, 1, R.id.checkBox, -1);
        // Toppings was built with its last argument false, and its price text stays empty; the
        // Extras group of the third test, built with true, shows 40 ₽.
        assertEquals("", text(row(row(list, 2).findViewById(R.id.rvMods), 1), R.id.tvPrice));

        // 30×2 for Ginger + 50 for Large + 15 for Cheese = 125. Sesame is unchecked at count 0,
        // and Wasabi and Small add nothing.
        assertEquals(30 * 2 + 50 + 15, adapter.sumPrices(), 0.001);
        // Type one: Ginger's 10 × 2 = 20. Type two: Large's 5 + Cheese's 7 = 12.
        assertEquals(10 * 2, adapter.sumTypeOneTotal(), 0.001);
        assertEquals(5 + 7, adapter.sumTypeTwoTotal(), 0.001);
        assertEquals(Arrays.asList("Ginger×2", "Large×1", "Cheese×1"), names(adapter.getSelectedMods()));
        assertEquals(Arrays.asList("Large×1"), names(adapter.getSelectedModsByGroup(2)));
        // Group 1 counts items, Ginger's 2 plus Wasabi's 0, not distinct mods.
        assertEquals(2, adapter.countSelected(1));
        // The listener is told of mods as they change, and Cheese's check reached it.
        assertTrue(told.contains(cheese));

        // Checking without a count sets up a pick made outside the adapter. sumPrices then adds
        // Sesame's 10 once, 125 + 10 = 135, and sumTypeTwoTotal adds its 3, 12 + 3 = 15.
        sesame.setChecked(true);
        assertEquals("a selected mod with count 0 counts once", 30 * 2 + 50 + 15 + 10, adapter.sumPrices(), 0.001);
        assertEquals(5 + 7 + 3, adapter.sumTypeTwoTotal(), 0.001);
    }

    @Test
    public void reusedCheckRowsKeepPicksAndTheHeaderFollowsChecks() {
        List<Pair<ModGroup, List<Mod>>> groups = new ArrayList<>();
        // Twenty-four groups make the list far taller than 2400 px, so a long scroll detaches the
        // first group rows and reuses their holders.
        for (int i = 0; i < 24; i++) {
            // Each group has a maximum of 2, uses check rows (type 2) and holds two mods priced at
            // 10.
            groups.add(Pair.create(new ModGroup(i, "Group " + i, null, false, 5, 2, true),
                    Arrays.asList(new Mod("A" + i, null, 10, 1, 0, "1"), new Mod("B" + i, null, 10, 1, 0, "1"))));
        }
        List<Mod> told = new ArrayList<>();
        RecyclerView list = show(new ModGroupAdapter(groups, told::add));
        clickMod(list, 0, 0, R.id.checkBox, -1);
        // After one check, 2 − 1 = 1 is left.
        assertEquals("Можно выбрать: 1", text(row(list, 0), R.id.tvLeftCount));
        clickMod(list, 1, 1, R.id.checkBox, -1);

        scroll(list, 100000);
        // The null holder confirms that group 0 really scrolled out before the list comes back.
        assertNull(list.findViewHolderForAdapterPosition(0));
        scroll(list, -100000);
        Mod first = groups.get(0).second.get(0);
        Mod second = groups.get(1).second.get(1);
        assertTrue(first.isChecked() && second.isChecked());
        // told holds just the two taps, so rebinding reused rows on the way back does not call the
        // listener again.
        assertEquals(Arrays.asList(first, second), told);
        // The checkbox on the rebound row shows the model's check.
        assertTrue(((CompoundButton) row(row(list, 1).findViewById(R.id.rvMods), 1)
                .findViewById(R.id.checkBox)).isChecked());
    }

    @Test
    public void unknownTypesAreCheckRowsRowTapTellsOnceLastDividerIsCardColoured() {
        // Type 6 is not one of the kinds above; the test expects it bound as a check row, with the
        // name on the checkbox and the price beside it.
        Mod extra = new Mod("Extra", null, 40, 1, 0, "1");
        Mod large = new Mod("Large", null, 50, 1, 0, "1");
        List<Pair<ModGroup, List<Mod>>> groups = Arrays.asList(
                Pair.create(new ModGroup(1, "Extras", null, false, 6, 0, true), Arrays.asList(extra)),
                Pair.create(new ModGroup(2, "Size", null, false, 4, 0, true), Arrays.asList(
                        new Mod("Small", null, 0, 1, 0, "1"), new Mod("Medium", null, 20, 1, 0, "1"), large)));
        List<Mod> told = new ArrayList<>();
        RecyclerView list = show(new ModGroupAdapter(groups, told::add));
        View extraRow = row(row(list, 0).findViewById(R.id.rvMods), 0);
        assertEquals("Extra", text(extraRow, R.id.checkBox));
        assertEquals("40 ₽", text(extraRow, R.id.tvPrice));
        clickMod(list, 0, 0, R.id.checkBox, -1);
        assertTrue(extra.isChecked());
        // Tapping the whole Large row, not its checkbox, must tell the listener once, so told is
        // Extra then Large with no repeats.
        clickMod(list, 1, 2, 0, -1);
        assertEquals(Arrays.asList(extra, large), told);

        // Every divider in a nested list but the last uses the divider colour; the last takes the
        // card background.
        int card = ThemeColors.cardBackground(activity());
        RecyclerView sizes = row(list, 1).findViewById(R.id.rvMods);
        for (int i = 0; i < 3; i++) {
            View divider = row(sizes, i).findViewById(R.id.viewDivider);
            assertEquals(i == 2 ? card : ThemeColors.divider(), ((ColorDrawable) divider.getBackground()).getColor());
        }
    }

    private static Order order(String number, String status, LocalDateTime when) {
        // The number, the word от and the day, Russian month name and time are joined into the
        // Order's second argument. The test relies on the adapter reading the time back from this
        // text, since order 103 differs only in being a day older.
        return new Order(status, number + " от " + when.format(DateTimeFormatter.ofPattern("d MMMM 'в' HH:mm",
                new Locale("ru"))));
    }

    @Test
    public void recentOpenOrdersOfTheFirstThreeAreShown() {
        // An hour ago keeps an order recent; 103 is a day older than that.
        LocalDateTime hourAgo = LocalDateTime.now().minusHours(1);
        List<Order> orders = Arrays.asList(order("101", "Готовится", hourAgo), order("102", "Выполнен", hourAgo),
                order("103", "Готовится", hourAgo.minusDays(1)), order("104", "Готовится", hourAgo),
                order("105", "Готовится", hourAgo));
        List<Order> opened = new ArrayList<>();
        List<Order> refreshed = new ArrayList<>();
        PurchasesAdapter adapter = new PurchasesAdapter(orders, opened::add, refreshed::add, activity());
        // The test expects getPurchases to equal the first two orders, and the shown list to hold
        // order 101 in row 0 and the empty-expected-orders message in row 1. Orders 104 and 105
        // lie past the first three, so they don't appear even though they are open and recent.
        assertEquals(orders.subList(0, 2), adapter.getPurchases());
        RecyclerView list = show(adapter);
        assertEquals("Заказ 101", text(row(list, 0), R.id.tvOrderNumber));
        assertEquals("Готовится", text(row(list, 0), R.id.tvStatus));
        assertEquals("Перейти", text(row(list, 0), R.id.btnGo));
        assertEquals(activity().getString(R.string.empty_expected_orders),
                text(row(list, 1), R.id.tvEmptyExpectedOrders));

        // Between them, the Go button and the row tap call each callback exactly once with order
        // 101.
        click(list, 0, R.id.btnGo);
        click(list, 0, 0);
        assertEquals(Arrays.asList(orders.get(0)), opened);
        assertEquals(Arrays.asList(orders.get(0)), refreshed);

        // A list with only a closed order gives no purchases.
        assertTrue(new PurchasesAdapter(Arrays.asList(order("106", "Закрыта", hourAgo)), opened::add,
                refreshed::add, activity()).getPurchases().isEmpty());

        Resources base = activity().getResources();
        // Wraps the Activity so that the show_order_status boolean reads false, while every other
        // resource comes from the Activity's own.
        Context statusOff = new ContextWrapper(activity()) {
            @Override
            public Resources getResources() {
                // A new Resources is built on each call from the Activity's assets, metrics and
                // configuration.
                return new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
                    @Override
                    public boolean getBoolean(int id) {
                        return id != R.bool.show_order_status && super.getBoolean(id);
                    }
                };
            }
        };
        RecyclerView hidden = show(new PurchasesAdapter(orders, opened::add, refreshed::add, statusOff));
        assertEquals(View.GONE, row(hidden, 0).findViewById(R.id.tvStatus).getVisibility());
    }
}
