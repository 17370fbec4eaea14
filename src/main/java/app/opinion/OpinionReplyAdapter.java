/*
 * Lists submitted suggestions in a RecyclerView, and a tap on a row passes its reply bean to the
 * listener given at construction. Each row shows the submit time, the suggestion text, the reply
 * status and a blue prompt to open the details. setReplies replaces the list and refreshes.
 * Creating and binding go through createHolder and bindHolder, which pass the data binding through
 * BaseViewHolder.
 */
package app.opinion;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ItemAikaReplyBinding;

import util.DateUtils;

import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.BaseViewHolder;
import thwy.cust.android.bean.Opinion.AikaReplyBean;

public class OpinionReplyAdapter extends RecyclerView.Adapter {
	
	private Context context;
	private List<AikaReplyBean> replies;
	private OpinionReplyClickListener listener;
	
	public OpinionReplyAdapter(Context context, OpinionReplyClickListener listener) {
		this.context = context;
		this.listener = listener;
		this.replies = new ArrayList<>();
	}
	
	public void setReplies(List<AikaReplyBean> replies) {
		// Null becomes an empty list, so bindHolder and getItemCount can use the field directly.
		if (replies == null) replies = new ArrayList<>();
		this.replies = replies;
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
	
	public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
		ItemAikaReplyBinding binding = DataBindingUtil.inflate(
				LayoutInflater.from(context),
				R.layout.item_aika_reply,
				parent, false);
		BaseViewHolder holder = new BaseViewHolder(binding.getRoot());
		holder.setBinding(binding);
		return holder;
	}
	
	public void bindHolder(BaseViewHolder holder, int position) {
		
		final ItemAikaReplyBinding binding = (ItemAikaReplyBinding) holder.getBinding();
		
		final AikaReplyBean reply = replies.get(position);

		if (reply == null) return;
		
		// The separator picks the pattern: a date with "/" is read and written with the slashed
		// pattern, anything else with the dashed one. getIssueDate must not be null here, or
		// contains throws.
		if (reply.getIssueDate().contains("/")){
			binding.submitDateText.setText(DateUtils.convertFormat(reply.getIssueDate(),"yyyy/MM/dd HH:mm:ss","yyyy/MM/dd HH:mm:ss") + "  提交的建议");

		}else {
			binding.submitDateText.setText(DateUtils.convertFormat(reply.getIssueDate(),"yyyy-MM-dd HH:mm:ss","yyyy-MM-dd HH:mm:ss") + "  提交的建议");
		}

		binding.adviceContentText.setText(reply.getSuggestionsContent());
		binding.adviceStateText.setText("回复状态：" + reply.getReplyStats());
		
		// The span runs from index 0 to the text's length, so the whole prompt is blue.
		// EXCLUSIVE_INCLUSIVE also colours text later appended at the end.
		SpannableStringBuilder span = new SpannableStringBuilder("点击查看详情");
		span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.hl_blue)), 0,
				"点击查看详情".length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		binding.adviceReplyDetailText.setText(span);
		
		binding.replyLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Uses the reply captured in this bind, so the tap reports the bean shown in this
				// row.
				listener.onclick(reply);
			}
		});
	}
	
	@Override
	public int getItemCount() {
		// Returns 0 for a null or empty list and the size otherwise, so it matches the list size
		// whenever a list exists.
		return (replies==null||replies.size()==0) ? 0 : replies.size();
	}
	
	public interface OpinionReplyClickListener {
		
		void onclick(AikaReplyBean replyBean);
	}
}
