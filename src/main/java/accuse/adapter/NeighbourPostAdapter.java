/*
 * Lists NeighbourBean posts in a RecyclerView with the item_my_post layout, showing each post's
 * title, a date and the first of its images. setPosts replaces the list and appendPosts extends
 * it. setType decides which date field rows bound afterwards will show. Taps on the content area
 * and on the delete button each hand the post to the PostActionListener given at construction.
 */
package accuse.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import app.databinding.MyPostItemBinding;

import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.BaseViewHolder;
import thwy.cust.android.bean.Neighbour.NeighbourBean;
import util.StringUtils;

public class NeighbourPostAdapter extends RecyclerView.Adapter {

    private Context context;
    private PostActionListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }


    private List<NeighbourBean> posts;

    /**
     * Read only at bind time: 4 picks the last-edit date and any other value the publish date.
     * setType does not notify, so rows already on screen keep their date until they are bound
     * again.
     */
    private int type;

    public NeighbourPostAdapter(Context context, PostActionListener listener) {
        this.context = context;
        this.listener = listener;
        posts = new ArrayList<>();
    }

    public void setType(int type){
        this.type = type;
    }

    public void setPosts(List<NeighbourBean> data){
        // Null becomes an empty list. A non-null list is kept by reference, so appendPosts later
        // adds into the caller's own list.
        posts = data == null ? new ArrayList<NeighbourBean>() : data;
        notifyDataSetChanged();
    }

    public void appendPosts(List<NeighbourBean> data){
        // Null input adds nothing but still triggers a full refresh.
        if( data == null){
            data = new ArrayList<>();
        }
        posts.addAll(data);
        notifyDataSetChanged();
    }

    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        MyPostItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_my_post,parent,false);
        BaseViewHolder vh = new BaseViewHolder(binding.getRoot());
        vh.setBinding(binding);
        return vh;
    }

    public void bindItemViewHolder(BaseViewHolder holder, int position) {
        MyPostItemBinding binding = (MyPostItemBinding) holder.getBinding();
        final NeighbourBean post = posts.get(position);

        if(post != null){
            binding.tvContent.setText(post.getTitle());
            if(type==4){
                binding.tvTime.setText(post.getLastEditDate());
            }else {
                binding.tvTime.setText(post.getPubDate());
            }

            // Only the first comma-separated entry of getImages is shown. For example,
            // "a.jpg,b.jpg" gives "a.jpg", while ",b.jpg" gives an empty first entry and falls
            // through to the default image.
            String imageUrl = "";
            if(!StringUtils.isBlank(post.getImages())){
                if(post.getImages().contains(",")){
                    // The -1 limit keeps empty fields, so index 0 exists even when the string
                    // starts with a comma.
                    imageUrl = post.getImages().split(",", -1)[0];
                }else{
                    imageUrl = post.getImages();
                }
            }

            if(!StringUtils.isBlank(imageUrl) ){
                Picasso.with(this.context)
                        .load(imageUrl)
                        .placeholder(R.mipmap.loading)
                        .error(R.mipmap.ic_default_adimage)
                        .into(binding.imageView);
            }else{
                // With no usable URL, the bundled default picture is loaded and resized to 320 by
                // 320.
                Picasso.with(this.context)
                        .load(R.mipmap.ic_default_adimage)
                        .resize(320, 320)
                        .into(binding.imageView);
            }
        }

        // These handlers are attached even for a null entry, in which case null is what reaches
        // the listener.
        binding.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onclick(post);
            }
        });

        binding.btDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.delete(post);
            }
        });
    }

    @Override
    public int getItemCount() {
        if(posts == null || posts.size() == 0){
            return 0;
        }
        return posts.size();
    }

    public interface PostActionListener {
        void onclick(NeighbourBean postBean);

        void delete(NeighbourBean postBean);
    }

}
