/*
 * Fills the city column of NameColumnAdapter with each CitySortModel's name and passes the tapped
 * city on to OnCityClickListener.
 */
package app.adapter.lease;

import android.content.Context;

import thwy.cust.android.view.CitySortModel;

/**
 * City column of the lease city popup. The tapped city is highlighted and handed to the listener.
 */
public class CityAdapter extends NameColumnAdapter<CitySortModel> {

    public interface OnCityClickListener {
        void onCityClick(CitySortModel model);
    }

    private final OnCityClickListener listener;

    public CityAdapter(Context context, OnCityClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    String nameOf(CitySortModel city) {
        return city.getName();
    }

    @Override
    void onPicked(CitySortModel city) {
        // Runs after the base adapter has stored the tapped position and requested a redraw.
        listener.onCityClick(city);
    }
}
