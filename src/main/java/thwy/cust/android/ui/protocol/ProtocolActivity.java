/*
 * Screen that shows a text document bundled in the app's assets together with a title, both named
 * by intent extras. onCreate binds the layout and hands the intent to a ProtocolPresenterImpl.
 * That presenter calls back initListener, then either the two text setters or showMsg and exit.
 */
package thwy.cust.android.ui.protocol;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import java.io.InputStream;

import org.apache.http.util.EncodingUtils;

import databinding.ActivityProtocolBinding;

import util.DensityUtil;

import thwy.cust.android.R;
import thwy.cust.android.ui.Base.BaseActivity;

/**
 *协议界面
 */

public class ProtocolActivity extends BaseActivity implements ProtocolView {

    /**
     * Intent extra key whose value is the asset file name to display; STATEMENT_TITLE is the key
     * for the heading text.
     */
    public static String STATEMENT_NAME = "statementType";
    public static String STATEMENT_TITLE = "statementTitle";
    private ProtocolPresenter presenter;

    private ActivityProtocolBinding binding;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        binding= DataBindingUtil.setContentView(this,R.layout.activity_protocol);
        presenter=new ProtocolPresenterImpl(this);

        presenter.start(getIntent());
    }

    @Override
    public void initListener() {


        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.title_back_white);

        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0,0,(int)DensityUtil.dp2px(this,20.0F),(int)DensityUtil.dp2px(this,20.0F));
        binding.tvBack.setCompoundDrawables(drawable,null,null,null);

        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void setTvProtocolText(String str) {
        // The argument is an asset file name, not the text itself; the contents of that file are
        // what gets shown.
        binding.tvProtocol.setText(getFromAssets(str));
    }

    @Override
    public void setTvProtocolTitleText(String str) {
        binding.tvProtocolTitle.setText(str);
    }

    @Override
    public void exit() {
        ProtocolActivity.this.finish();
    }

    /**
     * 获取输入流的文件里内容
     */
    public String getFromAssets(String fileName) {

        String Result = "";
        // The buffer is sized by available() and filled by one read, then decoded as UTF-8. Any
        // exception, such as a missing asset, is printed and an empty string is returned, so the
        // text view shows nothing.
        try {
            InputStream inputReader = getResources().getAssets().open(fileName);
            byte[] buffer = new byte[inputReader.available()];
            inputReader.read(buffer);
            Result = EncodingUtils.getString(buffer, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Result;
    }
}
