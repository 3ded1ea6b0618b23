/*
 * Lists regions as rows with a radio button and tracks the chosen region by id in selectedId, not
 * on the Region objects. A tap on a row or on its button records that region's id, rebinds every
 * row so only the matching radio stays checked, and passes the region to the listener if one is
 * set. The starting selection comes from the constructor; an id that matches no region leaves
 * every row unchecked.
 */
package adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import listener.ItemClickListener;
import theme.ThemeColors;
import ru.dvfx.otf.core.model.Region;
import ru.dvfx.sushinet.R;

/**
 * Адаптер для списка регионов
 */

public class RegionAdapter extends RecyclerView.Adapter<RegionAdapter.RegionViewHolder> {

    private List<Region> regions;

    private ItemClickListener<Region> listener;

    /**
     * Compared with Region.getId on every bind. This is the adapter's only selection state.
     */
    private int selectedId;

    class RegionViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;
        private TextView descriptionView;
        private View dividerView;
        private AppCompatRadioButton radioButton;

        private RegionViewHolder(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.tvName);
            descriptionView = itemView.findViewById(R.id.tvDescription);
            dividerView = itemView.findViewById(R.id.viewDivider);
            radioButton = itemView.findViewById(R.id.radioButton);

            nameView.setTextColor(ThemeColors.primaryText(itemView.getContext()));
            descriptionView.setTextColor(ThemeColors.secondaryText(itemView.getContext()));
            dividerView.setBackgroundColor(ThemeColors.divider());
        }
    }

    public RegionAdapter(List<Region> regions, int selectedId, ItemClickListener<Region> listener) {
        this.regions = regions;
        this.listener = listener;
        this.selectedId = selectedId;
        setHasStableIds(true);
    }


    private void onRegionClick(Region region, View view) {
        selectedId = region.getId();
        // Rebinding the full range is what unchecks the previously chosen row, because each row's
        // radio button is a separate view.
        notifyItemRangeChanged(0, regions.size());
        if (listener != null) {
            listener.onItemClick(region);
        }
    }

    /**
     * Has the same effect as onRegionClick, for a tap on the radio button itself.
     */
    private void onRadioClick(Region region, View view) {
        selectedId = region.getId();
        notifyItemRangeChanged(0, regions.size());
        if (listener != null) {
            listener.onItemClick(region);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RegionViewHolder holder, int position) {
        final Region region = regions.get(position);

        // Resets the name to a normal typeface on each bind, so a recycled row does not keep
        // another style.
        holder.nameView.setTypeface(null, Typeface.NORMAL);
        holder.nameView.setText(region.getName());
        holder.descriptionView.setText(region.getDescription());
        holder.radioButton.setChecked(region.getId() == selectedId);
        holder.itemView.setOnClickListener((v) -> onRegionClick(region, v));
        holder.radioButton.setOnClickListener((v) -> onRadioClick(region, v));
        // Only the last row hides its divider. With 4 regions, rows 0 to 2 show it and row 3 does
        // not.
        if (position < regions.size() - 1) {
            holder.dividerView.setVisibility(View.VISIBLE);
        } else {
            holder.dividerView.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RegionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_region, parent, false);
        return new RegionViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return regions.size();
    }

    @Override
    public long getItemId(int position) {
        // A position equal to the list size returns NO_ID instead of indexing past the end.
        if (position == regions.size()) {
            return RecyclerView.NO_ID;
        }
        return regions.get(position).getId();
    }
}
