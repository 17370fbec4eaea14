/*
 * Lists AuditingBean invitees in a RecyclerView, showing each person's name and an identity label
 * that includes a shortened phone number. setAuditings replaces the list and refreshes every row.
 * bindItemHolder builds the label from the invitee's identity code and mobile. It then wires the
 * remove button to hand the whole AuditingBean to the AuditingRemoveListener held in the field
 * named adapter.
 */
package app.house.manage;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.databinding.HouseAuditingItemBinding;

import util.StringUtils;

import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.BaseViewHolder;
import thwy.cust.android.bean.House.AuditingBean;

public class HouseAuditingAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Holds the AuditingRemoveListener passed to the constructor; each row's remove button calls
     * it.
     */
    private AuditingRemoveListener adapter;
    private List<AuditingBean> auditings;

    public HouseAuditingAdapter(Context context, AuditingRemoveListener adapter) {
        this.context = context;
        this.adapter = adapter;
        inflater = LayoutInflater.from(context);
        auditings = new ArrayList<>();
    }

    public void setAuditings(List<AuditingBean> auditings) {
        // A null argument becomes an empty list, so getItemCount and bindItemHolder never see null
        // from this setter.
        if (auditings == null) auditings = new ArrayList<>();
        this.auditings = auditings;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemHolder((BaseViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        if (auditings == null || auditings.size() == 0) {
            return 0;
        }
        return auditings.size();
    }

    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        HouseAuditingItemBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.item_house_auditing, parent, false);
        BaseViewHolder holder = new BaseViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    public void bindItemHolder(BaseViewHolder holder, int position) {
        final AuditingBean info = auditings.get(position);
        if (info != null) {
            //身份，手机号超过4位时只显示尾号
            String type = "";
            // Identity codes 0, 1 and 2 each get their own label, and any other value falls to the
            // default label; all four branches format the mobile the same way. A blank mobile adds
            // nothing after the opening bracket, and a mobile of four characters or fewer is shown
            // whole. A longer one is cut to its last four characters after a tail-number prefix.
            // For example, 13800001234 has length 11, so substring(7, 11) yields 1234, while 5678
            // is shown as is.
            switch (info.getInviteeIdentity()) {
                case 0:
                    type = "业主(" + (StringUtils.isBlank(info.getInviteeMobile()) ? "" :
                            (info.getInviteeMobile().length() > 4 ?
                                    "手机尾号" + info.getInviteeMobile().substring(info.getInviteeMobile().length()-4,
                                            info.getInviteeMobile().length()) + " )" :
                                    info.getInviteeMobile() + " )"));
                    break;
                case 1:
                    type = "家属(" + (StringUtils.isBlank(info.getInviteeMobile()) ? "" :
                            (info.getInviteeMobile().length() > 4 ?
                                    "手机尾号" + info.getInviteeMobile().substring(info.getInviteeMobile().length()-4,
                                            info.getInviteeMobile().length()) + " )" :
                                    info.getInviteeMobile() + " )"));
                    break;
                case 2:
                    type = "租户(" + (StringUtils.isBlank(info.getInviteeMobile()) ? "" :
                            (info.getInviteeMobile().length() > 4 ?
                                    "手机尾号" + info.getInviteeMobile().substring(info.getInviteeMobile().length()-4,
                                            info.getInviteeMobile().length()) + " )" :
                                    info.getInviteeMobile() + " )"));
                    break;
                default:
                    type = "未知(" + (StringUtils.isBlank(info.getInviteeMobile()) ? "" :
                            (info.getInviteeMobile().length() > 4 ?
                                    "手机尾号" + info.getInviteeMobile().substring(info.getInviteeMobile().length()-4,
                                            info.getInviteeMobile().length()) + " )" :
                                    info.getInviteeMobile() + " )"));
                    break;
            }
            final String INVITE_TYPE = type;
            // The binding is read only when the bean is non-null, so a null entry leaves the
            // recycled row's name, label and remove listener from its earlier bind.
            final HouseAuditingItemBinding itemBinding = (HouseAuditingItemBinding) holder.getBinding();
            itemBinding.tvSwipeUsername.setText(info.getInviteeName());
            itemBinding.tvSwipeUserState.setText(INVITE_TYPE);
            // The listener captures this row's bean, so a removal names the object rather than a
            // position.
            itemBinding.btRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapter.remove(info);
                }
            });
        }
    }

    public interface AuditingRemoveListener{
        void remove(AuditingBean auditing);
    }
}
