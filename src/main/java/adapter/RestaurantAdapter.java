/*
 * Shows restaurants in one of two layouts chosen at construction, a plain row (SIMPLE) or a card
 * with work mode, description and photo (CARD), and supports filtering by name. It keeps two
 * lists: restaurants is the full source, and filteredRestaurants is what rows display and what
 * clicks resolve against. Both start as the same list. getFilter builds the list of matches from
 * the full list on a worker thread, and publishResults swaps it in and redraws. updateItems
 * replaces both lists, which drops any active filter.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;

import listener.ItemClickListener;
import theme.ThemeColors;
import ru.dvfx.otf.core.model.Restaurant;
import ru.dvfx.sushinet.R;

/**
 * Адаптер для списка ресторанов
 */

public class RestaurantAdapter extends RecyclerView.Adapter<RestaurantAdapter.RestaurantViewHolder> implements Filterable {

    /**
     * The full source list. Filtering reads it and never changes it.
     */
    private List<Restaurant> restaurants;
    /**
     * The displayed subset. Adapter positions index into this list, not into restaurants.
     */
    private List<Restaurant> filteredRestaurants;
    private ItemClickListener<Restaurant> listener;
    /**
     * Fixed for the adapter's lifetime. Holder setup, binding and the choice of layout all branch
     * on it.
     */
    private ViewMode viewMode;

    public enum ViewMode {
        SIMPLE,
        CARD
    }

    class RestaurantViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;
        private TextView descriptionView;
        private TextView workModeView;
        private ImageView photoView;

        private RestaurantViewHolder(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.tvName);
            descriptionView = itemView.findViewById(R.id.tvDescription);
            workModeView = itemView.findViewById(R.id.tvWorkMode);
            photoView = itemView.findViewById(R.id.ivPhoto);

            nameView.setTextColor(ThemeColors.primaryText(itemView.getContext()));
            // Colours are set once per holder, and only for the views used by the selected mode.
            if (viewMode == ViewMode.SIMPLE) {
                itemView.findViewById(R.id.viewDivider).setBackgroundColor(ThemeColors.divider());
                ((ImageView)itemView.findViewById(R.id.imageView)).setColorFilter(ThemeColors.divider());
            } else if (viewMode == ViewMode.CARD) {
                workModeView.setTextColor(ThemeColors.primaryText(itemView.getContext()));
                descriptionView.setTextColor(ThemeColors.secondaryText(itemView.getContext()));
                ((MaterialCardView)itemView.findViewById(R.id.layoutCard)).setCardBackgroundColor(ThemeColors.cardBackground(itemView.getContext()));
            }
            itemView.setOnClickListener(this::onItemViewClick);
        }

        private void onItemViewClick(View v) {
            // While a change is pending the row has no position, and the tap is dropped.
            if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            if (listener != null) {
                // Reads from the filtered list, so under an active filter the click reports the
                // restaurant that is shown on screen.
                listener.onItemClick(filteredRestaurants.get(getBindingAdapterPosition()));
            }
        }
    }

    public RestaurantAdapter(List<Restaurant> restaurants, ItemClickListener<Restaurant> listener, ViewMode viewMode) {
        this.restaurants = restaurants;
        this.filteredRestaurants = restaurants;
        this.listener = listener;
        this.viewMode = viewMode;
    }

    @Override
    public void onBindViewHolder(@NonNull RestaurantViewHolder holder, int position) {
        final Restaurant restaurant = filteredRestaurants.get(position);

        holder.nameView.setText(restaurant.getName());
        // In SIMPLE mode only the name is bound; the other views keep whatever the layout gives
        // them.
        if (viewMode == ViewMode.CARD) {
            holder.nameView.setText(restaurant.getName());
            // A null or empty work mode, description or photo URL each hides its own view.
            if (restaurant.getWorkMode() != null && !restaurant.getWorkMode().isEmpty()) {
                holder.workModeView.setVisibility(View.VISIBLE);
                holder.workModeView.setText(restaurant.getWorkMode());
            } else {
                holder.workModeView.setVisibility(View.GONE);
            }
            if (restaurant.getDescription() != null && !restaurant.getDescription().isEmpty()) {
                holder.descriptionView.setVisibility(View.VISIBLE);
                holder.descriptionView.setText(restaurant.getDescription());
            } else {
                holder.descriptionView.setVisibility(View.GONE);
            }
            if (restaurant.getPhotoUrl() != null && !restaurant.getPhotoUrl().isEmpty()) {
                holder.photoView.setVisibility(View.VISIBLE);
                // Glide loads the URL asynchronously into the row's photo view.
                Glide.with(holder.itemView).load(restaurant.getPhotoUrl()).into(holder.photoView);
            } else {
                holder.photoView.setVisibility(View.GONE);
            }
        }
    }

    @NonNull @Override
    public RestaurantViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // All rows use one layout picked by viewMode, and viewType is ignored.
        if (viewMode == ViewMode.SIMPLE) {
            final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu, parent, false);
            return new RestaurantViewHolder(itemView);
        }
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_restaurant_card, parent, false);
        return new RestaurantViewHolder(itemView);
    }

    /**
     * Resets the filtered list as well, so an earlier filter no longer applies until it is run
     * again.
     */
    public void updateItems(List<Restaurant> restaurants) {
        this.restaurants = restaurants;
        this.filteredRestaurants = restaurants;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return filteredRestaurants.size();
    }

    @Override
    public Filter getFilter() {
        // A new Filter is created on each call. It reads the restaurants field at filtering time,
        // so it sees the latest list passed to updateItems.
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                // This runs on a background thread: the shown list changes only in publishResults.
                List<Restaurant> filtered;
                if (charString.isEmpty()) {
                    // An empty query shows the full list object itself rather than a copy.
                    filtered = restaurants;
                } else {
                    List<Restaurant> filteredList = new ArrayList<>();
                    for (Restaurant restaurant : restaurants) {
                        // Case-insensitive substring match on the name, because both sides are
                        // lowercased. For example, the query "house" matches "Garden House".
                        if (restaurant.getName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(restaurant);
                        }
                    }
                    filtered = filteredList;
                }
                FilterResults result = new FilterResults();
                result.values = filtered;
                return result;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the main thread, so the list swap and notifyDataSetChanged happen where
                // RecyclerView expects them. The cast matches the list that performFiltering
                // stores.
                filteredRestaurants = (List<Restaurant>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }
}
