/*
 * Pager adapter that makes a finite item list look endless by reporting many more pages than items
 * and mapping each page back to one item. Pages are built from holders made by the creator.
 * finishUpdate reads the attached CBLoopViewPager, so setPager must be called before the pager
 * first updates. setLoop off makes the page count equal the item count.
 */
package adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import thwy.cust.android.R;
import thwy.cust.android.view.CBLoopViewPager;
import thwy.cust.android.view.CBViewHolderCreator;
import thwy.cust.android.view.Holder;

public class LoopPagerAdapter<T> extends PagerAdapter {

    protected CBViewHolderCreator holderCreator;
    protected List<T> items;//数据
    private boolean loop = true;
    /**
     * With looping on, getCount is the item count times 300, so 5 items give 1500 pages.
     */
    private final int loopCount=300;//count
    private CBLoopViewPager pager;

	public LoopPagerAdapter(CBViewHolderCreator holderCreator, List<T> items) {
		this.holderCreator = holderCreator;
        this.items=items;
	}

    public int getRealPosition(int position) {
        int realCount = getDataSize();
        if (realCount == 0)
            return 0;
        // Example: with 5 items, page 1497 maps to item 2. An empty list maps every page to 0.
        return position % realCount;
    }

    @Override
    public int getCount() {
        //无限循环
        return loop ? getDataSize() * loopCount : getDataSize();
    }

    public int getDataSize(){
        return items==null?0:items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as the key, so an identity check is enough.
        return view == o;
    }

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View inflate = createItemView(getRealPosition(position), null, container);
        container.addView(inflate);
        return inflate;
	}

    // Creates a view through the holder (or reuses the given one) and binds the item at the real position.
    public View createItemView(int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        if (convertView == null) {
            holder = (Holder) holderCreator.createHolder();
            convertView = holder.createView(parent.getContext());
            convertView.setTag(R.id.cb_item_tag, holder);
        } else {
            holder = (Holder) convertView.getTag(R.id.cb_item_tag);
        }

        // With no items the view is still created and added, but left unbound.
        if (items != null && !items.isEmpty()) {
            holder.UpdateUI(parent.getContext(), position, items.get(position));
        }
        return convertView;
    }

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
	}

    // Moves the pager off the outermost pages so that looping can continue.
    @Override
    public void finishUpdate(ViewGroup container) {
        int position = pager.getCurrentItem();
        // Page 0 and the last page are replaced by positions the pager supplies. Any other page is
        // set again unchanged, without smooth scrolling.
        if (position == 0) {
            position = pager.getFristItem();
        } else if (position == getCount() - 1) {
            position = pager.getLastItem();
        }
        try {
            // An IllegalStateException here is ignored, and the pager stays on its current page.
            pager.setCurrentItem(position, false);
        } catch (IllegalStateException e) {
        }
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setPager(CBLoopViewPager pager) {
        this.pager = pager;
    }

}
