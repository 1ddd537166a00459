/*
 * Builds a popup with a left list of group names and a right two-column grid, and shows a header
 * row above the grid only while the first group is open. The constructor must call initView before
 * initData, because initData attaches layout managers and adapters to the RecyclerViews that
 * initView looks up. initData fills map with a generated entry list per group. The two click
 * listeners then share letterList, positionList, map and selectedName. A group tap refills
 * positionList from map and re-marks the entry matching selectedName, and an entry tap stores its
 * name in selectedName.
 */
package com.talnolin.quancai.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.choose.model.Bean;
import com.talnolin.quancai.utils.DensityUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Two-pane chooser. The left list shows group names and the right list shows the entries of the
 * tapped group. selectedName holds the name of the chosen entry.
 */
public class SelectPositionPopupWindow extends PopupWindow {
  private Context mContext;
  private RecyclerView rv_letter, rv_position;
  private List<Bean> letterList = new ArrayList<>();
  private List<Bean> positionList = new ArrayList<>();
  /**
   * Maps each group name to its entry list. The same Bean objects are reused every time a group is
   * opened, so their select flags persist between visits.
   */
  private Map<String, List<Bean>> map;
  private String selectedName = "abc1";
  private View headView;
  private TextView tv_head;
  private View line_head;

  public SelectPositionPopupWindow(Context context) {
    super(context);
    mContext = context;
    map = new HashMap<>();
    setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    setBackgroundDrawable(new BitmapDrawable());
    setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    setFocusable(true);
    setTouchable(true);
    // The order matters here: initData dereferences rv_letter and rv_position, which stay null
    // until initView has run.
    initView();
    initData();
  }

  private void initData() {
    letterList.add(new Bean("热门城市", false));
    letterList.add(new Bean("abc", false));
    letterList.add(new Bean("defg", false));
    letterList.add(new Bean("hi", false));
    letterList.add(new Bean("jk", false));
    letterList.add(new Bean("lmn", false));
    letterList.add(new Bean("opqr", false));
    letterList.add(new Bean("stu", false));
    letterList.add(new Bean("vwx", false));
    letterList.add(new Bean("yz", false));
    letterList.add(new Bean("所有省份（含港澳台）", false));
    letterList.add(new Bean("国外", false));
    // Each group gets a random number of placeholder entries
    for (int i = 0; i < letterList.size(); i++) {
      List<Bean> list = new ArrayList<>();
      for (int j = 0; j < new Random().nextInt(10) + 1; j++) {
        list.add(new Bean(letterList.get(i).getName() + j, false));
      }
      // The keys are the group names, so map.get with any name from letterList finds a list.
      map.put(letterList.get(i).getName(), list);
    }
    rv_letter.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
    LetterAdapter letterAdapter = new LetterAdapter(letterList);
    rv_letter.setAdapter(letterAdapter);
    rv_position.setLayoutManager(new GridLayoutManager(mContext, 2));
    // The grid starts with the first group's entries, which matches the header attached just
    // below, although no group is marked selected yet.
    positionList.addAll(map.get("热门城市"));
    PositionAdapter positionAdapter = new PositionAdapter(positionList);
    rv_position.setAdapter(positionAdapter);

    // The header shows the selectedName value current at construction time. It is attached only while the
    // first group is shown.
    headView = LayoutInflater.from(mContext).inflate(R.layout.item_head, null);
    tv_head = (TextView) headView.findViewById(R.id.tv);
    tv_head.setText(selectedName);
    line_head = headView.findViewById(R.id.line);
    positionAdapter.addHeaderView(headView);
    letterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only group 0 shows the header. It is re-attached only when it is absent, so repeated
        // taps on group 0 never add it twice.
        if (position == 0) {
          if (positionAdapter.getHeaderLayoutCount() == 0) {
            try {
              positionAdapter.addHeaderView(headView);
              // tv_head still holds the text set in initData, so the header is highlighted only
              // when selectedName equals that text.
              if (tv_head.getText().equals(selectedName)) {
                tv_head.setTextColor(Color.RED);
                line_head.setVisibility(View.VISIBLE);
              } else {
                tv_head.setTextColor(Color.BLACK);
                line_head.setVisibility(View.GONE);
              }
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
        } else {
          positionAdapter.removeAllHeaderView();
        }
        // All groups are unmarked before the tapped one is marked, so exactly one group is
        // highlighted after a tap.
        initListData(letterList);
        letterList.get(position).setSelect(true);
        positionList.clear();
        // positionList is cleared and refilled in place, and notifyDataSetChanged then makes the
        // grid redraw it.
        List<Bean> list = map.get(letterList.get(position).getName());
        // Restores the remembered choice by name: only the entry whose name equals selectedName stays
        // selected.
        for (int i = 0; i < list.size(); i++) {
          if (list.get(i).getName().equals(selectedName)) {
            list.get(i).setSelect(true);
          } else {
            list.get(i).setSelect(false);
          }
        }
        positionList.addAll(list);
        letterAdapter.notifyDataSetChanged();
        positionAdapter.notifyDataSetChanged();
      }
    });
    positionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the shown group's flags are cleared here. Entries in other groups may keep an old
        // flag, but the name check in the group handler resets them when that group is opened.
        initListData(positionList);
        positionList.get(position).setSelect(true);
        // Keeping the name in selectedName lets the choice reappear when the user opens another group and
        // comes back.
        selectedName = positionList.get(position).getName();
        positionAdapter.notifyDataSetChanged();
      }
    });
  }

  private void initView() {
    View view = LayoutInflater.from(mContext).inflate(R.layout.popupwindow_select_position, null);
    view.findViewById(R.id.iv_back).setOnClickListener(v -> dismiss());
    rv_letter = view.findViewById(R.id.rv_letter);
    rv_position = view.findViewById(R.id.rv_position);
    setContentView(view);
  }


  /**
   * Sets the select flag of every item to false. An empty list leaves nothing to change.
   */
  public void initListData(List<Bean> list) {
    for (int i = 0; i < list.size(); i++) {
      list.get(i).setSelect(false);
    }
  }

  /**
   * Header colour follows whether its text equals name. The position lists are not redrawn until a
   * group is tapped.
   */
  public void setSelect(String name) {
    selectedName = name;
    // tv_head is never given new text after initData, so only a name equal to the initial
    // selectedName highlights the header.
    if (tv_head.getText().equals(name)) {
      tv_head.setTextColor(Color.RED);
      line_head.setVisibility(View.VISIBLE);
    } else {
      tv_head.setTextColor(Color.BLACK);
      line_head.setVisibility(View.GONE);
    }
  }

  private class LetterAdapter extends BaseQuickAdapter<Bean, BaseViewHolder> {

    public LetterAdapter(@Nullable List<Bean> data) {
      super(R.layout.item_letter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Bean item) {
      // A selected group shows red text with its line visible. Other groups show black text with
      // the line gone.
      if (item.isSelect()) {
        helper.setTextColor(R.id.tv, Color.RED);
        helper.setText(R.id.tv, item.getName());
        helper.getView(R.id.line).setVisibility(View.VISIBLE);
      } else {
        helper.setTextColor(R.id.tv, Color.BLACK);
        helper.setText(R.id.tv, item.getName());
        helper.getView(R.id.line).setVisibility(View.GONE);
      }
    }
  }

  private class PositionAdapter extends BaseQuickAdapter<Bean, BaseViewHolder> {

    public PositionAdapter(@Nullable List<Bean> data) {
      super(R.layout.item_letter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Bean item) {
      // Uses the same layout and rendering as LetterAdapter: the selected entry gets red text and
      // a visible line.
      if (item.isSelect()) {
        helper.setTextColor(R.id.tv, Color.RED);
        helper.setText(R.id.tv, item.getName());
        helper.getView(R.id.line).setVisibility(View.VISIBLE);
      } else {
        helper.setTextColor(R.id.tv, Color.BLACK);
        helper.setText(R.id.tv, item.getName());
        helper.getView(R.id.line).setVisibility(View.GONE);
      }
    }
  }

  // On API 24+ the popup's height is limited to the space below the anchor
  @Override
  public void showAsDropDown(View anchor) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      Rect rect = new Rect();
      anchor.getGlobalVisibleRect(rect);
      int h = DensityUtils2.getNavigationHeight(mContext);
      // As an example, heightPixels 2000, rect.bottom 300 and a navigation value of 100 give a
      // height of 1800 pixels.
      setHeight(anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom + h);
    }
    super.showAsDropDown(anchor);
  }
}
