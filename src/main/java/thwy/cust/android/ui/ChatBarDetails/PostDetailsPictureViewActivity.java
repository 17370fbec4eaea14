/*
 * Shows one picture full screen on a black background and closes when the picture is tapped. The
 * path comes from the "Path" extra, or from "Url" when "Path" is blank. A value starting with http
 * in any letter case, or any value from "Url", loads from the network; anything else loads as a
 * local file. With neither extra set, the activity finishes at once.
 */
package thwy.cust.android.ui.ChatBarDetails;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.squareup.picasso.Picasso;

import java.io.File;

import util.BitmapSaver;
import util.StringUtils;

import thwy.cust.android.R;
import thwy.cust.android.ui.Base.BaseActivity;

/**
 * 帖子大图浏览
 */
public class PostDetailsPictureViewActivity extends BaseActivity {

    private String path;
    private boolean isRemote;
    /**
     * Extra key under which callers pass the picture path. onCreate reads the same key as a
     * literal.
     */
    public static final String param = "Path";

    View.OnClickListener finishClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();

        path = getIntent().getStringExtra("Path");
        if (path != null && path.toLowerCase().startsWith("http")) {
            isRemote = true;
        }

        // A blank Path falls back to Url, which is treated as remote whatever it holds.
        if (StringUtils.isBlank(path)) {
            path = getIntent().getStringExtra("Url");
            isRemote = true;

            if (StringUtils.isBlank(path)) {
                // 没有传递数据，结束
                finish();
                return;
            }
        }

        LinearLayout layout = new LinearLayout(this);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.rgb(0, 0, 0));

        ImageView imageView = new ImageView(this);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A bitmap from BitmapSaver is set first. The Picasso request below then replaces it,
        // showing the loading placeholder until the picture arrives.
        imageView.setImageBitmap(BitmapSaver.getBitmap(this, path));
        imageView.setOnClickListener(finishClickListener);
        layout.addView(imageView);

        setContentView(layout);

        if (isRemote) {
            // RGB_565 stores 2 bytes per pixel instead of 4, halving memory for large pictures at
            // the cost of transparency.
            Picasso.with(this)
                    .load(path)
                    .config(Bitmap.Config.RGB_565)
                    .placeholder(R.mipmap.loading)
                    .error(R.mipmap.ic_default_adimage)
                    .into(imageView);
        } else {
            Picasso.with(this)
                    .load(new File(path))
                    .config(Bitmap.Config.RGB_565)
                    .placeholder(R.mipmap.loading)
                    .error(R.mipmap.ic_default_adimage)
                    .into(imageView);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
