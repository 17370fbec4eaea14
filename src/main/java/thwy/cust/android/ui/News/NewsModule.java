package thwy.cust.android.ui.News;

import hc.h_2;
import hc.i_2;

@h_2
public class NewsModule implements NewsContract.NewsModuleType{
    private NewsContract.NewsView view;

    public NewsModule(NewsContract.NewsView view) {
        this.view = view;
    }

    /**
     * Returns the same view instance given to the constructor, on every call.
     */
    @i_2
    public NewsContract.NewsView provideNewsView(){
        return view;
    }

}
