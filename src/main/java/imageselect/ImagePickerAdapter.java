/*
 * Backs a RecyclerView of picked images, where each entry is a URL, a local file path, or a marker
 * string that shows an "add image" tile. The marker is appended only while fewer than maxCount
 * images are held, so the add tile disappears once the limit is reached. Taps on an image, on its
 * delete button or on the add tile are sent to every registered OnImageActionListener. The adapter
 * does not change its list on these taps; the list changes only through setImages or setMaxCount.
 */
package imageselect;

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

import app.databinding.ImageItemItemBinding;

import util.StringUtils;

import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.BaseViewHolder;

public class ImagePickerAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Created on the first add call; while it is null there are no listeners, and the click
     * handlers check for that.
     */
    private List<OnImageActionListener> listeners;

    //max count of images to show
    private int maxCount = 10;
    /**
     * Picked paths or URLs, with DEFAULT_ADD_TAG as the last entry while there are fewer than
     * maxCount images.
     */
    private List<String> images;
    //marks the trailing "add image" item
    private static final String DEFAULT_ADD_TAG = "the_default_add_img";
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BaseViewHolder) holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent,viewType);
    }

    public ImagePickerAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        images = new ArrayList<>();
        // An adapter with no images still shows the add tile.
        images.add(DEFAULT_ADD_TAG);
    }

    /**
     * set the images source
     * @param imgs list of images
     */
    public void setImages(List<String> imgs) {
        if(imgs==null) {
            imgs = new ArrayList<>();
        }
        if(images == null) {
            images = new ArrayList<>();
        }else {
            // The held list is cleared and refilled, so entries are copied in from the caller's
            // list rather than shared with it.
            images.clear();
        }
        // Example with maxCount 10: three images give four entries, the three plus the add marker,
        // while twelve images keep the first ten and no marker.
        if(imgs.size()>=maxCount) {
            for(int i=0; i<maxCount; i++) {
                images.add(imgs.get(i));
            }
        }else {
            images.addAll(imgs);
            images.add(DEFAULT_ADD_TAG);
        }
        notifyDataSetChanged();
    }

    /**
     * App can reacts to event with the listener
     * @param listener listener
     * @return true for add listener success,false for not
     */
    public boolean addListener(OnImageActionListener listener) {
        // Null is refused. The same listener can be added more than once, and it then gets each
        // event once per copy.
        if(listener==null) return false;
        if(listeners ==null) {
            listeners = new ArrayList<>();
        }
        return listeners.add(listener);
    }

    /**
     * add a list of listeners
     * @param listeners listeners
     */
    public void addListeners(List<OnImageActionListener> listeners) {
        if(listeners==null) return;
        if(this.listeners==null) {
            this.listeners = new ArrayList<>();
        }
        this.listeners.addAll(listeners);
    }

    /**
     * remove listener
     * @param listener listener
     * @return true for remove success
     */
    public boolean removeListener(OnImageActionListener listener) {
        if(listener==null) return false;
        if(listeners ==null) return false;
        // List.remove drops only the first matching occurrence.
        return listeners.remove(listener);
    }

    /**
     * remove a list of listeners
     * @param listeners listeners
     * @return true for remove success
     */
    public boolean removeListeners(List<OnImageActionListener> listeners) {
        if(listeners == null) return false;
        if(this.listeners == null) return false;
        // removeAll drops every occurrence of each given listener and returns true if anything was
        // removed.
        return this.listeners.removeAll(listeners);
    }

    public BaseViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        ImageItemItemBinding binding = DataBindingUtil.inflate(inflater,R.layout.item_image_item, parent, false);
        BaseViewHolder holder = new BaseViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    public void bindViewHolder(BaseViewHolder holder2, final int position) {
        ImageItemItemBinding binding = (ImageItemItemBinding) holder2.getBinding();
        final String image = images.get(position);
        if (!StringUtils.isBlank(image)) {
            // The add tile shows the add icon at a fixed size and hides the delete button.
            if (DEFAULT_ADD_TAG.equals(image)) {
                Picasso.with(context)
                        .load(R.mipmap.image_default_add)
                        .resize(320, 320)
                        .placeholder(R.mipmap.image_default_add)
                        .error(R.mipmap.image_default_add)
                        .into(binding.ivImage);
                binding.ivImageDel.setVisibility(View.GONE);
            } else {
                //if imgurl starts with http it is from net, else img is local
                if(image.toLowerCase().startsWith("http")) {
                    Picasso.with(context)
                            .load(image)
                            .resize(320, 240)
                            .placeholder(R.mipmap.image_loading)
                            .error(R.mipmap.image_loading)
                            .centerCrop()
                            .into(binding.ivImage);
                }else {
                    // Any string not starting with http, in any letter case, is loaded as a local
                    // file path.
                    Picasso.with(context)
                            .load(new File(image))
                            .resize(320, 240)
                            .placeholder(R.mipmap.image_loading)
                            .error(R.mipmap.image_loading)
                            .centerCrop()
                            .into(binding.ivImage);
                }
                binding.ivImageDel.setVisibility(View.VISIBLE);
            }

            binding.ivImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap goes to every non-null listener in the order they were added:
                    // onAddImageClick for the add tile, otherwise onImageClick with the bound
                    // string.
                    if(DEFAULT_ADD_TAG.equals(image)) {
                        if(listeners!=null) {
                            for(OnImageActionListener listener : listeners) {
                                if(listener!=null) {
                                    listener.onAddImageClick();
                                }
                            }
                        }
                    }else {
                        if(listeners!=null) {
                            for(OnImageActionListener listener :listeners) {
                                if(listener!=null) {
                                    listener.onImageClick(image);
                                }
                            }
                        }
                    }
                }
            });

            binding.ivImageDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The delete button is hidden on the add tile, and this check also keeps the
                    // marker string from being reported as an image to delete.
                    if(DEFAULT_ADD_TAG.equals(image)) return;
                    else {
                        if(listeners!=null) {
                            for(OnImageActionListener listener:listeners) {
                                if(listener!=null) {
                                    listener.onImageDelClick(image);
                                }
                            }
                        }
                    }
                }
            });

        }
        // Applies the binding's pending changes now rather than on the next frame, so the row is
        // complete before it is laid out.
        binding.executePendingBindings();

    }

    @Override
    public int getItemCount() {
        return images == null ? 0 : images.size();
    }

    /**
     * the max count of images to show
     * @param maxCount max count of images to show, images shown beyond it are dropped
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        // Trims only when the held entries reach the new limit. Example: [a, b, c, ADD] with
        // maxCount 3 is rebuilt from a, b and c and ends with no marker. With maxCount 4 the
        // marker is skipped, a, b and c are kept, and setImages appends the marker again. Raising
        // the limit above the current size changes no entries.
        if(images!=null && images.size()>=maxCount) {
            List<String> imgs = new ArrayList<>();
            for(int i=0; i<maxCount; i++) {
                if(!DEFAULT_ADD_TAG.equals(images.get(i))) {
                    imgs.add(images.get(i));
                }
            }
            setImages(imgs);
        }
    }


    public interface OnImageActionListener {
        /**
         * click one image will reach here
         * @param image the data from which this item bound
         */
        void onImageClick(String image);

        /**
         * delete one image will reach here
         * @param image the data form which this item bound
         */
        void onImageDelClick(String image);

        /**
         * when num of images is not the max,add one image will reach here
         */
        void onAddImageClick();
    }
}
