/*
 * Shows one comment, taken from the Intent extras, above a paged list of its replies, and lets the
 * user post a reply or delete one. The activity is the view half of FollowCommentContract:
 * FollowCommentPresenter decides when to load and validates input, and the activity runs the
 * ServiceApi requests through addRequest. It then hands the results back to the presenter, which
 * calls setList, addList, submitSuccess or deleteSuccess. Setup runs in order: onCreate, initData,
 * then presenter.init, which calls initTitleBar, initRecyclerView and initRefresh before starting
 * the auto-refresh.
 */
package thwy.cust.android.ui.FollowComment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.pritario.httpmodel.base.BaseObserver;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.squareup.picasso.Picasso;

import java.util.List;

import accuse.adapter.ReviewAdapter;
import app.databinding.ActivityFollowCommentBinding;
import request.ServiceApi;
import util.DensityUtil;
import util.StringUtils;

import thwy.cust.android.R;
import thwy.cust.android.bean.ChatBar.ReviewsBean;
import thwy.cust.android.ui.Base.BaseActivity;

public class FollowCommentActivity extends BaseActivity implements ReviewAdapter.ReviewActionListener, FollowCommentContract.View2 {

    private FollowCommentContract.Presenter presenter;

    private ActivityFollowCommentBinding binding;

    private String commentId;
    private String userPic;
    private String userName;
    private String commentContent;
    private String time;

    private ReviewAdapter adapter;

    private int type;
    private String infoId;

    /**
     * Starts from the FollowCount extra; submitSuccess adds 1 and deleteSuccess subtracts 1. The
     * title and the reply header are redrawn from it only when the next list request succeeds:
     * with 5 replies, posting one makes both read 6 after the refresh.
     */
    private int followCount;//回复数

    /**
     * Vertical scrolling of the reply list is turned off, so the list moves with
     * binding.scrollView instead of scrolling on its own.
     */
    LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
        @Override
        public boolean canScrollVertically() {
            return false;//禁止Recyclerview滑动
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        // The binding must exist before initData, because everything called from it writes to
        // binding views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_follow_comment);

        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        // A missing extra gives 0 for the ints and null for the strings; a null or blank userPic
        // falls back to the default avatar in initRecyclerView.
        type = intent.getIntExtra("Type", 0);
        followCount = intent.getIntExtra("FollowCount", 0);
        infoId = intent.getStringExtra("InfoID");
        commentId = intent.getStringExtra("CommentID");
        userName = intent.getStringExtra("userName");
        userPic = intent.getStringExtra("userPic");
        commentContent = intent.getStringExtra("commentContent");
        time = intent.getStringExtra("time");

        binding.titleText.setText(followCount + "条回复");

        // Created and initialised at once; init drives the view setup methods and then starts the
        // first load.
        presenter = new FollowCommentPresenter(this);
        presenter.init();
    }

    @Override
    public void initTitleBar() {
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        // Sizes the back icon to a 20 dp square, converted to pixels for the screen density.
        drawable.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20.0F), (int) DensityUtil.dp2px(this, 20.0F));
        binding.titleLeftText.setCompoundDrawables(drawable, null, null, null);


        binding.titleLeftText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.commitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reply targets commentId from the Intent; the presenter checks the login and
                // rejects blank text before submit runs.
                presenter.submitComment(binding.reviewEdit.getText().toString(), commentId);
            }
        });
    }


    @Override
    public void initRecyclerView() {
        // A blank or missing picture URL skips the network load, and a failed load also shows
        // my_head.
        if (!StringUtils.isBlank(userPic)) {

            Picasso
                    .with(this)
                    .load(userPic)
                    .placeholder(R.mipmap.loading)
                    .resize(160, 160)
                    .error(R.mipmap.my_head)
                    .into(binding.headImage);
        } else {
            //默认图片
            Picasso
                    .with(this)
                    .load(R.mipmap.my_head)
                    .resize(160, 160)
                    .into(binding.headImage);

        }
        binding.contentText.setText(commentContent);
        binding.nicknameText.setText(userName);
        binding.timeText.setText(time);

        // Created before presenter.init starts the auto-refresh, so setList and addList always
        // have an adapter to fill.
        adapter = new ReviewAdapter(this, this);
        binding.commentList.setAdapter(adapter);
        binding.commentList.setLayoutManager(layoutManager);

        // Smoothly scrolls the outer scroll view to 20 px from its top.
        binding.scrollView.smoothScrollTo(0, 20);

    }

    /**
     * 初始刷新样式
     */
    @Override
    public void initRefresh() {
        binding.refreshLayout.setSunStyle(true);//设置刷新样式
        binding.refreshLayout.setLoadMore(true);//上拉加载

        //刷新监听回调
        binding.refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            /**
             * 向下刷新
             */
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                presenter.refresh();
            }

            /**
             * 向上加载更多
             */
            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);

                // On the last page no request is sent, so both indicators are closed here;
                // otherwise the list request's onFinish closes them.
                if (!presenter.isLastPage())
                    presenter.loadMore();
                else {
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishRefreshLoadMore();
                }
            }
        });
    }

    @Override
    public void showToast(String s) {
        showMsg(s);
    }

    @Override
    public void aoutRefresh() {
        binding.refreshLayout.autoRefresh();
    }

    /************************************网络请求**********************************************/

    /**
     * 提交评论
     */
    @Override
    public void submit(String uId, String comment, String commentId) {
        // The server reply is shown as a message after every successful response. Only a true
        // success flag triggers onSubmitSuccess, which leads to submitSuccess clearing the input
        // and refreshing the list.
        addRequest(new ServiceApi().addCommentReply(uId, comment, commentId), new BaseObserver() {
            @Override
            protected void onSuccess(boolean isSuccess, Object bean) {
                if (isSuccess) {
                    presenter.onSubmitSuccess(bean.toString());
                }
                showMsg(bean.toString());
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
                // Closes both refresh indicators, whichever one started this request.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishRefreshLoadMore();
            }

        });
    }

    /**
     * 获取评论回复列表
     */
    @Override
    public void initPostDetails(int page, int pageSize) {

        // The API receives pageSize before page, the reverse of this method's own parameter order.
        addRequest(new ServiceApi().getCommentFollowList(commentId, pageSize, page), new BaseObserver() {
            @Override
            protected void onSuccess(boolean isSuccess, Object bean) {
                if (isSuccess) {
                    // Both labels show the local followCount, which already includes any reply
                    // added or deleted since the screen opened.
                    binding.followCountText.setText("回复·" + followCount);
                    binding.titleText.setText(followCount + "条回复");

                    // The raw response text goes to the presenter, which parses it and calls
                    // setList or addList.
                    presenter.handleReviews(bean.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishRefreshLoadMore();
            }
        });

    }

    @Override
    public void setList(List<ReviewsBean> list) {
        // An empty first page shows the no-content layout; addList never changes that layout, so
        // it reflects only the first page.
        if (list == null || list.size() == 0) {
            binding.noContentLayout.setVisibility(View.VISIBLE);
        } else {
            binding.noContentLayout.setVisibility(View.GONE);
        }

        adapter.setReviews(list);

    }

    @Override
    public void addList(List<ReviewsBean> list) {
        // Reached only in load-more mode; appends after the rows already shown.
        adapter.appendReviews(list);
    }

    @Override
    public void agree(String uId, int i, String commentID) {

    }


    /**
     * 删除评论
     */
    @Override
    public void delete(String commentId, String uId, int type) {
        // Runs only after the dialog is confirmed; a successful delete goes through
        // presenter.onDeleteSuccess to deleteSuccess.
        addRequest(new ServiceApi().deleteComment(commentId, uId, type), new BaseObserver() {
            @Override
            protected void onSuccess(boolean isSuccess, Object bean) {
                if (isSuccess) {
                    presenter.onDeleteSuccess(bean.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishRefreshLoadMore();
            }
        });

    }

    @Override
    public void submitSuccess() {
        // Clears the input and hides the keyboard, then counts the new reply and reloads from page
        // 1 so the reply shows up in the list.
        binding.reviewEdit.setText("");
        DensityUtil.hideKeyboard(this);
        //提交评论成功

        followCount += 1;
        presenter.refresh();
    }


    @Override
    public void deleteSuccess() {
        // Removes the deleted reply from the count and reloads from page 1, so the title is
        // redrawn with the lower number.
        followCount -= 1;
        presenter.refresh();
    }

    @Override
    public void agreeSuccess() {

    }



    @Override
    public void onFollowClick(ReviewsBean reviewsBean) {

    }

    @Override
    public void onDeleteClick(final ReviewsBean reviewsBean) {
        // The user must confirm in a dialog before any delete request is sent.
        showDeleteDialog(reviewsBean.getID());
    }

    private void showDeleteDialog(final String commentID) {

        new AlertDialog.Builder(FollowCommentActivity.this)
                .setTitle("提示")
                .setMessage("确认删除此评论？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        // Sends the delete request with type 1.
                        presenter.deleteComment(commentID, 1);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                }).create().show();
    }

    @Override
    public void onLongClickLister(final ReviewsBean reviewsBean, View view) {

    }

    @Override
    public void onAgreeClick(ReviewsBean reviewsBean, final int type) {

    }


    @Override
    public void getDetailsInfo(String commentId, String uId) {

    }
}
