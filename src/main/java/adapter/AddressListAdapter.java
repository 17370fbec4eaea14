/*
 * Binds a list of shop address beans to the rows of an Android list view and sends row actions to
 * an optional listener. getView inflates item_address_manager only when it has no recycled row,
 * and keeps the injected view holder in the row's tag. It splits each address string on a comma
 * into a name line and an address line, and shows the default flag on a radio button. The click
 * and check handlers capture the row's bean and call the listener's item, edit, delete and
 * set-default methods. setAddresses swaps the backing list and redraws.
 */
package adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;
import org.xutils.view.annotation.ViewInject;
import thwy.cust.android.R;
import thwy.cust.android.bean.Shop.ShopAddressBean;
import util.StringUtils;

/**
 * 地址管理
 */
public class AddressListAdapter extends BaseAdapter{

    /**
     * The two-argument constructor stores the caller's list reference as is, so this may be null
     * until setAddresses replaces it.
     */
    private List<ShopAddressBean> addresses;
    private Context context;
    /**
     * Optional; each handler checks it for null before calling it.
     */
    private AddressActionListener listener;

    public AddressListAdapter(Context context){
        this.context = context;
        addresses = new ArrayList<>();
    }

    public AddressListAdapter(Context context,List<ShopAddressBean> addresses){
        this.context = context;
        this.addresses = addresses;
    }

    public void setListener(AddressActionListener listener){
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so the list view shows nothing.
        return addresses == null ? 0 : addresses.size();
    }

    @Override
    public Object getItem(int position) {
        return getAddress(position);
    }
    public ShopAddressBean getAddress(int position) {
        // Returns null only when the list is null; an out-of-range position still throws from
        // List.get.
        return addresses == null ? null : addresses.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        //0.【声明】
        AddressViewHolder holder;
        View root;
        //1.【初始化】
        if (convertView == null){
            holder = new AddressViewHolder();
            root = LayoutInflater.from(context).inflate(R.layout.item_address_manager,null);
            // The holder fields are filled from their @ViewInject annotations. The holder is kept as
            // the tag so recycled rows skip inflation and injection.
            x.view().inject(holder,root);
            root.setTag(holder);
        }else {
            root = convertView;
            holder = (AddressViewHolder) root.getTag();
        }
        //绑定数据
        final ShopAddressBean address = addresses.get(position);
        // A null entry skips binding, so a recycled row keeps its previous text and listeners.
        if (address != null){
            //地址
            if (StringUtils.isBlank(address.getAddress())){
                holder.nameView.setText("");
                holder.addressView.setText("");
            }else {
                // Text before the first comma becomes the name and the text after it the address,
                // so "Home,1 Main St" shows "Home" and "1 Main St". split drops trailing empty
                // fields, so "Home," yields one part and shows "Home," in both views.
                String[] s = address.getAddress().split(",");
                if (s.length >= 2){
                    holder.nameView.setText(s[0]);
                    holder.addressView.setText(s[1]);
                }else {
                    holder.nameView.setText(address.getAddress());
                    holder.addressView.setText(address.getAddress());
                }
            }
            //手机
            holder.phoneView.setText(address.getMobile());
            // An isDefault of 1 marks the current default; any other value offers to make it the
            // default.
            if (address.getIsDefault() == 1){
                holder.defaultRadio.setText("当前默认");
            }else{
                holder.defaultRadio.setText("设为默认");
            }
            // The old listener is removed before setChecked so that binding a recycled row does
            // not fire the previous row's handler and mark that bean as default.
            holder.defaultRadio.setOnCheckedChangeListener(null);
            holder.defaultRadio.setChecked(address.getIsDefault() == 1);

            /**===================== 点击事件 =================*/
            holder.editLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null){
                        listener.onEditClick(v,address);
                    }
                }
            });
            holder.delLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null){
                        listener.onDelClick(v,address);
                    }
                }
            });
            // Only a change to checked does anything: the bean becomes default and the listener is
            // told, or without a listener the adapter just redraws.
            holder.defaultRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked){
                        address.setIsDefault(1);
                        if (listener != null){
                            listener.onSetDefaultClick(buttonView,address);
                        }else {
                            notifyDataSetChanged();
                        }
                    }
                }
            });
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null){
                        listener.onItemClick(v,address);
                    }
                }
            });
        }

        return root;
    }

    /**====================== 视图容器类 =========================*/
    /**
     * 地址项视图容器
     */
    static final class AddressViewHolder {
        /**
         * Each field is looked up by id in the inflated row when x.view().inject runs in getView.
         */
        @ViewInject(R.id.tv_name)
        AppCompatTextView nameView;
        @ViewInject(R.id.tv_phone)
        AppCompatTextView phoneView;
        @ViewInject(R.id.tv_address)
        AppCompatTextView addressView;
        @ViewInject(R.id.rb_set_default)
        AppCompatRadioButton defaultRadio;
        @ViewInject(R.id.ll_address_edit)
        LinearLayoutCompat editLayout;
        @ViewInject(R.id.ll_address_del)
        LinearLayoutCompat delLayout;
    }

    /**====================== setter && getter ===================*/
    public void setAddresses(List<ShopAddressBean> addresses) {
        // A null argument becomes an empty list, so count and row lookups after this call work on
        // a non-null list.
        if(addresses == null){
            addresses = new ArrayList<>();
        }
        this.addresses = addresses;
        notifyDataSetChanged();
    }

    /**
     *地址项操作监听接口
     */
    public interface AddressActionListener{
        /**
         * Each callback gets the clicked view and the bean captured when the row was last bound.
         */
        void onItemClick(View view,ShopAddressBean address);
        void onEditClick(View view,ShopAddressBean address);
        void onDelClick(View view,ShopAddressBean address);
        void onSetDefaultClick(View view,ShopAddressBean address);
    }
}
