/*
 * Binds the empty_orders layout. inflate creates the view tree and hands its root to bind, which
 * looks up the text view by id and keeps both in a binding whose fields cannot be reassigned.
 * Callers show the root and set the text through tvEmptyExpectedOrders.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ru.dvfx.sushinet.R;

/**
 * View binding of layout empty_orders.
 */
public final class EmptyOrdersBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView tvEmptyExpectedOrders;

    private EmptyOrdersBinding(@NonNull FrameLayout rootView, @NonNull TextView tvEmptyExpectedOrders) {
        this.rootView = rootView;
        this.tvEmptyExpectedOrders = tvEmptyExpectedOrders;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyOrdersBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated unattached so the returned view is the layout's own root rather
        // than the parent; attaching is done by hand below.
        View root = inflater.inflate(R.layout.empty_orders, parent, false);
        if (attachToParent) {
            // parent may be null only when attachToParent is false; otherwise this line throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyOrdersBinding bind(@NonNull View rootView) {
        // The root must be a FrameLayout, or the cast throws. A missing id yields null in a field
        // marked NonNull.
        return new EmptyOrdersBinding((FrameLayout) rootView, rootView.findViewById(R.id.tvEmptyExpectedOrders));
    }
}
