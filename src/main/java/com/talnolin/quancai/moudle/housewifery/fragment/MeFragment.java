/*
 * Drives the housewifery "me" page in one of three identities (1 worker, 2 employer, 3 online
 * store), each with its own title, message-type set and click behaviour. initData reads the
 * identity, sets up the swipe-refresh list and then calls reloadIdentity, which requests the page
 * rows through the presenter. New rows arrive through getList, and red-dot counts arrive through
 * getResult. While resumed, a timer keeps polling the counts. EventBus subscribers switch
 * identity, update store state or trigger refreshes. For identity 3, every employer-side action is
 * blocked by a status dialog until storeStatus is 3.
 */
package com.talnolin.quancai.moudle.housewifery.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingFragment;
import com.talnolin.quancai.app.UserSessionManager;
import com.talnolin.quancai.databinding.HousewiferyMineBinding;
import com.talnolin.quancai.listener.MultiItemListView;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.model.ItemModel;
import com.talnolin.quancai.model.MultiItemBean;
import com.talnolin.quancai.model.entity.JpushInfoBean;
import com.talnolin.quancai.moudle.housewifery.HousewiferyPresenter;
import com.talnolin.quancai.moudle.housewifery.activity.HWRegisterStoreActivity;
import com.talnolin.quancai.moudle.housewifery.activity.HWSwitchActivity;
import com.talnolin.quancai.moudle.housewifery.activity.InterviewCompletedActivity;
import com.talnolin.quancai.moudle.housewifery.adapter.HousewiferyMultiAdapter;
import com.talnolin.quancai.moudle.housewifery.bean.MsgTypes;
import com.talnolin.quancai.moudle.housewifery.bean.StoreBean;
import com.talnolin.quancai.moudle.housewifery.bean.UserListModel;
import com.talnolin.quancai.moudle.main.activity.ShowFragmentActivity;
import com.talnolin.quancai.moudle.personal.activity.MyScoreActivity;
import com.talnolin.quancai.moudle.personal.activity.UserInfoUpdateActivity;
import com.talnolin.quancai.utils.StatusBarUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.TimerUtils;
import com.talnolin.quancai.utils.SharedPrefUtils;
import com.talnolin.quancai.widget.GeneralDialog;

import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

/** @description 放心家务-我 */
public class MeFragment
    extends BasicBindingFragment<HousewiferyMineBinding, HousewiferyPresenter> implements SwipeRefreshLayout.OnRefreshListener, MultiItemListView, ObjectResultView {

  /**
   * Created once and kept across view recreation. Row 1 holds the message counter array that
   * getResult writes.
   */
  private HousewiferyMultiAdapter adapter;
  private String userName;
  private String userId;
  /**
   * Defaults to 1, is replaced by the "identity" argument in initData and by the
   * hw_switch_identities event, and selects the title, msgTypes and the counters cleared on click.
   */
  private int identity = 1;     // 1-从业者/2-雇主身份/3-线上门店
  private StoreBean store;
  /**
   * Built lazily with five message types for the current identity. It is rebuilt only by
   * initMsgTypes, which runs on each identity reload.
   */
  private int[] msgTypes;
  /**
   * Set to 1 or 2 by the tv_title_1/tv_title_2 clicks and sent with every selectMeList request.
   */
  private int tabType = 1;
  /**
   * Comes only from the hw_store_info event, so it stays 0 until that event arrives.
   */
  private int storeStatus = 0;  // 门店状态（0未注册/1申请中/2被拒绝/3注册成功）
  /**
   * True only when storeStatus is 3. When false, every employer-side click for identity 3 shows
   * showStoreStatusDialog instead.
   */
  private boolean isOnlineStore = false;// 门店状态
  /**
   * Stored from the hw_store_personageRental event.
   */
  private float personageRental;

  /**
   * Only result types 1 to 3 are handled here. For these types the object is cast unchecked to a
   * list of ItemModel.
   */
  @Override
  public void getResult(Object object, int type, boolean isChargedType) {
    // 消息数量统计
    if (type == 1 || type == 2 || type == 3) {
      if (object == null) {
        return;
      }
      // Slot 0 is never written. Slots 1 to 3 take the last matching amount, and slot 4 sums both
      // completed-interview types, e.g. 1501 with 2 and 1502 with 3 give ints[4] = 5.
      int[] ints = new int[] {0, 0, 0, 0, 0};
      List<ItemModel> models = (List<ItemModel>) object;
      for (ItemModel model : models) {
        switch (model.getType()) {
          case 1201:
          case 2201:
          case 3201:
            ints[1] = model.getAmount();
            break;
          case 1301:
          case 2301:
          case 3301:
            ints[2] = model.getAmount();
            break;
          case 1401:
          case 2401:
          case 3401:
            // 等待面试
            ints[3] = model.getAmount();
            break;
          case 1501:
          case 1502:
          case 2501:
          case 2502:
          case 3501:
          case 3502:
            // 面试完成
            ints[4] += model.getAmount();
            break;
          default:
            break;
        }
      }
      // Any failure in updating the row, such as item 1 not being a MultiItemBean, is caught so
      // that the red-count event below is still posted.
      try {
        Timber.tag(className).i("getResult-ints: %s", Arrays.toString(ints));
        if (adapter != null) {
          // Position 1 is fixed as the counter row, whatever the list holds.
          MultiItemBean bean = (MultiItemBean) adapter.getItem(1);
          if (bean != null) {
            bean.setObject(ints);
            // Passes a payload so the adapter can do a partial rebind of only that row.
            adapter.notifyItemChanged(1, 1);
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
      // 更新消息红点计数
      EventBus.getDefault().post(0, "hw_updated_red_count");
    }
  }

  @Subscriber(mode = ThreadMode.MAIN, tag = "hw_store_personageRental")
  private void refreshData(float personageRental){
    this.personageRental = personageRental;
  }

  @Override
  public void onRefresh() {
    // Shared entry point for swipe-refresh, identity reloads, tab clicks and the user_refresh_tag
    // event. It always uses the current identity, tabType and user fields.
    presenter.selectMeList(identity, tabType, userName, userId, true);
  }

  /** @description 初始化请求参数 */
  private void initMsgTypes() {
    // Any identity other than 1 or 2 falls to the online-store set in the else branch.
    if (identity == 1) {
      // 从业者身份
      msgTypes = new int[] {
              MsgTypes.TYPE_1201.getFrom(),
              MsgTypes.TYPE_1301.getFrom(),
              MsgTypes.TYPE_1401.getFrom(),
              MsgTypes.TYPE_1501.getFrom(),
              MsgTypes.TYPE_1502.getFrom(),
      };
    } else if (identity == 2) {
      // 雇主身份
      msgTypes = new int[] {
              MsgTypes.TYPE_2201.getFrom(),
              MsgTypes.TYPE_2301.getFrom(),
              MsgTypes.TYPE_2401.getFrom(),
              MsgTypes.TYPE_2501.getFrom(),
              MsgTypes.TYPE_2502.getFrom(),
      };
    } else {
      // 线上门店
      msgTypes = new int[] {
              MsgTypes.TYPE_3201.getFrom(),
              MsgTypes.TYPE_3301.getFrom(),
              MsgTypes.TYPE_3401.getFrom(),
              MsgTypes.TYPE_3501.getFrom(),
              MsgTypes.TYPE_3502.getFrom(),
      };
    }
  }

  /** @description 切换身份重新加载数据 */
  private void reloadIdentity() {
    String text;
    if (identity == 1) {
      text = "我是从业者";
    } else if (identity == 2) {
      text = "我是雇主";
    } else {
      text = "线上门店";
    }
    // The title text mirrors the identity numbering of the identity field.
    binding.tvTitle.setText(text);
    // 切换请求类型
    initMsgTypes();
    // initMsgTypes must run before the refresh so that polling after an identity switch queries
    // the new identity's message types.
    onRefresh();
  }

  /** @description 列表子控件点击 */
  private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    // A true result from singleClick means the tap is treated as a repeat and ignored.
    if (CommonUtils.singleClick(view)) {
      return;
    }
    MultiItemBean itemBean = (MultiItemBean) adapter.getItem(position);
    // No item at this position means there is nothing to act on.
    if (itemBean == null) {
      return;
    }
    int tag = itemBean.getItemType();
    int from = itemBean.getFrom();
    // 各页面均传入当前身份
    Bundle bundle = new Bundle();
    // Every destination page receives the current identity through this bundle.
    bundle.putInt("identity", identity);
    String nickname;
    String accessoryid;// 雇主头像（门店LOGO）
    switch (view.getId()) {
      case R.id.person_root1:// 我的简历-预览
        ShowFragmentActivity.start(
                getActivity(), 1, "我的简历", "预览", R.color.transparent, bundle, HWResumeFragment.class);
        break;
      case R.id.person_root2:// 投递记录
        // Worker rows clear the 1xxx counters before opening the list. The page index passed here
        // is 2, 4 or 5, and the employer rows below pass 7 to 10.
        presenter.updateAmountByType(identity, userId, MsgTypes.TYPE_1201.getFrom());
        ShowFragmentActivity.start(
                getActivity(),
                2,
                R.drawable.points_bg,
                "投递记录",
                "清除",
                bundle,
                HWPostTalentFragment.class);
        break;
      case R.id.person_root3:// 收到邀约
        ShowFragmentActivity.start(
                getActivity(),
                3,
                R.drawable.points_bg,
                "收到邀约",
                "清除",
                bundle,
                HWPostTalentFragment.class);
        break;
      case R.id.person_root4:// 等待面试
        presenter.updateAmountByType(identity, userId, MsgTypes.TYPE_1401.getFrom());
        ShowFragmentActivity.start(
                getActivity(),
                4,
                R.drawable.points_bg,
                "等待面试",
                "清除",
                bundle,
                HWPostTalentFragment.class);
        break;
      case R.id.person_root5: // 面试完成
        presenter.updateAmountByType(identity, userId, MsgTypes.TYPE_1501.getFrom());
        InterviewCompletedActivity.start(getActivity(), 5, identity, "面试完成");
        break;
      case R.id.tv_pay_money:
        // 招聘奖励/入职奖励累计明细
        if (itemBean.getObject() instanceof UserListModel) {
          UserListModel model = (UserListModel) itemBean.getObject();
          // The tag is overwritten from the model. Tag 1 opens the recruitment-reward detail, and
          // any other value opens the onboarding-reward detail.
          tag = model.getTag();
          bundle.putString("nextUserId", model.getUserId());
          bundle.putSerializable("model", model);
          ShowFragmentActivity.start(
              getActivity(),
              tag,
              R.drawable.points_bg,
              tag == 1 ? "招聘奖励累计明细" : "入职奖励累计明细",
              bundle,
              RewardDetailsListFragment.class);
        }
        break;
      case R.id.company_root1:// 发布招聘
        // 门店状态（0未注册/1申请中/2被拒绝/3注册成功）
        if (identity == 3 && !isOnlineStore) {
          // 未重新开通，展示状态弹框
          showStoreStatusDialog();
          return;
        }
        ShowFragmentActivity.start(getActivity(), identity, "发布招聘", PostRecruitmentFragment.class);
        break;
      case R.id.company_root2:// 应聘人员
        if (identity == 3 && !isOnlineStore) {
          // 未重新开通，展示状态弹框
          showStoreStatusDialog();
          return;
        }
        // Identity 2 clears the 2xxx counter. Any other identity reaching here, i.e. 3, clears the
        // 3xxx counter.
        if (identity == 2) {
          presenter.updateAmountByType(identity, userId, MsgTypes.TYPE_2201.getFrom());
        } else {
          presenter.updateAmountByType(identity, userId, MsgTypes.TYPE_3201.getFrom());
        }
        ShowFragmentActivity.start(
            getActivity(),
            7,
            R.drawable.points_bg,
            "应聘人员",
            "清除",
            bundle,
            HWPostTalentFragment.class);
        break;
      case R.id.company_root3:// 发出邀约
        if (identity == 3 && !isOnlineStore) {
          // 未重新开通，展示状态弹框
          showStoreStatusDialog();
          return;
        }
        if (identity == 2) {
          presenter.updateAmountByType(identity, userId, MsgTypes.TYPE_2301.getFrom());
        } else {
          presenter.updateAmountByType(identity, userId, MsgTypes.TYPE_3301.getFrom());
        }
        ShowFragmentActivity.start(
            getActivity(),
            8,
            R.drawable.points_bg,
            "发出邀约",
            "清除",
            bundle,
            HWPostTalentFragment.class);
        break;
      case R.id.company_root4:// 等待面试
        if (identity == 3 && !isOnlineStore) {
          // 未重新开通，展示状态弹框
          showStoreStatusDialog();
          return;
        }
        if (identity == 2) {
          presenter.updateAmountByType(identity, userId, MsgTypes.TYPE_2401.getFrom());
        } else {
          presenter.updateAmountByType(identity, userId, MsgTypes.TYPE_3401.getFrom());
        }
        ShowFragmentActivity.start(
            getActivity(),
            9,
            R.drawable.points_bg,
            "等待面试",
            "清除",
            bundle,
            HWPostTalentFragment.class);
        break;
      case R.id.company_root5:// 面试完成
        if (identity == 3 && !isOnlineStore) {
          // 未重新开通，展示状态弹框
          showStoreStatusDialog();
          return;
        }
        if (identity == 2) {
          presenter.updateAmountByType(identity, userId, MsgTypes.TYPE_2501.getFrom());
        } else {
          presenter.updateAmountByType(identity, userId, MsgTypes.TYPE_3501.getFrom());
        }
        InterviewCompletedActivity.start(getActivity(), 10, identity, "面试完成");
        break;
      case R.id.ll_order_manager:// 雇主账户/订单管理
        if (identity == 3 && !isOnlineStore) {
          // 未重新开通，展示状态弹框
          showStoreStatusDialog();
          return;
        }
        // Defaults to the user's saved nickname and avatar. Identity 3 with a known store replaces
        // them with the store name and logo.
        nickname = SharedPrefUtils.getNickname(getContext());
        accessoryid = SharedPrefUtils.getUserAvatar(getContext());
        if (identity == 3 && store != null) {
          nickname = store.getCompanyName();
          accessoryid = store.getLogo();
        }
        bundle.putString("nickname", nickname);
        bundle.putString("accessoryid", accessoryid);
        ShowFragmentActivity.start(
            getActivity(), 0, "雇主账户/订单管理", bundle, EmployerOrderManagerFragment.class);
        break;
      case R.id.rl_update_info:// 个人信息
        UserInfoUpdateActivity.start(getActivity(), 0);
        break;
      case R.id.rl_update_store_info:// 线上门店信息
        if (identity == 3 && !isOnlineStore) {
          // 未重新开通，展示状态弹框
          showStoreStatusDialog();
          return;
        }
        // When no hw_store_info event has arrived, store is null and the click does nothing.
        if (store != null) {
          HWRegisterStoreActivity.start(
                  getActivity(), -1, "线上门店信息", store);
        }
        break;
      case R.id.tv_integral_center:// 积分中心
        MyScoreActivity.start(getActivity(), 0, "积分中心");
        break;
      case R.id.tv_title_1:
        // A tab switch only changes tabType. The refresh below reloads the list for that tab.
        tabType = 1;
        onRefresh();
        break;
      case R.id.tv_title_2:
        tabType = 2;
        onRefresh();
        break;

      default:
    }
  }

  /**
   * Handles the two header buttons bound in initData, with the same repeat-tap guard as list
   * clicks.
   */
  @SuppressLint("NonConstantResourceId")
  public void onClick(View v) {
    if (CommonUtils.singleClick(v)) {
      return;
    }
    switch (v.getId()) {
      case R.id.tv_back:
        // requireNonNull throws if the fragment is no longer attached to an activity.
        Objects.requireNonNull(getActivity()).onBackPressed();
        break;
      case R.id.tv_switch_identities:
        // 开启身份切换
        HWSwitchActivity.start(getActivity(), 0, "首页");
        break;

      default:
    }
  }

  /**
   * A new timer is started on every resume, with period argument 2. Its disposable is handed to
   * the presenter, and each tick polls the red-dot counts.
   */
  @Override
  public void onResume() {
    super.onResume();
    // 定时轮询
    TimerUtils.timer(2L, tick -> onTimerTick(tick), d -> addDisposable(d));
  }

  /** @description 定时轮询回调 */
  private void onTimerTick(Long ignore) {
    // 查询消息列表
    loadRedTypeList(identity);
  }

  /** @description 查询消息红点列表 */
  private void loadRedTypeList(int identity) {
    // The poll does nothing until the presenter exists.
    if (presenter != null) {
      if (msgTypes == null) {
        // 初始化请求参数
        initMsgTypes();
      }
      // The identity argument may differ from the field (chat pushes pass the receiver card), but
      // msgTypes always belongs to the field's identity.
      presenter.selectRedTypeList(identity, userId, msgTypes);
    }
  }

  /** @description 添加定时器句柄等到控制器 */
  private void addDisposable(Disposable disposable) {
    // Assumes the presenter already exists, which holds once onResume runs after setup.
    presenter.addDispose(disposable);
  }

  /** @description 切换身份 */
  @Subscriber(mode = ThreadMode.MAIN, tag = "hw_switch_identities")
  public void switchIdentities(int identity) {
    Timber.tag(className)
        .i("switchIdentities {1-从业者/2-雇主/3-线上门店} current identity: %s", identity);
    // Setting the field before reloadIdentity ensures the title, msgTypes and refresh all use the
    // new identity.
    this.identity = identity;
    reloadIdentity();
  }

  @Subscriber(mode = ThreadMode.MAIN, tag = "user_refresh_tag")
  private void refreshUserInfo(String ignore) {
    // The event payload is ignored, and any user-info change triggers a full list refresh.
    onRefresh();
  }

  /** @description 刷新聊天未读消息列表 */
  @Subscriber(mode = ThreadMode.MAIN, tag = "hw_chat_msg")
  private void refreshChatList(JpushInfoBean bean) {
    if (bean != null) {
      // Only jump type "51" pushes are handled. Other push types are ignored.
      if ("51".equals(bean.getJumptype())) {
        int userCard = bean.getReceiverCard();
        String recvid = bean.getRecvid();
        // Pushes addressed to another user id, or arriving before userId is known, are dropped.
        if (!TextUtils.isEmpty(userId) && userId.equals(recvid)) {
          // 仅刷新当前用户的数据
          loadRedTypeList(userCard);
        }
      }
    }
  }

  /** @description 刷新线上门店状态 */
  @Subscriber(mode = ThreadMode.MAIN, tag = "hw_store_info")
  private void refreshData(StoreBean bean) {
    if (bean != null) {
      // Keeps the whole bean, because the dialog cause, the order page name/logo and the edit
      // screens read from it.
      store = bean;
      // 门店状态（0未注册/1申请中/2被拒绝/3注册成功）
      storeStatus = bean.getStoreStatus();
      isOnlineStore = storeStatus == 3;
      // The status and logo are persisted under fixed keys. requireNonNull throws if the event
      // arrives while the fragment is detached.
      SharedPrefUtils.save(Objects.requireNonNull(getContext()), "tag_hw_store_status", storeStatus);
      // 门店头像
      SharedPrefUtils.save(Objects.requireNonNull(getContext()), "tag_hw_store_avatar", bean.getLogo());
    }
  }

  @Override
  protected HousewiferyMineBinding createBinding(LayoutInflater inflater, ViewGroup container) {
    // The layout is not attached to the container here; the fragment framework adds the returned
    // root view.
    return HousewiferyMineBinding.inflate(inflater, container, false);
  }

  @Override
  @Nullable
  public HousewiferyPresenter obtainPresenter() {
    // The presenter gets this fragment as its view, so the list and result callbacks below receive
    // its responses.
    return new HousewiferyPresenter(
        this, ArtUtils.obtainAppComponentFromContext(Objects.requireNonNull(getContext())));
  }

  @Override
  public void showLoading() {
    // The swipe spinner doubles as the loading indicator.
    binding.srlView.setRefreshing(true);
  }

  @Override
  public void hideLoading() {
    super.hideLoading();
    binding.srlView.setRefreshing(false);
  }

  @SuppressLint("NonConstantResourceId")
  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // On API 21 and above, the placeholder view is sized to the status bar height and shown, so
    // content starts below the status bar.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      if (getContext() != null) {
        ViewGroup.LayoutParams params = binding.statusBar.getLayoutParams();
        params.height = StatusBarUtils.getStatusBarHeight();
        binding.statusBar.setLayoutParams(params);
        binding.statusBar.setVisibility(View.VISIBLE);
      }
    }
    userName = UserSessionManager.getCurUsername(getContext());
    // Both values are read once here and reused by every request and push check.
    userId = getUserId();
    // 获取bundle
    Bundle mBundle = getArguments();
    if (mBundle == null) {
      // Missing arguments fall back to an empty bundle, so identity defaults to 1.
      mBundle = new Bundle();
    }
    // 传入的身份参数
    identity = mBundle.getInt("identity", 1);
    Timber.tag(className)
        .i("initData: identity(1-从业者/2-雇主身份/3-线上门店)[%s]", identity);

    // 初始化刷新控件
    binding.srlView.setOnRefreshListener(this);
    binding.srlView.setColorSchemeResources(
            R.color.color_theme_red, R.color.color_fc916e, R.color.color_21dd69);

    // 初始化列表
    binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
    // Reusing an existing adapter keeps its data across view recreation. The listeners and
    // RecyclerView binding below are redone each time.
    if (adapter == null) {
      adapter = new HousewiferyMultiAdapter(getContext());
      adapter.openLoadAnimation(2);
    }
    adapter.setEmptyView(R.layout.include_empty_state, binding.rvList);
    adapter.setOnItemChildClickListener(this::onItemChildClick);
    binding.rvList.setAdapter(adapter);

    binding.tvBack.setOnClickListener(this::onClick);
    binding.tvSwitchIdentities.setOnClickListener(this::onClick);

    // 切换身份重新加载数据
    reloadIdentity();
  }

  @Override
  public void getList(List<MultiItemEntity> list, int type, boolean isChargeType) {
    // Replaces the whole list. The type and charge flags are not used.
    adapter.setNewData(list);
  }

  /** @description 门店状态（0未注册/1申请中/2被拒绝/3注册成功）*/
  private void showStoreStatusDialog() {
    // Status 1 shows a fixed pending notice, and status 2 shows the stored rejection cause. Status
    // 0 or 3 shows nothing.
    if (storeStatus == 1) {
      showNoticeDialog("提示", "门店信息审核中～");
    } else if (storeStatus == 2) {
      if (store == null) {
        return;
      }
      showNoticeDialog("未通过原因", store.getCause());
    }
  }

  /** @description 打开门店信息编辑页面，审核被拒绝则不可取消 */
  private void openStoreEdit() {
    // 门店状态（0未注册/1申请中/2被拒绝/3注册成功）
    if (storeStatus == 2 && store != null) {
      // 打开门店编辑页面
      HWRegisterStoreActivity.start(
              getActivity(), 1, "线上门店信息修改", store);
    }
  }

  /** @description 显示门店状态通知 */
  private void showNoticeDialog(String title, String content) {
    // An empty message shows no dialog, e.g. a rejection whose cause is empty.
    if (TextUtils.isEmpty(content)) {
      return;
    }
    // For a rejected store, the right button reads "修改" and its callback openStoreEdit opens the
    // edit screen. In other states the same callback does nothing because it checks for status 2.
    String rightBtnName = storeStatus == 2 ? "修改" : "关闭";
    GeneralDialog dialog =
        new GeneralDialog(
            (Context) Objects.requireNonNull(getActivity()),
            title,
            content,
            rightBtnName,
            false,
            true,
            this::openStoreEdit);
    if (storeStatus == 2) {
      // A rejected store's dialog cannot be dismissed by touching outside it.
      dialog.setCanceledOnTouchOutside2(false);
    }
    dialog.show();
  }
}
