/*
 * Shows one group's BindBean items in a grid and reloads them on every resume and whenever a
 * ChangDataBean event arrives on the main thread. The group is kept in the arguments bundle under
 * "groupEnum" so it survives re-creation, and onCreateView reads it back and registers with
 * EventBus while onDestroyView unregisters. showListView uses mIdGridview, so it relies on
 * onCreateView having run first.
 */
package com.syvolin.xycutsearch.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.syvolin.xycutsearch.Bean.BindBean;
import com.syvolin.xycutsearch.Bean.BindBeanSqlUtil;
import com.syvolin.xycutsearch.Bean.ChangDataBean;
import com.syvolin.xycutsearch.R;
import com.syvolin.xycutsearch.SearchTool.Enum.GroupEnum;
import com.syvolin.xycutsearch.SearchTool.FlaotAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentAction extends Fragment {
    private static final String TAG = "FragmentAction";
    private Context mContext;
    private GroupEnum mGroupEnum;
    private GridView mIdGridview;
    private Intent mIntent;
    /**
     * 创建时传入上下文和要显示的分组
     * @param context 上下文
     * @param groupEnum 分组
     */
    public FragmentAction(Context context,GroupEnum groupEnum){
        this.mContext=context;
        this.mGroupEnum =groupEnum;
        // The fields are lost when the system re-creates the fragment, so the group is also saved
        // in the arguments bundle.
        Bundle bundle = new Bundle();
        bundle.putSerializable("groupEnum", groupEnum);
        setArguments(bundle);
    }
    /**
     * Used by the system on re-creation; context and group are then restored in onCreateView.
     */
    public FragmentAction() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_action, null);
        mIdGridview = inflate.findViewById(R.id.id_gridview);
        // Android re-creates the fragment through the no-arg constructor, so both come back here.
        mContext = getActivity();
        mGroupEnum = (GroupEnum) getArguments().getSerializable("groupEnum");
        // onCreateView runs again whenever the view is rebuilt, and EventBus throws on a second
        // register of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        return inflate;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChangDataBean changDataBean) {
        showListView();
    }
    @Override
    public void onResume() {
        super.onResume();
        showListView();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in onCreateView so events no longer reach a fragment whose grid
        // view is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
    /**
     * 加载项目列表
     */
    private void showListView() {
        // A new adapter is built on each call rather than updating the old one.
        List<BindBean> allBindBean = BindBeanSqlUtil.getInstance().searchAllByGroup(mGroupEnum);
        FlaotAdapter adapter = new FlaotAdapter(mContext, null, allBindBean, mGroupEnum, "");
        mIdGridview.setAdapter(adapter);
    }

}
