/*
 * Builds a horizontal recommendations widget. The constructor inflates the root view, creates a
 * RecyclerView adapter and a recommendations loader, and starts loading. When items arrive, the
 * RecyclerView is wired up and filled, and the optional listener hears about loading, loads and
 * errors. Each time the root view's width changes after a load, the layout object supplies a new
 * layout manager and item decoration, and the new scrollable size goes to the listener. A clicked
 * item is marked clicked and its action is forwarded.
 */
package com.ixlera.sdk.content.widgets;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlera.sdk.R;
import com.ixlera.sdk.RecommendationAdapterConfig;
import com.ixlera.sdk.RecommendationsAdapter;
import com.ixlera.sdk.RecommendationsListener;
import com.ixlera.sdk.RecommendationsLoader;
import com.ixlera.sdk.ListItem;
import com.ixlera.sdk.content.widgets.listener.OnContentWidgetListener;
import com.ixlera.sdk.content.widgets.model.ContentWidgetAppearance;
import com.ixlera.sdk.content.widgets.model.ContentWidgetOptions;
import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.error.ApiError;

import java.util.ArrayList;

/**
 * Content Widget class
 */
public class ContentWidget {

    private ContentWidgetAppearance appearance;
    private ConstraintLayout rootLayout;
    private RecyclerView recyclerView;
    private RecommendationsAdapter adapter;
    private RecyclerView.ItemDecoration itemDecoration;
    private ContentWidgetOptions options;
    private RecommendationsLoader loader;
    private OnContentWidgetListener listener;

    /**
     * The item is marked clicked before any forwarding, so a widget without a listener still
     * records the click.
     */
    private void handleClickAction(ListItem listItem) {
        listItem.markClicked();
        if (listener != null) {
            listener.onClickActionReceive(this, listItem.getAction());
        }
    }

    @SuppressLint("InflateParams")
    private void setUpWidget() {
        LayoutInflater inflater = LayoutInflater.from(Ixlera.getApplicationContext());

        // Inflated without a parent, so the caller attaches the view returned by getView, and the
        // root's XML layout params apply only from then on.
        rootLayout = (ConstraintLayout) inflater.inflate(R.layout.ixlera_horizontal_widget, null, false);

        // Every onLoaded call reuses this manager, so each reload puts it back in place of any
        // manager set on a width change.
        RecyclerView.LayoutManager layoutManager = appearance.layout
                .createWidget();

        adapter = new RecommendationsAdapter();
        RecommendationAdapterConfig config = new RecommendationAdapterConfig(0, Ixlera.getApplicationContext(), appearance, options, listItem -> handleClickAction(listItem));
        adapter.setConfig(config);
        loader = new RecommendationsLoader(options);
        // prepare() returns the loader to use, and that loader replaces the field before load()
        // starts.
        loader = loader.prepare();
        loader.load();

        // During construction the listener field is still null, so no one is told here. A listener
        // set afterwards hears only later callbacks.
        if (listener!=null) listener.onLoading(this,true);

        loader.setListener(new RecommendationsListener() {
            @Override
            public void onLoaded(ArrayList<ListItem> data) {
                // The RecyclerView is looked up when the first data arrives, so the layout-change
                // handler below does nothing until a load has succeeded.
                recyclerView = rootLayout.findViewById(R.id.horizontal_slider);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(adapter);

                adapter.setItems(data, options.recommendationEventType);
                // The tracking id comes from the first item; an empty list leaves the adapter's
                // tracking id unchanged.
                if (!data.isEmpty()) adapter.setTrackingId(data.get(0).getTrackingId());
                adapter.notifyDataSetChanged();

                if (listener != null) {
                    // dataLength is recorded only when a listener is set, and getScrollableSize
                    // multiplies the card width by it.
                    appearance.layout.dataLength = data.size();

                    listener.onLoading(ContentWidget.this,false);
                    listener.onLoad(ContentWidget.this);
                }
            }

            @Override
            public void onError(ApiError error) {
                if (listener != null) listener.onLoadingError(ContentWidget.this, error);
            }
        });

        rootLayout.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // Runs only when the width differs from the previous layout, for example 0 to 1080 px
            // on the first layout, and only once a load has set recyclerView.
            if (view.getWidth() != (oldRight - oldLeft) && recyclerView != null) {
                // Removing the old decoration first keeps spacing from stacking up on each width
                // change.
                if (itemDecoration != null) {
                    recyclerView.removeItemDecoration(itemDecoration);
                }

                appearance.layout.setPreferredWidth(view.getWidth());
                RecyclerView.LayoutManager manager = appearance.layout.createWidget();
                recyclerView.setLayoutManager(manager);
                itemDecoration = appearance.layout.getItemDecorator(view.getWidth());
                recyclerView.addItemDecoration(itemDecoration);
                adapter.notifyDataSetChanged();
                // Reported only after the new manager and decoration are attached and the adapter
                // has been refreshed.
                notifySizeChange(appearance.layout.getScrollableSize());
            }
        });

    }

    private void notifySizeChange(ViewGroup.LayoutParams layoutParams) {
        if(listener != null) listener.onSizeChange(this, layoutParams);
    }

    /**
     * Default constructor
     *
     * @param options    {@link ContentWidgetOptions} object with widget configuration
     * @param appearance {@link ContentWidgetAppearance} object with widget layout and item style configurations
     */
    public ContentWidget(ContentWidgetOptions options, ContentWidgetAppearance appearance) {
        this.options = options;
        this.appearance = appearance;
        setUpWidget();
    }

    public View getView() {
        return rootLayout;
    }

    /**
     * Reloads with the same loader; results arrive through the listener set in setUpWidget.
     */
    public void load() {
        if (loader != null) {
            loader.load();
        }
    }

    /**
     * Set a {@link OnContentWidgetListener} to the Content Widget
     *
     * @param listener Listener
     * @see OnContentWidgetListener
     */
    public void setOnContentWidgetListener(OnContentWidgetListener listener) {
        this.listener = listener;
    }

}
