/*
 * Lists shop category beans as single text rows and highlights one row chosen by index. setItems
 * replaces the list and setSelected moves the highlight, and both trigger a full redraw. getView
 * colours each row from the current selected value.
 */
package adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import thwy.cust.android.R;
import thwy.cust.android.bean.Shop.ShopTypeBean;
import util.StringUtils;

public class ClassifyAdapter extends BaseAdapter {
    private Context context;
    private List<ShopTypeBean> items;
    /**
     * Index of the highlighted row. It starts at the first row and is not checked against the list
     * size, so an index past the end highlights nothing.
     */
    private int selected=0;
    public ClassifyAdapter(Context context){
        this.context=context;
        items = new ArrayList<>();
    }

    public void setItems(List<ShopTypeBean> items) {
        // A null list becomes an empty one, so getCount and getItem never work on null.
        this.items =items==null?new ArrayList<ShopTypeBean>(): items;
        notifyDataSetChanged();
    }
    public void setSelected(int selected){
        this.selected=selected;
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
        ClassifyViewHolder viewHolder;
        // A new row is inflated only when no recycled view is passed in, and its holder is cached
        // in the view tag.
        if(view==null){
            viewHolder=new ClassifyViewHolder();
            view= LayoutInflater.from(this.context).inflate(R.layout.item_classify,null);
            viewHolder.label=(TextView) view.findViewById(R.id.classify);
            view.setTag(viewHolder);
        }else{
            viewHolder=(ClassifyViewHolder)view.getTag();
        }
        // Both branches set background and text colour, because a recycled row may still carry the
        // colours of the row highlighted before.
        if(selected==i){
            Log.e("sss",i+"ss");
            viewHolder.label.setBackgroundColor(ContextCompat.getColor(context,R.color.mainBg));
            viewHolder.label.setTextColor(ContextCompat.getColor(context,R.color.red_c1262c));
        }else {
            Log.e("sss",i+"xx");
            viewHolder.label.setBackgroundColor(ContextCompat.getColor(context,R.color.white_ff));
            viewHolder.label.setTextColor(ContextCompat.getColor(context,R.color.black_00));
        }
        ShopTypeBean bean= this.items.get(i);
        // A null bean leaves the recycled row's old text in place, and a blank name shows as empty
        // text.
        if(bean!=null){
            String desc= StringUtils.isBlank(bean.getResourcesTypeName())?"":bean.getResourcesTypeName();
            viewHolder.label.setText(desc);
        }
        return view;
    }
    @Override
    public long getItemId(int i) {
        return i;
    }

    class ClassifyViewHolder{
        private TextView label;
    }
}
