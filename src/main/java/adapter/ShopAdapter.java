/*
 * List adapter for shop goods. Each row shows an image, a title, a net price and a shop-type
 * label, and rows further down than any shown before slide in with an animation. The list can be
 * replaced, appended to or prepended to, and each change redraws. Row views are bound by the
 * xUtils injector and recycled through the view tag.
 */
package adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;
import thwy.cust.android.R;
import thwy.cust.android.bean.Shop.ShopBean;
import util.StringUtils;

public class ShopAdapter extends BaseAdapter {
    private Context context;
    private List<ShopBean> shops;
    /**
     * This is the highest row index that has animated so far. Starting at 2 means rows 0 to 2
     * appear without animation.
     */
    private int lastAnimatedPosition = 2;
    @Override
    public Object getItem(int i) {
        return getShop(i);
    }

    public ShopAdapter(Context context){
        this.context=context;
        shops=new ArrayList<>();
    }
    public ShopAdapter(Context context,List<ShopBean> shops){
        this.context=context;
        // Keeps the given list reference. getCount and getShop accept null, but getView and the
        // append and prepend methods need a list.
        this.shops=shops;
    }
    @Override
    public int getCount() {
        return this.shops==null?0:this.shops.size();
    }
    public ShopBean getShop(int i){
        return this.shops==null?null:this.shops.get(i);
    }
   @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ShopViewHolder viewHolder;
        if(view==null){
            viewHolder=new ShopViewHolder();
            view= LayoutInflater.from(this.context).inflate(R.layout.item_shop,null);
            x.view().inject(viewHolder,view);
            view.setTag(viewHolder);
        }else{
            viewHolder=(ShopViewHolder)view.getTag();
        }
        ShopBean bean= this.shops.get(i);
        if(bean!=null){
            viewHolder.title.setText(bean.getResourcesName());
            // The price shown is sale price minus discount price, to two decimals. For example, 30
            // and 5.5 give "24.50".
            viewHolder.amount.setText(String.format("%.2f",bean.getResourcesSalePrice()-bean.getResourcesDisCountPrice()));
            // Codes 101, 102 and 103 map to fixed labels. Any other code leaves the label as the
            // recycled row had it.
            switch(bean.getTypename()){
                case "101":viewHolder.shopType.setText("品牌店");break;
                case "102":viewHolder.shopType.setText("生活馆");break;
                case "103":viewHolder.shopType.setText("便利圈");break;
                default:break;
            }
            // Only the first comma-separated image URL is used, since a split with -1 always
            // yields a first element. Example: "a.jpg,b.jpg" loads a.jpg at 400 by 300. A blank
            // first entry passes null to Picasso, so no URL is requested.
            String [] urls= StringUtils.isBlank(bean.getImg())?new String[]{""}:bean.getImg().split(",", -1);
            Picasso.with(context).load(StringUtils.isBlank(urls[0]) ? null : urls[0]).resize(400,300).into(viewHolder.image);
        }
        //set动画
        if(i>lastAnimatedPosition){
            Animation animation = i > lastAnimatedPosition ? AnimationUtils.loadAnimation(context, R.anim.up_from_bottom)
                    : AnimationUtils.loadAnimation(context, R.anim.down_from_top);
            view.startAnimation(animation);
            lastAnimatedPosition=i;
        }
        return view;
    }
    public void setShops(List<ShopBean> shops){
        // Null becomes an empty list. Otherwise the caller's list object is kept and later grown
        // by appendShops and prependShops.
        this.shops=shops==null?new ArrayList<ShopBean>(): shops;
        notifyDataSetChanged();
    }
    public void appendShops(List<ShopBean> shops){
        List<ShopBean> newShops=shops==null?new ArrayList<ShopBean>(): shops;
        this.shops.addAll(newShops);
        notifyDataSetChanged();
    }
    public void prependShops(List<ShopBean> shops){
        List<ShopBean> newShops=shops==null?new ArrayList<ShopBean>(): shops;
        // New shops go in front of the existing ones, keeping their own order.
        this.shops.addAll(0,newShops);
        notifyDataSetChanged();
    }
    @Override
    public long getItemId(int i) {
        // Every row reports id 0.
        return 0;
    }
    static final class ShopViewHolder{
        @ViewInject(value = R.id.iv_img)    private AppCompatImageView image;
        @ViewInject(value=com.xys.libzxing.R.id.tv_title) private AppCompatTextView title;
        @ViewInject(value=R.id.tv_amount) private AppCompatTextView amount;
        @ViewInject(value=R.id.tv_shop_type) private AppCompatTextView shopType;
    }
}
