/*
 * Shows a sectioned RecyclerView of cities and communities. Each SectionBean supplies a section
 * label and a CityBean or CommunityBean payload. On each bind, the label is shown only on the
 * first row whose uppercased initial matches, and taps on the name go to the SelectListener.
 * setSections replaces the list. updateCity edits the city held by the first section in place and
 * refreshes.
 */
package app.locate;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.databinding.SelectItemBinding;

import util.StringUtils;

import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.BaseViewHolder;
import thwy.cust.android.bean.Base.SectionBean;
import thwy.cust.android.bean.Select.CityBean;
import thwy.cust.android.bean.Select.CommunityBean;

public class CityCommunityAdapter extends RecyclerView.Adapter {

    /**
     * Called when a row's name is tapped. Which method runs depends on the payload type of that
     * row.
     */
    public interface SelectListener {
        void onSelectCity(CityBean city);
        void onSelectCommunity(CommunityBean community);
    }

    private List<SectionBean> sections = new ArrayList<SectionBean>();

    private SelectListener listener;

    private LayoutInflater inflater;

    public CityCommunityAdapter(Context context ,SelectListener listener){
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bindViewHolder((BaseViewHolder) holder ,i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createItemHolder(viewGroup ,i);
    }

    /**
     * The view type argument is ignored, so every row uses item_select_item.
     */
    public BaseViewHolder createItemHolder(ViewGroup viewGroup, int i) {
        SelectItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_select_item, viewGroup, false);

        BaseViewHolder viewHolder = new BaseViewHolder(binding.getRoot());

        viewHolder.setBinding(binding);

        return viewHolder;
    }

    public void bindViewHolder(BaseViewHolder holder, int i) {
        SelectItemBinding binding = (SelectItemBinding) holder.getBinding();

        final SectionBean section = sections.get(i);
        // Uppercased first character of this row's section. Every section string must be
        // non-empty, or charAt(0) throws.
        int sctinCh = getSectionChar(i);

        if (section != null) {
            // The 定位城市 section always shows its label, whatever the earlier rows contain.
            if(section.getSection().equals("定位城市")){
                binding.tvTag.setVisibility(ViewGroup.VISIBLE);
                binding.tvTag.setText(section.getSection());
            } else {
                // Otherwise the label appears only on the first row of its group. Example:
                // sections 定位城市, A, a, B have initials 定, A, A, B. findSectionPosition for 'A'
                // returns 1, so row 1 shows "A", row 2 hides its label and row 3 shows "B".
                if (i == findSectionPosition(sctinCh)) {
                    binding.tvTag.setVisibility(ViewGroup.VISIBLE);
                    binding.tvTag.setText(section.getSection());
                } else {
                    binding.tvTag.setVisibility(ViewGroup.GONE);
                }
            }

            Object obj = section.getObject();

            if(obj instanceof CityBean){
                final CityBean city = (CityBean) obj;
                binding.tvName.setText(city.getCity());
                // The listener is set on every bind, so a recycled row reports the item now at its
                // position.
                binding.tvName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The null check happens at tap time, so a null listener just makes taps
                        // do nothing.
                        if(listener != null) {
                            listener.onSelectCity(city);
                        }
                    }
                });
            } else if(obj instanceof CommunityBean) {
                // If the payload is neither a CityBean nor a CommunityBean, the name text and
                // click listener stay as they were at the row's last bind.
                final CommunityBean community = (CommunityBean) obj;
                binding.tvName.setText(community.getCommName());
                binding.tvName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(listener != null) {
                            listener.onSelectCommunity(community);
                        }
                    }
                });
            }
        }
    }

    public void setSections(List<SectionBean> sections) {
        this.sections = sections == null ? new ArrayList<SectionBean>() : sections;

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give 0.
        return sections == null || sections.size() == 0 ? 0 : sections.size();
    }

    /**
     * 获取字母tag
     */
    private int getSectionChar(int position) {
        return sections.get(position).getSection().toUpperCase().charAt(0);
    }

    /**
     * Scans linearly from the top, comparing uppercased initials with the given character widened
     * to int. Each call can cost one full pass over the list, and the result is -1 when no section
     * matches.
     */
    public int findSectionPosition(int ch) {
        for(int position = 0 ; position < getItemCount() ; ++position) {
            SectionBean bean = sections.get(position);

            char sctinCh = bean.getSection().toUpperCase().charAt(0);

            if(sctinCh == ch) {
                return position;
            }
        }
        // 返回 -1 表示未关联到该 section tag
        return -1;
    }

    public void updateCity(String city) {
        // Returns without change for a blank name, an empty list, a null first section, or a first
        // section whose payload is not a CityBean.
        if(StringUtils.isBlank(city)) return;

        if(sections == null || sections.size() == 0) return;

        SectionBean section = sections.get(0);

        if(section == null) return;

        Object obj = section.getObject();

        if(!(obj instanceof CityBean)) return;

        ((CityBean) obj ).setCity(city);

        // The bean is changed in place, so a refresh is needed before bound rows show the new
        // name.
        notifyDataSetChanged();
    }
}
