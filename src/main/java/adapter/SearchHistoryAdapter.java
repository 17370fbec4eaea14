/*
 * Feeds SearchHistoryBean entries to a list view through BaseAdapter, one row per entry showing
 * its key. Rows are recycled through a holder whose fields xUtils fills from annotations. Rows
 * past the furthest position reached so far play a slide-in animation once. setHistories replaces
 * the list and addHistories appends to it, and both refresh the view.
 */
package adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;
import thwy.cust.android.R;
import thwy.cust.android.bean.Shop.SearchHistoryBean;

/**
 * 搜索历史适配器
 */
public class SearchHistoryAdapter extends BaseAdapter {
    private Context context;
    private List<SearchHistoryBean> histories;
    /**
     * Highest position animated so far. Starting at 2 means rows 0 to 2 never animate. A later row
     * animates only when scrolling first passes this mark; for example, reaching position 5
     * animates it and moves the mark to 5.
     */
    private int lastAnimatedPosition = 2;

    public SearchHistoryAdapter(Context context) {
        this.context = context;
        histories = new ArrayList<>();
    }

    public SearchHistoryAdapter(Context context, List<SearchHistoryBean> histories) {
        this.context = context;
        this.histories = histories;
    }

    @Override
    public int getCount() {
        // Handles a null list given to the two-argument constructor by reporting no rows.
        return histories == null ? 0 : histories.size();
    }

    public SearchHistoryBean getHistory(int position) {
        return histories == null ? null : histories.get(position);
    }

    @Override
    public Object getItem(int position) {
        return getHistory(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SearchHistoryViewHolder holder;
        if (convertView == null) {
            holder = new SearchHistoryViewHolder();

            convertView = LayoutInflater.from(context).inflate(R.layout.item_shop_search_history, null);
            // The holder's annotated fields are filled from the new row once, then the holder is
            // reused through the view's tag.
            x.view().inject(holder, convertView);

            convertView.setTag(holder);
        } else {
            holder = (SearchHistoryViewHolder) convertView.getTag();
        }

        SearchHistoryBean history = histories.get(position);
        // A null entry keeps the recycled row's previous key text.
        if (history != null) {
            holder.keyText.setText(history.getKey());
        }

        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(context,
                    position > lastAnimatedPosition ? R.anim.up_from_bottom : R.anim.down_from_top);
            convertView.startAnimation(animation);
            lastAnimatedPosition = position;
        }

        return convertView;
    }

    public void setHistories(List<SearchHistoryBean> histories) {
        // Null becomes an empty mutable list, so a later addHistories has something to append to.
        this.histories = histories == null ? new ArrayList<SearchHistoryBean>() : histories;
        notifyDataSetChanged();
    }

    public void addHistories(List<SearchHistoryBean> histories) {
        // Appends into the list currently held, so that list must accept additions; a null page
        // adds nothing.
        this.histories.addAll(histories == null ? new ArrayList<SearchHistoryBean>() : histories);
        notifyDataSetChanged();
    }

    static final class SearchHistoryViewHolder {
        @ViewInject(value = R.id.tv_key)
        AppCompatTextView keyText;
    }
}
