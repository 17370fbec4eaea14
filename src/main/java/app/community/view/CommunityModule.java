package app.community.view;

import hc.h_2;
import hc.i_2;

@h_2
public class CommunityModule implements CommunityNotifyContract.CommunityEmptyContract {

    private CommunityNotifyContract.NotifyView view;

    public CommunityModule(CommunityNotifyContract.NotifyView view) {
        this.view = view;
    }

    @i_2
    public CommunityNotifyContract.NotifyView provideNotifyView(){
        return view;

    }
}
