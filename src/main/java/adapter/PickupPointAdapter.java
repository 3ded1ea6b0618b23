/*
 * Lists pickup points as rows with a name, radio button and divider, and tracks the selection by
 * point id rather than by position. A tap on the row or on its radio button stores the point's id,
 * rebinds all rows so only rows with that id are checked, and reports the point to the optional
 * listener. Stable ids come from the same point ids.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import listener.ItemClickListener;
import model.PickupPoint;
import theme.ThemeColors;

import ru.dvfx.sushinet.R;

public class PickupPointAdapter extends RecyclerView.Adapter<PickupPointAdapter.PickupPointViewHolder> {

    private List<PickupPoint> pickupPoints;
    /**
     * Compared against each point's id on bind. An id that matches no point leaves every radio
     * button unchecked.
     */
    private int selectedId;
    private ItemClickListener<PickupPoint> listener;

    public PickupPointAdapter(List<PickupPoint> pickupPoints, int selectedId, ItemClickListener<PickupPoint> listener) {
        this.pickupPoints = pickupPoints;
        this.selectedId = selectedId;
        this.listener = listener;

        // RecyclerView accepts this only before observers are registered. It makes getItemId below
        // the identity used across updates.
        setHasStableIds(true);
    }

    private void onItemClicked(PickupPoint pp, View view) {
        selectedId = pp.getId();
        // Rebinds the whole range so the previously checked row is cleared. The listener is told
        // only after the state has changed.
        notifyItemRangeChanged(0,pickupPoints.size());

        if(listener != null) {
            listener.onItemClick(pp);
        }
    }

    private void onRadioClicked(PickupPoint pp, View view) {
        selectedId = pp.getId();
        notifyItemRangeChanged(0, pickupPoints.size());

        if (listener != null) {
            listener.onItemClick(pp);
        }
    }

    @Override
    public void onBindViewHolder(PickupPointViewHolder holder, int position) {
        final PickupPoint pickupPoint = pickupPoints.get(position);
        holder.nameView.setText(pickupPoint.getName());
        holder.radioButton.setChecked(pickupPoint.getId() == selectedId);
        // The listeners are replaced on each bind, so a recycled holder reports the point it now
        // shows rather than one it showed earlier.
        holder.itemView.setOnClickListener((view) -> onItemClicked(pickupPoint, view));
        holder.radioButton.setOnClickListener((view) -> onRadioClicked(pickupPoint, view));
        // Only the last row hides its divider. With four points, rows 0–2 show it and row 3 does
        // not.
        if (position < pickupPoints.size() - 1) {
            holder.divider.setVisibility(View.VISIBLE);
        } else {
            holder.divider.setVisibility(View.GONE);
        }
    }

    @Override
    public PickupPointViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pickup_point_selectable, parent,false);
        return new PickupPointViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return pickupPoints.size();
    }

    @Override
    public long getItemId(int position) {
        // The int id is widened to long. Two points with the same id would give two rows the same
        // stable id.
        return pickupPoints.get(position).getId();
    }

    class PickupPointViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;
        private View divider;

        private AppCompatRadioButton radioButton;

        private PickupPointViewHolder(View itemView) {
            super(itemView);

            this.nameView = itemView.findViewById(R.id.tvName);
            this.divider = itemView.findViewById(R.id.viewDivider);
            this.radioButton = itemView.findViewById(R.id.radioButton);
            nameView.setTextColor(ThemeColors.primaryText(itemView.getContext()));
            divider.setBackgroundColor(ThemeColors.divider());

        }
    }
}
