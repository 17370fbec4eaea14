/*
 * Shows coupon beans as rows with a source label and an amount, using the xUtils injector to bind
 * each row's views. setItems replaces the list and redraws, and getView recycles rows through the
 * view tag and binds one bean per position.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;
import thwy.cust.android.R;
import thwy.cust.android.bean.Shop.CouponBean;
import util.StringUtils;

public class CouponAdapter extends BaseAdapter {
    private Context context;
    private List<CouponBean> items;
    public CouponAdapter(Context context){
        this.context=context;
        items=new ArrayList<>();
    }

    public void setItems(List<CouponBean> items) {
        // Null is replaced by an empty list, so getCount and getItem can always call the list.
        this.items =items==null?new ArrayList<CouponBean>(): items;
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        CouponViewHolder viewHolder;
        if(view==null){
            viewHolder=new CouponViewHolder();
            view= LayoutInflater.from(this.context).inflate(R.layout.item_coupon,null);
            // The injector fills the holder's @ViewInject fields from this view; time is injected but
            // never written in getView.
            x.view().inject(viewHolder,view);
            view.setTag(viewHolder);
        }else{
            viewHolder=(CouponViewHolder)view.getTag();
        }
        CouponBean bean= this.items.get(i);
        // A null bean leaves the recycled row showing the source and amount of the bean it held
        // before.
        if(bean!=null){
            // A coupon whose business id is not blank shows its business name. A blank id shows a
            // fixed label instead, even when a business name is set.
            String desc= StringUtils.isBlank(bean.getBussId())?"通用劵":bean.getBussName();
            viewHolder.source.setText(desc);
            // The balance follows the currency sign and a space as getBalance gives it, with no
            // rounding applied here.
            viewHolder.sum.setText("￥ "+bean.getBalance());
        }
        return view;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    class CouponViewHolder{
        @ViewInject(value = R.id.tv_source)    private TextView source;
        @ViewInject(value = R.id.tv_time)    private TextView time;
        @ViewInject(value = R.id.tv_sum)    private TextView sum;
    }


}
