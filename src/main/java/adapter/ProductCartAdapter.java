/*
 * Shows cart products as cards whose buy button and quantity counter change the shared cart
 * through App.Companion.getCart(). Each bind writes the product's name, price, photo and count
 * into the view binding, then installs click handlers that update the counter, the Product's own
 * count and the cart together. A count of zero shows the buy button; any count above zero shows
 * the counter.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import ru.dvfx.otf.App;
import ru.dvfx.otf.core.model.Product;

import databinding.ItemPromoBinding;

/**
 * Адаптер корзины товаров
 */
public final class ProductCartAdapter extends RecyclerView.Adapter<ProductCartAdapter.ProductCartViewHolder> {
    /**
     * Never replaced after construction; each Product's count is changed in place by the click
     * handlers.
     */
    private List<Product> products;

    public ProductCartAdapter(List<Product> products) {
        this.products = products;
    }

    @Override public void onBindViewHolder(ProductCartViewHolder holder, int position) {
        holder.bind(products.get(position));
    }

    @Override public ProductCartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPromoBinding vb = ItemPromoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ProductCartViewHolder(vb);
    }

    @Override public int getItemCount() {
        return products.size();
    }

    /**
     * Вью холдер карточки просмотра товара
     */
    public final class ProductCartViewHolder extends RecyclerView.ViewHolder {
        private final ItemPromoBinding binding;

        public ProductCartViewHolder(ItemPromoBinding vb) {
            super(vb.getRoot());

            binding = vb;
        }

        public final void bind(Product product) {
            binding.tvName.setText(product.getName());
            binding.counter.setValue(product.getCount());
            // Buy button and counter are shown in turn: bind chooses by the product's count, and
            // the click handlers below switch them.
            boolean inCart = product.getCount() > 0;
            binding.btnBuy.setVisibility(inCart ? View.GONE : View.VISIBLE);
            binding.counter.setVisibility(inCart ? View.VISIBLE : View.GONE);
            binding.btnBuy.setText(product.getPriceText());
            Glide.with(binding.getRoot())
                    .load(product.getImageUrl())
                    .into(binding.ivPhoto);

            // Handlers are reinstalled on every bind and capture this product, so a reused card
            // always changes the product it currently shows.
            binding.btnBuy.setOnClickListener(view -> {
                binding.counter.setValue(1);
                product.setCount(1);

                // The cart gets a +1 delta, matching the count going from 0 to 1.
                App.Companion.getCart().changeCount(product, 1);

                binding.btnBuy.setVisibility(View.GONE);
                binding.counter.setVisibility(View.VISIBLE);
            });
            binding.counter.setOnIncreaseClickListener(view -> {
                binding.counter.increment();
                // The product's count is copied from the counter after the increment, so the two
                // stay equal.
                product.setCount(binding.counter.getValue());

                App.Companion.getCart().changeCount(product, 1);
            });
            binding.counter.setOnDecreaseClickListener(view -> {
                // The guard stops decreasing below zero. Example: count 1, decrease gives counter
                // 0, the cart gets −1, the buy button returns and the product is removed from the
                // cart by id.
                if (binding.counter.getValue() > 0) {
                    binding.counter.decrement();
                    product.setCount(binding.counter.getValue());

                    App.Companion.getCart().changeCount(product, -1);

                    if (binding.counter.getValue() == 0) {
                        binding.btnBuy.setVisibility(View.VISIBLE);
                        binding.counter.setVisibility(View.GONE);

                        App.Companion.getCart().removeProduct(product.getId());
                    }
                }
            });
        }
    }
}
