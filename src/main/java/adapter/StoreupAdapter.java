/*
 * Swipe list adapter for saved goods. Each row has a surface with image, name, business name,
 * price and date, and a right-hand action revealed by swiping. The library gets rows from
 * generateView and fills them through fillValues. Surface taps and right-action taps reach the
 * StoreupListener with the bean and its position. setItems replaces the list, addItems appends,
 * removeItem drops one entry, and each change redraws.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import com.daimajia.swipe.adapters.BaseSwipeAdapter;
import thwy.cust.android.R;
import thwy.cust.android.bean.Shop.MyStoreupBean;
import util.StringUtils;

public class StoreupAdapter extends BaseSwipeAdapter {
    private Context context;
    private StoreupListener listener;
    private List<MyStoreupBean> items;
    private LayoutInflater inflater;
    /**
     * Holds only the swipe layout bound last; each fillValues overwrites it.
     */
    private SwipeLayout swipeLayout ;
    public StoreupAdapter(Context context) {
        super();
        this.context = context;
        items = new ArrayList<>();
        inflater=LayoutInflater.from(context);
    }

    public void setItems(List<MyStoreupBean> items) {
        // Null becomes an empty list. Otherwise the caller's list object is kept and later changed
        // by addItems and removeItem.
        this.items = items == null ? new ArrayList<MyStoreupBean>() : items;
        notifyDataSetChanged();
    }

    public void addItems(List<MyStoreupBean> items) {
        // A null page adds nothing but still triggers a redraw.
        List<MyStoreupBean> newItems = items == null ? new ArrayList<MyStoreupBean>() : items;
        this.items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int i) {
        return this.items.get(i);
    }

    @Override
    public View generateView(int position, ViewGroup parent) {
        // Inflated without a parent. The swipe layout inside is found later by the id from
        // getSwipeLayoutResourceId.
        return LayoutInflater.from(context).inflate(R.layout.item_storeup,null);
    }

    @Override
    public void fillValues(final int position, View convertView) {
        RelativeLayout itemLeft = (RelativeLayout)convertView.findViewById(R.id.item_left);
        TextView itemRightTxt = (TextView)convertView.findViewById(R.id.item_right_txt);
        ImageView image = (ImageView)convertView.findViewById(R.id.im_storeimage);
        TextView name = (TextView)convertView.findViewById(R.id.tv_storename);
        TextView busName = (TextView)convertView.findViewById(R.id.tv_storebusname);
        TextView price = (TextView)convertView.findViewById(R.id.tv_storeprice);
        TextView time = (TextView)convertView.findViewById(R.id.tv_storetime);
        // The bean is read before the null check below, so position must lie within the list.
        final MyStoreupBean bean = this.items.get(position);
        swipeLayout = (SwipeLayout) convertView.findViewById(getSwipeLayoutResourceId(position));
        // Every callback of this listener is empty, so swipe movement triggers no action here.
        swipeLayout.addSwipeListener(new SwipeLayout.SwipeListener() {
            @Override
            public void onClose(SwipeLayout layout) {
            }

            @Override
            public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {
            }

            @Override
            public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {
            }

            @Override
            public void onOpen(SwipeLayout layout) {
            }

            @Override
            public void onStartClose(SwipeLayout layout) {
            }

            @Override
            public void onStartOpen(SwipeLayout layout) {
            }
        });
        // A surface tap goes to onItemClick. setListener must be called first, since listener
        // is used without a null check.
        swipeLayout.getSurfaceView().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                listener.onItemClick(bean,position);
            }
        });
        // A null bean leaves the recycled row's image, texts and right-action handler from its
        // previous row.
        if(bean!=null){
            // Use the first non-blank of the first two comma-separated images, else the default image.
            if (!StringUtils.isBlank(bean.getImg())){
                if (bean.getImg().contains(",")){
                    // Splitting with -1 keeps empty parts. "a.jpg," loads a.jpg, ",b.jpg" falls
                    // through to b.jpg, and "," loads the default image.
                    String[] res=bean.getImg().split(",", -1);
                    if (!StringUtils.isBlank(res[0])){
                        Picasso.with(context).load(res[0]).resize(400,300).into(image);
                    }else if (!StringUtils.isBlank(res[1])){
                        Picasso.with(context).load(res[1]).resize(400,300).into(image);
                    }else {
                        Picasso.with(context).load(R.mipmap.ic_default_adimage).resize(400,300).into(image);
                    }
                }else {
                    // A single value without commas is loaded as it stands.
                    Picasso.with(context).load(bean.getImg()).resize(400,300).into(image);
                }
            }else {
                Picasso.with(context).load(R.mipmap.ic_default_adimage).resize(400,300).into(image);
            }
            name.setText(bean.getResourcesName());
            busName.setText(bean.getBussName());
            // The sale price is shown with a unit suffix appended, for example 25 becomes "25元".
            price.setText(bean.getResourcesSalePrice() + "元");
            time.setText(bean.getReceiptDate());
            // The right-hand text closes every open row before reporting onItemRightClick.
            itemRightTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeAllItems();
                    listener.onItemRightClick(bean, position);
                }
            });
        }

    }

    /**
     * Removes by index from the current list. The index must be in range, and all rows redraw
     * afterwards.
     */
    public void removeItem(int position){
        items.remove(position);
        notifyDataSetChanged();
    }

    public static interface StoreupListener {
        public void onItemClick(MyStoreupBean bean, int position);

        /**
         * Fires after all open rows are closed, when the right-hand action is tapped.
         */
        void onItemRightClick(MyStoreupBean bean,int position);
    }

    public void setListener(StoreupListener listener) {
        this.listener = listener;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every row uses the same swipe layout id, whatever its position.
        return R.id.swip;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

}
