/*
 * Shows HousePresentBean rows in a RecyclerView. setData swaps in the list and refreshes;
 * createHolder inflates item_house_remove and keeps its binding on a BaseViewHolder. bindHolder
 * reads the row's bean to fill the name, the avatar and a label built from identity and mobile
 * number. onCreateViewHolder and onBindViewHolder only forward to those two public methods.
 */
package app.house.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import app.databinding.HouseRemoveItemBinding;

import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.BaseViewHolder;
import thwy.cust.android.bean.User.HousePresentBean;
import util.StringUtils;

public class HousePresentAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<HousePresentBean> beans;

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        this.bindHolder(holder, position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createHolder(parent, viewType);
    }


    public HousePresentAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.beans = new ArrayList<>();
    }

    public void setData(List<HousePresentBean> beans) {
        // A null list becomes a new empty list, so getItemCount and bindHolder never see null; a
        // non-null list is stored as given, not copied.
        this.beans = (beans == null) ? (new ArrayList()) : beans;
        this.notifyDataSetChanged();
    }

    public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the item itself; the parent
        // still supplies layout params.
        HouseRemoveItemBinding dataBinding = DataBindingUtil.inflate(
                inflater, R.layout.item_house_remove, parent, false);
        BaseViewHolder holder = new BaseViewHolder(dataBinding.getRoot());
        holder.setBinding(dataBinding);
        return holder;
    }

    public void bindHolder(BaseViewHolder holder, int position) {
        final HousePresentBean bean = beans.get(position);
        // A null entry leaves the holder's views as they were.
        if (bean != null) {
            String payForType = "";
            // Identities 0, 1 and 2 each pick their own prefix literal and any other value a
            // fourth; a blank mobile adds nothing after the opening bracket. More than four
            // characters adds the tail-number literal and the last four, e.g. 13812345678 gives
            // substring(7, 11) = 5678 then ' )'. Four or fewer characters adds the whole number
            // then ' )'.
            switch (bean.getIdentity()) {
                case 0:
                    payForType = "业主(" + (StringUtils.isBlank(bean.getMobile()) ? "" : (bean.getMobile().length() > 4 ? "手机尾号" + bean.getMobile().substring(bean.getMobile().length() - 4, bean.getMobile().length()) + " )" : bean.getMobile() + " )"));
                    break;
                case 1:
                    payForType = "家属" + "(" + (StringUtils.isBlank(bean.getMobile()) ? "" : (bean.getMobile().length() > 4 ? "手机尾号" + bean.getMobile().substring(bean.getMobile().length() - 4, bean.getMobile().length()) + " )" : bean.getMobile() + " )"));
                    break;
                case 2:
                    payForType = "租户" + "(" + (StringUtils.isBlank(bean.getMobile()) ? "" : (bean.getMobile().length() > 4 ? "手机尾号" + bean.getMobile().substring(bean.getMobile().length() - 4, bean.getMobile().length()) + " )" : bean.getMobile() + " )"));
                    break;
                default:
                    payForType = "未知" + "(" + (StringUtils.isBlank(bean.getMobile()) ? "" : (bean.getMobile().length() > 4 ? "手机尾号" + bean.getMobile().substring(bean.getMobile().length() - 4, bean.getMobile().length()) + " )" : bean.getMobile() + " )"));
                    break;
            }
            HouseRemoveItemBinding binding = (HouseRemoveItemBinding) holder.getBinding();
            // Loads the avatar only for a non-blank URL; a failed load shows R.mipmap.my_head
            // instead.
            if (!StringUtils.isBlank(bean.getUserPic())) {
                Picasso.with(context)
                        .load(bean.getUserPic())
                        .error(R.mipmap.my_head)
                        .into(binding.imHeadPortrait);
            }
            binding.tvUsername.setText(bean.getName());
            binding.tvUserState.setText(payForType);
        }

    }


    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list, otherwise its size.
        return beans == null || beans.size() == 0 ? 0 : beans.size();
    }

}
