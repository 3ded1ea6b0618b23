/*
 * Exercises the gift, promo banner, additional-product and product-cart adapters on laid-out
 * lists; the promo tests advance the main looper's clock to watch the banners scroll on their own.
 * Banner timing is read from the first visible position and from whether any task is left queued,
 * where an empty queue reports Duration.ZERO. The product-cart tests also read the application's
 * shared cart, to check that counter taps reach it.
 */
package adapter;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import ru.dvfx.otf.App;
import ru.dvfx.otf.core.component.number_picker.NumberPicker;
import ru.dvfx.otf.core.model.Cart;
import ru.dvfx.otf.core.model.CartItem;
import ru.dvfx.otf.core.model.CartProduct;
import ru.dvfx.otf.core.model.Product;
import ru.dvfx.otf.core.model.ProductCategory;
import ru.dvfx.otf.core.model.ProductType;
import ru.dvfx.otf.core.model.Promo;
import ru.dvfx.sushinet.R;

public class ProductListsTest extends ListTestBase {

    /**
     * Every product has the price text "100 ₽", an empty fourth argument and a description made of
     * "About " and its name, which the gift rows show.
     */
    private static CartProduct product(int id, String name) {
        return new CartProduct(id, name, "100 ₽", "", "About " + name);
    }

    @Test
    public void firstGiftStartsSelectedAndTapSelectsAnother() {
        List<CartItem> gifts = Arrays.asList(new CartItem(product(1, "Roll")), new CartItem(product(2, "Soup")),
                new CartItem(product(3, "Tea")));
        GiftAdapter adapter = new GiftAdapter(gifts);
        RecyclerView list = show(adapter);
        // With no tap yet, the first gift is already the selection.
        assertSame(gifts.get(0), adapter.getSelectedGift());
        assertEquals("About Soup", ((TextView) row(list, 1).findViewById(R.id.tvDescription)).getText().toString());

        // Tapping the whole Tea row moves the selection, and the radio buttons follow: only row 2
        // stays checked.
        click(list, 2, 0);
        assertSame(gifts.get(2), adapter.getSelectedGift());
        assertTrue(((CompoundButton) row(list, 2).findViewById(R.id.radioButton)).isChecked());
        assertFalse(((CompoundButton) row(list, 0).findViewById(R.id.radioButton)).isChecked());
    }

    private static int firstVisible(RecyclerView list) {
        // The cast holds because show() always installs a LinearLayoutManager.
        return ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
    }

    private static void touch(RecyclerView list, int action) {
        long now = SystemClock.uptimeMillis();
        // One event at (10, 10), inside the list, is enough to pause or resume the banner; the two
        // time fields only need to match.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, 10, 0));
    }

    @Test
    public void promoBannersLoopAutoAdvanceAndPauseWhileTouched() {
        // With one promo, the count is 1 and no advance is ever scheduled.
        PromoBannerAdapter single = new PromoBannerAdapter(activity(), Arrays.asList(new Promo("")));
        show(single, RecyclerView.HORIZONTAL);
        assertEquals(1, single.getItemCount());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("nothing scheduled for one promo", Duration.ZERO,
                shadowOf(getMainLooper()).getNextScheduledTaskTime());

        List<Promo> promos = Arrays.asList(new Promo(""), new Promo(""), new Promo(""));
        List<Promo> clicked = new ArrayList<>();
        PromoBannerAdapter adapter = new PromoBannerAdapter(activity(), promos);
        adapter.setClickListener(clicked::add);
        // With several promos the count is Integer.MAX_VALUE, so the list can keep looping
        // forward.
        assertEquals(Integer.MAX_VALUE, adapter.getItemCount());
        RecyclerView list = show(adapter, RecyclerView.HORIZONTAL);

        PromoBannerAdapter.PromoViewHolder holder = adapter.createViewHolder(list, 0);
        // A holder bound by hand at position 7 shows promo 7 mod 3 = 1, which the click then
        // reports.
        adapter.bindViewHolder(holder, 7);
        holder.itemView.performClick();
        assertEquals(Arrays.asList(promos.get(1)), clicked);

        assertEquals(0, firstVisible(list));
        // 2500 ms plus another second, 3.5 s in all, is past the first advance, so the first
        // visible position leaves 0.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2500));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        int advanced = firstVisible(list);
        assertTrue(advanced > 0);

        // While a finger is down, nothing advances, even over 10 s.
        touch(list, MotionEvent.ACTION_DOWN);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(advanced, firstVisible(list));
        // Lifting the finger resumes the timer; 4 s later, the first visible position has moved
        // past where it stopped.
        touch(list, MotionEvent.ACTION_UP);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(firstVisible(list) > advanced);

    }

    @Test
    public void promoBannersStopOffTheWindowResumeOnReturnAndLeaveAListTheyLeave() {
        RecyclerView list = show(new PromoBannerAdapter(activity(), Arrays.asList(new Promo(""), new Promo(""))),
                RecyclerView.HORIZONTAL);
        ViewGroup content = (ViewGroup) list.getParent();
        // Taking the list off the window must leave no advance pending.
        content.removeView(list);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("nothing scheduled off the window", Duration.ZERO,
                shadowOf(getMainLooper()).getNextScheduledTaskTime());
        // Reattaching and laying out restarts the timer, and after 3.5 s the banner has moved.
        content.addView(list);
        layout(list);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3500));
        // The second layout applies the scroll the timer made, so findFirstVisibleItemPosition
        // sees it.
        layout(list);
        assertTrue(firstVisible(list) > 0);

        // Once the adapter is removed, touches and reattaching must schedule nothing, so the
        // adapter stops driving a list it has left.
        list.setAdapter(null);
        touch(list, MotionEvent.ACTION_DOWN);
        touch(list, MotionEvent.ACTION_UP);
        content.removeView(list);
        content.addView(list);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("nothing scheduled once the adapter has left", Duration.ZERO,
                shadowOf(getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void additionalProductTapsGiveNewAdditionalCartItems() {
        List<Product> rolls = Arrays.asList(product(1, "Roll"), product(2, "Maki"));
        List<Product> drinks = Arrays.asList(product(3, "Tea"));
        List<CartItem> picked = new ArrayList<>();
        RecyclerView list = show(new AdditionalCategoryAdapter(Arrays.asList(new ProductCategory("Rolls", rolls),
                new ProductCategory("Drinks", drinks)), 150, picked::add));
        RecyclerView products = row(list, 0).findViewById(R.id.rvProducts);
        assertEquals(2, products.getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) row(list, 1).findViewById(R.id.rvProducts)).getAdapter().getItemCount());
        assertEquals(150, row(products, 1).getWidth());
        assertEquals("Maki", ((TextView) row(products, 1).findViewById(R.id.tvName)).getText().toString());

        // Taps on the card and on the price both add one, each a fresh CartItem: the two differ
        // under equals, yet both carry Maki and the additional-product type.
        click(products, 1, R.id.cardView);
        click(products, 1, R.id.tvPrice);
        assertEquals(2, picked.size());
        assertNotEquals(picked.get(0), picked.get(1));
        for (CartItem item : picked) {
            assertEquals("Maki", item.getName());
            assertEquals(ProductType.ADDITIONAL_PRODUCT, item.getProductType());
        }
    }

    @Test
    public void buyAndCounterMoveProductAndAppCart() {
        Product roll = product(5, "Roll");
        RecyclerView list = show(new ProductCartAdapter(Arrays.asList(roll)));
        View buy = row(list, 0).findViewById(R.id.btnBuy);
        NumberPicker counter = row(list, 0).findViewById(R.id.counter);
        View minus = counter.getChildAt(0);
        View plus = counter.getChildAt(2);
        // This is the application's cart, so the counts read here show that the adapter writes
        // through to it.
        Cart cart = App.Companion.getCart();
        assertEquals(View.GONE, counter.getVisibility());

        // Buying sets 1 in the counter and the cart, and swaps the buy button for the counter.
        buy.performClick();
        assertEquals(1, counter.getValue());
        assertEquals(View.VISIBLE, counter.getVisibility());
        assertEquals(View.GONE, buy.getVisibility());
        assertEquals(1, cart.getCount(5));

        // Plus moves the counter, the product and the cart to 2; minus twice brings them back to
        // 0, hides the counter and shows the buy button again.
        plus.performClick();
        assertEquals(2, counter.getValue());
        assertEquals(2, roll.getCount());
        assertEquals(2, cart.getCount(5));
        minus.performClick();
        minus.performClick();
        assertEquals(0, counter.getValue());
        assertEquals(0, roll.getCount());
        assertEquals(View.VISIBLE, buy.getVisibility());
        assertEquals(View.GONE, counter.getVisibility());

        // With another product in the cart, a minus on the zero counter must keep Roll at 0 and
        // leave Tea's count of 1 alone.
        cart.changeCount(product(6, "Tea"), 1);
        minus.performClick();
        assertEquals(0, counter.getValue());
        assertEquals(0, cart.getCount(5));
        assertEquals(1, cart.getCount(6));
    }

    @Test
    public void reusedProductRowsShowTheirOwnProductsState() {
        List<Product> products = new ArrayList<>();
        // Thirty products, ids 10 to 39, so a far scroll recycles the first row.
        for (int i = 0; i < 30; i++) {
            products.add(product(10 + i, "Roll " + i));
        }
        RecyclerView list = show(new ProductCartAdapter(products));
        click(list, 0, R.id.btnBuy);
        assertEquals(1, products.get(0).getCount());
        scroll(list, 100000);
        assertNull(list.findViewHolderForAdapterPosition(0));
        // Every row on screen after the scroll is a product never bought, so each must show buy
        // and no counter, even on a holder that showed Roll 0's counter.
        for (int i = 0; i < list.getChildCount(); i++) {
            assertEquals(View.VISIBLE, list.getChildAt(i).findViewById(R.id.btnBuy).getVisibility());
            assertEquals(View.GONE, list.getChildAt(i).findViewById(R.id.counter).getVisibility());
        }
        // Back at the top, the bought product gets its counter back with value 1, and plus reaches
        // the cart as 2 for id 10.
        scroll(list, -100000);
        NumberPicker counter = row(list, 0).findViewById(R.id.counter);
        assertEquals(View.VISIBLE, counter.getVisibility());
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.btnBuy).getVisibility());
        assertEquals(1, counter.getValue());
        counter.getChildAt(2).performClick();
        assertEquals(2, counter.getValue());
        assertEquals(2, App.Companion.getCart().getCount(10));
    }
}
