/*
 * Shows the user's addresses as rows with a radio button and an edit icon, and keeps the selection
 * in the isSelected flag of each Address object. A tap on a row or on its radio button marks that
 * address selected, clears the flag on every other address, tells the select listener and redraws
 * the list. A tap on the edit icon only hands that row's address to the edit listener.
 * getSelectedAddress reads the same flags back, and getItemId uses Address.getId as the stable id.
 */
package adapter;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import listener.ItemClickListener;
import theme.ThemeColors;
import ru.dvfx.otf.core.model.Address;
import ru.dvfx.sushinet.R;

/**
 * Адаптер адресов пользователя
 */
public class AddressAdapter2 extends RecyclerView.Adapter<AddressAdapter2.AddressViewHolder> {

    /**
     * Held by reference, so selection changes are written into the caller's Address objects.
     */
    private List<Address> addresses;
    /**
     * Either listener may be null; each call site checks before using it.
     */
    private ItemClickListener<Address> selectListener;
    private ItemClickListener<Address> editListener;

    class AddressViewHolder extends RecyclerView.ViewHolder {

        private TextView addressView;
        private View dividerView;
        private AppCompatRadioButton radioButton;
        private ImageView editIcon;

        private AddressViewHolder(View itemView) {
            super(itemView);

            addressView = itemView.findViewById(R.id.tvAddress);
            dividerView = itemView.findViewById(R.id.viewDivider);
            radioButton = itemView.findViewById(R.id.radioButton);
            editIcon = itemView.findViewById(R.id.ivEdit);

            // Colours are read from the theme once, when the holder is created, and are not reset
            // when the row is bound.
            radioButton.setSupportButtonTintList(ColorStateList.valueOf(ThemeColors.accent(itemView.getContext())));
            radioButton.setHighlightColor(ThemeColors.accent(itemView.getContext()));
            dividerView.setBackgroundColor(ThemeColors.divider());
            addressView.setTextColor(ThemeColors.primaryText(itemView.getContext()));
            editIcon.setColorFilter(ThemeColors.secondaryText(itemView.getContext()));

            // Set once per holder. The address is looked up from the bound position at tap time,
            // so a recycled holder reaches the address it now shows.
            editIcon.setOnClickListener(this::onEditClick);
        }

        private void onEditClick(View v) {
            // While a change is pending the row has no position, and the tap is dropped.
            if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            if (editListener != null) {
                editListener.onItemClick(addresses.get(getBindingAdapterPosition()));
            }
        }
    }

    public AddressAdapter2(List<Address> addresses, ItemClickListener<Address> selectListener, ItemClickListener<Address> editListener) {
        this.addresses = addresses;
        this.selectListener = selectListener;
        this.editListener = editListener;
        // Must be set before the adapter is attached to a RecyclerView. The ids come from
        // getItemId, so each address should have a distinct id.
        setHasStableIds(true);
    }

    /**
     * Walks the whole list: the address at position becomes selected and is passed to the
     * listener, and every other address is cleared. With three addresses and position 1, the flags
     * end as false, true, false. notifyDataSetChanged then rebinds all rows so every radio button
     * shows its new flag.
     */
    private void onRowClick(int position, View view) {
        for (int i = 0; i < addresses.size(); i++) {
            Address address = addresses.get(i);
            if (i == position) {
                address.setSelected(true);
                if (selectListener != null) {
                    selectListener.onItemClick(addresses.get(position));
                }
            } else {
                address.setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Has the same effect as onRowClick, for a tap that lands on the radio button itself.
     */
    private void onRadioClick(int position, View view) {
        for (int i = 0; i < addresses.size(); i++) {
            Address address = addresses.get(i);
            if (i == position) {
                address.setSelected(true);
                if (selectListener != null) {
                    selectListener.onItemClick(addresses.get(position));
                }
            } else {
                address.setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the first address whose flag is set, or null when none is set.
     */
    public Address getSelectedAddress() {
        for (Address address : addresses) {
            if (address.isSelected()) {
                return address;
            }
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull AddressViewHolder holder, int position) {
        Address address = addresses.get(position);
        holder.addressView.setText(address.getAddress());
        holder.radioButton.setChecked(address.isSelected());
        // The handlers are replaced on every bind, so a recycled row acts on the position it was
        // last bound to.
        holder.itemView.setOnClickListener((v) -> onRowClick(position, v));
        holder.radioButton.setOnClickListener((v) -> onRadioClick(position, v));
    }

    @NonNull
    @Override
    public AddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address_selectable, parent, false);
        return new AddressViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    @Override
    public long getItemId(int position) {
        return addresses.get(position).getId();
    }
}
