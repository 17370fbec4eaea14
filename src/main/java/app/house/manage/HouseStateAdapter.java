/*
 * Shows houses grouped in sections: each HouseBean is a section whose header shows its getCoping
 * text and whose rows are the HousesBean entries in its getList. The base section adapter asks for
 * section and row counts and calls the create and bind hooks. These hand off to helpers that
 * inflate a binding, wrap it in a BaseViewHolder and read it back when binding. Each house row
 * reports taps on the row, on its delete button and on its member count to a HouseStateListener.
 */
package app.house.manage;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.databinding.HouseItemBinding2;
import app.databinding.HouseStateItemBinding;
import app.databinding.WhiteItemBinding;

import util.DensityUtil;

import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.BaseSectionAdapter;
import thwy.cust.android.adapter.Base.BaseViewHolder;
import thwy.cust.android.bean.House.HouseBean;
import thwy.cust.android.bean.House.HousesBean;

public class HouseStateAdapter extends BaseSectionAdapter {

    private Context context;
    /**
     * Holds one entry per section; setHouses swaps it for the caller's list, or for an empty one
     * when given null.
     */
    private List<HouseBean> houses;
    private LayoutInflater inflater;
    private HouseStateListener listener;

    public HouseStateAdapter(Context context, HouseStateListener listener) {
        this.context = context;
        houses = new ArrayList<>();
        inflater = LayoutInflater.from(this.context);
        this.listener = listener;
    }

    public void setHouses(List<HouseBean> list) {
        if (list == null) list = new ArrayList<>();
        houses = list;
        notifyDataSetChanged();
    }

    @Override
    protected int getSectionCount() {
        if (houses == null) {
            return 0;
        }
        return houses.size();
    }

    @Override
    protected int getItemCountForSection(int i) {
        if (houses == null) {
            return 0;
        }
        // A section whose HouseBean has a null list counts as zero rows instead of failing on
        // size().
        if (houses.get(i).getList() == null) {
            return 0;
        }
        return houses.get(i).getList().size();
    }

    @Override
    protected boolean hasFooterInSection(int i) {
        // Returns false for every section, telling the base adapter that no section has a footer.
        return false;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        return createStateHolder(parent, viewType);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        // Footers use the item_white layout, and bindWhiteHolder sets nothing on them.
        return createWhiteHolder(parent, viewType);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return createHouseHolder(parent, viewType);
    }

    @Override
    protected void onBindSectionHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindStateHolder((BaseViewHolder) holder, position);
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindWhiteHolder((BaseViewHolder) holder, position);
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position, int relativePos) {
        bindHouseItem((BaseViewHolder) holder, position, relativePos);
    }

    protected BaseViewHolder createStateHolder(ViewGroup parent, int viewType) {
        HouseStateItemBinding stateBinding = DataBindingUtil.inflate(inflater,
                R.layout.item_house_state, parent, false);
        BaseViewHolder stateHolder = new BaseViewHolder(stateBinding.getRoot());
        stateHolder.setBinding(stateBinding);
        return stateHolder;
    }

    protected BaseViewHolder createWhiteHolder(ViewGroup parent, int viewType) {
        WhiteItemBinding whtieBinding = DataBindingUtil.inflate(inflater,
                R.layout.item_white, parent, false);
        BaseViewHolder whiteHolder = new BaseViewHolder(whtieBinding.getRoot());
        whiteHolder.setBinding(whtieBinding);
        return whiteHolder;
    }

    protected BaseViewHolder createHouseHolder(ViewGroup parent, int viewType) {
        HouseItemBinding2 houseBinding = DataBindingUtil.inflate(inflater,
                R.layout.item_house, parent, false);
        BaseViewHolder houseHolder = new BaseViewHolder(houseBinding.getRoot());
        houseHolder.setBinding(houseBinding);
        return houseHolder;
    }

    /**
     * The position it receives is used directly as an index into houses, that is, as a section
     * index.
     */
    protected void bindStateHolder(BaseViewHolder holder, final int position) {
        HouseStateItemBinding stateBinding = (HouseStateItemBinding) holder.getBinding();
        if (houses != null) {
            stateBinding.tvHouse.setText(houses.get(position).getCoping());
        }
    }

    protected void bindWhiteHolder(BaseViewHolder holder, int position) {

    }

    protected void bindHouseItem(BaseViewHolder holder, final int position, int relativePos) {
        HouseItemBinding2 houseBinding = (HouseItemBinding2) holder.getBinding();
        // The right arrow is fetched and sized to 20 dp square on every bind, because
        // setCompoundDrawables draws a drawable only after its bounds have been set.
        Drawable right = ContextCompat.getDrawable(context, R.mipmap.title_back_gray_right);
        right.setBounds(0, 0, (int) DensityUtil.dp2px(context, 20), (int) DensityUtil.dp2px(context, 20));
        houseBinding.tvMyNumber.setCompoundDrawables(null, null, right, null);
        // position picks the section and relativePos picks the house within that section's list;
        // the element is cast to HousesBean, so the list must hold HousesBean objects or the cast
        // throws ClassCastException.
        final HousesBean house = (HousesBean) houses.get(position).getList().get(relativePos);
        if (house != null) {
            houseBinding.tvLocation.setText(house.getCommName());
            houseBinding.tvUnit.setText(house.getRoomName());
            // The role checks run in a fixed order, each testing for the string "1": getIsTenant
            // first, then getIsHousehold, then getIsCust. A house with both the tenant and the
            // owner flag set shows the tenant label, and one with no flag set shows the unknown
            // label.
            if ("1".equals(house.getIsTenant())) {//是否是租户
                houseBinding.tvName.setText("租户");
            } else if ("1".equals(house.getIsHousehold())) {//是否是家属
                houseBinding.tvName.setText("家属");
            } else if ("1".equals(house.getIsCust())) {//是否是业主
                houseBinding.tvName.setText("业主");
            } else {
                houseBinding.tvName.setText("未知");
            }
            // The binding count is shown with a person suffix; tapping it passes only the room id,
            // not the bean, to onNumClick.
            houseBinding.tvMyNumber.setText(house.getBindingCount() + "人");
            // Each of the three listeners captures this row's bean, so rebinding a recycled row
            // replaces all of them.
            houseBinding.rlHouse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onclick(house);
                }
            });
            houseBinding.btDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.delete(house);
                }
            });
            houseBinding.tvMyNumber.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onNumClick(house.getRoomID());
                }
            });
        }
    }

    public interface HouseStateListener {
        void onclick(HousesBean bean);

        void delete(HousesBean houses);

        void onNumClick(String number);
    }

}
