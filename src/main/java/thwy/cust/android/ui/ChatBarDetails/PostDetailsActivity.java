/*
 * Shows one neighbourhood post. Its title, author, time and counts come from the launching Intent,
 * while its body text and comments are fetched through the presenter, which this activity serves
 * as its View2. Each request method wraps one ServiceApi call in a BaseObserver. That observer
 * shows the progress indicator while the call runs, stops both pull-to-refresh indicators when it
 * ends, and hands the reply's string form to a presenter on* method. Like and comment counters are
 * changed in place and written back into their labels, so the screen follows each action without
 * reloading the post.
 */
package thwy.cust.android.ui.ChatBarDetails;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.pritario.httpmodel.base.BaseObserver;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import accuse.adapter.ImageAdapter;
import accuse.adapter.LikeReviewAdapter;

import app.databinding.ActivityPostDetailsBinding;

import request.ServiceApi;

import thwy.cust.android.R;
import thwy.cust.android.bean.ChatBar.ReviewsBean;
import thwy.cust.android.ui.Accuse.AccuseActivity;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.ui.FollowComment.FollowCommentActivity;

import util.DensityUtil;
import util.StringUtils;

/** 帖子详情 **/
public class PostDetailsActivity extends BaseActivity implements ImageAdapter.ImageActionListener, LikeReviewAdapter.AgreeReviewListener, PostDetailsContract.View2 {
    private PostDetailsContract.Presenter presenter;
    /**
     * Filled from Intent extras in onCreate. postInfoId is the post id that every reload uses and
     * that the follow and report screens receive.
     */
    private String title, time, postInfoId, imgs, userPic, userName, postUserId, reservedText, reservedLabel;
    private int commentCount, postType;
    /**
     * isAgree is 1 when the current user likes the post and 0 otherwise. Both like buttons flip it
     * and move agreeCount by one, so 0 and 7 become 1 and 8, and a second tap gives 0 and 7 again.
     */
    private int agreeCount, readCount, isAgree, reservedCount, isFavorite;
    private ImageAdapter imageAdapter;
    private LikeReviewAdapter reviewAdapter;
    /**
     * Like icons in both states. initData gives them bounds once, because setCompoundDrawables
     * does not size a drawable itself.
     */
    private Drawable zanRed, heartRed, zanGray, heartGray;
    private ActivityPostDetailsBinding binding;
    /**
     * Set as rvReviews' layout manager in initRecyclerView. It is built in a field initializer, so
     * it exists before onCreate runs.
     */
    LinearLayoutManager reviewLayoutManager = new LinearLayoutManager(this) {
        @Override
        public boolean canScrollVertically() {
            return false;//禁止RecyclerView滚动，恢复ScrollView滚动
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_post_details);

        // The extras are read before initData, so every field holds its value before the presenter
        // is created and initialised. A missing int extra becomes 0 and a missing string becomes
        // null.
        Intent intent = getIntent();
        // Type 2 is fixed for this screen. It is sent with comment submit and comment list
        // requests and passed to the follow and report screens.
        postType = 2;
        title = intent.getStringExtra("title");
        postInfoId = intent.getStringExtra("infoId");
        imgs = intent.getStringExtra("imgs");
        userName = intent.getStringExtra("userName");
        postUserId = intent.getStringExtra("userId");
        userPic = intent.getStringExtra("userPic");
        time = intent.getStringExtra("time");
        agreeCount = intent.getIntExtra("agreeCount",0);
        readCount = intent.getIntExtra("readCount",0);
        isAgree = intent.getIntExtra("isAgree",0);
        commentCount = intent.getIntExtra("commentCount",0);
        initData();
    }

    private void initData() {
        zanRed = getResources().getDrawable(R.mipmap.zan_red);
        zanRed.setBounds(0, 0, zanRed.getMinimumWidth(), zanRed.getMinimumHeight());
        zanGray = getResources().getDrawable(R.mipmap.zan_gray);
        zanGray.setBounds(0, 0, zanGray.getMinimumWidth(), zanGray.getMinimumHeight());
        heartRed = getResources().getDrawable(R.mipmap.heart_red);
        heartRed.setBounds(0, 0, heartRed.getMinimumWidth(), heartRed.getMinimumHeight());
        heartGray = getResources().getDrawable(R.mipmap.heart_gray);
        heartGray.setBounds(0, 0, heartGray.getMinimumWidth(), heartGray.getMinimumHeight());
        // The presenter is created last, after the drawables that initRecyclerView and the like
        // handlers use are ready.
        presenter = new ChatBarDetailsPresenter(this);
        presenter.init();
    }

    @Override
    public void initTitleBar() {
        Drawable back = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        // 20 dp is converted to pixels on both sides, so the back arrow keeps the same physical
        // size on every screen density.
        back.setBounds(0, 0, (int) DensityUtil.dip2px(this, 20.0F), (int) DensityUtil.dip2px(this, 20.0F));
        binding.tvTitleLeft.setCompoundDrawables(back, null, null, null);
    }

    @Override
    public void initListener() {
        binding.tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.tvDestroy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoAccuse();
            }
        });

        binding.tvReviewCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The typed text goes as the first argument with an empty second one. The view
                // does no check of its own, so empty input is passed on as it is.
                presenter.submitComment(binding.etReview.getText().toString(), "");
            }
        });

        binding.tvNeighbourhoodAgreeCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag and icon change at once, before any reply. The label text is not
                // rewritten here; agreeInfo's success handler writes the already-changed
                // agreeCount into it.
                if (isAgree == 0) {
                    isAgree = 1;
                    agreeCount = agreeCount + 1;
                    binding.tvNeighbourhoodAgreeCount.setCompoundDrawables(zanRed, null, null, null);
                } else {
                    isAgree = 0;
                    agreeCount = agreeCount - 1;
                    binding.tvNeighbourhoodAgreeCount.setCompoundDrawables(zanGray, null, null, null);
                }
                // The new state, 1 liked or 0 not, goes to the presenter.
                presenter.setAgreeStatus(isAgree);
            }
        });

        binding.tvTextZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The heart is the like ("赞") of the market form, so it toggles the post's like
                // state and count, which is what setAgreeStatus sends.
                if (isAgree == 0) {
                    isAgree = 1;
                    agreeCount = agreeCount + 1;
                    binding.tvTextZan.setCompoundDrawables(heartRed, null, null, null);
                } else {
                    isAgree = 0;
                    agreeCount = agreeCount - 1;
                    binding.tvTextZan.setCompoundDrawables(heartGray, null, null, null);
                }
                presenter.setAgreeStatus(isAgree);
            }
        });
    }

    @Override
    public void initRecyclerView() {
        // Only the neighbourhood layout is used. Its header, time row and comment box are shown,
        // and the market header, price row, comment box and bottom bar are hidden.
        binding.llHeadNeighbour.setVisibility(View.VISIBLE);
        binding.llNeighbourTime.setVisibility(View.VISIBLE);
        binding.llHeadMarket.setVisibility(View.GONE);
        binding.llPrice.setVisibility(View.GONE);
        binding.llNeighbourCommentEdit.setVisibility(View.VISIBLE);
        binding.llMarketCommentEdit.setVisibility(View.GONE);
        binding.llMarketBottom.setVisibility(View.GONE);
        binding.tvTitle.setVisibility(View.VISIBLE);
        // Both branches write the same count; only the icon depends on isAgree.
        if (isAgree == 1) {
            binding.tvNeighbourhoodAgreeCount.setText(String.valueOf(agreeCount));
            binding.tvNeighbourhoodAgreeCount.setCompoundDrawables(zanRed, null, null, null);
        } else {
            binding.tvNeighbourhoodAgreeCount.setText(String.valueOf(agreeCount));
            binding.tvNeighbourhoodAgreeCount.setCompoundDrawables(zanGray, null, null, null);
        }
        binding.tvTitle.setText("【" + title + "】");
        binding.tvNickname.setText(userName);
        binding.tvTime.setText(time);
        binding.tvNeighbourhoodBrowseCount.setText(String.valueOf(readCount));
        binding.tvNeighbourhoodAgreeCount.setText(String.valueOf(agreeCount));

        // Reads for example "评论·3" when commentCount is 3. submit and delete rewrite it in the
        // same form.
        binding.tvReview.setText("评论·" + commentCount);
        //设置头像
        if (!StringUtils.isBlank(userPic)) {
            Picasso.with(this).load(userPic).placeholder(R.mipmap.loading).error(R.mipmap.my_head).into(binding.imgHead);
        } else {
            Picasso.with(this).load(R.mipmap.my_head).error(R.mipmap.my_head).into(binding.imgHead);
        }

        //初始化图片列表
        imageAdapter = new ImageAdapter(this, this);
        // imgs is a comma-separated list of paths: "a.jpg,b.jpg" gives two entries and a single
        // path gives one. A blank value gives one empty entry, so the adapter still holds one
        // item. String.split drops trailing empty parts, so "a.jpg," gives one entry.
        List<String> list = new ArrayList<>();
        if (!StringUtils.isBlank(imgs)) {
            if (imgs.contains(",")) {
                String[] arr = imgs.split(",");

                for (int i = 0; i < arr.length; i++) {
                    list.add(arr[i]);
                }
            } else {
                list.add(imgs);
            }
        } else {
            list.add("");
        }
        // The adapter's maximum equals the number of paths, for example 2 for "a.jpg,b.jpg".
        int imageCount = list.size();
        imageAdapter.setMaxCount(imageCount);
        // One column gives each image the full width. With nested scrolling off, the outer
        // ScrollView moves the images along with the page.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        binding.rvImages.setLayoutManager(layoutManager);
        binding.rvImages.setHasFixedSize(true);
        binding.rvImages.setItemAnimator(new DefaultItemAnimator());
        binding.rvImages.setNestedScrollingEnabled(false);
        imageAdapter.setImagePaths(list);
        binding.rvImages.setAdapter(imageAdapter);
        //初始化评论列表
        reviewAdapter = new LikeReviewAdapter(this, this);
        // The rows are filled later through setList and addList.
        binding.rvReviews.setAdapter(reviewAdapter);
        binding.rvReviews.setLayoutManager(reviewLayoutManager);
        binding.tvTextEmpty.setText("暂无评论，赶紧评论抢沙发~");
        binding.scrollview.smoothScrollTo(0, 20);
    }

    @Override
    public void initRefresh() {
        binding.refresh.setSunStyle(true);
        // Enables the pull-up gesture that onRefreshLoadMore handles.
        binding.refresh.setLoadMore(true);
        binding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            /**
             * 下拉刷新
             * @param materialRefreshLayout
             */
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // A pull-down reloads both the post body and the reviews.
                presenter.loadPostDetails(postInfoId);
                presenter.loadReviews(postInfoId);
            }

            /**
             * 上拉加载
             * @param materialRefreshLayout
             */
            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);

                // On the last page no request is made. Both indicators are therefore stopped here,
                // or the footer would keep spinning.
                if (!presenter.isLastPage()) {
                    presenter.loadMoreReviews();
                } else {
                    materialRefreshLayout.finishRefresh();
                    materialRefreshLayout.finishRefreshLoadMore();
                }
            }
        });
    }

    @Override
    public void showToast(String content) {
        showMsg(content);
    }

    @Override
    public void finishRefresh() {
        binding.refresh.finishRefresh();
        // This also hides the comment list. initPostDetails shows it again when a list request
        // succeeds.
        binding.rvReviews.setVisibility(View.GONE);
    }

    @Override
    public void finishLoadMore() {
        binding.refresh.finishRefreshLoadMore();
    }

    @Override
    public void aoutRefresh() {
        binding.refresh.autoRefresh();
    }

    @Override
    public void submit(String infoUserId, String userId, String reCommentUserId) {
        // Sends a new comment for postInfoId with this screen's postType. The other three values
        // come from the caller.
        addRequest(new ServiceApi().addComment(infoUserId, userId, postInfoId, postType, reCommentUserId), new BaseObserver() {
            @Override
            protected void onSuccess(boolean isSuccess, Object o) {
                super.onSuccess(isSuccess, o);
                // On success the presenter gets the reply text and the counter rises by one, for
                // example "评论·4" becomes "评论·5". Otherwise the reply text is shown as the message.
                if (isSuccess) {
                    presenter.onCommentSubmitted(o.toString());
                    showMsg("操作成功");
                    commentCount++;
                    binding.tvReview.setText("评论·" + commentCount);
                } else {
                    showMsg(o.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String errorMsg) {
                showMsg(errorMsg);
            }

            @Override
            protected void onStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                // Stops both refresh indicators, so whichever gesture led to this request does not
                // keep spinning.
                setProgressVisible(false);
                binding.refresh.finishRefresh();
                binding.refresh.finishRefreshLoadMore();
            }
        });

    }

    /**
     * The contract calls the fourth argument maxPageSize; here it is sent to getCommentList as type,
     * alongside postType.
     */
    @Override
    public void initPostDetails(String commentId, String infoId, int agreeStatus, int type) {
        // getCommentList receives the comment id, the post id, the fixed postType, then type and
        // agreeStatus. Its last two arguments are in the opposite order to this method's
        // parameters.
        addRequest(new ServiceApi().getCommentList(commentId, infoId, postType, type, agreeStatus), new BaseObserver() {
            @Override
            protected void onSuccess(boolean isSuccess, Object o) {
                super.onSuccess(isSuccess, o);
                if (isSuccess) {
                    // Shows again the list that finishRefresh hid, before the presenter parses the
                    // reply.
                    binding.rvReviews.setVisibility(View.VISIBLE);
                    presenter.onPostDetailsLoaded(o.toString());
                } else {
                    showMsg(o.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String errorMsg) {
                showMsg(errorMsg);
            }

            @Override
            protected void onStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
                binding.refresh.finishRefresh();
                binding.refresh.finishRefreshLoadMore();
            }
        });
    }

    @Override
    public void getDetailsInfo(String infoId, String userId) {
        // Fetches the post's body text for the given ids.
        addRequest(new ServiceApi().getChatBarInfoContent(infoId, userId), new BaseObserver() {
            @Override
            protected void onSuccess(boolean isSuccess, Object o) {
                super.onSuccess(isSuccess, o);
                // The reply string becomes the body text. An unsuccessful reply leaves the
                // previous text and shows no message.
                if (isSuccess) {
                    binding.tvContent.setText(o.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String errorMsg) {
                showMsg(errorMsg);
            }

            @Override
            protected void onStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
                binding.refresh.finishRefresh();
                binding.refresh.finishRefreshLoadMore();
            }
        });
    }

    @Override
    public void setList(List<ReviewsBean> list) {
        // The empty hint shows for a null or zero-length list. The list is handed to the adapter
        // in either case.
        if (list == null || list.size() == 0) {
            binding.tvTextEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.tvTextEmpty.setVisibility(View.GONE);
        }

        reviewAdapter.setReviews(list);
    }

    @Override
    public void addList(List<ReviewsBean> list) {
        // Appends a further page below the current rows, as load-more needs.
        reviewAdapter.appendReviews(list);
    }

    @Override
    public void delete(String infoId, String userId, int pagination) {
        // pagination is passed on unchanged; showDeleteDialog passes 0.
        addRequest(new ServiceApi().deleteComment(infoId, userId, pagination), new BaseObserver() {
            @Override
            protected void onSuccess(boolean isSuccess, Object o) {
                super.onSuccess(isSuccess, o);
                // On success the counter drops by one, for example "评论·5" becomes "评论·4". An
                // unsuccessful reply shows nothing.
                if (isSuccess) {
                    presenter.onCommentDeleted(o.toString());
                    showMsg("删除成功");
                    commentCount--;
                    binding.tvReview.setText("评论·" + commentCount);
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String errorMsg) {
                showMsg(errorMsg);
            }

            @Override
            protected void onStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
                binding.refresh.finishRefresh();
                binding.refresh.finishRefreshLoadMore();
            }
        });

    }

    @Override
    public void deleteSuccess() {
        // Reloads the reviews after a deletion, so the removed comment disappears from the list.
        presenter.loadReviews(postInfoId);
    }

    @Override
    public void agree(String infoId, int agreeStatus, String topicTitle) {
        // Sends one comment's like state. The ServiceApi call takes the id, then the title, then
        // the status.
        addRequest(new ServiceApi().agreeComment(infoId, topicTitle, agreeStatus), new BaseObserver() {
            @Override
            protected void onSuccess(boolean isSuccess, Object o) {
                super.onSuccess(isSuccess, o);
                if (isSuccess) {
                    presenter.onCommentAgreed(o.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String errorMsg) {
                showMsg(errorMsg);
            }

            @Override
            protected void onStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
                binding.refresh.finishRefresh();
                binding.refresh.finishRefreshLoadMore();
            }
        });
    }

    @Override
    public void agreeSuccess() {

    }

    @Override
    public void agreeInfo(String infoId, int agreeStatus, String topicTitle) {
        // Sends the post's like state. The ServiceApi call takes the title first, then the id.
        addRequest(new ServiceApi().agreeInfo(topicTitle, infoId, agreeStatus), new BaseObserver() {
            @Override
            protected void onSuccess(boolean isSuccess, Object o) {
                super.onSuccess(isSuccess, o);
                if (isSuccess) {
                    // Only the text changes here, because the click handler already changed the
                    // icon and agreeCount.
                    binding.tvNeighbourhoodAgreeCount.setText(String.valueOf(agreeCount));
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String errorMsg) {
                showMsg(errorMsg);
            }

            @Override
            protected void onStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
                binding.refresh.finishRefresh();
                binding.refresh.finishRefreshLoadMore();
            }
        });
    }

    @Override
    public void submitSuccess() {
        // Clears the input and hides the keyboard, then reloads the reviews so the new comment
        // appears.
        binding.etReview.setText("");
        DensityUtil.hideKeyboard(PostDetailsActivity.this);
        presenter.loadReviews(postInfoId);
    }

    @Override
    public void onAddImageClick() {

    }

    @Override
    public void onImageClick(String path) {
        Intent intent = new Intent();
        // With SINGLE_TOP, the viewer already on top of the task is reused instead of stacking a
        // second one.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(PostDetailsActivity.this, PostDetailsPictureViewActivity.class);
        // The path goes under the viewer's key constant, which the viewer reads as "Path".
        intent.putExtra(PostDetailsPictureViewActivity.param, path);
        startActivity(intent);
    }

    @Override
    public void onImageDelClick(String path) {

    }

    @Override
    public void onAgreeClick(ReviewsBean review, int position) {
        // The list position is passed as the presenter's first argument, and the comment id as the
        // second.
        presenter.agreeComment(position, review.getID());
    }

    @Override
    public void onDeleteClick(ReviewsBean review) {
        // Asks for confirmation before anything is deleted.
        showDeleteDialog(review.getID());
    }

    @Override
    public void onLongClickLister(ReviewsBean review, View view) {

    }

    @Override
    public void onFollowClick(ReviewsBean review) {
        // Passes the post id and type, plus the chosen comment's id, follow count, author,
        // picture, time and text.
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, FollowCommentActivity.class);
        intent.putExtra("InfoID", postInfoId);
        intent.putExtra("Type", postType);
        intent.putExtra("FollowCount", review.getFollowCount());
        intent.putExtra("CommentID", review.getID());
        intent.putExtra("userPic", review.getUserPic());
        intent.putExtra("userName", review.getUserName());
        intent.putExtra("time", review.getPubDate());
        intent.putExtra("commentContent", review.getContent());
        startActivity(intent);
    }

    /**
     * 举报
     */
    private void gotoAccuse() {
        // Opens the report screen for this post. The report button in initListener calls this
        // directly, with no dialog.
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, AccuseActivity.class);
        intent.putExtra("InfoID", postInfoId);
        intent.putExtra("userId", postUserId);
        intent.putExtra("Type", postType);
        startActivity(intent);
    }

    private void showAccuseDialog() {
        // Asks for confirmation first, then opens the report screen. Cancel just closes the
        // dialog.
        new AlertDialog.Builder(this).setTitle("提示")
                .setMessage("确认举报？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        gotoAccuse();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                    }
                }).create().show();
    }

    private void showDeleteDialog(final String id) {
        new AlertDialog.Builder(this).setTitle("提示")
                .setMessage("确认删除此评论？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Deletes with pagination 0.
                        presenter.deleteComment(id, 0);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                    }
                }).create().show();
    }

}
