/*
 * Draws a fixed row of five stars and keeps a rating from 0 to 5. Tapping star n (counting from 1)
 * sets the rating to n, redraws every star and reports n to the listener. A star whose index is
 * below the rating gets the highlight colour, and the rest get the divider colour, so rating 3
 * fills stars 0 to 2.
 */
package adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import listener.ItemClickListener;
import theme.ThemeColors;
import ru.dvfx.sushinet.R;

public class RatingAdapter extends RecyclerView.Adapter<RatingAdapter.StarViewHolder> {

    /**
     * 0 means no star is filled. setRating stores any int without clamping it.
     */
    private int rating = 0;
    private ItemClickListener<Integer> ratingListener;

    class StarViewHolder extends RecyclerView.ViewHolder {

        private ImageView starView;

        private StarViewHolder(View itemView) {
            super(itemView);

            starView = itemView.findViewById(R.id.ivStar);
            itemView.setOnClickListener(this::onStarClick);
        }

        private void onStarClick(View v) {
            // While a change is pending the row has no position, and the tap is dropped.
            if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // Positions are zero-based, so tapping the first star gives rating 1.
            setRating(getBindingAdapterPosition() + 1);
        }
    }

    public RatingAdapter(ItemClickListener<Integer> listener) {
        this.ratingListener = listener;
    }

    public int getRating() {
        return rating;
    }

    @Override
    public void onBindViewHolder(StarViewHolder holder, int position) {
        holder.starView.setColorFilter(position >= rating ?
                ThemeColors.divider() :
                Color.parseColor("#feba00"));
    }

    @Override
    public StarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rating_star, parent, false);
        return new StarViewHolder(itemView);
    }

    /**
     * Called both by star taps and by outside code. Either way the listener fires, and it is
     * called without a null check, so it must be supplied.
     */
    public void setRating(int rating) {
        this.rating = rating;
        notifyDataSetChanged();
        ratingListener.onItemClick(rating);
    }

    @Override
    public int getItemCount() {
        return 5;
    }
}
