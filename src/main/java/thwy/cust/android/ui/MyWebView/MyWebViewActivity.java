/*
 * Shows a web page inside a WebView, with a title bar whose back button closes the screen and
 * whose right button opens a share dialog. onCreate sets the binding, builds the component and
 * calls presenter.handleIntent, which calls back initTitleBar, initOnclick, initWebView and
 * loadUrl in that order, so the binding must exist before the presenter runs. The chrome client
 * answers page file inputs with a camera-or-gallery chooser and keeps the pending callback in a
 * field until onActivityResult delivers the image. shareDialog stores the title and url in fields
 * that onClick reads when a share target is tapped.
 */
package thwy.cust.android.ui.MyWebView;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.qqmodel.QZone;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatFavorite;

import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebStorage;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.util.HashMap;

import app.databinding.ShareDialogBinding;
import app.databinding.WebViewBinding;

import util.DensityUtil;
import util.StringUtils;

import thwy.cust.android.R;
import thwy.cust.android.app.AppConstants;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.BaseActivity;

public class MyWebViewActivity extends BaseActivity implements View.OnClickListener, MyWebViewContract.View2 {

    /**
     * Intent extra keys that the presenter reads for the title text and the page url.
     */
    public static final String Heading = "heading";
    public static final String Url = "url";
    private MyWebViewContract.Presenter presenter;
    private WebViewBinding binding;
    /**
     * The two request codes tell onActivityResult which pending callback to answer:
     * REQUEST_FILE_CHOOSER for a single Uri, REQUEST_FILE_CHOOSER_5 for a Uri array.
     */
    private static final int REQUEST_FILE_CHOOSER = 1;
    private static final int REQUEST_FILE_CHOOSER_5 = 2;
    /**
     * Non-null while a single-Uri chooser is open; new requests are ignored until onActivityResult
     * clears it.
     */
    private ValueCallback<Uri> fileCallback;
    /**
     * File the camera was asked to write to, replaced each time a chooser intent is built; used as
     * the result when the returned intent carries no Uri.
     */
    private String photoPath;
    private AlertDialog shareDialog;
    private String shareTitle;
    private String shareUrl;
    private String currentUrl;
    /**
     * Uri-array counterpart of fileCallback, with the same rule that non-null means a chooser is
     * already open.
     */
    public ValueCallback<Uri[]> mUploadMessageForAndroid5;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        // Set before the presenter is created, because handleIntent immediately calls view methods
        // that use binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview);
        MyWebViewComponent component = MyWebViewComponentImpl.builder()
                .appComponent(getAppComponent())
                .activityModule(new ActivityModule(this))
                .myWebViewModule(new MyWebViewModule(this))
                .build();
        component.injectMembers(this);
        presenter = component.getPresenter();
        presenter.handleIntent(getIntent());
        // 设置调试模式
        JShareInterface.setDebugMode(true);
        // 初始化 JShare SDK
        JShareInterface.init(this);

    }

    @Override
    public void initTitleBar(String title) {
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        // setCompoundDrawables draws nothing unless bounds are set, so the back icon is sized here
        // to 20dp by 20dp.
        drawable.setBounds(0, 0,
                (int) DensityUtil.dp2px(this, 20.0F),
                (int) DensityUtil.dp2px(this, 20.0F));
        binding.tvTitleLeft.setCompoundDrawables(drawable, null, null, null);
        binding.tvTitle.setText(title);
    }

    @Override
    public void initOnclick() {
        binding.tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The presenter answers by calling shareDialog with its url; this button is shown only
        // when showReTryVisible made it visible.
        binding.tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.share();
            }
        });
    }

    @Override
    public void initWebView() {
        binding.wvMyweb.getSettings().setJavaScriptEnabled(true);// 设置支持JavaScript
        if (Build.VERSION.SDK_INT >= 19) {
            // LOAD_CACHE_ELSE_NETWORK serves any cached copy, even an expired one, and goes to the
            // network only when nothing is cached; it is applied only on API 19 and above.
            binding.wvMyweb.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        binding.wvMyweb.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        binding.wvMyweb.requestFocus(View.FOCUS_DOWN);
        binding.wvMyweb.setWebViewClient(webViewClient);
        binding.wvMyweb.setWebChromeClient(webChromeClient);
        binding.wvMyweb.addJavascriptInterface(new Object() {
        }, "MobileSoft");
    }

    /**
     * Returning true after loading the url here keeps every link inside this WebView instead of
     * handing it to another app.
     */
    WebViewClient webViewClient = new WebViewClient() {//重写WebViewClient
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            loadurl(view, url);
            return true;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {// 当加载错误
            super.onReceivedError(view, errorCode, description, failingUrl);

        }
    };

    WebChromeClient webChromeClient = new WebChromeClient() {


        // Both overloads ignore acceptType, so every request opens the same image chooser.
        public void openChooser(ValueCallback<Uri> cb) {
            openChooser(cb, "");
        }

        public void openChooser(ValueCallback<Uri> cb, String acceptType) {
            if (fileCallback != null) {
                return;
            }
            fileCallback = cb;
            startActivityForResult(createImageIntent(), REQUEST_FILE_CHOOSER);
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> cb, String acceptType, String capture) {
            openChooser(cb, "");
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {

            if (mUploadMessageForAndroid5 != null) {
                return true;
            }
            mUploadMessageForAndroid5 = filePathCallback;
            startActivityForResult(createImageIntent(), REQUEST_FILE_CHOOSER_5);
            return true;
        }

        // The gallery GET_CONTENT intent is the chooser's main EXTRA_INTENT and the camera is an
        // extra initial entry, so the user can either take a photo or pick an openable image.
        private Intent createImageIntent() {
            Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
            galleryIntent.addCategory(Intent.CATEGORY_OPENABLE);
            galleryIntent.setType("image/*");
            Intent chooserIntent = createChooserIntent(createCameraIntent());
            chooserIntent.putExtra(Intent.EXTRA_INTENT, galleryIntent);
            return chooserIntent;
        }

        private Intent createChooserIntent(Intent... intents) {
            Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents);
            chooserIntent.putExtra(Intent.EXTRA_TITLE, "请选择");
            return chooserIntent;
        }

        private Intent createCameraIntent() {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The path is the cache dir, the current millis and ".jpg" joined with no separator
            // added, for example a millis value of 123 gives cacheDir + "123.jpg".
            photoPath = AppConstants.getCacheDir()
                    + System.currentTimeMillis()
                    + ".jpg";
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(photoPath)));
            return cameraIntent;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {// 载入进度改变而触发
            // At 100 the bar is hidden; at any lower value it is shown again if hidden, so a later
            // navigation brings the bar back.
            if (newProgress == 100) {
                binding.progressBar.setVisibility(View.GONE);
                setProgressVisible(false);
            } else {
                if (View.GONE == binding.progressBar.getVisibility()) {
                    binding.progressBar.setVisibility(View.VISIBLE);
                }
                binding.progressBar.setProgress(newProgress);
            }

            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReachedMaxAppCacheSize(long spaceNeeded, long quota,
                                             WebStorage.QuotaUpdater quotaUpdater) {
            // Grants double the requested space, for example a need of 5 MB sets the quota to 10
            // MB.
            quotaUpdater.updateQuota(spaceNeeded * 2);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);

        }
    };

    @Override
    public void loadUrl(String url) {
        currentUrl = url;
        loadurl(binding.wvMyweb, url);
    }

    @Override
    public void showReTryVisible(int i) {
        // i is a View visibility constant chosen by the presenter, such as View.VISIBLE or
        // View.GONE.
        binding.tvTitleRight.setVisibility(i);
    }

    /**
     * Reports each share result asynchronously as a short message for success, failure or cancel.
     */
    private PlatActionListener shareListener2 = new PlatActionListener() {


        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
            showMsg("分享成功");
        }

        @Override
        public void onError(Platform platform, int action, int errorCode, Throwable error) {

            showMsg("分享失败");
        }

        @Override
        public void onCancel(Platform platform, int action) {
            showMsg("分享取消");
        }
    };

    @Override
    public void shareDialog(String url) {
        // The dialog offers the four targets that onClick shares the page to.
        shareTitle = binding.tvTitle.getText().toString();
        // The title comes from the title bar text at the moment the dialog opens, and the url from
        // the presenter; onClick reads both later.
        shareUrl = url;
        ShareDialogBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_share, null, false);
        dialogBinding.wechatsText.setOnClickListener(this);
        dialogBinding.wecircleText.setOnClickListener(this);
        dialogBinding.qqText.setOnClickListener(this);
        dialogBinding.qzoneText.setOnClickListener(this);
        // A new dialog is built on every call, and this field is the one onClick dismisses.
        shareDialog = new AlertDialog.Builder(this).setView(dialogBinding.getRoot()).create();
        shareDialog.show();
    }

    @Override
    public void onClick(View v) {
        // Only the four dialog views reach this listener, because the title bar buttons have their
        // own listeners. Params are built from the stored title and url, and the view id picks the
        // platform, for example tv_qq shares through QQ.Name. The dialog is dismissed after any
        // click.
        ShareParams shareParams = new ShareParams();
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        shareParams.setTitle(shareTitle);
        shareParams.setUrl(shareUrl);
        switch (v.getId()) {

            case R.id.tv_wechats:
                JShareInterface.share(Wechat.Name, shareParams, shareListener2);
                break;
            case R.id.tv_wecircle:
                JShareInterface.share(WechatFavorite.Name, shareParams, shareListener2);
                break;
            case R.id.tv_qq:
                JShareInterface.share(QQ.Name, shareParams, shareListener2);
                break;
            case R.id.tv_qzone:
                JShareInterface.share(QZone.Name, shareParams, shareListener2);
                break;
        }
        shareDialog.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are left to the base class.
        if (requestCode != REQUEST_FILE_CHOOSER && requestCode != REQUEST_FILE_CHOOSER_5) {
            return;
        }
        // result stays null when the user cancels, and null is still passed on so the page's file
        // input is answered.
        Uri result = null;
        if (resultCode == RESULT_OK) {
            // A gallery pick returns its Uri in data; a camera capture with EXTRA_OUTPUT may
            // return none, so the saved photoPath is used if that file exists.
            if (data != null && data.getData() != null) {
                result = data.getData();
            } else if (photoPath != null && new File(photoPath).exists()) {
                result = Uri.fromFile(new File(photoPath));
            }
        }
        // After answering, each callback is cleared so that the next chooser request is accepted.
        if (requestCode == REQUEST_FILE_CHOOSER && fileCallback != null) {
            fileCallback.onReceiveValue(result);
            fileCallback = null;
        } else if (requestCode == REQUEST_FILE_CHOOSER_5 && mUploadMessageForAndroid5 != null) {
            // A missing result is passed as null, not as an empty array.
            mUploadMessageForAndroid5.onReceiveValue(result == null ? null : new Uri[]{result});
            mUploadMessageForAndroid5 = null;
        }
    }

    /**
     * Used for the first load and for every link followed, and turns on cookie acceptance before
     * each load.
     */
    public void loadurl(WebView view, String url) {
        if (view == null && StringUtils.isBlank(url)) {
            new Throwable("url is null");
            return;
        }
        CookieSyncManager.createInstance(this);
        CookieManager.getInstance().setAcceptCookie(true);
        // 加载当前URL
        view.loadUrl(url);
    }
}
