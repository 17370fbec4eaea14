/*
 * Backs a list-style picker with plain strings, starting with two preset labels until setTexts
 * swaps in another list. getView inflates dialog_item_house once for each new row and stores its
 * binding on a BaseViewHolder kept in the view's tag. On a recycled row it reads the binding back
 * from that tag before it sets the text.
 */
package app.house.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import app.databinding.HouseItemBinding;

import util.StringUtils;

import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.BaseViewHolder;

public class DialogTextAdapter extends BaseAdapter {
    private Context context;
    private List<String> texts;

    public DialogTextAdapter(Context context) {
        this.context = context;
        texts = new ArrayList<>();
        // These two default entries are shown until a list is set.
        texts.add("戶內报事");
        texts.add("公区报事");
    }

    public void setTexts(List<String> list) {
        if (list == null) list = new ArrayList<>();
        texts = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (null == texts || texts.size() == 0) {
            return 0;
        }
        return texts.size();
    }

    public String getText(int position) {
        // Throws IndexOutOfBoundsException for a position outside the current list.
        return texts.get(position);
    }

    @Override
    public Object getItem(int position) {
        return getText(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        HouseItemBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.dialog_item_house, null, false);
            BaseViewHolder holder = new BaseViewHolder(binding.getRoot());
            holder.setBinding(binding);
            convertView = binding.getRoot();
            convertView.setTag(holder);
        } else {
            binding = (HouseItemBinding) ((BaseViewHolder) convertView.getTag()).getBinding();
        }
        String text = texts.get(position);
        // A blank entry leaves the text view as it was, which on a recycled row is the previous
        // item's text.
        if (!StringUtils.isBlank(text)) {
            binding.houseText.setText(text);
        }
        return convertView;
    }
}
