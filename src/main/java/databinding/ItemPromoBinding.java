/*
 * Binds the item_promo layout, whose root is a LinearLayout holding a photo, a name, the buy
 * button and a NumberPicker counter. inflate builds the layout and hands its root to bind, which
 * finds each child by id. The binding keeps them in final fields for callers to fill in and wire
 * up.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ru.dvfx.otf.core.component.BuyButtonOTF;
import ru.dvfx.otf.core.component.number_picker.NumberPicker;
import ru.dvfx.sushinet.R;

/**
 * View binding of layout item_promo.
 */
public final class ItemPromoBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final BuyButtonOTF btnBuy;
    @NonNull
    public final NumberPicker counter;
    @NonNull
    public final ImageView ivPhoto;
    @NonNull
    public final TextView tvName;

    private ItemPromoBinding(@NonNull LinearLayout rootView, @NonNull BuyButtonOTF btnBuy,
            @NonNull NumberPicker counter, @NonNull ImageView ivPhoto, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.btnBuy = btnBuy;
        this.counter = counter;
        this.ivPhoto = ivPhoto;
        this.tvName = tvName;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPromoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so the binding's root is the layout's LinearLayout and
        // not the parent; attaching happens only when asked.
        View root = inflater.inflate(R.layout.item_promo, parent, false);
        if (attachToParent) {
            // parent must be non-null here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPromoBinding bind(@NonNull View rootView) {
        // The layout must declare these views with the custom classes, since the found views are
        // assigned to BuyButtonOTF and NumberPicker parameters. A different class, or a root that
        // is not a LinearLayout, throws ClassCastException.
        return new ItemPromoBinding((LinearLayout) rootView, rootView.findViewById(R.id.btnBuy),
                rootView.findViewById(R.id.counter), rootView.findViewById(R.id.ivPhoto),
                rootView.findViewById(R.id.tvName));
    }
}
