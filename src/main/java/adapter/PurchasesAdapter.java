/*
 * Shows up to three recent orders that are not closed, taken from the front of the given list,
 * either as cards or as a text-only row. The constructor filters once through limitToThree and
 * activeOrders, and isRecent parses each order's date text to keep only orders from the last three
 * hours. getItemViewType chooses the text-only holder for completed orders, and onCreateViewHolder
 * and onBindViewHolder branch on that type. A tap on a card's button and a tap on the rest of the
 * card report the order at the holder's position to two separate listeners.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import databinding.EmptyOrdersBinding;
import databinding.ItemOrderBinding;
import listener.ItemClickListener;
import util.ContextUtils;
import util.StringResources;
import theme.ThemeColors;

import ru.dvfx.otf.core.model.Order;

public final class PurchasesAdapter extends RecyclerView.Adapter<PurchasesAdapter.BaseViewHolder> {
    private final ItemClickListener<Order> clickListener;
    private final ItemClickListener<Order> refreshClickListener;
    private List<Order> purchases;
    /**
     * Used in bind to decide whether the status line is shown.
     */
    private Context context;

    public PurchasesAdapter(List<Order> purchases,
                            ItemClickListener<Order> clickListener,
                            ItemClickListener<Order> refreshClickListener,
                            Context context) {
        this.clickListener = clickListener;
        this.refreshClickListener = refreshClickListener;
        this.context = context;
        // Filtering happens once, here. activeOrders builds a new ArrayList, so later changes to
        // the passed list do not reach this adapter.
        this.purchases = activeOrders(purchases);
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View v) {
            super(v);
        }
    }

    // Keeps only the first three orders of a longer list
    private List<Order> limitToThree(List<Order> orders) {
        List<Order> emptyList = new ArrayList<>();

        // With six orders, subList returns a view of the first three. With three or fewer, the
        // list itself is returned.
        if (orders != null && !orders.isEmpty() && orders.size() > 3) {
            return orders.subList(0, 3);
        } else if (orders.size() > 3) {
            return emptyList;
        }

        return orders;
    }

    private List<Order> activeOrders(List<Order> orders) {
        List<Order> limitedOrders = limitToThree(orders);
        List<Order> activeOrders = new ArrayList<>();

        for (Order order: limitedOrders) {
            // The limit is applied before this filter, so if two of the first three orders are
            // closed only one remains, even when later orders are active. The status must match
            // the text exactly.
            if (isRecent(order) && !order.getStatus().equals("Закрыта")) {
                activeOrders.add(order);
            }
        }

        return activeOrders;
    }

    // Day, month and time are taken from tokens 2, 3 and 5 of the description; the year is the current one
    private boolean isRecent(Order order) {
           String orderDate = order.getDateDescription();
        // A single-space split with limit -1 keeps empty tokens, so repeated spaces shift the
        // indices used below.
        List<String> dateDescription = new ArrayList(Arrays.asList(orderDate.split(" ", -1)));
        String dateString = dateDescription.get(2) + "-" + dateDescription.get(3) + "-" + LocalDate.now().getYear() + "-" + dateDescription.get(5);
        // Pattern MMMM expects a full month name in Russian. Text that fails to parse throws
        // DateTimeParseException out of the constructor.
        LocalDateTime date = LocalDateTime.parse(dateString, DateTimeFormatter.ofPattern("d-MMMM-yyyy-HH:mm", Locale.forLanguageTag("Ru")));
        LocalDateTime now = LocalDateTime.now();

        Duration duration = Duration.between(date, now);
        long hours = duration.toHours();

       // An order at 14:00 is still listed at 16:30, since hours is 2 and now is before 17:00. It
       // is dropped from 17:00 on, because now must come before the order time plus three hours.
       return now.isBefore(date.plusHours(3)) && (hours  >= 0) && (hours < 4);
    }

    public final class OrderViewHolder extends BaseViewHolder {
        private final ItemOrderBinding binding;

        public OrderViewHolder(ItemOrderBinding vb) {
            super(vb.getRoot());
            binding = vb;
            binding.btnGo.setOnClickListener(view -> handleActionClick(view));

            binding.getRoot().setOnClickListener(view -> handleCardClick(view));
        }

        private void handleActionClick(View view) {
            // The action button reports to clickListener, while a tap elsewhere on the card goes
            // to refreshClickListener.
            clickListener.onItemClick(purchases.get(getBindingAdapterPosition()));
        }

        private void handleCardClick(View view) {
            refreshClickListener.onItemClick(purchases.get(getBindingAdapterPosition()));
        }
        private void applyColors(ItemOrderBinding vb) {
            vb.layoutContent.setBackgroundColor(ThemeColors.cardBackground(vb.getRoot().getContext()));
            vb.tvOrderNumber.setTextColor(ThemeColors.primaryText(vb.getRoot().getContext()));
            vb.tvStatus.setTextColor(ThemeColors.primaryText(vb.getRoot().getContext()));
        }
        public void bind(Order order) {
            String orderDate = order.getDateDescription();
            // Token 0 of the same description becomes the order number shown after "Заказ ".
            List<String> dateDescription = new ArrayList<>(Arrays.asList(orderDate.split(" ", -1)));

            binding.tvOrderNumber.setText(
                    "Заказ " +
                            dateDescription.get(0)
            );

            // The status text is filled in only when the context setting allows it. Otherwise the
            // view is hidden.
            if (ContextUtils.isOrderStatusShown(context)) {
                binding.tvStatus.setText(order.getStatus());
            } else {
                binding.tvStatus.setVisibility(View.GONE);
            }

            binding.btnGo.setText("Перейти");
            applyColors(binding);
        }
    }

    public final class EmptyViewHolder extends BaseViewHolder {
        private final TextView emptyText;

        public EmptyViewHolder(EmptyOrdersBinding vb) {
            super(vb.getRoot());
            emptyText = vb.tvEmptyExpectedOrders;
        }

        public TextView getEmptyText() {
            return emptyText;
        }
    }

    @Override
    public PurchasesAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PurchasesAdapter.BaseViewHolder result;

        // Type 1 comes from getItemViewType for completed orders. Every other value gets an order
        // card.
        if (viewType == 1) {
            EmptyOrdersBinding b = EmptyOrdersBinding
                    .inflate(LayoutInflater.from(parent.getContext()), parent, false);
            result = new PurchasesAdapter.EmptyViewHolder(b);
        } else {
            ItemOrderBinding b = ItemOrderBinding
                    .inflate(
                            LayoutInflater.from(parent.getContext()),
                            parent,
                            false
                    );
            result = new PurchasesAdapter.OrderViewHolder(b);
        }

        return result;
    }

    @Override
    public void onBindViewHolder(PurchasesAdapter.BaseViewHolder holder, int position) {
        // Both holder kinds read the order at this position, but the text-only holder ignores it
        // and shows the empty-orders message.
        Order order = purchases.get(position);
        if (holder instanceof PurchasesAdapter.OrderViewHolder) {
            ((PurchasesAdapter.OrderViewHolder)holder).bind(order);
        } else if (holder instanceof PurchasesAdapter.EmptyViewHolder) {
            PurchasesAdapter.EmptyViewHolder evh = (PurchasesAdapter.EmptyViewHolder) holder;
            Context c = evh.getEmptyText().getContext();
            evh.getEmptyText().setText(StringResources.getEmptyExpectedOrdersText(c));
            evh.getEmptyText().setTextColor(ThemeColors.getEmptyTextColor(c));
        }
    }

    // Completed orders are shown with the text-only holder
    @Override
    public int getItemViewType(int position) {
        // Compared by exact Russian text, so a status spelled any other way falls through to type
        // 0.
        if (purchases.get(position).getStatus().equals("Выполнен")) {
            return 1;
        }

        return 0;
    }

    @Override
    public int getItemCount() {
        return purchases.size();
    }

    public List<Order> getPurchases() {
        return purchases;
    }

    public ItemClickListener<Order> getClickListener() {
        return clickListener;
    }

    public ItemClickListener<Order> getRefreshClickListener() {
        return refreshClickListener;
    }

    public Context getContext() {
        return context;
    }
}
