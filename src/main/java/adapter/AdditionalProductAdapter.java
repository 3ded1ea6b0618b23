/*
 * Shows a horizontal strip of products as cards with a name, a price button and an optional
 * rounded photo, each card forced to one fixed width. Tapping either the card or the price button
 * wraps the product at that position in a new CartItem marked ADDITIONAL_PRODUCT and hands it to
 * the listener. The card background follows the theme's main color, and the name is drawn white on
 * a dark main color and black otherwise.
 */
package adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import ru.dvfx.otf.core.component.BuyButtonOTF;
import ru.dvfx.otf.core.model.CartItem;
import ru.dvfx.otf.core.model.CartProduct;
import ru.dvfx.otf.core.model.Product;
import ru.dvfx.otf.core.model.ProductType;
import ru.dvfx.sushinet.R;

import theme.ThemeColors;

import util.PriceFormatter;

import listener.ItemClickListener;

public class AdditionalProductAdapter
        extends RecyclerView.Adapter<AdditionalProductAdapter.AdditionalProductViewHolder> {
    private List<Product> products;
    private int itemWidth;
    /**
     * Receives the CartItem built on each tap; it is called with no null check, so it must be set.
     */
    private ItemClickListener<CartItem> listener;

    public AdditionalProductAdapter(List<Product> products, int itemWidth, ItemClickListener<CartItem> listener) {
        this.products = products;
        this.itemWidth = itemWidth;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(AdditionalProductViewHolder holder, int i) {
        Product product = products.get(i);
        holder.nameView.setText(product.getName());
        holder.priceButton.setText(product.getPriceText());
        // Both a null and an empty URL skip Glide and clear the image, so a reused card does not
        // keep the previous product's photo.
        if (product.getImageUrl() != null && !product.getImageUrl().isEmpty()) {
            // CenterCrop runs before RoundedCorners, so the photo fills the view first and the
            // corners are cut from the cropped result; the radius is preview_corner_radius in
            // pixels, truncated from float to int.
            Glide.with(holder.itemView).load(product.getImageUrl()).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners((int) holder.itemView.getContext()
                    .getResources().getDimension(R.dimen.preview_corner_radius)))).into(holder.imageView);
        } else {
            holder.imageView.setImageDrawable(null);
        }
    }

    @Override
    public AdditionalProductViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_additional_product, viewGroup, false);
        return new AdditionalProductViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    class AdditionalProductViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private CardView cardView;
        private ImageView imageView;
        private BuyButtonOTF priceButton;
        private FrameLayout layout;
        private CartItem product;

        private AdditionalProductViewHolder(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.tvName);
            cardView = itemView.findViewById(R.id.cardView);
            imageView = itemView.findViewById(R.id.ivPhoto);
            layout = itemView.findViewById(R.id.layout);
            priceButton = itemView.findViewById(R.id.tvPrice);

            // The width is written into the existing layout params before the first layout pass,
            // so every card in the strip gets the same itemWidth in pixels.
            layout.getLayoutParams().width = itemWidth;

            cardView.setCardBackgroundColor(ThemeColors.getMainColor());
            nameView.setTextColor(
                    PriceFormatter.isDarkColor(ThemeColors.getMainColor()) ? Color.WHITE : Color.BLACK);

            cardView.setOnClickListener(this::onCardClicked);
            priceButton.setOnClickListener(this::onPriceClicked);
        }

        private void onCardClicked(View v) {
            // The list item is cast to CartProduct, so each product in the list must be a
            // CartProduct at runtime for a tap to produce a CartItem.
            product = new CartItem((CartProduct) products.get(getBindingAdapterPosition()));
            product.setProductType(ProductType.ADDITIONAL_PRODUCT);
            listener.onItemClick(product);
        }

        private void onPriceClicked(View v) {
            // Same steps as a card tap, so both targets deliver an equivalent CartItem.
            product = new CartItem((CartProduct) products.get(getBindingAdapterPosition()));
            product.setProductType(ProductType.ADDITIONAL_PRODUCT);
            listener.onItemClick(product);
        }
    }
}
