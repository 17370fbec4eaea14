/*
 * Shows up to maxCount image paths in a RecyclerView, each bound into the item_image_market_item
 * layout. Paths starting with "http" in any letter case load as remote URLs through Picasso, and
 * all other paths load as local files. setImagePaths copies the given paths into the adapter's own
 * list, cut at maxCount, and setMaxCount re-applies that cap to the current list. Taps on an image
 * report its path to the listener given at construction, while the separate listeners list is only
 * kept by the add and remove methods.
 */
package accuse.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.databinding.ImageMarketItemBinding;

import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.BaseViewHolder;
import util.StringUtils;

public class ImageAdapter extends RecyclerView.Adapter {

    /**
     * Marker value that setMaxCount drops from the list when it trims the paths again.
     */
    private static final String DEFAULT_ADD_IMAGE_TAG = "the_default_add_img";

    private Context context;

    private LayoutInflater inflater;

    private List<String> imagePaths;

    /**
     * Upper bound on how many paths setImagePaths keeps; starts at 10 and is changed through
     * setMaxCount.
     */
    private int maxCount = 10;

    private ImageActionListener listener;
    /**
     * Created lazily by addListener or addListeners, so it stays null until one of them gets
     * non-null input; while it is null the remove methods return false.
     */
    private List<ImageActionListener> listeners;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public ImageAdapter(Context context, ImageActionListener listener) {
        this.context = context;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
        this.imagePaths = new ArrayList<>();
    }

    /**
     * The caller's list is copied, not kept, so later changes to the argument do not alter what is
     * shown.
     */
    public void setImagePaths(List<String> imagePaths) {
        // Null input counts as an empty list, so the call ends up clearing the display.
        if(null == imagePaths){
            imagePaths = new ArrayList<>();
        }

        if(this.imagePaths == null){
            this.imagePaths = new ArrayList<>();
        }else{
            this.imagePaths.clear();
        }

        // The loop stops at maxCount. With maxCount 3 and five input paths, indexes 0 to 2 are
        // copied and 3 and 4 are dropped.
        if(imagePaths.size() >= maxCount){
            for(int i=0;i<maxCount;i++){
                this.imagePaths.add(imagePaths.get(i));
            }
        }else{
            this.imagePaths.addAll(imagePaths);
        }

        notifyDataSetChanged();
    }

    public boolean addListener(ImageActionListener listener){
        if(listener == null){
            return false;
        }
        if(listeners == null){
            listeners = new ArrayList<>();
        }
        // No duplicate check is made, so the same listener can be added more than once;
        // ArrayList.add returns true.
        return listeners.add(listener);
    }

    public void addListeners(List<ImageActionListener> list){
        if(null == list){
            return ;
        }
        if(listeners == null){
            listeners = new ArrayList<>();
        }

        listeners.addAll(list);
    }

    public boolean removeListener(ImageActionListener listener){
        if(listener == null){
            return false;
        }
        if(listeners ==null){
            return false;
        }
        // List.remove drops only the first matching entry, so a listener added twice needs two
        // calls.
        return listeners.remove(listener);
    }

    public boolean removeListeners(List<ImageActionListener> list){
        if(list == null){
            return false;
        }
        if(listeners == null){
            return false;
        }
        // Drops every occurrence of each given listener and returns true if at least one entry was
        // removed.
        return listeners.removeAll(list);
    }

    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        ImageMarketItemBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.item_image_market_item,parent,false);
        BaseViewHolder vh = new BaseViewHolder(binding.getRoot());
        vh.setBinding(binding);
        return vh;
    }

    public void bindItemViewHolder(BaseViewHolder holder, int position) {
        ImageMarketItemBinding binding = (ImageMarketItemBinding) holder.getBinding();
        final String path = imagePaths.get(position);

        // A blank path loads nothing into the view, but the click handler below is still attached.
        if(!StringUtils.isBlank(path)){
            // Remote images are resized to 720 by 1280 and center-cropped; local files load
            // through new File(path) without resize or crop.
            if(path.toLowerCase().startsWith("http")){
                Picasso.with(context)
                        .load(path)
                        .resize(720, 1280)
                        .placeholder(R.mipmap.image_loading)
                        .error(R.mipmap.image_loading)
                        .centerCrop()
                        .into(binding.ivImage);
            }else{
                Picasso.with(context)
                        .load(new File(path))
                        .placeholder(R.mipmap.image_loading)
                        .error(R.mipmap.image_loading)
                        .into(binding.ivImage);
            }

        }

        binding.ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only onImageClick is fired here, and it goes to the constructor's listener
                // rather than to the listeners list.
                listener.onImageClick(path);
            }
        });

        // Applies pending binding changes immediately rather than on the next frame, so the
        // recycled row shows its new state before it is drawn.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return imagePaths==null ? 0 : imagePaths.size();
    }

    /**
     * Trimming runs only if the current list already holds maxCount or more paths; a shorter list
     * is left as it is. Example: with six paths and maxCount 4, indexes 0 to 3 are kept, and if
     * one of them equals the marker, three remain.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        if(this.imagePaths != null && this.imagePaths.size() >= maxCount){
            List<String> paths = new ArrayList<>();
            for(int i=0;i<maxCount;i++){
                if(!DEFAULT_ADD_IMAGE_TAG.equals(this.imagePaths.get(i))){
                    paths.add(this.imagePaths.get(i));
                }
            }
            // setImagePaths clears this.imagePaths before copying. That is why a new list is built
            // first instead of passing the field itself, which would be emptied before it was
            // read.
            setImagePaths(paths);
        }
    }

    public interface ImageActionListener{
         void onAddImageClick();
        void onImageDelClick(String imgPath);
         void onImageClick(String imgPath);
    }
}
