/*
 * Lists parcels in a RecyclerView with courier, tracking number, arrival time and a signed or
 * unsigned status badge. Tapping the badge of an unsigned parcel reports the parcel and its
 * position to the listener. setParcels replaces the list, and addParcels appends a further batch
 * to it; each is followed by a full refresh.
 */
package app.parcel;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ParcelItemBinding;

import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.BaseViewHolder;
import thwy.cust.android.bean.Parcel.ParcelBean;

public class ParcelAdapter extends RecyclerView.Adapter{

	private Context context;
	/**
	 * Initialised here so an adapter with no data yet reports 0 items.
	 */
	private List<ParcelBean> parcels = new ArrayList<>();
	private ParcelClickListener listener;

	public ParcelAdapter(Context context, ParcelClickListener listener) {
		this.context = context;
		this.listener = listener;
	}

	public void setParcels(List<ParcelBean> parcels){
		// Null is stored as an empty list, so later calls to get, size and addAll have a list to
		// work on.
		if(parcels==null) parcels = new ArrayList<>();
		this.parcels = parcels;
		notifyDataSetChanged();
	}

	public void addParcels(List<ParcelBean> newParcels){
		if(newParcels == null) newParcels = new ArrayList<>();
		// Appends into whatever list setParcels stored, so that list must be mutable or addAll
		// throws. A null batch adds nothing but still refreshes.
		this.parcels.addAll(newParcels);
		notifyDataSetChanged();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return  createHolder(parent,viewType);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindHolder((BaseViewHolder)holder,position);
	}
	public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
		ParcelItemBinding binding = DataBindingUtil.inflate(
				LayoutInflater.from(context),
				R.layout.item_parcel,
				parent, false);
		BaseViewHolder holder = new BaseViewHolder(binding.getRoot());
		holder.setBinding(binding);
		return holder;
	}
	public void bindHolder(BaseViewHolder holder, final int position) {
		final ParcelItemBinding binding = (ParcelItemBinding) holder.getBinding();
		final ParcelBean parcel=parcels.get(position);
		if (parcel==null) return;
		binding.mailCompanyText.setText(parcel.getMailCompany());
		binding.mailNumberText.setText("运单号: "+parcel.getEMSNumber());
		binding.arrivalTimeText.setText("抵达时间: "+ parcel.getPmGetDate());
		// A getCustIsGet of 0 marks an unsigned parcel and hides the sign-time line; any other
		// value shows it.
		if(parcel.getCustIsGet()==0){
			binding.signTimeText.setVisibility(View.GONE);
		}else {
			binding.signTimeText.setVisibility(View.VISIBLE);
			binding.signTimeText.setText("签收时间: "+parcel.getPmGetDate());
		}

		// Both branches set text, colour and background, because rows are recycled and would
		// otherwise keep the previous parcel's badge style.
		if(parcel.getCustIsGet()==0){//未签收
			binding.statusText.setText("未签收");
			binding.statusText.setTextColor(ContextCompat.getColor(context,R.color.white_ff));
			binding.statusText.setBackgroundResource(R.drawable.parcel_blue_bg);
		}else {//已签收
			binding.statusText.setText("已签收");
			binding.statusText.setTextColor(ContextCompat.getColor(context,R.color.black_4c));
			binding.statusText.setBackgroundResource(R.drawable.drawable_bill_info_house_bg);
		}
		binding.statusText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The flag is checked at tap time on the captured bean, so only parcels still
				// unsigned react. The position is the one captured when the row was bound.
				if(parcel.getCustIsGet() == 0) listener.onClick(parcel,position);
			}
		});
	}

	@Override
	public int getItemCount() {
		return parcels.size();
	}

	public interface ParcelClickListener {
		void onClick(ParcelBean parcel,int position);
	}
}
