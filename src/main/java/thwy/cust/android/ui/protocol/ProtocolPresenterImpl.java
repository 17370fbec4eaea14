/*
 * Presenter that checks the protocol screen's intent extras and drives ProtocolView based on what
 * it finds.
 */
package thwy.cust.android.ui.protocol;

import android.content.Intent;

import util.StringUtils;

public class ProtocolPresenterImpl implements ProtocolPresenter {

    private ProtocolView view;
    public ProtocolPresenterImpl(ProtocolView view){
        this.view=view;
    }
    @Override
    public void start(Intent intent) {
        view.initListener();
        String statementType = intent.getStringExtra(ProtocolActivity.STATEMENT_NAME);
        String italic = intent.getStringExtra(ProtocolActivity.STATEMENT_TITLE);
        // A blank or missing file name shows an error message and closes the screen; the title is
        // passed on without any check, so it may be null.
        if (!StringUtils.isBlank(statementType)) {
            view.setTvProtocolText(statementType);
            view.setTvProtocolTitleText(italic);
        }else{
            view.showMsg("参数有误");
            view.exit();
        }

    }
}
