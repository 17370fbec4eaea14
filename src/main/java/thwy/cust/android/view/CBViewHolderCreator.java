/*
 * Factory that ConvenientBanner.setPages passes to LoopPagerAdapter.
 */
package thwy.cust.android.view;

/**
 * Creates a new Holder for each banner page.
 */
public interface CBViewHolderCreator<T> {
    T createHolder();
}
