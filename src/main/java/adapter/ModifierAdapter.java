/*
 * Lists the options (Mod) of one option group and edits their counts and checked flags in place,
 * according to the group's type. getItemViewType returns the group's type for every row, so a
 * single adapter never mixes layouts. Types 1 and 3 get a counter with plus and minus buttons,
 * type 4 gets radio buttons for a single choice, and 2, 5 or any other value get a checkbox per
 * option. After each change the item listener receives the changed option and the header listener
 * receives the group id, so the owner can refresh totals and the header. Counters are capped both
 * by each option's max and by the group's max count summed over all options.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import listener.HeaderClickListener;
import listener.ItemClickListener;
import theme.ThemeColors;
import ru.dvfx.otf.core.component.CheckBoxOTF;
import ru.dvfx.otf.core.component.number_picker.NumberPicker;
import ru.dvfx.otf.core.model.Mod;
import ru.dvfx.otf.core.model.ModGroup;
import ru.dvfx.sushinet.R;
import util.PriceFormatter;

/**
 * Адаптер опций
 */

public class ModifierAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference. Counts and checked flags are written straight into these Mod objects,
     * which is how choices reach the caller.
     */
    private List<Mod> modifiers;
    /**
     * The counter handlers check this for null. The radio and checkbox handlers call it directly,
     * so for those group types it must be supplied.
     */
    private ItemClickListener<Mod> listener;
    /**
     * Called with the group id on every change and never checked for null, so it must be supplied.
     */
    private HeaderClickListener changeListener;
    /**
     * Supplies the row type, whether prices are shown, the group-wide maximum and the id passed to
     * changeListener.
     */
    private ModGroup group;

    /**
     * Used for types 1 and 3. The NumberPicker's value mirrors the option's count.
     */
    private class CounterViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;
        private TextView descriptionView;
        private TextView priceView;
        private NumberPicker numberPicker;
        private View dividerView;

        private CounterViewHolder(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.tvName);
            descriptionView = itemView.findViewById(R.id.tvDescription);
            priceView = itemView.findViewById(R.id.tvPrice);
            numberPicker = itemView.findViewById(R.id.numberPicker);
            dividerView = itemView.findViewById(R.id.viewDivider);

            nameView.setTextColor(ThemeColors.primaryText(itemView.getContext()));
            priceView.setTextColor(ThemeColors.primaryText(itemView.getContext()));
            descriptionView.setTextColor(ThemeColors.secondaryText(itemView.getContext()));
        }
    }

    /**
     * Used for type 4. The option name is shown as the radio button's own text.
     */
    private class RadioViewHolder extends RecyclerView.ViewHolder {

        private TextView descriptionView;
        private AppCompatRadioButton radioButton;
        private TextView priceView;
        private View dividerView;

        private RadioViewHolder(View itemView) {
            super(itemView);

            descriptionView = itemView.findViewById(R.id.tvDescription);
            radioButton = itemView.findViewById(R.id.radioButton);
            priceView = itemView.findViewById(R.id.tvPrice);
            dividerView = itemView.findViewById(R.id.viewDivider);

            radioButton.setTextColor(ThemeColors.primaryText(itemView.getContext()));
            priceView.setTextColor(ThemeColors.primaryText(itemView.getContext()));
            descriptionView.setTextColor(ThemeColors.secondaryText(itemView.getContext()));
        }
    }

    /**
     * Used for types 2 and 5 and for any unknown type. The option name is shown as the checkbox
     * text.
     */
    private class CheckViewHolder extends RecyclerView.ViewHolder {

        private TextView descriptionView;
        private CheckBoxOTF checkBox;
        private TextView priceView;
        private View dividerView;

        private CheckViewHolder(View itemView) {
            super(itemView);

            descriptionView = itemView.findViewById(R.id.tvDescription);
            checkBox = itemView.findViewById(R.id.checkBox);
            priceView = itemView.findViewById(R.id.tvPrice);
            dividerView = itemView.findViewById(R.id.viewDivider);

            checkBox.setTextColor(ThemeColors.primaryText(itemView.getContext()));
            priceView.setTextColor(ThemeColors.primaryText(itemView.getContext()));
            descriptionView.setTextColor(ThemeColors.secondaryText(itemView.getContext()));
        }
    }

    ModifierAdapter(ModGroup group, List<Mod> modifiers, ItemClickListener<Mod> listener, HeaderClickListener changeListener) {
        this.modifiers = modifiers;
        this.group = group;
        this.listener = listener;
        this.changeListener = changeListener;
    }

    /**
     * Sums the counts of all options, which is how many units the group has chosen so far. For
     * example, counts 2, 0 and 1 give 3.
     */
    private int getTotalCount() {
        int count = 0;
        for (Mod mod : modifiers) {
            count += mod.getCount();
        }
        return count;
    }

    /**
     * The last row's divider takes the card colour. Decided on bind, where the row's position is
     * known.
     */
    private void colorDivider(View dividerView, int position) {
        if (position == modifiers.size() - 1) {
            dividerView.setBackgroundColor(ThemeColors.cardBackground(dividerView.getContext()));
        } else {
            dividerView.setBackgroundColor(ThemeColors.divider());
        }
    }

    /**
     * An increment is allowed only while the picker is below this option's max and the group still
     * has room. With a group max of 4 and counts totalling 3, one more unit is allowed; at 4 the
     * tap does nothing. After incrementing, the count is read back from the picker, so the
     * picker's value becomes the stored count.
     */
    private void onIncreaseClick(CounterViewHolder holder, Mod mod, View view) {
        int selectedOptionsCount = getTotalCount();
        if (holder.numberPicker.getValue() < mod.getMax() && (group.getMaxCount() - selectedOptionsCount > 0)) {
            holder.numberPicker.increment();
            mod.setCount(holder.numberPicker.getValue());
            changeListener.onHeaderClick(group.getGroupId());
            if (listener != null) {
                listener.onItemClick(mod);
            }
        }
    }
    /**
     * Stops at 0, and no group minimum is checked. The new count is read back from the picker
     * before the header and listener are told.
     */
    private void onDecreaseClick(CounterViewHolder holder, Mod mod, View view) {
        if (holder.numberPicker.getValue() > 0) {
            holder.numberPicker.decrement();
            mod.setCount(holder.numberPicker.getValue());
            changeListener.onHeaderClick(group.getGroupId());
            if (listener != null) {
                listener.onItemClick(mod);
            }
        }

    }

    /**
     * Single choice: the option at position becomes checked with count 1, and every other option
     * is unchecked with count 0, so the group total is 1 afterwards. The comparison uses the
     * position captured when the row was bound.
     */
    private void onRowSelected(int position, Mod mod, View view) {
        for (int i = 0; i < modifiers.size(); i++) {
            Mod currMod = modifiers.get(i);
            if (i == position) {
                currMod.setChecked(true);
                modifiers.get(i).setCount(1);
            } else {
                currMod.setChecked(false);
                modifiers.get(i).setCount(0);
            }
        }
        listener.onItemClick(mod);
        changeListener.onHeaderClick(group.getGroupId());
    }

    /**
     * Has the same effect as onRowSelected, for a tap that lands on the radio button itself.
     */
    private void onRadioSelected(int position, Mod mod, View view) {
        for (int i = 0; i < modifiers.size(); i++) {
            Mod currMod = modifiers.get(i);
            if (i == position) {
                currMod.setChecked(true);
                modifiers.get(i).setCount(1);
            } else {
                currMod.setChecked(false);
                modifiers.get(i).setCount(0);
            }
        }
        listener.onItemClick(mod);
        changeListener.onHeaderClick(group.getGroupId());
    }

    /**
     * Checked maps to count 1 and unchecked to 0. The listener is told, then the header.
     */
    private void onCheckChanged(Mod mod, CompoundButton v, boolean checked) {
        int count = checked ? 1 : 0;
        // Only this option changes; the other options in the group are left as they are.
        mod.setChecked(count != 0);
        mod.setCount(count);


        listener.onItemClick(mod);
        changeListener.onHeaderClick(group.getGroupId());
    }

    @Override
    public int getItemCount() {
        return modifiers.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row shares the group's type. onCreateViewHolder and onBindViewHolder both switch
        // on this value, and their mapping from type to holder must agree.
        return group.getType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // mod is captured by the listeners set below, so each handler acts on the option bound at
        // this moment.
        final Mod mod = modifiers.get(position);
        int viewType = getItemViewType(position);

        switch (viewType) {

            case 1:
            case 3:
                CounterViewHolder counterHolder = (CounterViewHolder)holder;
                counterHolder.nameView.setText(mod.getName());
                // A null or empty description hides the view with GONE, so it takes no space.
                if (mod.getDescription() != null && !mod.getDescription().isEmpty()) {
                    counterHolder.descriptionView.setVisibility(View.VISIBLE);
                    counterHolder.descriptionView.setText(mod.getDescription());
                } else {
                    counterHolder.descriptionView.setVisibility(View.GONE);
                }
                // Counter rows hide the price view when prices are off. Radio and checkbox rows
                // keep the view visible and clear its text instead.
                if (group.showPrices()) {
                    counterHolder.priceView.setVisibility(View.VISIBLE);
                    counterHolder.priceView.setText(PriceFormatter.format(mod.getPrice()));
                } else {
                    counterHolder.priceView.setVisibility(View.GONE);
                }
                // The picker starts from the stored count, and the click handlers read the count
                // back from the picker afterwards.
                counterHolder.numberPicker.setValue(mod.getCount());
                colorDivider(counterHolder.dividerView, position);

                // Listeners are replaced on each bind, so a recycled counter row acts on the
                // option it now shows.
                counterHolder.numberPicker.setOnIncreaseClickListener((v) -> onIncreaseClick(counterHolder, mod, v));
                counterHolder.numberPicker.setOnDecreaseClickListener((v) -> onDecreaseClick(counterHolder, mod, v));
                break;
            case 4:

                RadioViewHolder radioHolder = (RadioViewHolder)holder;
                radioHolder.radioButton.setText(mod.getName());
                if (mod.getDescription() != null && !mod.getDescription().isEmpty()) {
                    radioHolder.descriptionView.setVisibility(View.VISIBLE);
                    radioHolder.descriptionView.setText(mod.getDescription());
                } else {
                    radioHolder.descriptionView.setVisibility(View.GONE);
                }
                if (group.showPrices()) {
                    radioHolder.priceView.setText(PriceFormatter.format(mod.getPrice()));
                } else {
                    radioHolder.priceView.setText("");
                }
                // Radio rows use the checked flag, while checkbox rows below use count greater
                // than 0.
                radioHolder.radioButton.setChecked(mod.isChecked());
                colorDivider(radioHolder.dividerView, position);
                radioHolder.itemView.setOnClickListener((v) -> onRowSelected(position, mod, v));
                radioHolder.radioButton.setOnClickListener((v) -> onRadioSelected(position, mod, v));
                break;
            case 2:
            case 5:
            // The default case shares the checkbox path because onCreateViewHolder builds a
            // CheckViewHolder for any unknown type. The cast below relies on that.
            default:

                CheckViewHolder checkHolder = (CheckViewHolder)holder;
                checkHolder.checkBox.setText(mod.getName());
                if (mod.getDescription() != null && !mod.getDescription().isEmpty()) {
                    checkHolder.descriptionView.setVisibility(View.VISIBLE);
                    checkHolder.descriptionView.setText(mod.getDescription());
                } else {
                    checkHolder.descriptionView.setVisibility(View.GONE);
                }
                if (group.showPrices()) {
                    checkHolder.priceView.setText(PriceFormatter.format(mod.getPrice()));
                } else {
                    checkHolder.priceView.setText("");
                }
                // a checked option has count 1, see onCheckChanged. The reused row's listener is
                // removed first, so that binding changes no mod.
                checkHolder.checkBox.setOnCheckedChangeListener(null);
                checkHolder.checkBox.setChecked(mod.getCount() > 0);
                colorDivider(checkHolder.dividerView, position);
                checkHolder.checkBox.setOnCheckedChangeListener((v, checked) -> onCheckChanged(mod, v, checked));
                break;

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Each case must build the holder type that onBindViewHolder casts to for the same value,
        // or binding throws ClassCastException.
        switch (viewType) {
            case 1:
            case 3: {
                final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mod_count, parent, false);
                return new CounterViewHolder(itemView);
            }
            case 4: {
                final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mod_rb, parent, false);
                return new RadioViewHolder(itemView);
            }
            case 2:
            case 5: {
                final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mod_cb, parent, false);
                return new CheckViewHolder(itemView);
            }
            // Unknown types fall back to the checkbox layout, the same as types 2 and 5.
            default: {
                final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mod_cb, parent, false);
                return new CheckViewHolder(itemView);
            }
        }
    }
}
