/*
 * Shows coupon-usage beans as rows of business name and offset amount, bound with the xUtils
 * injector and recycled through the view tag. setItems replaces the list, addItems appends a
 * further page to it, and both redraw.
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
import thwy.cust.android.bean.Shop.EmployBean;

public class EmployAdapter extends BaseAdapter {
    private Context context;
    private List<EmployBean> items;
    public EmployAdapter(Context context){
        this.context=context;
        items=new ArrayList<>();
    }

    public void setItems(List<EmployBean> items) {
        // Null becomes an empty list. Otherwise the caller's list object itself is kept and later
        // grown by addItems.
        this.items =items==null?new ArrayList<EmployBean>(): items;
        notifyDataSetChanged();
    }
    public void addItems(List<EmployBean> items){
        // A null page adds nothing but still triggers a redraw.
        List<EmployBean>  newItems=items==null?new ArrayList<EmployBean>(): items;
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        EmployViewHolder viewHolder;
        if(view==null){
            viewHolder=new EmployViewHolder();
            // Rows use the coupon-usage layout. The holder's source view is injected but not
            // written in getView.
            view= LayoutInflater.from(this.context).inflate(R.layout.item_couponuse,null);
            x.view().inject(viewHolder,view);
            view.setTag(viewHolder);
        }else{
            viewHolder=(EmployViewHolder)view.getTag();
        }
        EmployBean bean= this.items.get(i);
        // A null bean leaves the recycled row showing its previous name and amount.
        if(bean!=null){
            viewHolder.name.setText(bean.getBussName());
            viewHolder.sum.setText(bean.getOffsetMoney());
        }
        return view;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    class EmployViewHolder{
        @ViewInject(value = R.id.tv_source)    private TextView source;
        @ViewInject(value = R.id.tv_name)    private TextView name;
        @ViewInject(value = R.id.tv_sum)    private TextView sum;
    }


}
