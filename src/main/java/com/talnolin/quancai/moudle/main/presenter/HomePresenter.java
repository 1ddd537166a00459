package com.talnolin.quancai.moudle.main.presenter;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.talnolin.quancai.R;
import com.talnolin.quancai.app.UserSessionManager;
import com.talnolin.quancai.app.network.BaseModel;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.RequestObserver;
import com.talnolin.quancai.app.utils.RxSchedulers;
import com.talnolin.quancai.listener.MultiItemListView;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.listener.RequestView;
import com.talnolin.quancai.model.MultiItemBean;
import com.talnolin.quancai.model.SubBean;
import com.talnolin.quancai.model.entity.FollowBean;
import com.talnolin.quancai.model.entity.HomeBannerResultBean;
import com.talnolin.quancai.model.entity.MessageNumber;
import com.talnolin.quancai.model.entity.NoReadCountBean;
import com.talnolin.quancai.model.entity.NotificationNotRead;
import com.talnolin.quancai.model.entity.ShareRecordModel;
import com.talnolin.quancai.model.entity.UserInfo;
import com.talnolin.quancai.moudle.company.bean.CompanyInfoBean;
import com.talnolin.quancai.moudle.company.bean.EnterpriseInfo;
import com.talnolin.quancai.moudle.company.bean.EnterpriseInfoBean;
import com.talnolin.quancai.moudle.main.minefragment.model.PayrollQueryRequest;
import com.talnolin.quancai.moudle.main.model.HomeRepository;
import com.talnolin.quancai.moudle.personal.bean.MyScoreBean;
import com.talnolin.quancai.moudle.personal.bean.MyScoreListBean;
import com.talnolin.quancai.moudle.post.bean.PostListRequestBean;
import com.talnolin.quancai.moudle.store.bean.RegistrationPersonnelBean;
import com.talnolin.quancai.moudle.talent.bean.ResumeTabsBean;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.SharedPrefUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.utils.PermissionUtil;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * Holds the request chains of the home and mine screens. The count fields are shared state: the
 * no-read request writes them, and the later follow steps add them into the badge totals. Each
 * must be written before any sum that reads it.
 */
public class HomePresenter extends BasePresenter<HomeRepository> {

    private RxErrorHandler errorHandler;
    private IView view;
    private RxPermissions rxPermissions;
     private String balance = "0.00"; //经纪人资料
    private int opinionFeedbackCount = 0;
    private int eleConNotReadCount = 0; //电子合同未读消息数
    /**
     * The -1 fields stay -1 until their first fetch. Any sum built before then adds -1 for each of
     * them. For example, with five unfetched fields and real counts of 3, the posted badge total
     * would be -2.
     */
    private int companyOutsideTotal = -1; // -1 表示尚未获取
     private int userTotal = -1;
    private int aggregateScore = -1;
     private int recommendCount = -1;//企业平台推荐合计
     private int unreadInterviewsCount = 0;
    private int toReply = 0;
     private int pendingCount = -1;
     private int fansCount = 0;
   private List items;


    public HomePresenter(IView view, AppComponent appComponent) {
        this(view, appComponent, null);
    }

    /**
     * The two-argument constructor leaves rxPermissions null. The permission methods pass that
     * field on as it is.
     */
    public HomePresenter(IView view, AppComponent appComponent, RxPermissions rxPermissions) {
        super(appComponent.repositoryManager().createRepository(HomeRepository.class));
        this.view = view;
        this.errorHandler = appComponent.rxErrorHandler();
        this.rxPermissions = rxPermissions;
    }

    /**
     * 客户端首页功能区+轮播图+最新动态
     * @param isRefresh
     */
    public void requestNewsData(int isRefresh) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("region", "999");
        jsonObject.addProperty("key", "");
        jsonObject.addProperty("type", "1");
        jsonObject.addProperty("pagenum", "1");
        final RequestBody requestMyManageBody =
                RequestBody.create(jsonObject.toString()
                        , MediaType.parse("application/json"));
        items = new ArrayList<>();

        //加载数据功能区1
        MultiItemBean serverBean1 = new MultiItemBean(31, "功能区1");
        items.add(serverBean1);

        //添加首页轮播图
        Observable<BaseResponse<List<HomeBannerResultBean>>> bannerList = mModel.getHomeBannerList(requestMyManageBody);

        // The banner step runs on an io thread and adds to items there. The view only receives the
        // list after the scheduler transformer.
        bannerList.subscribeOn(Schedulers.io())
                .flatMap((Function<BaseResponse<List<HomeBannerResultBean>>, ObservableSource<BaseResponse<List<HomeBannerResultBean>>>>) listBaseResponse -> {
                    List<HomeBannerResultBean> data = listBaseResponse.getData();
                    if (!CollectionUtils.isEmpty(data)) {
                        // Only the first 8 banners are kept. For example, 12 banners give items 0
                        // to 7. subList is a view of the original list.
                        if (data.size() > 8) {
                            data = data.subList(0, 8);
                        }
                        //轮播图
                        MultiItemBean multiItemBean = new MultiItemBean(10, "轮播图", data);
                        items.add(multiItemBean);
                    }
                    //加载数据--功能区2
                    MultiItemBean serverBean2 = new MultiItemBean(32, "功能区2");
                    items.add(serverBean2);

                    //参数设置：
                    JsonObject jsonObject1 = new JsonObject();
                    jsonObject1.addProperty("pagenum", "1");
                    final RequestBody requestMyManageBody1 =
                            RequestBody.create(jsonObject1.toString()
                                    , MediaType.parse("application/json"));
                    Observable<BaseResponse<List<HomeBannerResultBean>>> homeNewsList;
                    // For any isRefresh other than 0, no news is fetched. The banner response is
                    // passed on, so the map step's success check applies to it.
                    if (isRefresh == 0) {
                        homeNewsList = mModel.requestNews(requestMyManageBody1);
                    } else {
                        homeNewsList = Observable.just(listBaseResponse);
                    }
                    return homeNewsList;
                }).map(new Function<BaseResponse<List<HomeBannerResultBean>>, List>() {
            @Override
            public List apply(BaseResponse<List<HomeBannerResultBean>> listBaseResponse) throws Exception {
                // A failed response returns the list as built so far, without news or service
                // items.
                if (listBaseResponse != null && listBaseResponse.isSuccess()) {
                    if (isRefresh == 0) {
                        List<HomeBannerResultBean> request2Data = listBaseResponse.getData();
                        if (!CollectionUtils.isEmpty(request2Data)) {
                            //最新动态
                            MultiItemBean multiItemBean13 = new MultiItemBean(36);
                            items.add(multiItemBean13);

                            MultiItemBean lineTop = new MultiItemBean(7, 0);
                            items.add(lineTop);

                            MultiItemBean newsTitle6 = new MultiItemBean(6, "最新动态");
                            items.add(newsTitle6);

                            for (int i = 0; i < request2Data.size(); i++) {
                                HomeBannerResultBean homeBannerResultBean = request2Data.get(i);
                                if (homeBannerResultBean != null) {

                                    String newsNum = Integer.toString(i + 1);
                                    // News numbers are padded to two digits. For example, 0 gives
                                    // "01", 8 gives "09" and 11 gives "12". Null entries are
                                    // skipped but still take up a number.
                                    if ((i + 1) < 10) {
                                        newsNum = "0" + newsNum;
                                    }
                                    homeBannerResultBean.setNoteId(newsNum);
                                    MultiItemBean multiItemBean14 = new MultiItemBean(33, "最新动态", homeBannerResultBean);
                                    items.add(multiItemBean14);
                                }
                            }
                            MultiItemBean multiItemBean15 = new MultiItemBean(7, 1);
                            items.add(multiItemBean15);

                            MultiItemBean multiItemBean16 = new MultiItemBean(36);
                            items.add(multiItemBean16);
                        }
                        return items;
                    } else {
                       // Service items are added to the same shared list and returned as it.
                       return  buildServiceItems(items);
                    }
                } else {
                    return items;
                }
            }
        }).compose(RxSchedulers.applySchedulers(this, view))
                .subscribe(new RequestObserver<List>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        view.hideLoading();
                    }

                    @Override
                    public void onSuccess(List multiItemEntities) {
                        view.hideLoading();
                        ((MultiItemListView) view).getList(multiItemEntities, 0, true);
                    }
                });
    }

    /**
     * 绑定企业列表
     */
    public void bindingCompanyList() {
        // Keeps only companies with status "1". On failure the data is still replaced with an
        // empty list, but onNext shows the message instead.
        mModel.bindingCompanyList().subscribeOn(Schedulers.io()).
                map(new Function<BaseResponse<List<EnterpriseInfo>>, BaseResponse<List<EnterpriseInfo>>>() {

                    @Override
                    public BaseResponse<List<EnterpriseInfo>> apply(BaseResponse<List<EnterpriseInfo>> data) throws Exception {
                        List<EnterpriseInfo> sourceList = new ArrayList<>();
                        if (data.isSuccess()) {
                            if (!CollectionUtils.isEmpty(data.getData())) {
                                for (EnterpriseInfo bean : data.getData()) {
                                    if (bean != null) {
                                        if ("1".equals(bean.getStatus())) {
                                            sourceList.add(bean);
                                        }
                                    }
                                }
                            }
                        }
                        data.setData(sourceList);
                        return data;
                    }
                }).compose(RxSchedulers.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<EnterpriseInfo>>>(errorHandler) {
                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<List<EnterpriseInfo>> listBaseResponse) {
                        view.hideLoading();
                        if (listBaseResponse.isSuccess()) {
                            ((ObjectResultView) view).getResult(listBaseResponse.getData(), -2, false);
                        } else {
                            view.showMessage(listBaseResponse.getMessage());
                        }
                    }
                });
    }


    /**
     * 功能服务信息列表
     * @param isRefresh
     * @param whichServer
     * @param companyID
     */
    public void refreshData(Context context, int isRefresh, String whichServer,String companyID) {
        view.showLoading();
        // Shows a placeholder list with null counts at once. The same layout is rebuilt with real
        // counts when the chain finishes.
        List<MultiItemEntity> items = buildMineItems(isRefresh, null);
        ((MultiItemListView)view).getList(items, 0, true); // 先加载基本数据
        opinionFeedbackCount = 0;
        // The steps run in a fixed order: user info, position manager, no-read counts, score,
        // invite list, then follow counts. The follow step sums the fields set by the earlier
        // steps, so do not reorder or parallelise these calls. A step whose response is not
        // successful still moves on to the next request. Only a thrown exception ends the chain.
        mModel.requestUserInfo()
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<BaseResponse<UserInfo>, ObservableSource<BaseResponse<RegistrationPersonnelBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<RegistrationPersonnelBean>> apply(BaseResponse<UserInfo> userInfoBaseResponse) throws Exception {

                        if (userInfoBaseResponse.isSuccess()) {
                            UserInfo userInfo = userInfoBaseResponse.getData();
                            if (userInfo != null) { // 数据库存储并缓存
                                userInfo.saveOrUpdate("userid = ?", userInfo.getUserid());
                                SharedPrefUtils.setUserInfoCache(context, userInfo);
                                EventBus.getDefault().post(userInfo, "user_updated_person_info_tag");
                            }
                        }
                        return mModel.selectPositonManager(whichServer);
                    }
                }).flatMap(new Function<BaseResponse<RegistrationPersonnelBean>,
                                    ObservableSource<BaseModel<NoReadCountBean>>>() {
            @Override
            public ObservableSource<BaseModel<NoReadCountBean>> apply(BaseResponse<RegistrationPersonnelBean> registrationPersonnelBeanBaseResponse) throws Exception {
                if (registrationPersonnelBeanBaseResponse.isSuccess()) {
                    RegistrationPersonnelBean data3 = registrationPersonnelBeanBaseResponse.getData();
                    if (data3 != null) {
                        String unPayNum = data3.getBacklogCount();
                        String payNum = data3.getWaitPayCount();

                        // Empty counts are read as 0. For example, backlog "2" and wait-pay ""
                        // give pendingCount 2. A non-numeric value makes parseInt throw and ends
                        // the whole chain.
                        pendingCount = (TextUtils.isEmpty(unPayNum) ? 0 : Integer.parseInt(unPayNum)) + (TextUtils.isEmpty(payNum) ? 0 : Integer.parseInt(payNum));
                    }
                }
                //角标消息数量
                return mModel.reSelectNoReadCount(whichServer, companyID);
            }
        }).flatMap(new Function<BaseModel<NoReadCountBean>,
                //经纪人资料
                ObservableSource<BaseResponse<MyScoreBean>>>() {
            @Override
            public ObservableSource<BaseResponse<MyScoreBean>> apply(BaseModel<NoReadCountBean> baseModelBaseResponse) throws Exception {
                if (baseModelBaseResponse.isSuccess() && baseModelBaseResponse.getData() != null) {
                    NoReadCountBean countBean = baseModelBaseResponse.getData();
                    opinionFeedbackCount = countBean.getPerOpinionFeedbackCount();
                    aggregateScore = countBean.getAggregateScore();
                    companyOutsideTotal = countBean.getCompanyOutsideTotal();
                    eleConNotReadCount = countBean.getEleConPerNotReadCount();
                    toReply = countBean.getToReply();
                    // User type 0 takes the company HR total, and any other type takes the
                    // personal total. This field is later added into every badge sum.
                    if (UserSessionManager.getUserType() == 0) {
                        userTotal = countBean.getCompanyHRTotal();
                    } else {
                        userTotal = countBean.getPerTotal();
                    }

                    ((ObjectResultView) view).getResult(countBean, 0, false);

                    // This early badge posts only the five message counts plus the shop unread
                    // count. The follow step below posts a fuller total under the same tag, which
                    // replaces this one.
                    EventBus.getDefault().post(new MessageNumber(countBean.getActivityReward() + countBean.getPositionOutCount() + countBean.getPerOpinionFeedbackCount() + countBean.getCompanyAuditChangeCount() + countBean.getComOpinionFeedbackCount()
                            + baseModelBaseResponse.getData().getShopNoread(), 0, "minemessage"), "event_tag_message");
                }
                return mModel.requestScoreInfo();
            }
        }).flatMap(new Function<BaseResponse<MyScoreBean>,
                                                             ObservableSource<BaseResponse<MyScoreListBean>>
                                                     >() {
                                       @Override
                                       public ObservableSource<BaseResponse<MyScoreListBean>> apply
                                               (BaseResponse<MyScoreBean> myScoreBeanBaseResponse) throws
                                               Exception {
                                           if (myScoreBeanBaseResponse.isSuccess() && myScoreBeanBaseResponse.getData()
                                                   != null) {
                                               MyScoreBean mScoreBean = myScoreBeanBaseResponse.getData();
                                               if (mScoreBean != null) {
                                                   String musername = mScoreBean.getAvailablebalance();
                                                   // A missing value or the literal "null" shows as
                                                   // "0.00". Other values are formatted to two
                                                   // decimals, so "12.5" becomes "12.50". A non-numeric
                                                   // value makes parseDouble throw.
                                                   if (!TextUtils.isEmpty(musername) && !"null".equalsIgnoreCase(musername)) {
                                                       balance = String.format(Locale.CHINA, "%.2f", Double.parseDouble(musername));
                                                   } else {
                                                       balance = "0.00";
                                                   }
                                               }
                                           }
                                           final RequestBody requestMyManageBody =
                                                   RequestBody.create(JSON.toJSONString(new PostListRequestBean())
                                                           , MediaType.parse("application/json"));
                                           return mModel.requestInviteList(requestMyManageBody);
                                       }
                                   }
                ).flatMap(
                        new Function<BaseResponse<MyScoreListBean>, ObservableSource<BaseResponse<FollowBean>>>() {
                            @Override
                            public ObservableSource<BaseResponse<FollowBean>> apply(BaseResponse<MyScoreListBean> listBaseResponse) throws Exception {
                                if (listBaseResponse != null && listBaseResponse.getData() != null) {
                                    // The local variable shadows the field. The field is only
                                    // updated when the response carries data, so a failed
                                    // invite-list call keeps the previous fan count.
                                    int fansCount = 0;
                                    MyScoreListBean myListBean = listBaseResponse.getData();
                                    if (myListBean != null) {
                                        String escextendnum1 = myListBean.getExtendnum1();
                                        String escextendnum2 = myListBean.getExtendnum2();
                                        //extendnum1 与 extendnum2 之和
                                        if (!TextUtils.isEmpty(escextendnum1)) {
                                            // Both extend numbers add into the fan count. For
                                            // example, "4" and "6" give 10, and an empty value
                                            // counts as 0.
                                            fansCount += Integer.parseInt(escextendnum1);
                                        }
                                        if (!TextUtils.isEmpty(escextendnum2)) {
                                            fansCount += Integer.parseInt(escextendnum2);
                                        }
                                    }
                                    HomePresenter.this.fansCount = fansCount;
                                }

                                // isRefresh 0 takes the resume-follow branch. Any other value
                                // takes the enterprise-follow branch, which needs a company id.
                                if (isRefresh == 0) {
                                    return mModel.requestResumeFollow();
                                } else {
                                    // With no company id, loading is hidden early. An empty
                                    // response is emitted instead of calling the server, so the
                                    // map step gets null follow data.
                                    if (TextUtils.isEmpty(companyID)) {
                                        view.hideLoading();
                                        BaseResponse<FollowBean> data = new BaseResponse<>();
                                        return Observable.just(data);
                                    } else {
                                        return mModel.requestEnterpriseFollow(
                                                companyID
                                        );
                                    }
                                }
                            }
                        }
                ).map(new Function<BaseResponse<FollowBean>, BaseResponse<List<MultiItemEntity>>>() {
            @Override
            public BaseResponse<List<MultiItemEntity>> apply(BaseResponse<FollowBean> response) throws Exception {
                // Code and message are copied across. Data is only set on success, so a failed
                // follow call hands null data to the view.
                BaseResponse baseResponse = new BaseResponse();
                baseResponse.setCode(response.getCode());
                baseResponse.setMessage(response.getMessage());

                if (response.isSuccess()) {
                    FollowBean followBean = response.getData();
                    List<SubBean> subList = new ArrayList<>();
                    //用于显示“条”
                    int[] subNums = {0, 0, 0, 0, 0};
                    if (followBean != null) {
                        if (isRefresh == 0) {
                            //我的关注
                            String confirmnum = followBean.getConfirmnum();
                            String leavenum = followBean.getLeavenum();
                            String registernum = followBean.getRegisternum();
                            //待处理
                            String invitationnum = followBean.getInvitationnum();
                            //待签到
                            String interviewum = followBean.getInterviewum();
                            String hourWageNum = followBean.getHourWageNum();

                            String surplus = followBean.getRecommendByPersonel();
                            // recommendCount is reset from this response before any sum uses it,
                            // so its -1 start value never reaches these totals. A missing value
                            // counts as 0.
                            recommendCount = followBean.getRecommendByPersonel() == null || TextUtils.isEmpty(surplus) ? 0 :
                                    Integer.parseInt(surplus);

                            if (!TextUtils.isEmpty(confirmnum)) {
                                //已通过
                                SharedPrefUtils.save(context, "TAG_CONFIRMNUM", confirmnum);
                            }
                            if (!TextUtils.isEmpty(leavenum)) {
                                //已离职/已中止
                                SharedPrefUtils.save(context, "TAG_LEAVENUM", leavenum);
                            }

                            if (!TextUtils.isEmpty(registernum)) {
                                //已报到（在岗）
                                SharedPrefUtils.save(context, "TAG_REGISTERNUM", registernum);
                            }

                            if (!TextUtils.isEmpty(hourWageNum)) {
                                SharedPrefUtils.save(context, "TAG_HOURWAGENUM", hourWageNum);
                            }
                            SubBean nSubBean = new SubBean();

                            //待处理
                            if (!TextUtils.isEmpty(invitationnum)) {
                                // Pending total is invitations plus personnel recommendations. For
                                // example, "3" with a recommend count of 2 gives 5.
                                int toBeProcessedSum = Integer.parseInt(invitationnum) + recommendCount;
                                subNums[2] = toBeProcessedSum;
                                subList.add(new SubBean(3, toBeProcessedSum));
                                nSubBean.setType(Integer.parseInt(invitationnum));
                                if (!(followBean.getRecommendByPersonel() == null || TextUtils.isEmpty(surplus))) {
                                    nSubBean.setMsgCount(Integer.parseInt(surplus));
                                }
                            }

                            EventBus.getDefault().post(nSubBean, "tag_enterprise_platform");
                            //待签到
                            if (!TextUtils.isEmpty(interviewum)) {

                                int value = Integer.parseInt(interviewum);
                                subNums[3] = value;
                                subList.add(new SubBean(4, value));
                            }

                            int mTotal = 0;
                            // All three counts must be present before the nine-part total is
                            // built. The other six getters are parsed without a check, so each
                            // must hold a number whenever these three do.
                            if (!TextUtils.isEmpty(registernum) && !TextUtils.isEmpty(leavenum) && !TextUtils.isEmpty(confirmnum)) {
                                int registrationPendingNum = Integer.parseInt(registernum);
                                int alreadyRegistered = Integer.parseInt(leavenum);
                                //已通过
                                int passed = Integer.parseInt(confirmnum);
                                //未通过
                                int notPassed = Integer.parseInt(followBean.getNotAccepted());
                                //未入职
                                int notEntered = Integer.parseInt(followBean.getNoEntry());
                                int guaranteePeriod = Integer.parseInt(followBean.getPeriodOfLeave());
                                int resigning = Integer.parseInt(followBean.getPeriodOfWorking());

                                int aStampKaming = Integer.parseInt(followBean.getAfterWorking());

                                int kamingPending = Integer.parseInt(followBean.getDayWageCount());
                                mTotal = registrationPendingNum + alreadyRegistered +
                                        passed + notPassed + notEntered + guaranteePeriod + resigning + aStampKaming + kamingPending;
                                subNums[4] = mTotal;
                                subList.add(new SubBean(5, mTotal));

                                EventBus.getDefault().post(mTotal, "TAG_INTERVIEW_FINISHED");
                            }

                            // An empty invitation or sign-in count is read as 0 here.
                            int useNumber = TextUtils.isEmpty(invitationnum) ? 0 : Integer.parseInt(invitationnum);
                            int useNumber1 = TextUtils.isEmpty(interviewum) ? 0 : Integer.parseInt(interviewum);

                            // The saved figure leaves out recommendCount and aggregateScore. The
                            // posted badge on the next line includes both, so the two numbers can
                            // differ.
                            SharedPrefUtils.save(context, "tag_mine_nubmer", String.format("%s", (useNumber + useNumber1 + mTotal + userTotal + eleConNotReadCount + opinionFeedbackCount+pendingCount)));
                            EventBus.getDefault().post(new MessageNumber(useNumber + useNumber1 + mTotal + userTotal+pendingCount + eleConNotReadCount + recommendCount + opinionFeedbackCount+aggregateScore, 0, "minemessage"), "event_tag_message");
                        } else {
                            String interviewednum = followBean.getInterviewednum();
                            String leavenum = followBean.getLeavenum();
                            String registernum = followBean.getRegisternum();
                            String notpassnum = followBean.getNotpassnum();
                            String invitationnum = followBean.getInvitationnum();
                            String tointerviewnum = followBean.getTointerviewnum();
                            String platformToRecommend = followBean.getPlatformToRecommend();
                            String breakInterviewCount = followBean.getBreakInterviewCount();
                            String hourWageNum = followBean.getHourWageNum();

                            if (!TextUtils.isEmpty(interviewednum)) {
                                SharedPrefUtils.save(context, "TAG_INTERVIEWEDNUM", interviewednum);
                            }
                            if (!TextUtils.isEmpty(leavenum)) {
                                SharedPrefUtils.save(context, "TAG_LEAVENUM1", leavenum);
                            }

                            if (!TextUtils.isEmpty(registernum)) {
                                //已报到（在岗）
                                SharedPrefUtils.save(context, "TAG_REGISTERNUM1", registernum);
                            }

                            if (!TextUtils.isEmpty(hourWageNum)) {
                                SharedPrefUtils.save(context, "TAG_HOURWAGENUM", hourWageNum);
                            }

                            // companyOutsideTotal is used only after the no-read step has set it.
                            // The -1 start value keeps an unfetched total out of the list.
                            if (companyOutsideTotal != -1) {
                                subNums[0] = companyOutsideTotal;
                                subList.add(new SubBean(1, companyOutsideTotal));
                                Timber.tag("消息的数量").i("%s", companyOutsideTotal);

                            }

                            SubBean nSubBean = new SubBean();
                            //待投递
                            if (!TextUtils.isEmpty(invitationnum)) {
                                int useNumber0 = Integer.parseInt(invitationnum);
                                nSubBean.setType(Integer.parseInt(invitationnum));
                                if (!TextUtils.isEmpty(platformToRecommend)) {
                                    nSubBean.setMsgCount(Integer.parseInt(platformToRecommend));
                                    // Pending deliveries include platform recommendations. For
                                    // example, invitations "2" plus recommendations "1" give 3,
                                    // and the recommendation count is also sent separately as
                                    // msgCount.
                                    useNumber0 += Integer.parseInt(platformToRecommend);
                                }
                                subNums[1] = useNumber0;
                                subList.add(new SubBean(2, useNumber0));
                            }

                            EventBus.getDefault().post(nSubBean, "tag_personal_delivery_platform_recommendation");
                            // This value is always added, even when both parts are 0.
                            // unreadInterviewsCount only changes when requestMessage succeeds.
                            int useNumber1 = unreadInterviewsCount + toReply;
                            subNums[2] = useNumber1;
                            subList.add(new SubBean(3, useNumber1));

                            SubBean nSubBean1 = new SubBean();
                            //待面试
                            if (!TextUtils.isEmpty(tointerviewnum)) {
                                // The to-interview count includes missed interviews when the
                                // server sends that count.
                                int sum = Integer.parseInt(tointerviewnum);
                                nSubBean1.setType(Integer.parseInt(tointerviewnum));
                                if (!TextUtils.isEmpty(breakInterviewCount)) {
                                    sum += Integer.parseInt(breakInterviewCount);
                                    nSubBean1.setMsgCount(Integer.parseInt(breakInterviewCount));
                                }
                                subNums[3] = sum;
                                subList.add(new SubBean(4, sum));
                            }
                            EventBus.getDefault().post(nSubBean1,
                                    "tag_interviewed_appointment");

                            int mTotal = 0;

                            // Only registernum and interviewednum are checked. The seven other
                            // getters are parsed as they are, so they must be numeric whenever
                            // these two are present.
                            if (!TextUtils.isEmpty(registernum) && !TextUtils.isEmpty(interviewednum)) {

                                int registrationPendingNum = Integer.parseInt(registernum);
                                int alreadyRegistered = Integer.parseInt(interviewednum);
                                //未通过
                                int notPassed = Integer.parseInt(followBean.getNotAccepted());
                                //未入职
                                int notEntered = Integer.parseInt(followBean.getNoEntry());
                                //保障期
                                int guaranteePeriod = Integer.parseInt(followBean.getGuaranteePeriod());
                                //离职中
                                int resigning = Integer.parseInt(followBean.getPeriodOfLeave());
                                int aStampKaming = Integer.parseInt(followBean.getAfterWorking());
                                int kamingPending = Integer.parseInt(followBean.getAfterLeaving());

                                int hourWageNum1 = Integer.parseInt(followBean.getHourWageNum());

                                mTotal = registrationPendingNum + alreadyRegistered +
                                        notPassed + notEntered + guaranteePeriod + resigning + aStampKaming + kamingPending + hourWageNum1;
                                subList.add(new SubBean(5, mTotal));
                                subNums[4] = mTotal;

                                EventBus.getDefault().post(mTotal, "TAG_INTERVIEW_FINISHED1");
                            }

                            // The two branches differ only in the break-interview term. Both read
                            // an empty invitationnum or tointerviewnum as 0.
                            int invitationnumInt = TextUtils.isEmpty(invitationnum) ? 0 : Integer.parseInt(invitationnum);
                            int tointerviewnumInt = TextUtils.isEmpty(tointerviewnum) ? 0 : Integer.parseInt(tointerviewnum);
                            if (!TextUtils.isEmpty(breakInterviewCount)) {
                                EventBus.getDefault().post(new MessageNumber(companyOutsideTotal + invitationnumInt + tointerviewnumInt + mTotal + Integer.parseInt(breakInterviewCount) + userTotal+pendingCount+aggregateScore + eleConNotReadCount + opinionFeedbackCount + unreadInterviewsCount + toReply, 0, "minemessage"), "event_tag_message");
                                SharedPrefUtils.save(context, "tag_mine_nubmer", String.format("%s", companyOutsideTotal + invitationnumInt + tointerviewnumInt + mTotal + Integer.parseInt(breakInterviewCount) + userTotal+pendingCount+aggregateScore + eleConNotReadCount + opinionFeedbackCount + unreadInterviewsCount + toReply));
                            } else {
                                EventBus.getDefault().post(new MessageNumber(companyOutsideTotal + invitationnumInt + tointerviewnumInt + mTotal + userTotal+pendingCount+aggregateScore + eleConNotReadCount + opinionFeedbackCount + unreadInterviewsCount + toReply, 0, "minemessage"), "event_tag_message");
                                SharedPrefUtils.save(context, "tag_mine_nubmer", String.format("%s", companyOutsideTotal + invitationnumInt + tointerviewnumInt + mTotal + userTotal+pendingCount+aggregateScore + eleConNotReadCount + opinionFeedbackCount + unreadInterviewsCount + toReply));
                            }
                        }
                    }

                    // The header is rebuilt with the final counts and reuses the current balance
                    // and fan fields.
                    baseResponse.setData(buildMineItems(isRefresh, subNums));
                }

                return baseResponse;
            }
        }).compose(RxSchedulers.applySchedulers(this)).subscribe(new RequestObserver<BaseResponse<List<MultiItemEntity>>>() {
            @Override
            public void onComplete() {
                super.onComplete();
                view.hideLoading();
            }

            @Override
            public void onSuccess(BaseResponse<List<MultiItemEntity>> listBaseResponse) {
                view.hideLoading();
                ((MultiItemListView) view).getList(listBaseResponse.getData(), 0, true);
            }
        });

    }

    /**
     * Builds the mine list. subNums may be null for the first placeholder pass. isRefresh picks
     * the header and function item types.
     */
    private List buildMineItems(int isRefresh, int[] subNums) {
        List<MultiItemEntity> items = new ArrayList<>();

        MultiItemBean LineSpace4 = new MultiItemBean(9);
        items.add(LineSpace4);

        int type;
        if (isRefresh == 0) {
            type = 4;
        } else {
            type = 5;
        }

        MultiItemBean multiItemBean = new MultiItemBean(type, true, subNums);
        items.add(multiItemBean);


        MultiItemBean solicitationBeanTemp = new MultiItemBean(37, isRefresh);
        items.add(solicitationBeanTemp);

        // The fan label appears only when the count is above 0. For example, 12 gives "12人", and 0
        // gives no label.
        String countValue = String.format(Locale.CHINA, "%d人", fansCount);
        //经纪人资料
        MultiItemBean serverBean1 = new MultiItemBean(35, 1, new
                SubBean("平台经纪人", balance, R.mipmap.icon_mine_score, aggregateScore));
        items.add(serverBean1);
        MultiItemBean multiItemBean1 = new MultiItemBean(20);
        items.add(multiItemBean1);
        MultiItemBean serverBean2 = new MultiItemBean(35, 2, new
                SubBean("我的粉丝", fansCount > 0 ? countValue : null, R.mipmap.icon_mine_solicitation_statistics, 0));
        items.add(serverBean2);
        MultiItemBean newLineSpace2 = new MultiItemBean(7, 1);
        items.add(newLineSpace2);

        MultiItemBean LineSpace3 = new MultiItemBean(36);
        items.add(LineSpace3);

        MultiItemBean lineTop = new MultiItemBean(7, 0);
        items.add(lineTop);

        //功能板块
        MultiItemBean functionTitle = new MultiItemBean(6, "功能板块");
        items.add(functionTitle);
        MultiItemBean serverBeanTemp = new MultiItemBean(isRefresh == 0 ? 8 : 38);
        items.add(serverBeanTemp);

        MultiItemBean newLineSpace3 = new MultiItemBean(7, 1);
        items.add(newLineSpace3);
        MultiItemBean LineSpace5 = new MultiItemBean(36);
        items.add(LineSpace5);
        MultiItemBean lineTop1 = new MultiItemBean(7, 0);
        items.add(lineTop1);
        // Passes userTotal boxed, so -1 reaches the view until counts are fetched.
        MultiItemBean multiItemBean3 = new MultiItemBean(39, -1, Integer.valueOf(userTotal));
        items.add(multiItemBean3);
        MultiItemBean LineSpace6 = new MultiItemBean(7, 1);
        items.add(LineSpace6);
        MultiItemBean LineSpace9 = new MultiItemBean(36);
        items.add(LineSpace9);
        MultiItemBean LineSpace7 = new MultiItemBean(36);
        items.add(LineSpace7);

        //菜单项（MineFragment按from打开对应页面）
        for (int from : new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 30, 31, 32, 11, 12, 13, 14}) {
            items.add(new MultiItemBean(21, from));
        }

        return items;
    }


    /**
     * Adds the fixed product and function service entries to the list it is given and returns that
     * same list.
     */
    private List<MultiItemEntity> buildServiceItems(List items) {
        String account = SharedPrefUtils.getAccount(getContext());

            MultiItemBean itemBeanTitle = new MultiItemBean(1, "产品服务");
            items.add(itemBeanTitle);

            MultiItemBean itemBeanServer = new MultiItemBean(3, 7, false, new SubBean("人力资源服务产品", R.mipmap.icon_added_service_7, 0));
            items.add(itemBeanServer);
            MultiItemBean itemBeanServer1 = new MultiItemBean(3, 8, true, new SubBean("众才慧人才培养学院", R.mipmap.icon_added_service_8, R.mipmap.icon_added_service_tag_n, 0));
            items.add(itemBeanServer1);


            MultiItemBean newLineSpace1 = new MultiItemBean(-1, Boolean.TRUE);
            items.add(newLineSpace1);
            MultiItemBean titleN = new MultiItemBean(1, "功能服务");
            items.add(titleN);
            MultiItemBean itemBeanServer01 = new MultiItemBean(3, 9, true, new SubBean("人才背景调查", R.mipmap.icon_added_service_9, R.mipmap.icon_added_service_tag, 0));
            items.add(itemBeanServer01);
            MultiItemBean itemBeanServer02 = new MultiItemBean(3, 1, false, new SubBean("多元化人才评测", R.mipmap.icon_added_service_1, 0));
            items.add(itemBeanServer02);

            MultiItemBean itemBeanServer2 = new MultiItemBean(3, 2, false, new SubBean("智能化电子合同", R.mipmap.icon_added_service_2, 0));
            items.add(itemBeanServer2);


            MultiItemBean itemBeanServer3 = new MultiItemBean(3, 3, true, new SubBean("快速房源信息", R.mipmap.icon_added_service_3, R.mipmap.icon_added_service_tag_n, 0));
            items.add(itemBeanServer3);


            MultiItemBean newLineSpace = new MultiItemBean(-1, Boolean.FALSE);
            items.add(newLineSpace);

        // Only the two listed accounts get an extra item with an environment and build label.
        if ("13000000001".equals(account) || "13000000002".equals(account)){
          String format = String.format("%s(%s)_%s\n%s", "prd",
                    "正式服", "release", "2024-06-28 15:13:38");
            MultiItemBean itemBeanServerTest = new MultiItemBean(3, -1, false, new SubBean(format, R.mipmap.icon_img_test));
            items.add(itemBeanServerTest);
        }
        return items;
    }

    public void setDefaultCompanySubmit(String userType) {

        // An empty user type hides loading and makes no request.
        if (TextUtils.isEmpty(userType)){
            view.hideLoading();
            return;
        }
        mModel.setDefaultCompanySubmit(userType).subscribeOn(Schedulers.io()).flatMap(data -> {
            // If the default company cannot be set, an empty response is emitted instead. Its null
            // data means the view receives nothing.
            if (data.isSuccess()) {
                return mModel.requestCompanyInfo(userType);
            } else {
                return Observable.just(new BaseResponse<EnterpriseInfoBean>());
            }
        }).compose(RxSchedulers.applySchedulers(HomePresenter.this)).subscribe(new RequestObserver<BaseResponse<EnterpriseInfoBean>>() {
            @Override
            public void onSuccess(BaseResponse<EnterpriseInfoBean> response) {
                EnterpriseInfoBean data = response.getData();
                if (data != null) {
                    CompanyInfoBean companyinfo = data.getCompanyinfo();
                    UserSessionManager.setsEnterpriseInfoBean(companyinfo);
                    ((ObjectResultView<CompanyInfoBean>) view).getResult(companyinfo, -3, false);
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                super.onFailure(msg, code);
                // Failure codes 340 and 180 are not shown to the user. Every other failure message
                // is.
                if (code != 340 && code != 180){
                    view.showMessage(msg);
                }
            }
        });
    }

    public void requestNotRead() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", "1");
        // Sent with an empty company id. Failures are ignored without any message.
        jsonObject.addProperty("companyid", "");

        final RequestBody requestMyManageBody =
                RequestBody.create(jsonObject.toString()
                        , MediaType.parse("application/json"));
        mModel.requestNotRead(requestMyManageBody).compose(RxSchedulers.applySchedulers(this)).subscribe(new RequestObserver<BaseResponse<NotificationNotRead>>() {
            @Override
            public void onSuccess(BaseResponse<NotificationNotRead> response) {
                if (null != response) {
                    if (response.isSuccess()) {
                        ((ObjectResultView<NotificationNotRead>) view).getResult(response.getData(), 1, false);
                    } else {
                        view.showMessage(response.getMessage());
                    }
                }
            }

            // Failures are ignored on purpose, so no message is shown for this call.
            @Override
            public void onFailure(String message, int code) {

            }
        });
    }


    @Deprecated
    public void requestMapsPermissions(final int requestCode) {
        String[] permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        // Both kinds of denial show the same message. Only a full grant reaches the view with the
        // request code.
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                view.showMessage("权限请求失败，请设置权限");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                view.showMessage("权限请求失败，请设置权限");
            }

            @Override
            public void onRequestPermissionSuccess() {
                ((RequestView) view).requestSucceed(requestCode);
            }
        }, rxPermissions, errorHandler, permissions);
    }

    /**
     * 拍照
     *
     * @param requestCode
     */
    public void requestPhoto(final int requestCode) {
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                view.showMessage("权限申请失败");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                view.showMessage("权限申请失败,请自行开启");
            }

            @Override
            public void onRequestPermissionSuccess() {
                ((RequestView) view).requestSucceed(requestCode);
            }
        }, rxPermissions, errorHandler);
    }

    /**
     * 录视频需要 麦克风权限 相机权限 储存权限
     *
     * @param requestCode
     */
    @Deprecated
    public void requestRecordVideo(final int requestCode) {
        String[] permissions = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                view.showMessage("需要音视频录制、储存权限");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                view.showMessage("需要音视频录制、储存权限");
            }

            @Override
            public void onRequestPermissionSuccess() {
                ((RequestView) view).requestSucceed(requestCode);
            }
        }, rxPermissions, errorHandler, permissions);
    }

    @Deprecated
    public void selectShareRecord(String id) {
        // An empty id makes no request.
        if (TextUtils.isEmpty(id)) return;

        mModel.selectShareRecord(id).compose(RxSchedulers.applySchedulers(HomePresenter.this)).subscribe(new RequestObserver<BaseResponse<ShareRecordModel>>() {

            @Override
            public void onSuccess(BaseResponse<ShareRecordModel> response) {
                ((ObjectResultView<ShareRecordModel>) view).getResult(response.getData(), -1, false);
            }

            @Override
            public void onFailure(String message, int code) {
                view.showMessage(message);
            }
        });
    }

    @Deprecated
    public void insertShareRecord(int type, String method) {
        // An empty method makes no request. On success the view receives the share type with code
        // -2.
        if (TextUtils.isEmpty(method)) return;

        mModel.insertShareRecord(type, method).compose(RxSchedulers.applySchedulers(HomePresenter.this)).subscribe(new RequestObserver<BaseResponse>() {

            @Override
            public void onSuccess(BaseResponse response) {
                ((ObjectResultView<Integer>) view).getResult(type, -2, false);
            }

            @Override
            public void onFailure(String message, int code) {
                view.showMessage(message);
            }
        });
    }


    @Override
    public void onDestroy() {
        // Fields are cleared after the base teardown, so the presenter no longer holds the view or
        // the shared list.
        super.onDestroy();
        this.view = null;
        this.rxPermissions = null;
        this.errorHandler = null;
        this.items = null;
    }

    private void requestEnterpriseFollowCount(Context context, String spareCompanyId) {
        // Without a company id, loading is hidden and no enterprise request is made.
        if (TextUtils.isEmpty(spareCompanyId))
        {
            view.hideLoading();
            return;
        }
        mModel.requestEnterpriseFollow(
                spareCompanyId
        ).subscribeOn(Schedulers.io()).map(new Function<BaseResponse<FollowBean>, BaseResponse<FollowBean>>() {
            @Override
            public BaseResponse<FollowBean> apply(BaseResponse<FollowBean> response) throws Exception {
                return saveEnterpriseFollow(context, response);
            }
        }).compose(RxSchedulers.applySchedulers(HomePresenter.this)).subscribe(new RequestObserver<BaseResponse<FollowBean>>() {
            @Override
            public void onSuccess(BaseResponse<FollowBean> response) {
                //关注页面数量实时更新
                EventBus.getDefault().post(response.getData(), "refresh_follow_count");
            }

            @Override
            public void onFailure(String msg, int code) {
                view.showMessage(msg);
            }
        });

    }

    /**
     * Stores each enterprise follow count under its enterprise_follow_count key and posts the
     * badge events. It returns the response unchanged so the observer can forward it. Empty counts
     * are read as 0 here, except inside the total block.
     */
    private BaseResponse<FollowBean> saveEnterpriseFollow(Context context, BaseResponse<FollowBean> response) {
        if (response.isSuccess() && response.getData() != null) {
            FollowBean followBean = response.getData();
            // Type 1 marks enterprise follow data for whoever receives the refresh_follow_count
            // event.
            followBean.setType(1);
            String interviewednum = followBean.getInterviewednum();
            String leavenum = followBean.getLeavenum();
            String registernum = followBean.getRegisternum();
            String notpassnum = followBean.getNotpassnum();

            String invitationnum = followBean.getInvitationnum();
            int invitationnumInt = TextUtils.isEmpty(invitationnum) ? 0 : Integer.parseInt(invitationnum);

            String tointerviewnum = followBean.getTointerviewnum();
            int tointerviewnumInt = TextUtils.isEmpty(tointerviewnum) ? 0 : Integer.parseInt(tointerviewnum);
            String platformToRecommend = followBean.getPlatformToRecommend();
            int platformToRecommendInt = TextUtils.isEmpty(platformToRecommend) ? 0 : Integer.parseInt(platformToRecommend);
            String breakInterviewCount = followBean.getBreakInterviewCount();

            int breakInterviewCountInt = TextUtils.isEmpty(breakInterviewCount) ? 0 : Integer.parseInt(breakInterviewCount);

            String hourWageNum = followBean.getHourWageNum();

            if (!TextUtils.isEmpty(interviewednum)) {
                SharedPrefUtils.save(context, "TAG_INTERVIEWEDNUM", interviewednum);
            }
            if (!TextUtils.isEmpty(leavenum)) {
                SharedPrefUtils.save(context, "TAG_LEAVENUM1", leavenum);
            }

            if (!TextUtils.isEmpty(registernum)) {
                //已报到（在岗）
                SharedPrefUtils.save(context, "TAG_REGISTERNUM1", registernum);
            }

            if (!TextUtils.isEmpty(hourWageNum)) {
                SharedPrefUtils.save(context, "TAG_HOURWAGENUM", hourWageNum);
            }

            // The -1 check stops an unfetched total from being saved.
            if (companyOutsideTotal != -1) {
                SharedPrefUtils.save(context, "enterprise_follow_count_1", companyOutsideTotal);
            }

            SubBean nSubBean = new SubBean();
            //待投递
            nSubBean.setType(invitationnumInt);
            //企业平台推荐数量
            nSubBean.setMsgCount(platformToRecommendInt);
            // For example, 2 pending deliveries and 1 recommendation store 3 under key 2.
            SharedPrefUtils.save(context, "enterprise_follow_count_2", invitationnumInt + platformToRecommendInt);


            EventBus.getDefault().post(nSubBean, "tag_personal_delivery_platform_recommendation");
            SharedPrefUtils.save(context, "enterprise_follow_count_3", unreadInterviewsCount + toReply);

            SubBean nSubBean1 = new SubBean();
            //待面试
            nSubBean1.setType(tointerviewnumInt);
            //面试爽约数量
            nSubBean1.setMsgCount(breakInterviewCountInt);
            SharedPrefUtils.save(context, "enterprise_follow_count_4", breakInterviewCountInt + tointerviewnumInt);

            EventBus.getDefault().post(nSubBean1, "tag_interviewed_appointment");

            int mTotal = 0;

            // The other getters used in the total are parsed without a check. They must be numeric
            // whenever these two counts are present.
            if (!TextUtils.isEmpty(registernum) && !TextUtils.isEmpty(interviewednum)) {

                int registrationPendingNum = Integer.parseInt(registernum);
                int alreadyRegistered = Integer.parseInt(interviewednum);
                //未通过
                int notPassed = Integer.parseInt(followBean.getNotAccepted());
                //未入职
                int notEntered = Integer.parseInt(followBean.getNoEntry());
                //保障期
                int guaranteePeriod = Integer.parseInt(followBean.getGuaranteePeriod());
                //离职中
                int resigning = Integer.parseInt(followBean.getPeriodOfLeave());
                int aStampKaming = Integer.parseInt(followBean.getAfterWorking());
                int kamingPending = Integer.parseInt(followBean.getAfterLeaving());

                int hourWageNum1 = Integer.parseInt(followBean.getHourWageNum());

                mTotal = registrationPendingNum + alreadyRegistered +
                        notPassed + notEntered + guaranteePeriod + resigning + aStampKaming + kamingPending + hourWageNum1;
                SharedPrefUtils.save(context, "enterprise_follow_count_5", mTotal);

                EventBus.getDefault().post(mTotal, "TAG_INTERVIEW_FINISHED1");
            }

            // Unlike refreshData, this sum always includes platform recommendations. Any count
            // field that is still -1 lowers the result by 1.
            EventBus.getDefault().post(new MessageNumber(companyOutsideTotal + invitationnumInt + tointerviewnumInt + mTotal + platformToRecommendInt + userTotal+pendingCount+aggregateScore + eleConNotReadCount + opinionFeedbackCount + unreadInterviewsCount + toReply, 0, "minemessage"), "event_tag_message");
            SharedPrefUtils.save(context, "tag_mine_nubmer", String.format("%s", companyOutsideTotal + invitationnumInt + tointerviewnumInt + mTotal + platformToRecommendInt + userTotal+pendingCount+aggregateScore + eleConNotReadCount + opinionFeedbackCount + unreadInterviewsCount + toReply));
        }
        return response;

    }

    private void requestResumeFollowCount(Context context) {
        mModel.requestResumeFollow()
                .subscribeOn(Schedulers.io())
                .map(new Function<BaseResponse<FollowBean>, BaseResponse<FollowBean>>() {
                    @Override
                    public BaseResponse<FollowBean> apply(BaseResponse<FollowBean> response) throws Exception {
                        return saveResumeFollow(context, response);
                    }
                }).compose(RxSchedulers.applySchedulers(HomePresenter.this)).
                subscribe(new RequestObserver<BaseResponse<FollowBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<FollowBean> response) {
                        //关注页面数量实时更新
                        EventBus.getDefault().post(response.getData(), "refresh_follow_count");
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * This is the resume-side counterpart of saveEnterpriseFollow. It writes resume_follow_count
     * keys and the recommendCount field, and returns the response unchanged.
     */
    private BaseResponse<FollowBean> saveResumeFollow
            (Context context, BaseResponse<FollowBean>
                     response) {
        if (response.isSuccess() && response.getData() != null) {
            FollowBean followBean = response.getData();
            // Type 0 marks resume follow data for subscribers.
            followBean.setType(0);

            //我的关注
            String confirmnum = followBean.getConfirmnum();
            String leavenum = followBean.getLeavenum();
            String registernum = followBean.getRegisternum();
            //待处理
            String invitationnum = followBean.getInvitationnum();
            int invitationnumInt = TextUtils.isEmpty(invitationnum) ? 0 : Integer.parseInt(invitationnum);
            //待签到
            String interviewum = followBean.getInterviewum();
            int interviewumInt = TextUtils.isEmpty(interviewum) ? 0 : Integer.parseInt(interviewum);


            String hourWageNum = followBean.getHourWageNum();

            String surplus = followBean.getRecommendByPersonel();
            // Written to the field because the badge sum below and later refreshData runs read it.
            recommendCount = TextUtils.isEmpty(surplus) ? 0 :
                    Integer.parseInt(surplus);

            if (!TextUtils.isEmpty(confirmnum)) {
                //已通过
                SharedPrefUtils.save(context, "TAG_CONFIRMNUM", confirmnum);
            }
            if (!TextUtils.isEmpty(leavenum)) {
                //已离职/已中止
                SharedPrefUtils.save(context, "TAG_LEAVENUM", leavenum);
            }

            if (!TextUtils.isEmpty(registernum)) {
                //已报到（在岗）
                SharedPrefUtils.save(context, "TAG_REGISTERNUM", registernum);
            }

            if (!TextUtils.isEmpty(hourWageNum)) {
                SharedPrefUtils.save(context, "TAG_HOURWAGENUM", hourWageNum);
            }

            SubBean nSubBean = new SubBean();

            //待处理
            nSubBean.setMsgCount(recommendCount);
            nSubBean.setType(invitationnumInt);

            SharedPrefUtils.save(context, "resume_follow_count_3", invitationnumInt + recommendCount);


            EventBus.getDefault().post(nSubBean, "tag_enterprise_platform");
            //待签到
            SharedPrefUtils.save(context, "resume_follow_count_4", interviewumInt);

            int mTotal = 0;

            // The total needs all three counts. Six more getters are then parsed without a check.
            if (!TextUtils.isEmpty(registernum) && !TextUtils.isEmpty(leavenum) && !TextUtils.isEmpty(confirmnum)) {
                int registrationPendingNum = Integer.parseInt(registernum);
                int alreadyRegistered = Integer.parseInt(leavenum);
                //已通过
                int passed = Integer.parseInt(confirmnum);
                //未通过
                int notPassed = Integer.parseInt(followBean.getNotAccepted());
                //未入职
                int notEntered = Integer.parseInt(followBean.getNoEntry());
                int resigning = Integer.parseInt(followBean.getPeriodOfLeave());
                int resigning1 = Integer.parseInt(followBean.getPeriodOfWorking());
                int resigning2 = Integer.parseInt(followBean.getAfterWorking());
                int resigning3 = Integer.parseInt(followBean.getDayWageCount());

                mTotal = registrationPendingNum + alreadyRegistered + passed + notPassed + notEntered + resigning + resigning1 + resigning2 + resigning3;
                SharedPrefUtils.save(context, "resume_follow_count_5", mTotal);


                EventBus.getDefault().post(mTotal, "TAG_INTERVIEW_FINISHED");
            }

            int useNumber = invitationnumInt + interviewumInt + mTotal;

            // The stored figure covers user total, follow counts, contracts and feedback. The
            // posted figure on the next lines also adds pending, recommend and score counts.
            SharedPrefUtils.save(context, "tag_mine_nubmer", String.format("%s", userTotal + useNumber + eleConNotReadCount + opinionFeedbackCount));
            // For example, useNumber 5, userTotal 2, pendingCount 1, contracts 0, recommend 3,
            // feedback 1 and score 0 post 12.
            int messageNumber = useNumber + userTotal+pendingCount + eleConNotReadCount + recommendCount + opinionFeedbackCount + aggregateScore;
            EventBus.getDefault().post(new MessageNumber(messageNumber, 0, "minemessage"), "event_tag_message");
        }
        return response;
    }

    public void requestFollow(Context context, int isRefresh, String spareCompanyId) {
        // isRefresh 0 refreshes resume follow counts. Any other value refreshes enterprise counts
        // for the given company.
        if (isRefresh == 0) {
            requestResumeFollowCount(context);
        } else {
            requestEnterpriseFollowCount(context, spareCompanyId);
        }
    }

    public void requestMessage() {
        String mCompanyId = SharedPrefUtils.getCompanyId(getContext());
        // No company id stored means no request is made.
        if (TextUtils.isEmpty(mCompanyId)) {
            return;
        }

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("companyid", mCompanyId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                jsonObject.toString());

        mModel.requestMessage(body).subscribeOn(Schedulers.io())
                .doOnSubscribe(HomePresenter.this::addDispose)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver<BaseResponse<ResumeTabsBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<ResumeTabsBean> response) {

                        if (response.isSuccess()) {
                            ResumeTabsBean bean = response.getData();
                            // This only updates the field. Badge sums computed before this arrives
                            // use the earlier value.
                            unreadInterviewsCount = bean.getUnreadinterviewsnum();
                        } else {
                            view.showMessage(response.getMessage());
                        }
                    }
                });
    }

    public void reSelectNoReadCount(Context context,String mClaimCompanyId, String whichServer) {
        mModel.reSelectNoReadCount(whichServer, mClaimCompanyId).subscribeOn(Schedulers.io()).map(new Function<BaseModel<NoReadCountBean>,BaseModel<NoReadCountBean>>(){
            @Override
            public BaseModel<NoReadCountBean> apply(BaseModel<NoReadCountBean> countBean) throws Exception {
                // Refreshes the same count fields as the no-read step in refreshData. A failed or
                // empty response leaves them unchanged.
                if (countBean.isSuccess() && countBean.getData() != null) {
                    NoReadCountBean countBean1 = countBean.getData();
                    opinionFeedbackCount = countBean1.getPerOpinionFeedbackCount();
                    aggregateScore = countBean1.getAggregateScore();
                    companyOutsideTotal = countBean1.getCompanyOutsideTotal();
                    eleConNotReadCount = countBean1.getEleConPerNotReadCount();
                    toReply = countBean1.getToReply();
                    if (UserSessionManager.getUserType() == 0) {
                        userTotal = countBean1.getCompanyHRTotal();
                    } else {
                        userTotal = countBean1.getPerTotal();
                    }

                    // This badge leaves out shop unread, which the refreshData version adds.
                    EventBus.getDefault().post(new MessageNumber(countBean1.getActivityReward() + countBean1.getPositionOutCount() + countBean1.getPerOpinionFeedbackCount() + countBean1.getCompanyAuditChangeCount() + countBean1.getComOpinionFeedbackCount(), 0, "minemessage"), "event_tag_message");
                }
                return countBean;
            }
        }).compose(RxSchedulers.applySchedulers(this)).subscribe(new RequestObserver<BaseModel<NoReadCountBean>>() {
            @Override
            public void onSuccess(BaseModel<NoReadCountBean> response) {
                // Runs on the main thread after the map step has set the fields, so the saved
                // values are the fresh ones.
                SharedPrefUtils.save(context, "enterprise_follow_count_1", companyOutsideTotal);
                SharedPrefUtils.save(context, "enterprise_follow_count_3", unreadInterviewsCount + toReply);

                //刷新我的fragment
                EventBus.getDefault().post("", "refresh_follow_count");
            }
        });

    }

    public void messageReadcommit(int type, String groupId, String companyID, String msg_id) {
        // Type 0 means no read receipt is sent.
        if (type == 0) return;

        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("type", type);
        jsonObject.addProperty("version", "1");
        // Optional ids are left out when empty rather than sent as blank strings.
        if (!TextUtils.isEmpty(msg_id)) {
            jsonObject.addProperty("messageid", msg_id);
        }
        if (!TextUtils.isEmpty(groupId)) {
            jsonObject.addProperty("groupid", groupId);
        }

        if (!TextUtils.isEmpty(companyID)) {
            jsonObject.addProperty("companyid", companyID);
        }


        final RequestBody requestMyManageBody =
                RequestBody.create(jsonObject.toString()
                        , MediaType.parse("application/json"));

        mModel.messageReadcommit(requestMyManageBody).compose(RxSchedulers.applySchedulers(HomePresenter.this)).subscribe(new RequestObserver<BaseResponse<?>>() {
            @Override
            public void onSuccess(BaseResponse<?> response) {
                ((ObjectResultView) view).getResult(response.getData(), type, false);
            }

            @Override
            public void onFailure(String msg, int code) {
                view.showMessage(msg);
            }
        });
    }

    public void readInterviewRead(int isRefresh, Context context) {
        mModel.readInterviewRead().compose(RxSchedulers.applySchedulers(HomePresenter.this)).subscribe(new RequestObserver<BaseResponse<?>>() {
            @Override
            public void onSuccess(BaseResponse<?> response) {
                // Only the resume side refreshes counts after the read. isRefresh values other
                // than 0 do nothing more.
                if (isRefresh == 0) {
                    requestResumeFollowCount(context);
                }
            }

            @Override
            public void onFailure(String message, int code) {
                view.showMessage(message);
            }
        });
    }

    public void requestSelectPayrollDetailsAPP(PayrollQueryRequest payrollQueryRequest) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(payrollQueryRequest));
        mModel.selectPayrollDetailsAPP(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> addDisposable(disposable))
                .subscribe(new BlockingBaseObserver<BaseResponse<List<PayrollQueryRequest>>>() {
                    @Override
                    public void onNext(BaseResponse<List<PayrollQueryRequest>> baseModelBaseResponse) {
                        view.hideLoading();
                        // Success is checked by the string code "1" here, not by isSuccess.
                        if ("1".equals(baseModelBaseResponse.getCode())) {
                            ((ObjectResultView<List<PayrollQueryRequest>>) view).getResult(baseModelBaseResponse.getData(), 1, false);
                        } else {
                            view.showMessage(baseModelBaseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.showMessage(e.getMessage());
                    }
                });
    }

    private void addDisposable(Disposable disposable) {
        addDispose(disposable);
    }

    private Context getContext() {
        return mModel.get(); // context
    }

}
