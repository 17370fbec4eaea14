/*
 * Shows news items in a RecyclerView using data binding. onCreateViewHolder and onBindViewHolder
 * hand off to createHolder and bindHolder. Each row shows a heading, a date and an image when one
 * is given, and a tap passes the item's bean to every registered listener. setNews replaces the
 * list and appendNews adds to it, and both redraw the whole list.
 */
package app.adapter.news;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import app.databinding.NewsItemBinding;

import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.BaseViewHolder;
import thwy.cust.android.bean.News.NewsInfoBean;
import util.StringUtils;

/**
 * 类描述：<br>新闻列表适配器<br/>
 */
public class NewsAdapter extends RecyclerView.Adapter {

    public interface NewsItemClickListener {
        void onItemClick(NewsInfoBean bean);
    }

    private Context context;
    private LayoutInflater inflater;
    private List<NewsInfoBean> newsList;
    /**
     * Only the constructor adds a listener, and only when one is given.
     */
    private List<NewsItemClickListener> listeners;

    public NewsAdapter(Context context) {
        // Builds an adapter whose taps notify no one.
        this(context, null);
    }

    public NewsAdapter(Context context, NewsItemClickListener listener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        listeners = new ArrayList<>();
        if (listener != null) listeners.add(listener);
    }

    public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        // The holder keeps the binding so bindHolder can reach the row's views without looking
        // them up again.
        NewsItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_news, parent, false);
        BaseViewHolder holder = new BaseViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    public void bindHolder(BaseViewHolder holder, int position) {
        final NewsItemBinding binding = (NewsItemBinding) holder.getBinding();
        // newsList is non-null here, since getItemCount reports 0 rows while it is null.
        final NewsInfoBean news = newsList.get(position);

        // A null entry leaves whatever a recycled row last showed.
        if (news != null) {
            binding.headingText.setText(news.getHeading()); // 新闻标题
            binding.dateText.setText(news.getIssueDate()); // 新闻日期
            // A blank image URL hides the image view entirely so the row collapses; otherwise it
            // is made visible again for recycled rows.
            if (!StringUtils.isBlank(news.getImageUrl())) {
                binding.newsImage.setVisibility(View.VISIBLE);
                if (news.getImageUrl().contains(",")) {
                    // Only the first of several comma-separated URLs is used; ",b.jpg" gives ""
                    // and is passed to Picasso as null.
                    String url = news.getImageUrl().split(",", -1)[0];
                    Picasso.with(context).load(StringUtils.isBlank(url) ? null : url)
                            .placeholder(R.mipmap.loading).error(R.mipmap.bg_nopic_notify)
                            .resize(480, 360)
                            .into(binding.newsImage);
                } else {
                    // Shows a loading image while fetching and a fallback image on failure, scaled
                    // to 480 by 360 pixels.
                    Picasso.with(context).load(news.getImageUrl()).placeholder(R.mipmap.loading)
                            .error(R.mipmap.bg_nopic_notify).resize(480, 360).into(binding.newsImage);
                }

            } else {
                binding.newsImage.setVisibility(View.GONE);
            }

            // A new click listener is set on every bind so a tap reports the bean currently shown
            // in that row.
            binding.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listeners == null) return;
                    for (NewsItemClickListener l : listeners) {
                        if (l != null) l.onItemClick(news);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Null counts as no rows.
        return newsList == null ? 0 : newsList.size();
    }

    public void appendNews(List<NewsInfoBean> appended) {
        // The list is created on the first append if setNews was never called.
        if (newsList == null) newsList = new ArrayList<>();
        List<NewsInfoBean> news = appended != null ? appended : new ArrayList<NewsInfoBean>();
        // Items go into the stored list itself, which may be the list a caller passed to setNews.
        newsList.addAll(news);
        // The whole list is redrawn, not just the added range.
        notifyDataSetChanged();
    }

    public void setNews(List<NewsInfoBean> news) {
        // Null becomes an empty list; a non-null list is stored as given.
        news = news != null ? news : new ArrayList<NewsInfoBean>();
        newsList = news;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((BaseViewHolder) holder, position);
    }
}
