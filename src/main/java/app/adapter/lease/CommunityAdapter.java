/*
 * Fills the community column of NameColumnAdapter with each CommunityBean's community name and
 * passes the tapped bean on to OnCommunityClickListener.
 */
package app.adapter.lease;

import android.content.Context;

import thwy.cust.android.bean.Select.CommunityBean;

/**
 * Community column of the lease city popup, for the chosen city. The tapped community is
 * highlighted and handed to the listener.
 */
public class CommunityAdapter extends NameColumnAdapter<CommunityBean> {

    public interface OnCommunityClickListener {
        void onCommunityClick(CommunityBean bean);
    }

    private final OnCommunityClickListener listener;

    public CommunityAdapter(Context context, OnCommunityClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    String nameOf(CommunityBean community) {
        return community.getCommName();
    }

    @Override
    void onPicked(CommunityBean community) {
        // Called from the base adapter's row click after the highlight moves to the tapped row; a
        // new list from setList clears that highlight.
        listener.onCommunityClick(community);
    }
}
