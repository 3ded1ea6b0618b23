/*
 * Runs a looping horizontal carousel of promo banners that advances by itself. Attaching to a
 * RecyclerView creates the Handler, starts a repeating chain of smooth scrolls every 2500 ms, and
 * adds a touch listener and a window listener; detaching cancels the chain and removes both
 * listeners. Touching the list pauses the chain until release, and leaving the window pauses it
 * until return. Taps on a banner reach the optional click listener.
 */
package adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Objects;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import ru.dvfx.otf.core.model.Promo;
import ru.dvfx.sushinet.R;

import listener.ItemClickListener;

import util.PriceFormatter;

public class PromoBannerAdapter
        extends RecyclerView.Adapter<PromoBannerAdapter.PromoViewHolder> {
    private final Context context;
    private final List<Promo> promos;
    /**
     * Three quarters of the screen width, divided first: 1080 px gives 1080 / 4 = 270, then × 3 =
     * 810.
     */
    private final int bannerWidth;

    private Handler handler;
    /**
     * Holds only the most recently posted step, which is the one cancelAutoScroll removes.
     */
    private Runnable autoScrollTask;
    /**
     * Becomes false for good once a scheduling call finds exactly one promo; nothing sets it true
     * again.
     */
    private boolean autoScrollEnabled = true;
    private boolean userTouching = false;
    private RecyclerView.OnItemTouchListener touchListener;

    // Auto-scrolling stops while the list is off its window and starts once more when it returns.
    private final View.OnAttachStateChangeListener windowListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            cancelAutoScroll();
            scheduleAutoScroll((RecyclerView) v);
        }
        @Override
        public void onViewDetachedFromWindow(View v) {
            cancelAutoScroll();
        }
    };

    private ItemClickListener<Promo> clickListener;

    public PromoBannerAdapter(Context context, List<Promo> promos) {
        this.context = context;
        this.promos = promos;
        // The context is cast to Activity to read the screen width, so it must be an Activity.
        bannerWidth = (PriceFormatter.getScreenWidth((Activity) context) / 4 * 3);
    }

    private int findFirstVisiblePosition(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        return Objects.requireNonNull(layoutManager).findFirstVisibleItemPosition();
    }

    private void onPromoClicked(Promo promo, View v) {
        if (clickListener != null) {
            clickListener.onItemClick(promo);
        }
    }

    private void autoScroll(RecyclerView recyclerView) {
        if (!userTouching) {
            // Moves two positions past the first visible banner, e.g. from 10 to 12. Each run
            // schedules the next, so one post starts a chain that repeats until it is cancelled or
            // a touch is in progress.
            recyclerView.smoothScrollToPosition(findFirstVisiblePosition(recyclerView) + 2);
            scheduleAutoScroll(recyclerView);
        }
    }

    // Pauses auto-scrolling while the user touches the list and resumes it on release.
    private void addTouchListener(RecyclerView recyclerView) {
        touchListener =
                new RecyclerView.OnItemTouchListener() {
                    @Override
                    public boolean onInterceptTouchEvent(
                        RecyclerView rv, MotionEvent e) {
                        // Returning false leaves every touch to the list's normal scrolling and
                        // item clicks, so this listener only watches. Up or cancel posts a fresh
                        // step 2500 ms later.
                        switch (e.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                // cancelAutoScroll clears userTouching, so the flag is set only
                                // after calling it.
                                cancelAutoScroll();
                                userTouching = true;
                                break;
                            case MotionEvent.ACTION_UP:
                            case MotionEvent.ACTION_CANCEL:
                                userTouching = false;
                                scheduleAutoScroll(recyclerView);
                                break;
                        }
                        return false;
                    }
                    @Override
                    public void onTouchEvent(RecyclerView rv, MotionEvent e) {}
                    @Override
                    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {}
                };
        recyclerView.addOnItemTouchListener(touchListener);
    }

    /**
     * With exactly one promo nothing is posted, now or later.
     */
    private void scheduleAutoScroll(RecyclerView recyclerView) {
        if (promos.size() == 1) {
            autoScrollEnabled = false;
        }

        if (autoScrollEnabled) {
            autoScrollTask = () -> autoScroll(recyclerView);
            // Delay is 2500 ms. handler is only created in onAttachedToRecyclerView(), so scheduling before that would
            // hit a null handler.
            handler.postDelayed(autoScrollTask, 2500);
        }
    }

    private void cancelAutoScroll() {
        handler.removeCallbacks(autoScrollTask);
        userTouching = false;
    }

    @Override
    public void onBindViewHolder(PromoViewHolder holder, int i) {
        // The position is folded into the promo list: with 3 promos, position 7 shows promo 1.
        Promo promo = promos.get(i % promos.size());

        // getImageUrl must not be null here, since isEmpty is called on it directly; an empty URL
        // skips loading.
        if (!promo.getImageUrl().isEmpty()) {
            Glide.with(context)
                    .load(promo.getImageUrl())
                    .transform(
                            new RoundedCorners(
                                    (int) holder.itemView.getContext().getResources().getDimension(R.dimen.corner_radius)))
                    .override(bannerWidth, 10)
                    .into(holder.imageView);
        }

        // The lambda captures the bound promo, so a tap reports the banner the row shows now.
        holder.itemView.setOnClickListener(v -> onPromoClicked(promo, v));
    }

    @Override
    public PromoViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater
                .from(viewGroup.getContext())
                .inflate(R.layout.layout_item_promo, viewGroup, false);

        Log.d("otf", "begin onCreateViewHolder");

        return new PromoViewHolder(v);
    }

    public void setClickListener(ItemClickListener<Promo> clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // With two or more banners the list loops endlessly.
        if (promos.size() < 2) {
            return promos.size();
        } else {
            // Integer.MAX_VALUE rows make the carousel seem endless; onBindViewHolder maps each
            // row to a promo by modulo.
            return Integer.MAX_VALUE;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        // new Handler() binds to the looper of the thread calling onAttachedToRecyclerView(), normally the main thread.
        handler = new Handler();
        // Posts the first step of the chain; the window listener may later cancel and restart it.
        scheduleAutoScroll(recyclerView);
        addTouchListener(recyclerView);
        recyclerView.addOnAttachStateChangeListener(windowListener);
    }

    // Undoes onAttachedToRecyclerView, so that a list this adapter leaves is not scrolled on, and a
    // later attach adds one chain and one listener.
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        cancelAutoScroll();
        recyclerView.removeOnItemTouchListener(touchListener);
        recyclerView.removeOnAttachStateChangeListener(windowListener);
    }

    static class PromoViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;

        private PromoViewHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.ivImage);
        }
    }
}
