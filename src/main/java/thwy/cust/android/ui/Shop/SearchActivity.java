/*
 * Collects a search key from the text box, the search button, the keyboard's search action or a
 * row in the history list. Each of these passes the key to presenter.submitSearch. search opens
 * the store list with the key and closes this screen.
 */
package thwy.cust.android.ui.Shop;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.List;

import adapter.SearchHistoryAdapter;

import app.databinding.ShopSearchBinding;

import app.shop.presenter.SearchPresenter;

import presenter.ShopDetailPresenter;

import app.shop.view.ShopSearchView;

import util.DensityUtil;
import util.ToastUtil;

import thwy.cust.android.R;
import thwy.cust.android.bean.Shop.SearchHistoryBean;
import thwy.cust.android.ui.Base.BaseActivity;

public class SearchActivity extends BaseActivity implements ShopSearchView{
    private ShopSearchBinding binding;
    private SearchHistoryAdapter adapter;
    /**
     * Built as a SearchPresenter in initPresenter; every input path calls submitSearch on it.
     */
    private ShopDetailPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initStatusBar(true);

        binding=DataBindingUtil.setContentView(this, R.layout.layout_shop_search);

        binding.tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.tvSearch.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The box text is passed untrimmed; any check on it is left to the presenter.
                    presenter.submitSearch(binding.etSearchKey.getText().toString());
                }
            }
        );

        initPresenter();
    }

    private void initPresenter() {
        presenter = new SearchPresenter(this);
        // init runs before showSearchHistory, and setSearchHistoryList needs initLvHistory to have
        // created the adapter.
        presenter.init();
        presenter.showSearchHistory();
    }

    @Override
    public void initTitleBar() {
        Drawable drawable= ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        drawable.setBounds(0, 0, (int) DensityUtil.dpToPx(this, 20.0F), (int) DensityUtil.dpToPx(this, 20.0F));
        binding.tvTitleLeft.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void initEtSearchKey() {
        binding.etSearchKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 3 is EditorInfo.IME_ACTION_SEARCH. Returning true consumes that action, while
                // any other action returns false and keeps its default handling.
                if (actionId==3) {
                    presenter.submitSearch(binding.etSearchKey.getText().toString());
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void initLvHistory() {
        adapter = new SearchHistoryAdapter(this);
        binding.lvKey.setAdapter(adapter);
        binding.lvKey.setOnItemClickListener(
            new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // getHistory may return null for a position.
                    SearchHistoryBean bean = adapter.getHistory(position);
                    // Entries with no bean at that position are ignored; the search key is the
                    // key the list shows.
                    if (bean != null) presenter.submitSearch(bean.getKey());
                }
            }
        );
    }

    @Override
    public void showMsg(String msg) {
        ToastUtil.show(this, msg);
    }

    @Override
    public void setSearchHistoryList(List<SearchHistoryBean> list) {
        // Replaces the rows the history list shows.
        adapter.setHistories(list);
    }

    @Override
    public void search(String key) {
        Intent intent=new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);//如果Activity已在栈顶则使用它，不create.
        intent.setClass(this,ShopStoreActivity.class);
        intent.putExtra("Key", key);
        startActivity(intent);
        // Finishing after the start removes this screen from the back stack, so Back from the
        // store list skips it.
        finish();
    }
}
