/*
 * Shows each modifier group as a row with a name, an optional description, a remaining-choices
 * line and a nested list of its modifiers, and totals the user's picks. A mod counts as picked
 * when it is checked or its count is above zero. The Mod objects are passed by reference to each
 * nested ModifierAdapter and to ProductUtils, so any change made to them elsewhere is what the
 * totals here read. Each nested adapter gets this object as its HeaderClickListener, and
 * onHeaderClick redraws the matching group row, which recomputes its remaining-choices line.
 */
package adapter;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;
import java.util.List;

import ru.dvfx.otf.core.model.Mod;
import ru.dvfx.otf.core.model.ModGroup;
import ru.dvfx.otf.core.model.SelectedMod;
import ru.dvfx.sushinet.R;

import listener.HeaderClickListener;
import listener.ItemClickListener;

import theme.ThemeColors;

import utils.ProductUtils;

public class ModGroupAdapter
    extends RecyclerView.Adapter<ModGroupAdapter.ModGroupViewHolder>
    implements HeaderClickListener
{
    private List<Pair<ModGroup, List<Mod>>> groups;
    private ItemClickListener<Mod> listener;
    /**
     * One pool shared by all nested modifier lists, so modifier rows scrolled out of one group can
     * be reused in another.
     */
    private RecyclerView.RecycledViewPool viewPool;

    public ModGroupAdapter(
            List<Pair<ModGroup, List<Mod>>> groups, ItemClickListener<Mod> listener) {
        this.groups = groups;
        this.listener = listener;
        viewPool = new RecyclerView.RecycledViewPool();
        // Hands the same group list to ProductUtils; countSelected reads mods back through it, so
        // it relies on this call having run.
        ProductUtils.setModGroups(groups);
    }

    /**
     * Linear scan by group id; an id that matches no group gives 0, so the first row is the one
     * redrawn.
     */
    private int findGroupPosition(int groupId) {
        for (int i = 0; i < groups.size(); i++) {
            if (groups.get(i).first.getGroupId() == groupId) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Sums value × count for picked mods whose value is positive and whose type is "1". A mod that
     * is selected but has count 0 counts once, as in countSelected: value 50 × count 2 = 100, value
     * 50 selected with count 0 = 50. getValueType must not be null.
     */
    public float sumTypeOneTotal() {
        float sum = 0;
        for (Pair<ModGroup, List<Mod>> pair : groups) {
            for (Mod mod : pair.second) {
                if ((mod.isChecked() || mod.getCount() > 0)
                                && mod.getValue() > 0
                                && mod.getValueType().equals("1")) {
                    sum += (mod.getValue() * (mod.getCount() > 0 ? mod.getCount() : 1));
                }
            }
        }

        return sum;
    }

    /**
     * Same rule as sumTypeOneTotal, but for mods whose value type is "2": value 30 selected with
     * count 0 plus value 10 × count 3 gives 60.
     */
    public float sumTypeTwoTotal() {
        float sum = 0;
        for (Pair<ModGroup, List<Mod>> pair : groups) {
            for (Mod mod : pair.second) {
                if ((mod.isChecked() || mod.getCount() > 0)
                                && mod.getValue() > 0
                                && mod.getValueType().equals("2")) {
                    sum += (mod.getValue() * (mod.getCount() > 0 ? mod.getCount() : 1));
                }
            }
        }

        return sum;
    }

    /**
     * Wraps each picked mod of every group in a new SelectedMod, in group order and then list
     * order; an empty result means nothing is picked.
     */
    public List<SelectedMod> getSelectedMods() {
        List<SelectedMod> selected = new ArrayList<>();
        for (Pair<ModGroup, List<Mod>> pair : groups) {
            for (Mod mod : pair.second) {
                if (mod.isChecked() || mod.getCount() > 0) {
                    selected.add(new SelectedMod(mod));
                }
            }
        }

        return selected;
    }

    /**
     * Counts from ProductUtils.getModsByGroup, which holds the groups this adapter handed it. A mod
     * with a count adds that count; a selected mod with count 0 adds 1. For example, counts 2, 0
     * (selected) and 0 give 3.
     */
    public int countSelected(int modGroupId) {
        List<Mod> mods = ProductUtils.getModsByGroup(modGroupId);
        int count = 0;
        for (Mod mod : mods) {
            if (mod.getCount() > 0) {
                count += mod.getCount();
            } else if (mod.isChecked()) {
                count = count + 1;
            }
        }
        return count;
    }

    /**
     * Gets all selected modifiers for specified group id
     * @param modGroupId id of the desired group
     * @return list of all selected modifiers
     */
    public List<SelectedMod> getSelectedModsByGroup(int modGroupId) {
        List<SelectedMod> selected = new ArrayList<>();
        for (Pair<ModGroup, List<Mod>> pair : groups) {
            // Every group carrying this id is scanned, so groups with a duplicate id merge their
            // picks; an unknown id gives an empty list.
            if (pair.first.getGroupId() == modGroupId) {
                for (Mod mod : pair.second) {
                    if (mod.isChecked() || mod.getCount() > 0) {
                        selected.add(new SelectedMod(mod));
                    }
                }
            }
        }

        return selected;
    }

    /**
     * Calculates sum of prices of all selected modifiers
     * @return sum of all selected modifiers
     */
    public float sumPrices() {
        // Price × count; a mod that is selected with count 0 counts once, as in countSelected.
        float sum = 0;
        for (Pair<ModGroup, List<Mod>> pair : groups) {
            for (Mod mod : pair.second) {
                if (mod.isChecked() || mod.getCount() > 0) {
                    // Example: price 100 × count 3 = 300, plus price 40 checked with count 0 = 40,
                    // total 340.
                    sum += (mod.getPrice() * (mod.getCount() > 0 ? mod.getCount() : 1));
                }
            }
        }

        return sum;
    }

    @Override
    public void onBindViewHolder(ModGroupViewHolder holder, int i) {
        ModGroup group = groups.get(i).first;

        // A trailing asterisk marks a required group.
        if (group.isRequired()) {
            holder.nameView.setText(group.getName() + "*");
        } else {
            holder.nameView.setText(group.getName());
        }

        if (group.getDescription() != null && !group.getDescription().isEmpty()) {
            holder.descriptionView.setVisibility(View.VISIBLE);
            holder.descriptionView.setText(group.getDescription());
        } else {
            holder.descriptionView.setVisibility(View.GONE);
        }

        // Set on each bind; the fixed-size flag tells the nested list that adapter content changes
        // do not alter its own size.
        holder.modsList.setRecycledViewPool(viewPool);
        holder.modsList.setHasFixedSize(true);

        // Only types 1 and 5 with a positive limit show the line: a limit of 3 with picks counting
        // 2 reads "Можно выбрать: 1".
        if ((group.getType() == 1 || group.getType() == 5)
        && group.getMaxCount() > 0) {
            holder.leftCountView.setVisibility(View.VISIBLE);

            String leftText = "Можно выбрать: " +
                    (group.getMaxCount() - countSelected(group.getGroupId()));
            holder.leftCountView.setText(leftText);
        } else {
            holder.leftCountView.setVisibility(View.GONE);
        }

        // A new ModifierAdapter per bind means the notifyItemChanged from onHeaderClick rebuilds
        // the nested list as well as the title and the remaining-choices line.
        holder.modsList.setAdapter(
                new ModifierAdapter(
                        group, groups.get(i).second, listener, this));
    }

    @Override
    public ModGroupViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_mod_group, viewGroup, false);
        return new ModGroupViewHolder(v);
    }

    @Override
    public void onHeaderClick(int groupId) {
        notifyItemChanged(findGroupPosition(groupId));
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    class ModGroupViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private TextView descriptionView;
        private TextView leftCountView;
        private RecyclerView modsList;
        private LinearLayout titleLayout;

        private ModGroupViewHolder(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.tvName);
            descriptionView = itemView.findViewById(R.id.tvDescription);
            leftCountView = itemView.findViewById(R.id.tvLeftCount);
            modsList = itemView.findViewById(R.id.rvMods);
            titleLayout = itemView.findViewById(R.id.layoutTitle);

            // Modifiers stack vertically; change animations are turned off right after, so a
            // changed modifier row is redrawn in place without a cross-fade.
            modsList.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            ((SimpleItemAnimator) modsList.getItemAnimator())
                    .setSupportsChangeAnimations(false);

            descriptionView.setTextColor(ThemeColors.getTitleColor(itemView.getContext()));
            titleLayout.setBackgroundColor(ThemeColors.getMainColor());
            nameView.setTextColor(ThemeColors.getTitleColor(itemView.getContext()));
            leftCountView.setTextColor(ThemeColors.getTitleColor(itemView.getContext()));
        }
    }
}
