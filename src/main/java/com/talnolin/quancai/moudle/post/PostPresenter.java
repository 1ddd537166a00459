/*
 * Presenter for job-position screens: it builds JSON request bodies, calls the PostRepository held
 * in mModel, maps the responses, and hands results back to the view. Most results go to
 * ObjectResultView.getResult with an integer result type that tells the screen which request
 * finished. The view given to the constructor must therefore implement whichever interface a
 * called method casts to: ObjectResultView, MultiItemListView or RequestView. getPostDetailsList
 * chains six requests in order, each step caching a bean or id in a field that later steps read,
 * then flattens them into a multi-type item list. The pageNum field is shared by getMorePostList,
 * selectselfposition and getPostOrTalent, so paging with more than one of them on one presenter
 * moves the same counter.
 */
package com.talnolin.quancai.moudle.post;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.util.ParameterizedTypeImpl;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talnolin.quancai.R;
import com.talnolin.quancai.app.network.BaseModel;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.RequestObserver;
import com.talnolin.quancai.app.utils.RxSchedulers;
import com.talnolin.quancai.listener.MultiItemListView;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.listener.RequestView;
import com.talnolin.quancai.listener.SmartRefreshView;
import com.talnolin.quancai.model.ItemModel;
import com.talnolin.quancai.model.MultiItemBean;
import com.talnolin.quancai.model.SubListModel;
import com.talnolin.quancai.model.entity.FollowBean;
import com.talnolin.quancai.model.entity.TalentTestExperienceBean;
import com.talnolin.quancai.model.entity.request.PublishPositionRequest;
import com.talnolin.quancai.moudle.company.bean.CompanyInfoBean;
import com.talnolin.quancai.moudle.main.bean.SelectPostOrTalentParam;
import com.talnolin.quancai.moudle.post.bean.PersonalPostedPositionBean;
import com.talnolin.quancai.moudle.post.bean.PositionListBean;
import com.talnolin.quancai.moudle.post.bean.PostDataParam;
import com.talnolin.quancai.moudle.post.bean.PostDetailInfoBean;
import com.talnolin.quancai.moudle.post.bean.PublishPositionModel;
import com.talnolin.quancai.moudle.post.bean.TradeModel;
import com.talnolin.quancai.moudle.store.bean.OfflineStoreInfoModel;
import com.talnolin.quancai.moudle.store.bean.RegistrationParam;
import com.talnolin.quancai.moudle.talent.bean.ResumeListBean;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.LocationHelper;
import com.talnolin.quancai.utils.StringUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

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

public class PostPresenter extends BasePresenter<PostRepository> {

    private String shopId; //门店id
    private String userId; //雇主id
    /**
     * Detail bean cached by handlePostDetail in the getPostDetailsList chain and read again by
     * buildDetailItems; cleared in onDestroy.
     */
    private PostDetailInfoBean postDetailInfo;
    /**
     * Company bean cached by handleCompanyInfo when that response succeeds or carries code "180";
     * while it is null, the company item is left out of the detail list.
     */
    private CompanyInfoBean companyInfo;
    /**
     * Company used for the company-info request and the company post list; handlePostDetail
     * prefers the detail's shopCompanyId over its companyid when filling it.
     */
    private String companyId;
    /**
     * Store bean set by handleStoreInfo only when the store request succeeds; buildDetailItems
     * adds the store item only when it is non-null.
     */
    private OfflineStoreInfoModel storeInfo;
    /**
     * Assessment bean kept by fetchPostList only when its first assessment exists and has a number
     * above zero.
     */
    private TalentTestExperienceBean testExperience;
    /**
     * Position being viewed in the detail chain; buildDetailItems leaves this id out of the
     * more-positions list so the page does not list itself.
     */
    private String currentPositionId;
    /**
     * True when the detail's positionType is "2"; it decides whether the chain fetches shop info
     * and store posts (item type 8) or skips shop info and loads company posts (item type 7).
     */
    private boolean isStorePost = false;
    /**
     * Page counter starting at 1. A refresh resets it, and any other call pre-increments it before
     * the request is built, so the first load-more after a refresh asks for page 2.
     */
    private int pageNum = 1;
    /**
     * Set in the constructor and nulled in onDestroy; each method casts it to the result interface
     * that method reports through.
     */
    private IView view;
    /**
     * Error handler from AppComponent, given to every ErrorHandleSubscriber here and to
     * PermissionUtil in requestCallPhone.
     */
    private RxErrorHandler errorHandler;
    /**
     * Null when the two-argument constructor is used; only requestCallPhone reads it.
     */
    private RxPermissions rxPermissions;

    /**
     * Leaves rxPermissions null; requestCallPhone hands that field to PermissionUtil as it stands.
     */
    public PostPresenter(IView view, AppComponent appComponent) {
        this(view, appComponent, null);
    }

    public PostPresenter(IView view, AppComponent appComponent, RxPermissions rxPermissions) {
        // The repository created here becomes mModel in BasePresenter, which every request method
        // calls.
        super(appComponent.repositoryManager().createRepository(PostRepository.class));
        this.view = view;
        this.errorHandler = appComponent.rxErrorHandler();
        this.rxPermissions = rxPermissions;
    }

    /**
     * Turns a resume-check response into an ItemModel for the view. Codes "610" to "621" give type
     * 0 with a message naming the empty resume field. "372" and "373" give type 3 with a message
     * about the job-seeking status. Any other or empty code leaves type 0 and msg null.
     */
    private static ItemModel mapResumeErrorCode(BaseResponse response) {
        boolean isSuccess = response.isSuccess();
        String msg = null;
        int type = 0;
        String code = response.getCode();
        if (!TextUtils.isEmpty(code)) {
            switch (code) {
                case "610":
                    type = 0;
                    msg = "我的简历中，“基本信息”不能为空\n" +
                          "为提高简历投递的成功率，请完善个人简历中基本信息、求职意向、教育经历和工作经历信息";
                    break;
                case "611":
                    type = 0;
                    msg = "我的简历中，“姓名”不能为空\n" +
                          "为提高简历投递的成功率，请完善个人简历中基本信息、求职意向、教育经历和工作经历信息";
                    break;
                case "612":
                    type = 0;
                    msg = "我的简历中，“性别”不能为空\n" +
                          "为提高简历投递的成功率，请完善个人简历中基本信息、求职意向、教育经历和工作经历信息";
                    break;
                case "613":
                    type = 0;
                    msg = "我的简历中，“出生日期”不能为空\n" +
                          "为提高简历投递的成功率，请完善个人简历中基本信息、求职意向、教育经历和工作经历信息";
                    break;
                case "614":
                    type = 0;
                    msg = "我的简历中，“手机号码”不能为空\n" +
                          "为提高简历投递的成功率，请完善个人简历中基本信息、求职意向、教育经历和工作经历信息";
                    break;
                case "615":
                    type = 0;
                    msg = "我的简历中，“工作时间”不能为空\n" +
                          "为提高简历投递的成功率，请完善个人简历中基本信息、求职意向、教育经历和工作经历信息";
                    break;
                case "616":
                    type = 0;
                    msg = "我的简历中，“居住地”不能为空\n" +
                          "为提高简历投递的成功率，请完善个人简历中基本信息、求职意向、教育经历和工作经历信息";
                    break;
                case "617":
                    type = 0;
                    msg = "我的简历中，“求职状态”不能为空\n" +
                          "为提高简历投递的成功率，请完善个人简历中基本信息、求职意向、教育经历和工作经历信息";
                    break;
                case "618":
                    type = 0;
                    msg = "我的简历中，“个人头像”不能为空\n" +
                          "为提高简历投递的成功率，请完善个人简历中基本信息、求职意向、教育经历和工作经历信息";
                    break;
                case "619":
                    type = 0;
                    msg = "我的简历中，“求职意向”不能为空\n" +
                          "为提高简历投递的成功率，请完善个人简历中基本信息、求职意向、教育经历和工作经历信息";
                    break;
                case "620":
                    type = 0;
                    msg = "我的简历中，“教育经历”不能为空\n" +
                          "为提高简历投递的成功率，请完善个人简历中基本信息、求职意向、教育经历和工作经历信息";
                    break;
                case "621":
                    type = 0;
                    msg = "我的简历中，“工作经历”不能为空\n" +
                          "为提高简历投递的成功率，请完善个人简历中基本信息、求职意向、教育经历和工作经历信息";
                    break;
                case "372":
                    type = 3;
                    msg = "您不能投递的原因，是您在个人简历中的状态为“在职，暂无跳槽打算” 请立即前往修改为求职状态";
                    break;

                case "373":
                    type = 3;
                    msg = "您不能投递的原因，是您在个人简历中的状态为“已入职试用” 请立即前往修改为求职状态";
                    break;
            }
        }
        // canSelect follows the server's success flag only when a message was matched; unmatched
        // codes always allow selection. Example: code "611" on a failed response gives type 0, the
        // name message and canSelect false, while code "999" gives type 0, msg null and canSelect
        // true.
        boolean canSelect = !TextUtils.isEmpty(msg) ? isSuccess : true;
        return new ItemModel(type, msg, canSelect);
    }

    /**
     * Used as a filter predicate. A failed response hides loading, shows the server message and
     * returns false, which drops the item so the request chained after it never runs.
     */
    private boolean checkSuccess(BaseResponse response) {
        if (response.isSuccess()) {
            return true;
        } else {
            view.hideLoading();
            view.showMessage(response.getMessage());
            return false;
        }
    }

    /**
     * 取消发布岗位
     *
     * @param id 岗位id
     */
    public void cancelPosition(String id, String remark) {
        // Loading is shown here, and both callbacks hide it; success reports result type 3 with no
        // data, and a failure shows the message.
        view.showLoading();
        mModel.cancelPosition(id, remark)
              .subscribeOn(Schedulers.io())
              .doOnSubscribe(this::addDispose)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new RequestObserver<BaseResponse>() {
                  @Override
                  public void onSuccess(BaseResponse data) {
                      view.hideLoading();
                      ((ObjectResultView) view).getResult(null, 3, false);
                  }

                  @Override
                  public void onFailure(String message, int code) {
                      view.hideLoading();
                      view.showMessage(message);
                  }
              });
    }

    /**
     * Pre-check before cancelling. Only a successful check goes on to cancelPosition with remark
     * "1". An empty id returns without any request and without touching loading.
     */
    public void checkBeforeCancelPosition(String positionId) {
        if (TextUtils.isEmpty(positionId)) {
            return;
        }
        mModel.checkBeforeCancelPosition(positionId)
              .subscribeOn(Schedulers.io())
              .doOnSubscribe(this::addDispose)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new RequestObserver<BaseResponse>() {
                  @Override
                  public void onSuccess(BaseResponse data) {
                      // cancelPosition shows loading itself, so the cancel request gets its own
                      // spinner once the check has passed.
                      cancelPosition(positionId, "1");
                  }

                  @Override
                  public void onFailure(String message, int code) {
                      // A failed check hides loading and shows the message; no cancel request is
                      // sent.
                      view.hideLoading();
                      view.showMessage(message);
                  }
              });
    }

    /**
     * 检查简历
     */
    public void checkResume(int resultType, String personalId, String positionId) {
        // The error-code mapping runs on the IO thread before the result reaches the view. The
        // view gets the ItemModel under the caller's resultType, with its canSelect flag as the
        // third argument.
        mModel.checkResume(personalId, positionId)
              .subscribeOn(Schedulers.io())
              .map(PostPresenter::mapResumeErrorCode)
              .compose(RxSchedulers.applySchedulers(this, view))
              .subscribe(new ErrorHandleSubscriber<ItemModel>(errorHandler) {
                  @Override
                  public void onNext(@NonNull ItemModel data) {
                      // data.isSelect() carries the canSelect value worked out in
                      // mapResumeErrorCode, and the message and type travel inside the ItemModel.
                      view.hideLoading();
                      ((ObjectResultView) view).getResult(data, resultType, data.isSelect());
                  }
              });
    }

    /**
     * 删除岗位意向
     */
    public void deleteJobIntension(String id, String type) {
        // Both id and type are required; on a missing value, loading is hidden so any spinner
        // already shown is dismissed.
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(type)) {
            view.hideLoading();
            return;
        }
        // The body is {"positionid": id, "companyid": type}, sent as application/json. The
        // server's data element is passed back unchanged as result type 2.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("positionid", id);
        jsonObject.addProperty("companyid", type);
        String params = jsonObject.toString();
        okhttp3.RequestBody body = okhttp3.RequestBody.create(params, MediaType.parse(
                "application/json"));
        mModel.deletejobintension(body)
              .subscribeOn(Schedulers.io())
              .doOnSubscribe(this::addDispose)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new RequestObserver<BaseModel<JsonElement>>() {

                  @Override
                  public void onSuccess(BaseModel<JsonElement> model) {
                      view.hideLoading();
                      ((ObjectResultView) view).getResult(model.getData(), 2, false);
                  }
              });
    }

    public void findPosition(String positionId) {
        // An empty id only hides loading.
        if (TextUtils.isEmpty(positionId)) {
            view.hideLoading();
            return;
        }
        // filterEmptyAssessment clears the data on the IO thread when there is no usable first
        // assessment, so the view can receive null as result type 5.
        mModel.findPosition(positionId)
              .subscribeOn(Schedulers.io())
              .map(model -> filterEmptyAssessment(model))
              .compose(RxSchedulers.applySchedulers(this, view))
              .subscribe(new RequestObserver<BaseModel<TalentTestExperienceBean>>() {

                  @Override
                  public void onFailure(String message, int code) {
                      super.onFailure(message, code);
                      // Code 1004 goes to the base handler but is not shown to the user; every
                      // other failure message is displayed.
                      if (code != 1004) {
                          view.showMessage(message);
                      }
                  }

                  // Loading is not hidden in this callback, and the data may be null after
                  // filterEmptyAssessment.
                  @Override
                  public void onSuccess(BaseModel<TalentTestExperienceBean> model) {
                      ((ObjectResultView) view).getResult(model.getData(), 5, false);
                  }
              });
    }

    /**
     * 首项测评为空或成绩无效时清空数据
     */
    private static BaseModel<TalentTestExperienceBean> filterEmptyAssessment(BaseModel model) {
        // Keeps the data only when the assessments list is non-empty and its first item is
        // non-null with getNumber() above zero; otherwise the data is set to null on the same
        // model. A null bean is returned unchanged. Example: a first item with number 0 gives null
        // data, and a first item with number 85 keeps the bean. Later items are never looked at.
        TalentTestExperienceBean testExperienceBean = (TalentTestExperienceBean) model.getData();
        if (testExperienceBean != null) {
            List<TalentTestExperienceBean.ItemBean> assessments = testExperienceBean.getAssessments();
            if (!CollectionUtils.isEmpty(assessments)) {
                TalentTestExperienceBean.ItemBean itemBean = assessments.get(0);
                if (itemBean != null) {
                    if (itemBean.getNumber() <= 0) {
                        model.setData(null);
                    }
                } else {
                    model.setData(null);
                }
            } else {
                model.setData(null);
            }
        }
        return model;
    }

    /**
     * 获取发布岗位列表
     *
     * @param from       1-按公司查询；其他-按门店查询
     * @param userId     雇主Id
     * @param companyId  公司id或门店id
     * @param positionId 需过滤掉的岗位Id
     * @param refresh    刷新
     */
    public void getMorePostList(int from, String userId, String companyId, String positionId,
                                boolean refresh) {
        // Both userId and companyId must be non-empty. Either missing returns before pageNum
        // changes, so a guarded call does not move the shared page counter.
        if (TextUtils.isEmpty(userId)) {
            view.hideLoading();
            return;
        }
        if (TextUtils.isEmpty(companyId)) {
            view.hideLoading();
            return;
        }
        if (refresh) {
            pageNum = 1;
        } else {
            ++pageNum;
        }
        JsonObject postData = new JsonObject();
        postData.addProperty("pagenum", pageNum);
        // The current longitude and latitude from LocationHelper are sent with every page, in both
        // query modes.
        postData.addProperty("longitude", LocationHelper.getInstance().getLongitude());
        postData.addProperty("latitude", LocationHelper.getInstance().getLatitude());
        // from == 1 queries a company's positions with positionType "1" and type "2". Any other
        // value queries a store's posts by userid and shopid with status "1". The same from value
        // picks the repository call and is echoed to the view as the result type.
        if (from == 1) {
            postData.addProperty("companyid", companyId);
            postData.addProperty("positionType", "1");
            postData.addProperty("type", "2");
        } else {
            postData.addProperty("userid", userId);
            postData.addProperty("shopid", companyId);
            postData.addProperty("status", "1");
        }
        String jsonPostData = postData.toString();
        RequestBody body = RequestBody.create(jsonPostData, MediaType.parse("application/json"));
        // removeCurrentPosition runs on the IO thread before delivery and drops the position
        // currently shown from this page of results.
        mModel.getMorePostList(from, body)
              .subscribeOn(Schedulers.io())
              .map(response -> removeCurrentPosition(positionId, response))
              .compose(RxSchedulers.applySchedulers(this))
              .subscribe(new ErrorHandleSubscriber<BaseResponse<List<PersonalPostedPositionBean>>>(
                      errorHandler) {
                  @Override
                  public void onNext(BaseResponse<List<PersonalPostedPositionBean>> listBaseResponse) {
                      view.hideLoading();
                      // A response that is not successful only shows its message; the view's list
                      // and refresh state are not touched.
                      if (listBaseResponse.isSuccess()) {
                          List<PersonalPostedPositionBean> data = listBaseResponse.getData();
                          if (view instanceof SmartRefreshView) {
                              // onEnableSmartrefresh gets true on page 1 when 9 or more items came
                              // back, and on later pages when 10 or more did. For example, 9 items
                              // on page 1 gives true, while 9 items on page 2 gives false.
                              if (pageNum == 1) {
                                  ((SmartRefreshView) view).onEnableSmartrefresh(data.size() >= 9);
                              } else {
                                  ((SmartRefreshView) view).onEnableSmartrefresh(data.size() >= 10);
                              }
                          }
                          ((ObjectResultView) view).getResult(data, from, refresh);
                      } else {
                          view.showMessage(listBaseResponse.getMessage());
                      }
                  }
              });
    }

    /**
     * 过滤掉传入的岗位id
     */
    private static BaseResponse<List<PersonalPostedPositionBean>> removeCurrentPosition(String positionId,
                                                                                        BaseResponse response) {
        // Failed or empty responses pass through untouched. Otherwise the first item whose
        // positionid equals positionId is removed from the response's own list, so the list is
        // changed in place. An empty positionId removes nothing.
        if (!response.isSuccess()) {
            return response;
        }
        if (CollectionUtils.isEmpty((List) response.getData())) {
            return response;
        }
        List<PersonalPostedPositionBean> list = (List<PersonalPostedPositionBean>) response.getData();
        for (PersonalPostedPositionBean item : list) {
            if (item != null && !TextUtils.isEmpty(positionId)) {
                String positionid = item.getPositionid();
                if (!TextUtils.isEmpty(positionid) && positionId.equals(positionid)) {
                    list.remove(item);
                    // Breaking right after the remove stops the for-each before its iterator is
                    // advanced again, which would throw ConcurrentModificationException. It also
                    // means only the first match is dropped.
                    break;
                }
            }
        }
        response.setData(list);
        return response;
    }

    /**
     * 获取岗位详情/门店信息/企业信息/岗位列表
     *
     * @param positionId 岗位id
     * @param text       自定义文本，含"##"时其后部分为距离
     * @param refresh    是否加载更多岗位列表
     */
    public void getPostDetailsList(int identityType, String positionId, String text,
                                   boolean isSelect
            , boolean refresh) {
        // An empty positionId returns without touching any cached field.
        if (TextUtils.isEmpty(positionId)) {
            view.hideLoading();
            return;
        }
        // Stored before the chain starts so buildDetailItems can skip this id. The other cached
        // fields are not cleared here, so a step that yields nothing keeps whatever an earlier
        // call left in its field.
        this.currentPositionId = positionId;
        // The steps run in this order because each reads what the one before stored.
        // handlePostDetail sets userId, companyId, shopId and isStorePost, which the company,
        // store and post-list steps rely on. Steps with nothing to fetch substitute an empty
        // BaseResponse, and unsuccessful responses are skipped rather than ending the chain, so
        // buildDetailItems still runs and the view gets whatever parts were loaded.
        Observable.just(positionId)
                  .subscribeOn(Schedulers.io())
                  .<BaseResponse>flatMap(s -> getStationInfoSource(s))
                  .<BaseResponse>flatMap(rsp -> handlePostDetail(text, rsp))
                  .<BaseResponse>flatMap(rsp -> handleCompanyInfo(rsp))
                  .<BaseModel>flatMap(rsp -> handleStoreInfo(text, positionId, rsp))
                  .<BaseResponse>flatMap(model -> fetchPostList(refresh, model))
                  .map(rsp -> buildDetailItems(identityType, isSelect, rsp))
                  .compose(RxSchedulers.applySchedulers(this, view, true))
                  .subscribe(new RequestObserver<List<MultiItemEntity>>() {
                      // The whole chain yields one list, handed to MultiItemListView.getList with
                      // type 0 and no refresh flag.
                      @Override
                      public void onSuccess(List<MultiItemEntity> data) {
                          view.hideLoading();
                          ((MultiItemListView) view).getList(data, 0, false);
                      }
                  });
    }

    /** 1.岗位详情 */
    private ObservableSource<? extends BaseResponse> getStationInfoSource(String positionId) {
        // Step 1: the raw detail response goes straight on to handlePostDetail.
        return mModel.getStationInfo(positionId);
    }

    /** 2.岗位详情对应的公司信息 */
    private ObservableSource<? extends BaseResponse> handlePostDetail(String text, BaseResponse response) {
        // Step 2: on a successful response with data, this caches the detail bean and the ids
        // taken from it, then asks for company info. Otherwise it emits a new empty BaseResponse.
        ObservableSource rsp;
        if (response.isSuccess() && response.getData() != null) {
            postDetailInfo = (PostDetailInfoBean) response.getData();
            postDetailInfo.setCustomText(text);
            // Only positionType "2" counts as a store post; the flag is copied into the bean and
            // kept in the field for later steps.
            isStorePost = "2".equals(postDetailInfo.getPositionType());
            postDetailInfo.setStorePost(isStorePost);
            String wagetype = postDetailInfo.getWagetype();
            String miniwage = postDetailInfo.getMiniwage();
            String maxwage = postDetailInfo.getMaxwage();
            // An empty wagetype is treated as "1". Type "2" shows only the maximum per hour, e.g.
            // maxwage "30" gives "30元/小时". Every other type uses StringUtil.getSalaryStr with the
            // minimum and maximum.
            wagetype = TextUtils.isEmpty(wagetype) ? "1" : wagetype;
            String salaryStr;
            if ("2".equals(wagetype)) {
                salaryStr = maxwage + "元/小时";
            } else {
                salaryStr = StringUtil.getSalaryStr(miniwage, maxwage, true);
            }
            postDetailInfo.setSalaryStr(salaryStr);
            // Posted on the default EventBus under "cur_post_details_info" before the company
            // request, so subscribers get the detail even when the later steps find nothing.
            EventBus.getDefault().post(postDetailInfo, "cur_post_details_info");
            userId = postDetailInfo.getUserid();
            String shopCompanyId = postDetailInfo.getShopCompanyId();
            // shopCompanyId is used when set, otherwise companyid. If both are empty, the company
            // request is skipped and an empty response is passed on.
            companyId = TextUtils.isEmpty(shopCompanyId) ? postDetailInfo.getCompanyid() : shopCompanyId;
            shopId = postDetailInfo.getShopid();
            if (TextUtils.isEmpty(companyId)) {
                rsp = Observable.just(new BaseResponse());
            } else {
                rsp = mModel.getCompanyInfo(companyId);
            }
        } else {
            rsp = Observable.just(new BaseResponse());
        }
        return rsp;
    }

    /** 3.企业信息 */
    private ObservableSource<? extends BaseResponse> handleCompanyInfo(BaseResponse response) {
        // Step 3: the company bean is accepted on success or on code "180", and is posted under
        // "cur_post_company_info" when non-null. The next request depends only on isStorePost:
        // store posts fetch shop info by the cached userId, and others emit an empty response.
        if (response.isSuccess() || "180".equals(response.getCode())) {
            companyInfo = (CompanyInfoBean) response.getData();
            if (companyInfo != null) {
                companyInfo.setStorePost(isStorePost);
                EventBus.getDefault().post(companyInfo, "cur_post_company_info");
            }
        }
        ObservableSource observable;
        if (isStorePost) {
            observable = mModel.selectShopMessageApp(userId);
        } else {
            observable = Observable.just(new BaseResponse());
        }
        return observable;
    }


    /** 4.门店信息 */
    private ObservableSource<? extends BaseModel> handleStoreInfo(String text, String positionId, BaseResponse response) {
        // Step 4: on success this caches the store bean and posts it under "cur_post_store_info".
        // findPosition is requested in every case, so the assessment step always runs.
        if (response.isSuccess()) {
            storeInfo = (OfflineStoreInfoModel) response.getData();
            // The text after the first "##" is taken as the distance: "abc##1.2km" gives "1.2km",
            // and "a##b##c" gives "b". The -1 limit keeps trailing empty parts, so split[1] exists
            // whenever "##" is present.
            if (!TextUtils.isEmpty(text) && text.contains("##")) {
                String[] split = text.split("##", -1);
                String distance = split[1];
                storeInfo.setDistance(distance);
            }
            EventBus.getDefault().post(storeInfo, "cur_post_store_info");
        }
        return mModel.findPosition(positionId);
    }

    /** 5.更多岗位列表 */
    private ObservableSource<? extends BaseResponse> fetchPostList(boolean refresh, BaseModel model) {
        // Step 5: the assessment is accepted on success or on code 1004. It is cached and posted
        // under "cur_post_model_info" only when its first item is non-null with a number above
        // zero.
        if (model.isSuccess() || model.getCode() == 1004) {
            TalentTestExperienceBean testExperienceBean = (TalentTestExperienceBean) model.getData();
            if (testExperienceBean != null) {
                List<TalentTestExperienceBean.ItemBean> assessments = testExperienceBean.getAssessments();
                if (!CollectionUtils.isEmpty(assessments) && assessments.size() > 0) {
                    TalentTestExperienceBean.ItemBean itemBean = assessments.get(0);
                    //有测试 且 成绩有效
                    if (itemBean != null && itemBean.getNumber() > 0) {
                        testExperience = testExperienceBean;
                        EventBus.getDefault().post(testExperience, "cur_post_model_info");
                    }
                }
            }
        }
        ObservableSource observable;
        // Only a refresh fetches page 1 of the related posts. Store posts are fetched by userid
        // and shopid with status "1" through getMorePostList with from 2. Company posts are
        // fetched by companyid through from 1, matching the two branches of getMorePostList.
        // Missing ids give an empty response instead.
        if (refresh) {
            if (isStorePost) {
                if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(shopId)) {
                    observable = Observable.just(new BaseResponse());
                } else {
                    JsonObject postData = new JsonObject();
                    postData.addProperty("pagenum", 1);
                    postData.addProperty("userid", userId);
                    postData.addProperty("shopid", shopId);
                    postData.addProperty("status", "1");
                    postData.addProperty("longitude", LocationHelper.getInstance().getLongitude());
                    postData.addProperty("latitude", LocationHelper.getInstance().getLatitude());
                    String jsonPostData = postData.toString();
                    RequestBody body =
                            RequestBody.create(jsonPostData, MediaType.parse("application/json"));
                    observable = mModel.getMorePostList(2, body);
                }
            } else {
                if (TextUtils.isEmpty(companyId)) {
                    observable = Observable.just(new BaseResponse());
                } else {
                    JsonObject postData = new JsonObject();
                    postData.addProperty("pagenum", 1);
                    postData.addProperty("companyid", companyId);
                    postData.addProperty("positionType", "1");
                    postData.addProperty("type", "2");
                    postData.addProperty("longitude",
                            LocationHelper.getInstance().getLongitude());
                    postData.addProperty("latitude", LocationHelper.getInstance().getLatitude());
                    String jsonPostData = postData.toString();
                    RequestBody body =
                            RequestBody.create(jsonPostData, MediaType.parse("application/json"));
                    observable = mModel.getMorePostList(1, body);
                }
            }
        } else {
            // Without refresh, no list is fetched and a SmartRefreshView gets
            // onEnableSmartrefresh(false) from inside the chain, before the items are built.
            if (view instanceof SmartRefreshView) {
                ((SmartRefreshView) view).onEnableSmartrefresh(false);
            }
            observable = Observable.just(new BaseResponse());
        }
        return observable;
    }


    /** 6.组装数据 */
    private ArrayList<MultiItemEntity> buildDetailItems(int identityType, boolean isSelect, BaseResponse response) {
        // Step 6: builds the adapter items in a fixed order. The order is the takedown notice (1),
        // store (2), and detail (3) with welfare (30), reward (31) and text sections (32). Then
        // come the assessment (4), company (5) and a type 10 item, followed by header 6 with
        // related posts (7 or 8), and finally a type 9 item. Each item is added only when its
        // source is present, except the closing 9.
        List<PersonalPostedPositionBean> data = (List<PersonalPostedPositionBean>) response.getData();
        ArrayList list = new ArrayList();
        if (postDetailInfo != null) {
            String downdate = postDetailInfo.getDowndate();
            String downreason = postDetailInfo.getDownreason();
            // The takedown item needs both a takedown date and a reason.
            if (!TextUtils.isEmpty(downdate) && !TextUtils.isEmpty(downreason)) {
                list.add(new MultiItemBean(1, 0, new String[]{downdate, downreason})); //岗位下架
            }
        }
        if (storeInfo != null) {
            list.add(new MultiItemBean(2, storeInfo)); //门店信息
        }
        if (postDetailInfo != null) {
            list.add(
                    new MultiItemBean(3, identityType, isSelect, postDetailInfo)); //岗位详情
            String welfare = postDetailInfo.getWelfare();
            if (!TextUtils.isEmpty(welfare)) {
                list.add(new MultiItemBean(30, welfare));//我们的福利
            }
            String rewardtype = postDetailInfo.getRewardtype();
            // rewardtype must be non-empty and parse, through Integer.parseInt, to a value above
            // zero for the reward item to appear.
            if (!TextUtils.isEmpty(rewardtype) && Integer.parseInt(rewardtype) > 0) {
                String rewardtime = postDetailInfo.getRewardtime();
                String rewardmoney = postDetailInfo.getRewardmoney();
                ItemModel model = new ItemModel(rewardtype, rewardtime, rewardmoney);
                list.add(new MultiItemBean(31, model));//悬赏信息
            }
            String salaryStructure = postDetailInfo.getSalaryStructure();
            if (!TextUtils.isEmpty(salaryStructure)) {
                // Type 32 items carry a sub-type (1, 2 or 4) and a title/content pair, so one item
                // type serves the salary structure, job description and interview requirement
                // sections.
                list.add(new MultiItemBean(32, 1, new String[]{"薪资结构", salaryStructure}));
            }
            String jobcontent = postDetailInfo.getJobcontent();
            if (!TextUtils.isEmpty(jobcontent)) {
                list.add(new MultiItemBean(32, 2, new String[]{"职位描述", jobcontent}));
            }
            String interviewRequest = postDetailInfo.getInterviewRequest();
            if (!TextUtils.isEmpty(interviewRequest)) {
                list.add(new MultiItemBean(32, 4, new String[]{"门店奖励与参加面试要求", interviewRequest}));
            }
        }
        if (testExperience != null) {
            list.add(new MultiItemBean(4, testExperience)); //专业能力测评
        }
        if (companyInfo != null) {
            list.add(new MultiItemBean(5, companyInfo)); //企业信息
        }
        if (postDetailInfo != null) {
            list.add(new MultiItemBean(10));
        }
        // data is the step-5 list, or null when no list was fetched. onEnableSmartrefresh gets
        // true when the list holds 10 or more entries, counted before the current position is
        // filtered out.
        if (data != null && data.size() > 0) {
            if (view instanceof SmartRefreshView) {
                ((SmartRefreshView) view).onEnableSmartrefresh(data.size() >= 10);
            }
            List<MultiItemBean> newList = new ArrayList<>();
            for (PersonalPostedPositionBean item : data) {
                // Entries without a positionid are kept; only the current position is left out.
                // Header item 6 is added only if something remains after this filter.
                if (TextUtils.isEmpty(item.getPositionid()) || !currentPositionId.equals(
                        item.getPositionid())) {
                    newList.add(new MultiItemBean(isStorePost ? 8 : 7, item)); //更多岗位列表
                }
            }
            if (newList.size() > 0) {
                list.add(new MultiItemBean(6, isStorePost)); //更多岗位Item
                list.addAll(newList);
            }
        }
        list.add(new MultiItemBean(9, isStorePost));
        return list;
    }

    /**
     * 获取门店信息
     */
    public void requestStoresInfo(String positionId, boolean refresh) {
        // The argument is passed straight to selectShopMessageApp, the call the detail chain makes
        // with the employer's userId. The store bean comes back as result type 4 with the caller's
        // refresh flag.
        mModel.selectShopMessageApp(positionId)
              .compose(RxSchedulers.applySchedulers(this, view))
              .subscribe(new RequestObserver<BaseResponse<OfflineStoreInfoModel>>() {
                  // The base handler runs first, then loading is hidden and the message shown.
                  @Override
                  public void onFailure(String message, int code) {
                      super.onFailure(message, code);
                      view.hideLoading();
                      view.showMessage(message);
                  }

                  @Override
                  public void onSuccess(BaseResponse<OfflineStoreInfoModel> model) {
                      view.hideLoading();
                      ((ObjectResultView) view).getResult(model.getData(), 4, refresh);
                  }
              });
    }


    /** 岗位发布 */
    public void releaseStation(int resultType, boolean isUpdate, PostDetailInfoBean entity) {
        // A null entity only hides loading. The request copies the entity field by field. isUpdate
        // picks type "2" and sends the existing positionid, while a new post sends type "1" with a
        // null positionid. paytype is always "2".
        if (entity == null) {
            view.hideLoading();
            return;
        }
        PublishPositionRequest params = new PublishPositionRequest();
        params.setType(isUpdate ? "2" : "1");
        params.setPositionid(isUpdate ? entity.getPositionid() : null);
        params.setCompanyid(entity.getCompanyid());
        params.setShopCompanyId(entity.getShopCompanyId());
        params.setReplaceCompanyname(entity.getReplaceCompanyname());
        params.setStoreExclusivePost(entity.getIsStoreExclusivePost()); //门店专属岗位
        params.setPositionType(entity.getPositionType());   //2:门店岗
        params.setPositionname(entity.getPositionname());

        params.setTradeid(entity.getTradeid());
        params.setIndustrytype(entity.getIndustrytype());
        params.setSalaryStructure(entity.getSalaryStructure());
        params.setRecruitment(entity.getRecruitment());

        params.setWorklife(entity.getWorklife());
        params.setQualification(entity.getQualification());
        params.setMinage(entity.getMinage());
        params.setMaxage(entity.getMaxage());

        params.setWorktime(entity.getWorktime());
        params.setWorkday(entity.getWorkday());

        params.setProvince(entity.getProvince());
        params.setCity(entity.getCity());
        params.setArea(entity.getArea());
        params.setAddress(entity.getAddress());

        params.setJobcontent(entity.getJobcontent());
        params.setWorkduty(entity.getWorkduty());
        params.setInterviewRequest(entity.getInterviewRequest());
        params.setWelfare(entity.getWelfare());

        params.setPersonalintegral(entity.getPersonalintegral());
        params.setDiscountpersonal(entity.getDiscountpersonal());
        params.setPositionintegral(entity.getPositionintegral());
        params.setDiscountposition(entity.getDiscountposition());

        params.setWagetype(entity.getWagetype());
        params.setMiniwage(entity.getMiniwage());
        params.setMaxwage(entity.getMaxwage());
        params.setEntryday(entity.getEntryday());
        params.setWorkingHours(entity.getWorkingHours());
        params.setHourlyState(entity.getHourlyState());
        params.setTalenttype(entity.getTalenttype());
        params.setReturntype(entity.getReturntype());
        params.setPaytype("2");

        // The full request object is logged under TAG before sending.
        Timber.tag(TAG)
                    .i("releaseStation-positionType:%s  request:%s", entity.getPositionType(),
                            params);

        // Serialized with fastjson; the returned PublishPositionModel goes to the view under the
        // caller's resultType.
        RequestBody body = RequestBody.create(JSON.toJSONString(params), MediaType.parse(
                "application/json"));
        mModel.releaseStation(body)
              .subscribeOn(Schedulers.io())
              .doOnSubscribe(this::addDispose)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new RequestObserver<BaseResponse<PublishPositionModel>>() {

                  @Override
                  public void onFailure(String message, int code) {
                      view.hideLoading();
                      view.showMessage(message);
                  }

                  @Override
                  public void onSuccess(BaseResponse<PublishPositionModel> model) {
                      view.hideLoading();
                      ((ObjectResultView) view).getResult(model.getData(), resultType, false);
                  }
              });
    }

    /**
     * 获取岗位详情对应的公司信息
     *
     * @param companyId  公司ID
     * @param refresh    是否在更新
     */
    public void requestCompanyInfo(String companyId, boolean refresh) {
        // Company info on its own, outside the detail chain; an empty id only hides loading.
        if (TextUtils.isEmpty(companyId)) {
            view.hideLoading();
            return;
        }
        mModel.getCompanyInfo(companyId)
              .compose(RxSchedulers.applySchedulers(this, view))
              .subscribe(new RequestObserver<BaseResponse<CompanyInfoBean>>() {
                  @Override
                  public void onFailure(String message, int code) {
                      super.onFailure(message, code);
                      // A failure with code 180 stays silent, though the base handler still runs
                      // first.
                      if (code == 180) {
                          return;
                      }
                      view.showMessage(message);
                  }

                  @Override
                  public void onSuccess(BaseResponse<CompanyInfoBean> model) {
                      view.hideLoading();
                      ((ObjectResultView) view).getResult(model.getData(), 3, refresh);
                  }
              });
    }


    /**
     * 获取岗位详情
     *
     * @param positionId 岗位id
     */
    public void requestStationInfo(String positionId) {
        // Detail only, without the company, store and assessment steps or the salary text; it is
        // delivered as result type 0.
        if (TextUtils.isEmpty(positionId)) {
            view.hideLoading();
            return;
        }
        mModel.getStationInfo(positionId)
              .compose(RxSchedulers.applySchedulers(this, view))
              .subscribe(new RequestObserver<BaseResponse<PostDetailInfoBean>>() {
                  @Override
                  public void onFailure(String message, int code) {
                      view.hideLoading();
                      view.showMessage(message);
                  }

                  @Override
                  public void onSuccess(BaseResponse<PostDetailInfoBean> model) {
                      view.hideLoading();
                      ((ObjectResultView) view).getResult(model.getData(), 0, false);
                  }
              });
    }


    /**
     * 切换岗位上下架状态
     *
     * @param id     岗位id
     * @param status 当前状态，为1时改为"0"，否则改为"1"
     */
    public void requestStationUpdate(String id, int status) {
        String statusStr = status == 1 ? "0" : "1";
        // Success reports result type 2 with no data, and a failed response shows its message.
        // Thrown errors go to the ErrorHandleSubscriber's handler.
        mModel.requestStationUpdate(id, statusStr)
              .compose(RxSchedulers.applySchedulers(this, view))
              .subscribe(new ErrorHandleSubscriber<BaseResponse<?>>(errorHandler) {
                  @Override
                  public void onNext(@NonNull BaseResponse<?> response) {
                      view.hideLoading();
                      if (response.isSuccess()) {
                          ((ObjectResultView) view).getResult(null, 2, false);
                      } else {
                          view.showMessage(response.getMessage());
                      }
                  }
              });
    }


    /**
     * 一键申请
     *
     * @param userid     用户id
     * @param shopid     门店iD
     * @param positionid 门店岗位id
     */
    public void insertShopApplication(String userid, String shopid, String positionid) {
        // The body holds userid, shopid and positionid, built with fastjson's JSONObject. Success
        // gives the RegistrationParam as result type 3, and errors hide loading after the error
        // handler has run.
        JSONObject tempalteData = new JSONObject();
        tempalteData.put("userid", userid);
        tempalteData.put("shopid", shopid);
        tempalteData.put("positionid", positionid);
        String jsonPostData = tempalteData.toJSONString();
        okhttp3.RequestBody body = okhttp3.RequestBody.create(jsonPostData,
                MediaType.parse("application/json"));
        mModel.insertShopApplication(body)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .doOnSubscribe(this::addDispose)
              .subscribe(new ErrorHandleSubscriber<BaseResponse<RegistrationParam>>(errorHandler) {
                  @Override
                  public void onError(@NonNull Throwable t) {
                      super.onError(t);
                      view.hideLoading();
                  }

                  @Override
                  public void onNext(@NonNull BaseResponse<RegistrationParam> model) {
                      view.hideLoading();
                      if (model.isSuccess()) {
                          ((ObjectResultView) view).getResult(model.getData(), 3, false);
                      } else {
                          view.showMessage(model.getMessage());
                      }
                  }
              });

    }

    /**
     * 更新申请
     *
     * @param params 申请参数
     */
    public void updateApplication(RegistrationParam params) {
        // A null params returns at once. On success the view gets the same params object back as
        // result type 4, not data from the server.
        if (params == null) {
            return;
        }
        String jsonPostData = JSON.toJSONString(params);
        RequestBody body = RequestBody.create(jsonPostData, MediaType.parse("application/json"));
        mModel.updateApplication(body)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .doOnSubscribe(this::addDispose)
              .subscribe(new ErrorHandleSubscriber<BaseResponse<?>>(errorHandler) {
                  @Override
                  public void onError(@NonNull Throwable t) {
                      super.onError(t);
                      view.hideLoading();
                  }

                  @Override
                  public void onNext(@NonNull BaseResponse<?> model) {
                      view.hideLoading();
                      if (model.isSuccess()) {
                          ((ObjectResultView) view).getResult(params, 4, false);
                      } else {
                          view.showMessage(model.getMessage());
                      }
                  }
              });
    }

    /**
     * On success this shows a fixed confirmation, posts entryday under "TAG_UPDATE_RECORD", then
     * reports result type 0 with no data; a failure shows the server message.
     */
    public void registerResult(String userid, String uid, String entryday) {
        mModel.registerResult(userid, uid, entryday)
              .compose(RxSchedulers.applySchedulers(this))
              .subscribe(new ErrorHandleSubscriber<BaseResponse<?>>(errorHandler) {
                  @Override
                  public void onNext(@NonNull BaseResponse<?> baseResponse) {
                      if (baseResponse.isSuccess()) {
                          view.showMessage("操作成功");
                          EventBus.getDefault().post(entryday, "TAG_UPDATE_RECORD");
                          ((ObjectResultView) view).getResult(null, 0, false);
                      } else {
                          view.showMessage(baseResponse.getMessage());
                      }
                  }
              });
    }

    /**
     * 重新支付
     */
    public void rePay(String orderId) {
        // Loading is shown here; both outcomes hide it, and success reports result type 0.
        view.showLoading();
        mModel.postRepay(orderId)
              .subscribeOn(Schedulers.io())
              .subscribeOn(AndroidSchedulers.mainThread())
              .doOnSubscribe(this::addDispose)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new RequestObserver<BaseResponse>() {

                  @Override
                  public void onFailure(String message, int code) {
                      view.hideLoading();
                      view.showMessage(message);
                  }

                  @Override
                  public void onSuccess(BaseResponse data) {
                      view.hideLoading();
                      ((ObjectResultView) view).getResult(null, 0, false);
                  }
              });

    }


    /** 岗位更新 */
    public void postUpdateRelease(PostDataParam params) {
        // params is handed to the repository as it is; success passes the server data back as
        // result type 1.
        mModel.postUpdateRelease(params)
              .subscribeOn(Schedulers.io())
              .doOnSubscribe(this::addDispose)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new RequestObserver<BaseModel<?>>() {
                  @Override
                  public void onSuccess(BaseModel<?> model) {
                      view.hideLoading();
                      ((ObjectResultView) view).getResult(model.getData(), 1, false);
                  }
              });
    }


    /**
     * 获取模板内容列表
     *
     * @param id 模板ID
     */
    public void tempalte(String id) {
        // An empty template id only hides loading.
        if (TextUtils.isEmpty(id)) {
            view.hideLoading();
            return;
        }
        mModel.tempalte(id)
              .subscribeOn(Schedulers.io())
              .map(response -> {
                  // The mapper rebuilds the response as a list of strings, keeping its code and
                  // message, and returns a failed response with no data. Only non-null entries
                  // with non-empty templateContent are kept, so three templates with one blank
                  // content give two strings. An empty source list leaves data null.
                  BaseResponse<List<String>> rsp = new BaseResponse<>();
                  rsp.setCode(response.getCode());
                  rsp.setMessage(response.getMessage());
                  if (!response.isSuccess()) {
                      return rsp;
                  }
                  if (!CollectionUtils.isEmpty((List) response.getData())) {
                      List<String> newList = new ArrayList<>();
                      List<TradeModel> tempList = response.getData();
                      for (TradeModel data : tempList) {
                          if (data != null && !TextUtils.isEmpty(data.getTemplateContent())) {
                              newList.add(data.getTemplateContent());
                          }
                      }
                      rsp.setData(newList);
                  }
                  return rsp;
              })
              .doOnSubscribe(this::addDispose)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new RequestObserver<BaseResponse<List<String>>>() {

                  @Override
                  public void onFailure(String message, int code) {
                      view.hideLoading();
                      view.showMessage(message);
                  }

                  @Override
                  public void onSuccess(BaseResponse<List<String>> data) {
                      view.hideLoading();
                      ((ObjectResultView) view).getResult(data.getData(), 1, false);
                  }
              });
    }

    /**
     * 更新面试要求
     *
     * @param positionid          岗位id
     * @param interviewcontent    面试要求
     * @param interviewcontactway 面试联系方式
     */
    public void updateInterviewRequirements(String positionid, String interviewcontent,
                                            String interviewcontactway) {
        // Content and contact way are required, but positionid is not checked. Success reports
        // result type 5 with no data.
        if (TextUtils.isEmpty(interviewcontent) || TextUtils.isEmpty(interviewcontactway)) {
            view.hideLoading();
            return;
        }
        mModel.updateInterviewRequirements(positionid, interviewcontent, interviewcontactway)
              .subscribeOn(Schedulers.io())
              .doOnSubscribe(this::addDispose)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new RequestObserver<BaseResponse<?>>() {

                  @Override
                  public void onFailure(String message, int code) {
                      view.hideLoading();
                      view.showMessage(message);
                  }

                  @Override
                  public void onSuccess(BaseResponse<?> data) {
                      view.hideLoading();
                      ((ObjectResultView) view).getResult(null, 5, false);
                  }
              });
    }


    /**
     * 获取个人发布的岗位
     *
     * @param resultType 回调类型
     * @param from       查询参数
     * @param positionId 状态，非空时写入查询参数
     * @param refresh    刷新
     */
    public void selectselfposition(int resultType, SelectPostOrTalentParam from, String positionId,
                                   boolean refresh) {
        // A null param object only hides loading; pageNum changes only after this guard.
        if (from == null) {
            view.hideLoading();
            return;
        }
        if (refresh) {
            pageNum = 1;
        } else {
            ++pageNum;
        }

        // The caller's param object is changed in place. from, type and companyid are reset, and
        // the page number and a page size of 20 are written, so the same object sent again later
        // carries these values.
        from.setFrom(0);
        from.setType(0);
        from.setCompanyid(null);
        from.setPageNum(pageNum);
        from.setPageSize(20);

        if (!TextUtils.isEmpty(positionId)) {
            from.setStatus(positionId);
        }
        RequestBody body = RequestBody.create(JSON.toJSONString(from), MediaType.parse(
                "application/json"));
        mModel.selectselfposition(body)
              .subscribeOn(Schedulers.io())
              .doOnSubscribe(this::addDispose)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new RequestObserver<BaseResponse<SubListModel<PersonalPostedPositionBean>>>() {
                  @Override
                  public void onSuccess(BaseResponse<SubListModel<PersonalPostedPositionBean>> model) {
                      view.hideLoading();
                      SubListModel<PersonalPostedPositionBean> data = model.getData();
                      // A null list model hides loading without notifying the view.
                      if (data != null) {
                          ((ObjectResultView) view).getResult(data.getList(), resultType, refresh);
                      }
                  }

                  @Override
                  public void onFailure(String message, int code) {
                      view.hideLoading();
                      view.showMessage(message);
                  }
              });
    }

    /**
     * 获取岗位或人才列表
     *
     * @param type    0-岗位；其他-人才简历
     * @param from    封装的参数
     * @param refresh 刷新
     */
    public void getPostOrTalent(int type, SelectPostOrTalentParam from, boolean refresh) {
        // A null param object only hides loading, before pageNum is touched.
        if (from == null) {
            view.hideLoading();
            return;
        }

        if (refresh) {
            pageNum = 1;
        } else {
            ++pageNum;
        }

        // The shared pageNum and a page size of 20 are written into the caller's object before it
        // is serialized and logged.
        from.setPageNum(pageNum);
        from.setPageSize(20);

        String jsonPostData = JSON.toJSONString(from);
        Timber.tag(TAG).i("getPostOrTalent-params: %s", jsonPostData);
        RequestBody body =
                RequestBody.create(jsonPostData, MediaType.parse("application/json"));
        // The raw data element is turned into typed beans by parseListModel on the IO thread. The
        // view always gets result type 0, whichever type was requested.
        mModel.getPostOrTalent(type, body)
              .subscribeOn(Schedulers.io())
              .map(model -> parseListModel(type, model))
              .compose(RxSchedulers.applySchedulers(this, view))
              .subscribe(new RequestObserver<BaseModel<List<?>>>() {
                  @Override
                  public void onSuccess(BaseModel<List<?>> model) {
                      view.hideLoading();
                      ((ObjectResultView) view).getResult(model.getData(), 0, refresh);
                  }

                  @Override
                  public void onFailure(String message, int code) {
                      view.hideLoading();
                      view.showMessage(message);
                  }
              });
    }

    /**
     * Builds a new model whose data is a typed list: type 0 parses into PositionListBean items,
     * and any other type into ResumeListBean items. The Gson array is re-serialized and parsed by
     * fastjson with a List-of-clazz type. On failure, code and message are not copied and data
     * stays null; when data is not an array, data is also null.
     */
    private static BaseModel<List<?>> parseListModel(final int type, BaseModel model) {
        BaseModel<List<?>> baseModel = new BaseModel<>();
        List list = null;
        if (model.isSuccess()) {
            baseModel.setMessage(model.getMessage());
            baseModel.setCode(model.getCode());
            JsonElement gsonData = (JsonElement) model.getData();
            if (gsonData != null && gsonData.isJsonArray()) {
                JsonElement je = gsonData.getAsJsonArray();
                if (je != null) {
                    Type clazz =  type == 0 ? PositionListBean.class : ResumeListBean.class;
                    ParameterizedTypeImpl listType = new ParameterizedTypeImpl(new Type[]{clazz}, null, List.class);
                    list = JSON.parseObject(je.toString(), listType);
                }
            }
        }
        baseModel.setData(list);
        return baseModel;
    }

    /**
     * 入职同意或拒绝；status 为 "9" 时跳过录取检查
     */
    public void requestEnterAgreeOrRefuse(String mid, String remark, String status) {
        // Status "9" skips the admission check with an empty response. Any other status calls
        // checkEntryAgree first, and the filter drops a failed check so enterAgreeOrRefuse is
        // never sent.
        Observable<BaseResponse> resultSubject;
        if (TextUtils.equals("9", status)) {
            resultSubject = Observable.just(new BaseResponse());
        } else {
            resultSubject =
                    mModel.checkEntryAgree(mid)
                          .compose(RxSchedulers.<BaseResponse>applySchedulers(view))
                          .filter(response -> checkExclusiveSuccess(response));
        }
        // observeOn(io) moves the item off the thread it arrived on before flatMap subscribes to
        // the second request, and the result comes back on the main thread. The disposable is
        // registered with addDispose.
        addDispose(resultSubject.observeOn(Schedulers.io())
                     .<BaseResponse>flatMap(resultData -> enterAgreeOrRefuseSource(mid, remark,
                             status, resultData))
                     .observeOn(AndroidSchedulers.mainThread())
                     .subscribe(resultData -> handleEnterAgreeResult(mid, resultData),
                             throwable -> handleEnterAgreeError(throwable)));
    }

    /**
     * Filter predicate: a failed check hides loading and shows a fixed toast saying one cannot be
     * admitted by several companies at once, whatever the server's message was.
     */
    private boolean checkExclusiveSuccess(BaseResponse response) {
        if (response.isSuccess()) {
            return true;
        } else {
            view.hideLoading();
            ToastUtils.showLong("不能同时被多家公司录取");
            return false;
        }
    }

    /**
     * resultData only gates the call; it is not read.
     */
    private ObservableSource<? extends BaseResponse> enterAgreeOrRefuseSource(String mid, String remark, String status,
                                                      BaseResponse resultData) {
        return mModel.enterAgreeOrRefuse(mid, remark, status);
    }

    /**
     * Success posts 1 under "interview_record_count_tag" and mid under "interview_id_tag", then
     * reports result type 0. A failure toasts the server message.
     */
    private void handleEnterAgreeResult(String mid, BaseResponse resultData) {
        view.hideLoading();
        if (!resultData.isSuccess()) {
            ToastUtils.showLong(resultData.getMessage());
            return;
        }
        EventBus.getDefault().post(1, "interview_record_count_tag");
        EventBus.getDefault().post(mid, "interview_id_tag");
        ((ObjectResultView) view).getResult(null, 0, false);
    }

    /**
     * Any thrown error hides loading and toasts the generic err_tip string.
     */
    private void handleEnterAgreeError(Throwable throwable) {
        view.hideLoading();
        ToastUtils.showLong(R.string.err_tip);
    }

    /*
    获取简历
    * */
    @Deprecated
    public void requestResume(String eid, String title) {
        // A passing check delivers the resume with msg "1", so requestDeliverResume shows its
        // success text but does not call getResult. A failure with code "170" gets a fixed
        // already-delivered text.
        if (TextUtils.isEmpty(eid)) {
            return;
        }
        mModel.getCheckResume(title, eid)
              .compose(RxSchedulers.applySchedulers(this, view))
              .subscribe(new ErrorHandleSubscriber<BaseResponse<?>>(errorHandler) {

                  @Override
                  public void onNext(@NonNull BaseResponse<?> baseResponse) {
                      view.hideLoading();
                      if (baseResponse.isSuccess()) {
                          requestDeliverResume(title, "1");
                      } else {
                          if ("170".equals(baseResponse.getCode())) {
                              view.showMessage("你已经投递过此岗位~");
                          } else {
                              view.showMessage(baseResponse.getMessage());
                          }
                      }
                  }
              });
    }

    /*
    投递简历
    * */
    public void requestDeliverResume(String mposition, String msg) {
        // Success shows a fixed text and posts mposition under "position_id_tag"; only msg "2"
        // also reports result type 0. Code "141" shows a fixed text, code "372" reports result
        // type 1 with no data, and other codes show the server message.
        mModel.requestDeliverResume(mposition, msg)
              .compose(RxSchedulers.applySchedulers(this, view))
              .subscribe(new ErrorHandleSubscriber<BaseResponse<?>>(errorHandler) {

                  @Override
                  public void onNext(@NonNull BaseResponse<?> baseResponse) {
                      view.hideLoading();
                      if (baseResponse.isSuccess()) {
                          view.showMessage("操作成功~");
                          if (msg.equals("2")) {
                              ((ObjectResultView) view).getResult(null, 0, false);
                          }
                          EventBus.getDefault().post(mposition, "position_id_tag");
                      } else {
                          if ("141".equals(baseResponse.getCode())) {
                              view.showMessage("您已经投递过该简历~");
                          } else if ("372".equals(baseResponse.getCode())) {
                              ((ObjectResultView) view).getResult(null, 1, false);
                          } else {
                              view.showMessage(baseResponse.getMessage());
                          }
                      }
                  }
              });
    }

    /*
    面试邀约是否同意
    * */
    public void requestInterviewAgreeOrRefuse(String resume, String mid, String msg, String memo,
                                              String memo2) {
        // checkInterviewTime yields either an empty response or a server check that passed
        // checkSuccess; only then is interviewAgreeOrRefuse sent.
        Observable<BaseResponse> filter = checkInterviewTime(msg, memo);
        addDispose(filter.<BaseResponse>flatMap(
                resultData -> interviewAgreeOrRefuseSource(resume, mid, memo, msg, memo2,
                        resultData))
                         .compose(RxSchedulers.applySchedulers(view))
                         .subscribe(resultData -> handleInterviewResult(resume, resultData),
                                 throwable -> handleInterviewError(throwable)));
    }

    /**
     * The server check runs only when msg equals "2". Its response must pass checkSuccess, or the
     * chain ends with no further request. observeOn(io) puts the follow-up request off the main
     * thread.
     */
    private Observable<BaseResponse> checkInterviewTime(String memo, String msg) {
        Observable<BaseResponse> filter;
        if (TextUtils.equals(msg, "2")) {
            filter = mModel.checkInterviewTime(memo)
                           .compose(RxSchedulers.<BaseResponse>applySchedulers(this))
                           .filter(response -> checkSuccess(response))
                           .observeOn(Schedulers.io());
        } else {
            filter = Observable.just(new BaseResponse<>());
        }
        return filter;
    }

    /**
     * resultData only gates the call and is not read.
     */
    private ObservableSource<? extends BaseResponse> interviewAgreeOrRefuseSource(String resume, String mid, String msg,
                                                          String memo, String memo2,
                                                          BaseResponse resultData) {
        return mModel.interviewAgreeOrRefuse(resume, mid, msg, memo, memo2);
    }

    /**
     * Success posts resume under "interview_id_tag" and reports result type 0; a failure toasts
     * the server message.
     */
    private void handleInterviewResult(String resume, BaseResponse resultData) {
        view.hideLoading();
        if (!resultData.isSuccess()) {
            ToastUtils.showLong(resultData.getMessage());
            return;
        }
        EventBus.getDefault().post(resume, "interview_id_tag");
        ((ObjectResultView) view).getResult(null, 0, false);
    }

    private void handleInterviewError(Throwable throwable) {
        view.hideLoading();
        ToastUtils.showLong(R.string.err_tip);
    }


    /*
    面试是否确认出席
    * */
    public void requestInterviewConfirmAgreeOrRefuse(String mid, String resume, String msg,
                                                     String memo) {
        // Reuses checkInterviewTime with the same argument order as requestInterviewAgreeOrRefuse,
        // then sends interviewConfirmAgreeOrRefuse.
        Observable<BaseResponse> filter = checkInterviewTime(msg, memo);
        addDispose(filter.<BaseResponse>flatMap(
                resultData -> interviewConfirmSource(mid, resume, memo, msg, resultData))
                         .compose(RxSchedulers.applySchedulers(view))
                         .subscribe(
                                 resultData -> handleInterviewRecordResult(resume, resultData),
                                 throwable -> handleInterviewRecordError(throwable)));
    }

    private ObservableSource<? extends BaseResponse> interviewConfirmSource(String mid, String resume, String msg,
                                                    String memo, BaseResponse resultData) {
        return mModel.interviewConfirmAgreeOrRefuse(mid, resume, msg, memo);
    }

    /**
     * Unlike handleInterviewResult, this also posts 1 under "interview_record_count_tag" before
     * posting resume under "interview_id_tag".
     */
    private void handleInterviewRecordResult(String resume, BaseResponse resultData) {
        view.hideLoading();
        if (!resultData.isSuccess()) {
            ToastUtils.showLong(resultData.getMessage());
            return;
        }
        EventBus.getDefault().post(1, "interview_record_count_tag");
        EventBus.getDefault().post(resume, "interview_id_tag");
        ((ObjectResultView) view).getResult(null, 0, false);
    }

    private void handleInterviewRecordError(Throwable throwable) {
        view.hideLoading();
        ToastUtils.showLong(R.string.err_tip);
    }


    /*
     面试提交*/
    public void requestInterviewSubmit(String mid) {
        // No pre-check is made; success posts mid under "interview_id_tag" and reports result type
        // 0.
        addDispose(mModel.interviewSubmit(mid)
                         .compose(RxSchedulers.applySchedulers(view))
                         .subscribe(resultData -> handleInterviewSubmitResult(mid, resultData),
                                 throwable -> handleInterviewSubmitError(throwable)));
    }

    private void handleInterviewSubmitResult(String mid, BaseResponse resultData) {
        view.hideLoading();
        if (!resultData.isSuccess()) {
            ToastUtils.showLong(resultData.getMessage());
            return;
        }
        EventBus.getDefault().post(mid, "interview_id_tag");
        ((ObjectResultView) view).getResult(null, 0, false);
    }

    private void handleInterviewSubmitError(Throwable throwable) {
        view.hideLoading();
        ToastUtils.showLong(R.string.err_tip);
    }


    /*
    离职是否同意
    * */
    public void requestQuitAgreeOrRefuse(String mid, String eid, String msg, String memo) {
        // msg is passed on to handleResignationResult as well, because the event posted on success
        // depends on it.
        addDispose(mModel.quitAgreeOrRefuse(mid, eid, msg, memo)
                         .compose(RxSchedulers.applySchedulers(view))
                         .subscribe(resultData -> handleResignationResult(msg, mid, resultData),
                                 throwable -> handleResignationError(throwable)));
    }

    /**
     * Success posts mid under one of two tags chosen by msg, and posts nothing for any other msg.
     * Result type 0 is reported in every success case.
     */
    private void handleResignationResult(String msg, String mid, BaseResponse resultData) {
        view.hideLoading();
        if (!resultData.isSuccess()) {
            ToastUtils.showLong(resultData.getMessage());
            return;
        }
        if (TextUtils.equals(msg, "11")) {
            //同意离职
            EventBus.getDefault().post(mid, "agree_resignation_tag");
        } else if (TextUtils.equals(msg, "12")) {
            //拒绝离职
            EventBus.getDefault().post(mid, "refuse_resignation_tag");
        }
        ((ObjectResultView) view).getResult(null, 0, false);
    }

    private void handleResignationError(Throwable throwable) {
        view.hideLoading();
        ToastUtils.showLong(R.string.err_tip);
    }


    /*
    获取简历投递反馈
    * */
    public void requestResumeFollow() {
        // No loading is shown or hidden here; the FollowBean goes back as result type 0.
        mModel.requestResumeFollow()
              .subscribeOn(Schedulers.io())
              .doOnSubscribe(this::addDispose)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new RequestObserver<BaseResponse<FollowBean>>() {
                  @Override
                  public void onSuccess(BaseResponse<FollowBean> model) {
                      ((ObjectResultView) view).getResult(model.getData(), 0, false);
                  }

                  @Override
                  public void onFailure(String message, int code) {
                      view.showMessage(message);
                  }
              });
    }

    //发布岗位
    public void insertKeepPosition(int resultType, boolean isUpdate, PostDetailInfoBean entity) {
        // Same field copy as releaseStation plus the entity's userid, sent to insertKeepPosition
        // instead of releaseStation.
        if (entity == null) {
            view.hideLoading();
            return;
        }
        PublishPositionRequest params = new PublishPositionRequest();
        params.setType(isUpdate ? "2" : "1");
        params.setPositionid(isUpdate ? entity.getPositionid() : null);
        params.setUserid(entity.getUserid());
        params.setCompanyid(entity.getCompanyid());
        params.setShopCompanyId(entity.getShopCompanyId());
        params.setReplaceCompanyname(entity.getReplaceCompanyname());
        params.setStoreExclusivePost(entity.getIsStoreExclusivePost()); //门店专属岗位
        params.setPositionType(entity.getPositionType());   //2:门店岗
        params.setPositionname(entity.getPositionname());

        params.setTradeid(entity.getTradeid());
        params.setIndustrytype(entity.getIndustrytype());
        params.setSalaryStructure(entity.getSalaryStructure());
        params.setRecruitment(entity.getRecruitment());

        params.setWorklife(entity.getWorklife());
        params.setQualification(entity.getQualification());
        params.setMinage(entity.getMinage());
        params.setMaxage(entity.getMaxage());

        params.setWorktime(entity.getWorktime());
        params.setWorkday(entity.getWorkday());

        params.setProvince(entity.getProvince());
        params.setCity(entity.getCity());
        params.setArea(entity.getArea());
        params.setAddress(entity.getAddress());

        params.setJobcontent(entity.getJobcontent());
        params.setWorkduty(entity.getWorkduty());
        params.setInterviewRequest(entity.getInterviewRequest());
        params.setWelfare(entity.getWelfare());

        params.setPersonalintegral(entity.getPersonalintegral());
        params.setDiscountpersonal(entity.getDiscountpersonal());
        params.setPositionintegral(entity.getPositionintegral());
        params.setDiscountposition(entity.getDiscountposition());

        params.setWagetype(entity.getWagetype());
        params.setMiniwage(entity.getMiniwage());
        params.setMaxwage(entity.getMaxwage());
        params.setEntryday(entity.getEntryday());
        params.setWorkingHours(entity.getWorkingHours());
        params.setHourlyState(entity.getHourlyState());
        params.setTalenttype(entity.getTalenttype());
        params.setReturntype(entity.getReturntype());
        params.setPaytype("2");

        Timber.tag(TAG)
                    .i("releaseStation-positionType:%s  request:%s", entity.getPositionType(),
                            params);

        RequestBody body = RequestBody.create(JSON.toJSONString(params), MediaType.parse(
                "application/json"));
        mModel.insertKeepPosition(body)
              .subscribeOn(Schedulers.io())
              .doOnSubscribe(this::addDispose)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new RequestObserver<BaseResponse<PublishPositionModel>>() {

                  @Override
                  public void onFailure(String message, int code) {
                      view.hideLoading();
                      view.showMessage(message);
                  }

                  @Override
                  public void onSuccess(BaseResponse<PublishPositionModel> model) {
                      view.hideLoading();
                      ((ObjectResultView) view).getResult(model.getData(), resultType, false);
                  }
              });
    }

    //发布雇主岗位
    public void releaseEmployerPosition(int resultType, String msg, String userid,
                                        String positionid) {
        // msg and userid must be non-empty, while positionid may be empty. The server data returns
        // under the caller's resultType.
        if (TextUtils.isEmpty(msg) || TextUtils.isEmpty(userid)) {
            view.hideLoading();
            return;
        }
        JsonObject tempalteData = new JsonObject();
        tempalteData.addProperty("userid", msg);
        tempalteData.addProperty("positionid", userid);
        tempalteData.addProperty("id", positionid);
        String jsonPostData = tempalteData.toString();
        okhttp3.RequestBody body = okhttp3.RequestBody.create(jsonPostData,
                MediaType.parse("application/json"));
        mModel.releaseEmployerPosition(body)
              .subscribeOn(Schedulers.io())
              .doOnSubscribe(this::addDispose)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new RequestObserver<BaseResponse<?>>() {
                  @Override
                  public void onSuccess(BaseResponse<?> data) {
                      view.hideLoading();
                      ((ObjectResultView) view).getResult(data.getData(), resultType, false);
                  }

                  @Override
                  public void onFailure(String message, int code) {
                      view.hideLoading();
                      view.showMessage(message);
                  }
              });

    }

    /* 查询电话号码 */
    public void selectTelnum(int type, String paramText) {
        // An empty query only hides loading; the string from the server goes back under the
        // caller's type.
        if (TextUtils.isEmpty(paramText)) {
            view.hideLoading();
            return;
        }
        mModel.selectTelnum(paramText)
              .subscribeOn(Schedulers.io())
              .doOnSubscribe(this::addDispose)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new RequestObserver<BaseResponse<String>>() {
                  @Override
                  public void onSuccess(BaseResponse<String> model) {
                      view.hideLoading();
                      ((ObjectResultView) view).getResult(model.getData(), type, false);
                  }

                  @Override
                  public void onFailure(String message, int code) {
                      view.hideLoading();
                      view.showMessage(message);
                  }
              });
    }

    /* 申请拨打电话权限 */
    public void requestCallPhone(int code) {
        // The permission outcome goes to RequestView with the caller's code. Success calls
        // requestSucceed, a plain denial calls requestFailed with -1, and a denial with
        // never-ask-again calls it with -2. Both denials also show a message that the call
        // permission is needed.
        PermissionUtil.callPhone(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                ((RequestView) view).requestSucceed(code);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                view.showMessage("需要拨打电话权限");
                ((RequestView) view).requestFailed(code, -1);
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                view.showMessage("需要拨打电话权限");
                ((RequestView) view).requestFailed(code, -2);
            }
        }, rxPermissions, errorHandler);
    }


    /**
     * 发送消息
     *
     * @param userType   消息类型
     * @param remark1    备注
     * @param senduserid 发送人
     * @param positionid 岗位ID
     * @param content    消息内容
     */
    public void sendMessageType(String userType, String remark1, String senduserid,
                                String positionid, String content) {
        // All five arguments are logged under TAG before the request.
        Timber.tag(TAG)
                    .i("sendMessageType-[\ntype: %s \nremark1: %s \n" +
                       "senduserid: %s \npositionid: %s \ncontent: %s\n]", userType, remark1,
                            senduserid, positionid, content);
        mModel.sendMessage(userType, remark1, senduserid, positionid, content)
              .compose(RxSchedulers.applySchedulers(this))
              .subscribe(new ErrorHandleSubscriber<BaseResponse<?>>(errorHandler) {
                  @Override
                  public void onError(@NonNull Throwable t) {
                      super.onError(t);
                      view.hideLoading();
                  }

                  @Override
                  public void onNext(@NonNull BaseResponse<?> model) {
                      view.hideLoading();
                      if (model.isSuccess()) {
                          ((ObjectResultView) view).getResult(null, 0, false);
                      } else {
                          view.showMessage(model.getMessage());
                      }
                  }
              });
    }

    //提交请求，结果不做处理
    public void requestSubmit(String id, String status, String resume) {
        // Only status is required. The response is ignored, and loading is not hidden on success.
        if (TextUtils.isEmpty(status)) {
            view.hideLoading();
            return;
        }
        mModel.requestSubmit(id, status, resume).compose(RxSchedulers.applySchedulers(this))
              .subscribe(new RequestObserver<BaseResponse<?>>() {
                  @Override
                  public void onSuccess(BaseResponse<?> response) {
                  }
              });
    }

    /**
     * identifyType goes to the server, while identityType is what the view gets back on success
     * instead of the server's data; the two ints play different roles.
     */
    public void updateStatus(int resultType, int identityType, String userId, int identifyType) {
        mModel.updateStatus(userId, identifyType)
              .subscribeOn(Schedulers.io())
              .doOnSubscribe(this::addDispose)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new RequestObserver<BaseResponse<?>>() {
                  @Override
                  public void onFailure(String message, int code) {
                      view.hideLoading();
                      view.showMessage(message);
                  }

                  @Override
                  public void onSuccess(BaseResponse<?> data) {
                      view.hideLoading();
                      ((ObjectResultView) view).getResult(identityType, resultType, false);
                  }
              });
    }

    /**
     * The requested type doubles as the result type, so replies are told apart by the type that
     * was asked for.
     */
    public void selectIdentityType(int type) {
        mModel.selectIdentityType(type)
              .subscribeOn(Schedulers.io())
              .doOnSubscribe(this::addDispose)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new RequestObserver<BaseResponse<?>>() {
                  @Override
                  public void onFailure(String message, int code) {
                      view.hideLoading();
                      view.showMessage(message);
                  }

                  @Override
                  public void onSuccess(BaseResponse<?> data) {
                      view.hideLoading();
                      ((ObjectResultView) view).getResult(data.getData(), type, false);
                  }
              });
    }

    /**
     * Loads one position through selectPositionById and shows it as the shorter item list built by
     * buildPositionItems; an empty id only hides loading.
     */
    public void selectPositionById(String positionId, int identityType, String text) {
        if (TextUtils.isEmpty(positionId)) {
            view.hideLoading();
            return;
        }
        mModel.selectPositionById(positionId)
              .subscribeOn(Schedulers.io())
              .map(response -> buildPositionItems(text, identityType, response))
              .compose(RxSchedulers.applySchedulers(this, view, true))
              .subscribe(new RequestObserver<List<MultiItemEntity>>() {
                  @Override
                  public void onSuccess(List<MultiItemEntity> data) {
                      view.hideLoading();
                      ((MultiItemListView) view).getList(data, 0, false);
                  }
              });
    }

    /**
     * 填充岗位详情
     */
    private static ArrayList<MultiItemEntity> buildPositionItems(String text, int identityType,
                                                BaseResponse response) {
        // Uses the same salary text and "cur_post_details_info" event as handlePostDetail. Only
        // the takedown, detail, welfare, salary structure and job description items are built,
        // with isSelect fixed to false. A failed response or null data gives an empty list. No
        // presenter field is changed, so the method can stay static.
        PostDetailInfoBean postDetailInfoBean = (PostDetailInfoBean) response.getData();
        ArrayList list = new ArrayList();
        if (response.isSuccess() && postDetailInfoBean != null) {
            postDetailInfoBean.setCustomText(text);
            String wagetype = postDetailInfoBean.getWagetype();
            String miniwage = postDetailInfoBean.getMiniwage();
            String maxwage = postDetailInfoBean.getMaxwage();
            wagetype = TextUtils.isEmpty(wagetype) ? "1" : wagetype;
            String salaryStr;
            if ("2".equals(wagetype)) {
                salaryStr = maxwage + "元/小时";
            } else {
                salaryStr = StringUtil.getSalaryStr(miniwage, maxwage, true);
            }
            postDetailInfoBean.setSalaryStr(salaryStr);
            EventBus.getDefault().post(postDetailInfoBean, "cur_post_details_info");
            String downdate = postDetailInfoBean.getDowndate();
            String downreason = postDetailInfoBean.getDownreason();
            if (!TextUtils.isEmpty(downdate) && !TextUtils.isEmpty(downreason)) {
                list.add(new MultiItemBean(1, 0, new String[]{downdate, downreason})); //岗位下架
            }
            list.add(new MultiItemBean(3, identityType, false, postDetailInfoBean)); //岗位详情
            String welfare = postDetailInfoBean.getWelfare();
            if (!TextUtils.isEmpty(welfare)) {
                list.add(new MultiItemBean(30, welfare));//我们的福利
            }
            String salaryStructure = postDetailInfoBean.getSalaryStructure();
            if (!TextUtils.isEmpty(salaryStructure)) {
                list.add(new MultiItemBean(32, 1, new String[]{"薪资结构", salaryStructure}));
            }
            String jobcontent = postDetailInfoBean.getJobcontent();
            if (!TextUtils.isEmpty(jobcontent)) {
                list.add(new MultiItemBean(32, 2, new String[]{"职位描述", jobcontent}));
            }
        }
        return list;
    }

    /**
     * Runs BasePresenter's teardown first, then drops the view, error handler, permissions and
     * cached beans so the presenter keeps no screen references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.view = null;
        this.errorHandler = null;
        this.rxPermissions = null;
        this.postDetailInfo = null;
        this.companyInfo = null;
        this.storeInfo = null;
        this.testExperience = null;
    }

    /**
     * Report submission; the outcome is handled by onReportResult or handleReportError.
     */
    public void postReport(String type, String remark, String comfrom, String newsid,
                           String content) {
        addDispose(mModel.postReport(type, remark, comfrom, newsid, content)
                         .compose(RxSchedulers.applySchedulers(view))
                         .subscribe(data -> onReportResult(data),
                                 throwable -> handleReportError(throwable)));
    }

    /**
     * Success reports the server data as result type 0 and toasts submitted_successfully; a
     * failure toasts the server message.
     */
    private void onReportResult(BaseResponse data) {
        view.hideLoading();
        if (data.isSuccess()) {
            ((ObjectResultView) this.view).getResult(data.getData(), 0, false);
            ToastUtils.showLong(R.string.submitted_successfully);
        } else {
            ToastUtils.showLong(data.getMessage());
        }
    }


    /**
     * A thrown error hides loading and toasts the generic err_tip string.
     */
    private void handleReportError(Throwable throwable) {
        view.hideLoading();
        ToastUtils.showLong(R.string.err_tip);
    }
}
