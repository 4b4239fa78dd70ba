package com.syvolin.xycutsearch.SearchTool;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syvolin.xycutsearch.Bean.BindBean;
import com.syvolin.xycutsearch.SearchTool.Enum.ActionEnum;
import com.syvolin.xycutsearch.SearchTool.Enum.GroupEnum;

import java.util.List;

/**
 * The action grid's adapter: each cell shows the action's image above its name. The other arguments
 * are taken as FragmentAction passes them; only the context and the list are read.
 */
public class FlaotAdapter extends BaseAdapter {
    private Context mContext;
    private List<BindBean> mList;

    public FlaotAdapter(Context context, Object unused, List<BindBean> list, GroupEnum groupEnum, String unusedText) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = convertView == null ? new TextView(mContext) : (TextView) convertView;
        ActionEnum actionEnum = mList.get(position).getActionEnum();
        textView.setGravity(Gravity.CENTER);
        textView.setCompoundDrawablesWithIntrinsicBounds(0, actionEnum.getActionImg(), 0, 0);
        textView.setText(actionEnum.getActionName());
        return textView;
    }
}
