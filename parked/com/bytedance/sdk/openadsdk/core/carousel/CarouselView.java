/*
 * Shows a list of BaseComponent items inside a RecyclerView that fills this FrameLayout, moving
 * each component's own view into a per-item FlexContainerView. addItem appends to the list and
 * refreshes the adapter, and the adapter creates one holder type per position. Lifecycle, measure
 * and layout callbacks are passed on to an optional ViewDelegate, which may replace the measure
 * specs. No layout manager is set until setOrientation runs, and a RecyclerView lays out no
 * children without one.
 */
package com.bytedance.sdk.openadsdk.core.carousel;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.adsdk.ugeno.ViewDelegate;
import com.bytedance.adsdk.ugeno.component.BaseComponent;
import com.bytedance.adsdk.ugeno.yoga.view.FlexContainerView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CarouselView extends FrameLayout {

    /**
     * A copy-on-write list lets the adapter read while addItem appends, at the cost of copying the
     * backing array on every add.
     */
    private final List<BaseComponent> items = new CopyOnWriteArrayList<>();
    private final RecyclerView recyclerView;
    private final ItemAdapter adapter = new ItemAdapter();
    private ViewDelegate callback;

    public CarouselView(@NonNull Context context) {
        super(context);
        recyclerView = new RecyclerView(context);
        // addView with no params gives FrameLayout's default match-parent params, which
        // setItemSize later edits in place.
        addView(recyclerView);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (callback != null) {
            callback.onAttachedToWindow();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (callback != null) {
            callback.onDetachedFromWindow();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // beforeLayout runs before children are positioned, and onLayout runs after with this
        // view's bounds.
        if (callback != null) {
            callback.beforeLayout();
        }
        super.onLayout(changed, left, top, right, bottom);
        if (callback != null) {
            callback.onLayout(left, top, right, bottom);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (callback != null) {
            // The delegate's returned array replaces both specs, so it must hold at least two
            // entries.
            int[] spec = callback.measure(widthMeasureSpec, heightMeasureSpec);
            super.onMeasure(spec[0], spec[1]);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
        if (callback != null) {
            // Runs after super.onMeasure, so this view's measured size is already set.
            callback.afterMeasure();
        }

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (callback != null) {
            callback.onSizeChanged(w, h, oldw, oldh);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }

    public void setOrientation(int orientation) {
        // Any value other than VERTICAL, including invalid ones, falls back to a horizontal list.
        if (orientation == RecyclerView.VERTICAL) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        }
    }

    public void addItem(BaseComponent<View> item) {
        // Null items are ignored. Every add rebinds all positions, not only the new one.
        if (item != null) {
            items.add(item);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    public void setCallback(ViewDelegate callback) {
        this.callback = callback;
    }

    public void setItemSize(CarouselSpec spec) {
        // The params are non-null because the constructor's addView assigned them. The spec sizes
        // the whole RecyclerView, not each item.
        ViewGroup.LayoutParams layout = recyclerView.getLayoutParams();
        layout.width = spec.getWidth();
        layout.height = spec.getHeight();
        recyclerView.setLayoutParams(layout);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private final ViewGroup container;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            container = (ViewGroup) itemView;
        }

        public void bind(BaseComponent item) {
            View view = item.getView();
            // A view can have only one parent, so the component's view is first detached from
            // wherever it sits, which may be another holder's container.
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) parent;
                vg.removeView(view);
            }
            // Clears whatever an earlier bind left in this container.
            container.removeAllViews();
            FlexContainerView.LayoutParams layoutParams = new FlexContainerView.LayoutParams(item.getWidth(), item.getHeight());
            container.addView(view, layoutParams);
        }
    }

    public class ItemAdapter extends RecyclerView.Adapter<ItemViewHolder> {

        private ItemAdapter() {
        }

        // Each position gets its own view type, so onCreateViewHolder can size the container for that item.
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FlexContainerView root = new FlexContainerView(parent.getContext());
            // Because viewType equals position, this is the item the holder will show. For
            // example, position 3 gets a container sized to the width and height of items.get(3).
            BaseComponent item = items.get(viewType);
            root.setLayoutParams(new ViewGroup.LayoutParams(item.getWidth(), item.getHeight()));
            return new ItemViewHolder(root);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            holder.bind(items.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
