/*
 * Builds a menu of rows from pairs of an integer key and a title, calls the listener with the key
 * of the tapped row, and can mark the row titled "Уведомления" with a badge when showBadge is set.
 * Each holder tints the badge drawable and applies theme colors once at creation; binding sets the
 * title at 22 sp and toggles the badge image and its size.
 */
package adapter;

import android.graphics.drawable.Drawable;
import android.util.Pair;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import ru.dvfx.sushinet.R;

import listener.ItemClickListener;

import theme.ThemeColors;

public class MenuAdapter
        extends RecyclerView.Adapter<MenuAdapter.MenuViewHolder> {

    /**
     * first is the key handed to the listener; second is the shown title and is also matched
     * against "Уведомления" for the badge.
     */
    private List<Pair<Integer, String>> items;
    private ItemClickListener<Integer> listener;
    /**
     * Fixed at construction; no setter changes it, so whether the badge shows is decided once per
     * adapter.
     */
    private boolean showBadge;

    public MenuAdapter(List<Pair<Integer, String>> items, ItemClickListener<Integer> listener, boolean showBadge) {
        this.items = items;
        this.listener = listener;
        this.showBadge = showBadge;
    }

    @Override
    public void onBindViewHolder(MenuViewHolder holder, int i) {
        holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        holder.titleView.setText(items.get(i).second);
        // The comparison is exact, so the badge appears only when the title equals "Уведомления"
        // character for character and showBadge is true.
        if (items.get(i).second.equals("Уведомления") && showBadge) {
            holder.iconView.setImageResource(R.drawable.bg_badge);
            // These two 22s are pixels, since layout params use pixels, unlike the 22 sp text size
            // above.
            holder.iconView.getLayoutParams().height = 22;
            holder.iconView.getLayoutParams().width = 22;
        } else {
            // A reused row may still hold the badge, and its size, of the row it showed before.
            holder.iconView.setImageDrawable(null);
            holder.iconView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.iconView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_menu, viewGroup, false);
        return new MenuViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class MenuViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private View dividerView;
        private ImageView iconView;

        private MenuViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.tvName);
            dividerView = itemView.findViewById(R.id.viewDivider);
            iconView = itemView.findViewById(R.id.imageView);

            applyBadge();

            itemView.setOnClickListener(this::onItemClicked);

            titleView.setTextColor(ThemeColors.primaryText(itemView.getContext()));
            dividerView.setBackgroundColor(ThemeColors.getMainColor());
        }

        private void onItemClicked(View v) {
            // The tap reads the row's current binding position, so it returns the key of whatever
            // item the row shows now.
            listener.onItemClick(items.get(getBindingAdapterPosition()).first);
        }

        // Tints the badge drawable with the theme's badge color.
        private void applyBadge() {
            Drawable drawable = AppCompatResources.getDrawable(itemView.getContext(), R.drawable.bg_badge);
            DrawableCompat.setTint(DrawableCompat.wrap(Objects.requireNonNull(drawable)), ThemeColors.getBadgeColor(itemView.getContext()));
        }
    }
}
