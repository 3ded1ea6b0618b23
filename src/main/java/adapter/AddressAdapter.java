/*
 * Lists addresses by their full text, calls the listener with the tapped Address, and lets callers
 * drop one row with removeAt. Stable ids come from each address's own id, which lets RecyclerView
 * match rows across changes.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.dvfx.otf.core.model.Address;
import ru.dvfx.sushinet.R;

import listener.ItemClickListener;

import theme.ThemeColors;

public class AddressAdapter
        extends RecyclerView.Adapter<AddressAdapter.AddressViewHolder> {
    private List<Address> addresses;
    private ItemClickListener<Address> listener;

    public AddressAdapter(List<Address> addresses, ItemClickListener<Address> listener) {
        this.addresses = addresses;
        this.listener = listener;

        // Must be called before the adapter is attached to a list; getItemId then supplies the
        // ids, so addresses in one list need distinct ids.
        setHasStableIds(true);
    }

    @Override
    public void onBindViewHolder(AddressViewHolder holder, int i) {
        Address address = addresses.get(i);
        holder.addressView.setText(address.getFullAddress());
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_address, viewGroup, false);
        return new AddressViewHolder(v);
    }

    public void removeAt(int position) {
        // The list is changed first and then notifyItemRemoved is sent, so the row animates out
        // and later rows shift up one position; position must lie in 0..size-1, or List.remove
        // throws.
        addresses.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    @Override
    public long getItemId(int position) {
        // The address's own id serves as the row's stable id.
        return addresses.get(position).getId();
    }

    class AddressViewHolder extends RecyclerView.ViewHolder {
        private TextView addressView;
        private View dividerView;

        private AddressViewHolder(View itemView) {
            super(itemView);

            addressView = itemView.findViewById(R.id.tvAddress);
            dividerView = itemView.findViewById(R.id.viewDivider);

            addressView.setTextColor(ThemeColors.primaryText(itemView.getContext()));
            dividerView.setBackgroundColor(ThemeColors.getMainColor());

            itemView.setOnClickListener(this::onAddressClicked);
        }

        private void onAddressClicked(View v) {
            // While a change is pending the row has no position, and the tap is dropped.
            if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            listener.onItemClick(addresses.get(getBindingAdapterPosition()));
        }
    }
}
