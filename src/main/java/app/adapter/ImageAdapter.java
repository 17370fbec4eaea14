/*
 * Shows image URLs in a RecyclerView and loads each one into a data-bound item view with Picasso.
 * setImageUrls swaps the array and refreshes the whole list. RecyclerView's create and bind
 * callbacks hand off to inflateViewHolder and bindViewHolder, which receive the row position.
 */
package app.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import app.databinding.ImageItemBinding;

import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.BaseViewHolder;
import util.StringUtils;

public class ImageAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Never null, because the constructor and setImageUrls both substitute an empty array for
     * null.
     */
    private String[] imageUrls;

    public ImageAdapter(Context context) {
        this.context = context;
        imageUrls = new String[]{};
    }

    public void setImageUrls(String[] imageUrls) {
        if (imageUrls == null) {
            this.imageUrls = new String[]{};
        } else {
            this.imageUrls = imageUrls;
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return imageUrls == null || imageUrls.length == 0 ? 0 : imageUrls.length;
    }

    public BaseViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        ImageItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_image, parent, false);
        BaseViewHolder viewHolder = new BaseViewHolder(itemBinding.getRoot());
        // Keeping the binding on the holder lets bindViewHolder cast it back instead of looking
        // the views up again.
        viewHolder.setBinding(itemBinding);
        return viewHolder;
    }

    public void bindViewHolder(BaseViewHolder holder, int viewType) {
        ImageItemBinding itemBinding = (ImageItemBinding) holder.getBinding();
        // The viewType parameter carries the adapter position, so it indexes the URL array
        // directly.
        String url = imageUrls[viewType];
        // A blank URL skips the load, so the view keeps whatever image it already shows.
        if (!StringUtils.isBlank(url)) {
            // Each image is resized to 320 by 240 pixels, and the loading drawable shows until it
            // arrives.
            Picasso.with(context).load(url).resize(320, 240).placeholder(R.mipmap.loading).into(itemBinding.ivImage);
        }
    }
}
