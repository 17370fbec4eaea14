/*
 * Shows HousePresentBean rows with a remove button in a RecyclerView. setData swaps in the list
 * and refreshes, and createHolder inflates item_house_user and keeps its binding on a
 * BaseViewHolder. bindHolder fills the name, avatar and an identity label, and wires the button to
 * the RemoveListener given at construction. The adapter only reports the tapped bean; any list
 * change must come back through setData.
 */
package app.house.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import app.databinding.HouseUserItemBinding;

import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.BaseViewHolder;
import thwy.cust.android.bean.User.HousePresentBean;
import util.StringUtils;

public class HouseUserAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<HousePresentBean> beans;
    /**
     * Given once in the constructor and called from a row's remove button with that row's bean.
     */
    private RemoveListener listener;

    /**
     * 点击移除按钮时的回调
     */
    public interface RemoveListener {
        void remove(HousePresentBean bean);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        this.bindHolder(holder, position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createHolder(parent, viewType);
    }

    public HouseUserAdapter(Context context, RemoveListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
        this.beans = new ArrayList<>();
    }

    public void setData(List<HousePresentBean> beans) {
        // A null list becomes a new empty list so counting and binding never see null; a non-null
        // list is stored as given, not copied.
        this.beans = (beans == null) ? (new ArrayList()) : beans;
        this.notifyDataSetChanged();
    }

    public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the item itself; the parent only
        // supplies layout params.
        HouseUserItemBinding dataBinding = DataBindingUtil.inflate(
                inflater, R.layout.item_house_user, parent, false);
        BaseViewHolder holder = new BaseViewHolder(dataBinding.getRoot());
        holder.setBinding(dataBinding);
        return holder;
    }

    public void bindHolder(BaseViewHolder holder, int position) {
        final HousePresentBean bean = beans.get(position);
        if (bean != null) {
            String payForType = "";
            // Identities 0, 1 and 2 each pick their own prefix literal and any other value a
            // fourth. A blank mobile gives just the prefix and a trailing space. More than four
            // characters gives prefix, ' (', the tail-number literal and the last four:
            // 13812345678 yields substring(7, 11) = 5678, then ')'. Four or fewer gives the same
            // form with the whole number, e.g. 1234.
            switch (bean.getIdentity()) {
                case 0:
                    if (StringUtils.isBlank(bean.getMobile())) {
                        payForType = "业主 ";
                    } else {
                        if (bean.getMobile().length() > 4) {
                            payForType = "业主" + " (" + (StringUtils.isBlank(bean.getMobile()) ? "" : "手机尾号" + bean.getMobile().substring(bean.getMobile().length() - 4, bean.getMobile().length())) + ")";
                        } else {
                            payForType = "业主" + " (" + (StringUtils.isBlank(bean.getMobile()) ? "" : "手机尾号" + bean.getMobile()) + ")";
                        }
                    }
                    break;
                case 1:
                    if (StringUtils.isBlank(bean.getMobile())) {
                        payForType = "家属 ";
                    } else {
                        if (bean.getMobile().length() > 4) {
                            payForType = "家属" + " (" + (StringUtils.isBlank(bean.getMobile()) ? "" : "手机尾号" + bean.getMobile().substring(bean.getMobile().length() - 4, bean.getMobile().length())) + ")";
                        } else {
                            payForType = "家属" + " (" + (StringUtils.isBlank(bean.getMobile()) ? "" : "手机尾号" + bean.getMobile()) + ")";
                        }
                    }
                    break;
                case 2:
                    if (StringUtils.isBlank(bean.getMobile())) {
                        payForType = "租户 ";
                    } else {
                        if (bean.getMobile().length() > 4) {
                            payForType = "租户" + " (" + (StringUtils.isBlank(bean.getMobile()) ? "" : "手机尾号" + bean.getMobile().substring(bean.getMobile().length() - 4, bean.getMobile().length())) + ")";
                        } else {
                            payForType = "租户" + " (" + (StringUtils.isBlank(bean.getMobile()) ? "" : "手机尾号" + bean.getMobile()) + ")";
                        }
                    }
                    break;
                default:
                    if (StringUtils.isBlank(bean.getMobile())) {
                        payForType = "未知 ";
                    } else {
                        if (bean.getMobile().length() > 4) {
                            payForType = "未知" + " (" + (StringUtils.isBlank(bean.getMobile()) ? "" : "手机尾号" + bean.getMobile().substring(bean.getMobile().length() - 4, bean.getMobile().length())) + ")";
                        } else {
                            payForType = "未知" + " (" + (StringUtils.isBlank(bean.getMobile()) ? "" : "手机尾号" + bean.getMobile()) + ")";
                        }
                    }
                    break;
            }
            HouseUserItemBinding binding = (HouseUserItemBinding) holder.getBinding();
            // Loads the avatar only for a non-blank URL; a failed load shows R.mipmap.my_head
            // instead.
            if (!StringUtils.isBlank(bean.getUserPic())) {
                Picasso.with(context)
                        .load(bean.getUserPic())
                        .error(R.mipmap.my_head)
                        .into(binding.imSwipePortrait);
            }
            binding.tvSwipeUsername.setText(bean.getName());
            binding.tvSwipeUserState.setText(payForType);
            // A new click listener is set on every bind and captures this row's final bean, so a
            // recycled holder's button reports the bean it now shows. listener must be non-null,
            // or the click throws a NullPointerException.
            binding.btRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.remove(bean);
                }
            });
        }

    }


    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list, otherwise its size.
        return beans == null || beans.size() == 0 ? 0 : beans.size();
    }
}
