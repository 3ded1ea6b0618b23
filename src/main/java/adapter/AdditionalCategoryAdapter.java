/*
 * Shows each product category as a row holding its name and a nested horizontal list of that
 * category's products. Every bind gives the nested list a fresh AdditionalProductAdapter with the
 * same item width and click listener, so product taps reach the listener given here as CartItem
 * values. setCategories swaps the whole list and redraws every row.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.dvfx.otf.core.model.CartItem;
import ru.dvfx.otf.core.model.ProductCategory;
import ru.dvfx.sushinet.R;

import listener.ItemClickListener;

import theme.ThemeColors;

public class AdditionalCategoryAdapter
        extends RecyclerView.Adapter<AdditionalCategoryAdapter.AdditionalCategoryViewHolder> {
    /**
     * Read on each bind and by getItemCount; it is replaced only through setCategories.
     */
    private List<ProductCategory> categories;
    private int itemWidth;
    private ItemClickListener<CartItem> listener;

    public AdditionalCategoryAdapter(List<ProductCategory> categories, int itemWidth, ItemClickListener<CartItem> listener) {
        this.categories = categories;
        this.itemWidth = itemWidth;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(AdditionalCategoryViewHolder holder, int i) {
        ProductCategory category = categories.get(i);

        holder.nameView.setText(category.getName());
        // A new product adapter is built on every bind, including when a row is reused for another
        // category, so the nested list never keeps the previous category's products.
        holder.productsList.setAdapter(
                new AdditionalProductAdapter(category.getProducts(), itemWidth, listener));
    }

    @Override
    public AdditionalCategoryViewHolder onCreateViewHolder(
            ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_additional_category, viewGroup, false);
        return new AdditionalCategoryViewHolder(v);
    }

    public void setCategories(List<ProductCategory> categories) {
        this.categories = categories;
        // notifyDataSetChanged is needed because the adapter cannot tell which rows changed when
        // the whole list is replaced.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    class AdditionalCategoryViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private RecyclerView productsList;

        private AdditionalCategoryViewHolder(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.tvName);
            productsList = itemView.findViewById(R.id.rvProducts);

            nameView.setTextColor(ThemeColors.getTitleColor(itemView.getContext()));
            // The horizontal layout manager is set once per holder and stays across rebinds; only
            // the nested adapter changes.
            productsList.setLayoutManager(
                    new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
        }
    }
}
