/*
 * Shows gift items as selectable rows with a name, description, image and radio button, and tracks
 * one chosen gift by its position. onCreateViewHolder inflates a row, and its holder styles the
 * text and wires a click that stores the tapped position and redraws every row. onBindViewHolder
 * then checks the radio button only on the row at the stored index, and callers read the choice
 * through getSelectedGift.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import theme.ThemeColors;
import ru.dvfx.otf.core.component.RadioButtonOTF;
import ru.dvfx.otf.core.model.CartItem;
import ru.dvfx.sushinet.R;

public class GiftAdapter extends RecyclerView.Adapter<GiftAdapter.GiftViewHolder> {

    /**
     * Held by reference as passed in, so selectedIndex refers to positions in this list's current
     * order.
     */
    private List<CartItem> gifts;

    /**
     * Starts at 0, so the first gift counts as chosen before any tap. With an empty list,
     * getSelectedGift has no element to return and List.get throws.
     */
    private int selectedIndex = 0;

    public GiftAdapter(List<CartItem> gifts) {
        this.gifts = gifts;
    }

    public CartItem getSelectedGift() {
        return gifts.get(selectedIndex);
    }

    @Override
    public void onBindViewHolder(GiftViewHolder holder, int position) {
        // The check state is set on every bind because holders are reused. Without it, a recycled
        // row would keep another row's mark.
        holder.radioButton.setChecked(position == selectedIndex);

        final CartItem gift = gifts.get(position);

        holder.nameView.setText(gift.getName());
        holder.descriptionView.setText(gift.getDescription());

        // The image is center-cropped first and then given rounded corners. The dimension is cast
        // to int, so 8.6 px becomes 8 px.
        Glide
                .with(holder.itemView)
                .load(gift.getImageUrl())
                .apply(new RequestOptions().transform(
                        new CenterCrop(),
                        new RoundedCorners(
                                (int) holder.itemView.getContext().getResources().getDimension(R.dimen.preview_corner_radius)
                        )
                ))
                .into(holder.imageView);

    }

    @Override
    public GiftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_basket_selectable_gift, parent,false);
        return new GiftViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return gifts.size();
    }

    class GiftViewHolder extends RecyclerView.ViewHolder {

        private final TextView nameView;
        private final TextView descriptionView;
        private final RadioButtonOTF radioButton;
        private final ImageView imageView;

        private GiftViewHolder(View itemView) {
            super(itemView);

            this.nameView = itemView.findViewById(R.id.tvName);
            this.descriptionView = itemView.findViewById(R.id.tvDescription);
            this.radioButton = itemView.findViewById(R.id.radioButton);
            this.imageView = itemView.findViewById(R.id.ivImage);
            nameView.setTextColor(ThemeColors.primaryText(itemView.getContext()));
            descriptionView.setTextColor(ThemeColors.secondaryText(itemView.getContext()));

            itemView.setOnClickListener(this::selectGift);
        }

        private void selectGift(View view) {
            // While a change is pending the row has no position, and the tap is dropped.
            if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            selectedIndex = getBindingAdapterPosition();
            // A full refresh rebinds every row, which clears the old radio button as it checks the
            // new one.
            GiftAdapter.this.notifyDataSetChanged();
        }
    }

}
