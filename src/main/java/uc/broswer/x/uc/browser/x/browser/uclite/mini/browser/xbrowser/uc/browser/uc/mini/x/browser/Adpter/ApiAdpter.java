/*
 * Binds a list of ApiItem to cells inflated from api_item, filling each cell's name text and a
 * network image from the item's icon address. All adapters share one static Volley queue, created
 * from the application context on first construction, while each adapter has its own ImageLoader.
 * A tap goes from the holder's click listener to the adapter's one OnItemClickListener as the
 * holder's adapter position. Looking up the item for that position is left to the listener.
 */
package uc.broswer.x.uc.browser.x.browser.uclite.mini.browser.xbrowser.uc.browser.uc.mini.x.browser.Adpter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;

import uc.broswer.x.uc.browser.x.browser.uclite.mini.browser.xbrowser.uc.browser.uc.mini.x.browser.DataItem.ApiItem;
import uc.broswer.x.uc.browser.x.browser.uclite.mini.browser.xbrowser.uc.browser.uc.mini.x.browser.R;

/**
 * Grid cells with each item's icon, loaded by Volley, and its name. A tap reports the position.
 */
public class ApiAdpter extends RecyclerView.Adapter<ApiAdpter.ApiViewHolder> {
    // One icon queue for the app, so each new grid starts no more dispatcher threads.
    private static RequestQueue sIconQueue;
    private final Context mContext;
    /**
     * Held as given; every bind and count reads the caller's list directly.
     */
    private final ArrayList<ApiItem> mExampleList;
    private final ImageLoader mImageLoader;
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public ApiAdpter(Context context, ArrayList<ApiItem> exampleList) {
        this.mContext = context;
        this.mExampleList = exampleList;
        // Built from the application context because the static queue outlives any one screen.
        if (sIconQueue == null) {
            sIconQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        // getBitmap always returns null and putBitmap drops the bitmap, so no icon is kept in
        // memory here and each bind requests its icon again through the queue.
        this.mImageLoader = new ImageLoader(sIconQueue, new ImageLoader.ImageCache() {
            @Override
            public Bitmap getBitmap(String url) {
                return null;
            }

            @Override
            public void putBitmap(String url, Bitmap bitmap) {
            }
        });
    }

    /**
     * A later call replaces the earlier listener; only one is kept.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mListener = onItemClickListener;
    }

    @Override
    public ApiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ApiViewHolder(LayoutInflater.from(this.mContext).inflate(R.layout.api_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ApiViewHolder holder, int position) {
        ApiItem apiItem = this.mExampleList.get(position);
        holder.mTextView.setText(apiItem.getName());
        holder.mImageView.setImageUrl(apiItem.getIcon(), this.mImageLoader);
    }

    @Override
    public int getItemCount() {
        return this.mExampleList.size();
    }

    /**
     * Inner rather than static, so the click listener reads the adapter's mListener at tap time; a
     * listener set after holders exist still takes effect.
     */
    public class ApiViewHolder extends RecyclerView.ViewHolder {
        NetworkImageView mImageView;
        TextView mTextView;

        ApiViewHolder(View view) {
            super(view);
            this.mImageView = view.findViewById(R.id.icon);
            this.mTextView = view.findViewById(R.id.name);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // If no listener has been set, a tap does nothing.
                    if (ApiAdpter.this.mListener != null) {
                        // The position is passed as the holder reports it, which is -1
                        // (NO_POSITION) if the holder is not bound to a position at that moment.
                        ApiAdpter.this.mListener.onItemClick(ApiViewHolder.this.getAdapterPosition());
                    }
                }
            });
        }
    }
}
