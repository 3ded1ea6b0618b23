/*
 * Binds the item_order layout of an order row. inflate builds the views from the layout and passes
 * the root to bind. bind finds the button, the content container and the two text views by id and
 * stores them with the root. The fields are final, so one binding stays tied to one view tree.
 * bind can also wrap a view inflated elsewhere, as long as it comes from this layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ru.dvfx.sushinet.R;

/**
 * View binding of layout item_order.
 */
public final class ItemOrderBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final Button btnGo;
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final TextView tvOrderNumber;
    @NonNull
    public final TextView tvStatus;

    private ItemOrderBinding(@NonNull FrameLayout rootView, @NonNull Button btnGo,
            @NonNull LinearLayout layoutContent, @NonNull TextView tvOrderNumber, @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.btnGo = btnGo;
        this.layoutContent = layoutContent;
        this.tvOrderNumber = tvOrderNumber;
        this.tvStatus = tvStatus;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate from returning the parent, so root is always the layout's
        // FrameLayout.
        View root = inflater.inflate(R.layout.item_order, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent set would throw here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderBinding bind(@NonNull View rootView) {
        // The cast needs a FrameLayout root. Each findViewById returns null if the layout lacks
        // that id, which leaves the NonNull field null.
        return new ItemOrderBinding((FrameLayout) rootView, rootView.findViewById(R.id.btnGo),
                rootView.findViewById(R.id.layoutContent), rootView.findViewById(R.id.tvOrderNumber),
                rootView.findViewById(R.id.tvStatus));
    }
}
