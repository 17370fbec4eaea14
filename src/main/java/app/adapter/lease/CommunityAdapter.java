package app.adapter.lease;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import thwy.cust.android.R;
import thwy.cust.android.bean.Select.CommunityBean;

/**
 * Community column of the lease city popup, for the chosen city. The tapped community is
 * highlighted and handed to the listener.
 */
public class CommunityAdapter extends BaseAdapter {

    public interface OnCommunityClickListener {
        void onCommunityClick(CommunityBean bean);
    }

    private Context context;
    private final OnCommunityClickListener listener;
    private List<CommunityBean> communities = new ArrayList<>();
    private int selected = -1;

    public CommunityAdapter(Context context, OnCommunityClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setList(List<CommunityBean> list) {
        communities = list != null ? list : new ArrayList<CommunityBean>();
        selected = -1;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return communities.size();
    }

    @Override
    public Object getItem(int position) {
        return communities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_recycler_name, parent, false);
        }
        AppCompatTextView nameText = (AppCompatTextView) view.findViewById(R.id.tv_name);
        final CommunityBean community = communities.get(position);
        nameText.setText(community.getCommName());
        nameText.setTextColor(ContextCompat.getColor(context,
                position == selected ? R.color.main_selected_color : R.color.mySubTitle));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selected = position;
                notifyDataSetChanged();
                listener.onCommunityClick(community);
            }
        });
        return view;
    }
}
