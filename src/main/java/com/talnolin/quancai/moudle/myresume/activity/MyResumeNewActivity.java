/*
 * Shows the logged-in user's resume as a list, with a header of personal details, and keeps that
 * list current while the user edits sections on other screens. The presenter fetches the resume on
 * resume, on pull-to-refresh and on the "tag_mine_resume_refresh" event, then calls back
 * initData(list, resume). That callback fills the header, caches age and retirement values in
 * shared preferences and keeps the ResumeData in the resume field. Edit screens post changed beans
 * or deleted ids on EventBus tags. The subscribers here merge them into that cached resume,
 * replacing by id, appending or removing, and hand it to presenter.initData to rebuild the list.
 * Section clicks open list or detail screens, after publishing sticky events with the current
 * vitae info and the relevant list.
 */
package com.talnolin.quancai.moudle.myresume.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talnolin.quancai.R;
import com.talnolin.quancai.app.network.api.Api;
import com.talnolin.quancai.app.UserSessionManager;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ActivityBaseRecyclerviewBinding3;
import com.talnolin.quancai.model.entity.SelectOption;
import com.talnolin.quancai.model.entity.TalentTestExperienceBean;
import com.talnolin.quancai.moudle.choose.SelectOptionFactory;
import com.talnolin.quancai.moudle.main.activity.IndexActivity;
import com.talnolin.quancai.moudle.main.activity.TalentTestActivity;
import com.talnolin.quancai.moudle.main.activity.WebActivity;
import com.talnolin.quancai.moudle.myresume.adapter.MyResumeNewAdapter;
import com.talnolin.quancai.moudle.myresume.bean.EducationalExperienceBean;
import com.talnolin.quancai.moudle.myresume.bean.IntensionInfoBean;
import com.talnolin.quancai.moudle.myresume.bean.MyResumeTitleBean;
import com.talnolin.quancai.moudle.myresume.bean.ProjectExperienceBean;
import com.talnolin.quancai.moudle.myresume.bean.TrainingExperienceBean;
import com.talnolin.quancai.moudle.myresume.bean.VitaeInfoBean;
import com.talnolin.quancai.moudle.myresume.bean.WorkExperienceBean;
import com.talnolin.quancai.moudle.myresume.bean.ResumeData;
import com.talnolin.quancai.moudle.myresume.presenter.ResumeInfoNewPresenter;
import com.talnolin.quancai.utils.ImageWatcherUtils;
import com.talnolin.quancai.utils.StringUtil;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.SharedPrefUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.jessyan.art.http.imageloader.ImageLoader;
import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Every subscriber that merges edits reads this.resume, so it expects initData to have run once
 * with a non-null resume before any such event arrives.
 */
@SuppressLint("NonConstantResourceId")
public class MyResumeNewActivity extends
        BasicBindingActivity<ActivityBaseRecyclerviewBinding3, ResumeInfoNewPresenter> implements
        ResumeInfoNewPresenter.ResumeView {
    /**
     * The header views are found in initHeaderView from the inflated header layout, so they stay
     * null until that method has run.
     */
    private ImageView headerImage;
    private TextView nameText;
    private TextView phoneText;
    private TextView genderText;
    private TextView ageText;
    private TextView educationText;
    private TextView statusText;

    // 最高学历
    private TextView highestEducationText;

    private TextView emailText;

    /**
     * Taken from getLoginUserId in initData and passed to every presenter.requestMyResumeDetail
     * call and to the preview and test-result screens.
     */
    private String userId;

    private MyResumeNewAdapter adapter;

    /**
     * Set only when initData receives a non-null resume, so a null callback leaves the last loaded
     * resume in place; all the merge and delete subscribers edit this object in place.
     */
    private ResumeData resume;

    /**
     * Read from the "from" extra set by start, with -1 when the extra is absent; the value 0 makes
     * finish reopen the index screen.
     */
    private int fromType = -1;

    //是否需要刷新
    private boolean needRefresh = true;

    /**
     * When opened with from == 0, closing this screen restarts IndexActivity and posts a tab
     * number on "tab_index" chosen by user type: type 0 posts 2, type 1 posts 4, and any other
     * type posts 3.
     */
    @Override
    public void finish() {
        if (fromType == 0) {

            final int userType = UserSessionManager.getUserType();
            if (userType == 0) {
                IndexActivity.start(this, -1);

                EventBus.getDefault().post(2, "tab_index");

            } else if (userType == 1) {
                IndexActivity.start(this, -1);
                EventBus.getDefault().post(4, "tab_index");

            } else {
                IndexActivity.start(this, -1);
                EventBus.getDefault().post(3, "tab_index");
            }
        }

        // Posted on every finish, whatever fromType holds, so listeners on "resume_finish" learn
        // which entry point the screen was opened from.
        EventBus.getDefault().post(fromType, "resume_finish");
        super.finish();
    }

    /**
     * Beyond the base hide, this also stops the pull-to-refresh layout, which is how a refresh
     * started in onRefresh ends once the presenter reports back.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        hideLoading(binding.srlView);
    }

    /**
     * Opens this screen with from stored as the "from" extra, which finish later reads back into
     * fromType.
     */
    public static void start(final Context context, int from) {

        final Intent intent = new Intent(context, MyResumeNewActivity.class);
        intent.putExtra("from", from);

        // A context that is not an Activity cannot start an activity without
        // FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case, together with CLEAR_TOP.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    @Override
    protected ActivityBaseRecyclerviewBinding3 createBinding() {
        return ActivityBaseRecyclerviewBinding3.inflate(getLayoutInflater());
    }

    @Override
    protected void onEmptyClick() {
        super.onEmptyClick();
        // The empty-state click opens ResumeInfoActivity in preview mode for the current user.
        ResumeInfoActivity.start(this, -1, "预览", userId, true);
    }

    @Override
    public void initData(@Nullable final Bundle savedInstanceState) {
        // Order matters here: the adapter must exist before initHeaderView adds the header to it,
        // and imageLoader must be set before any initData callback loads the avatar.
        initViews();
        setTitleRes(R.string.my_resume);
        setRightTitleRes(R.string.preview);
        // Missing extras give -1, which matches no branch in finish.
        fromType = getIntent().getIntExtra("from", -1);
        userId = getLoginUserId();

        imageLoader = ArtUtils.obtainAppComponentFromContext(this).imageLoader();
        initRecyclerView();
        initHeaderView();

        // Asks the presenter for cached vitae info; the full resume is requested separately in
        // onResume and onRefresh.
        presenter.getVitaeInfoCache();

        // Blocks touches on the list while a refresh or load runs, so section buttons cannot act
        // on a resume that is being replaced.
        binding.srlView.setDisableContentWhenRefresh(true);
        binding.srlView.setDisableContentWhenLoading(true);
        binding.srlView.setOnRefreshListener(this::onRefresh);
    }

    /**
     * 下拉刷新
     */
    private void onRefresh(final RefreshLayout refreshLayout) {
        // The result arrives through initData, and the spinner stops in hideLoading.
        presenter.requestMyResumeDetail(userId);
    }

    @Override
    protected void onDestroy() {
        hideLoading();

        // Clears the sticky events this screen may leave behind, so a later screen does not
        // receive a stale vitae bean or work list.
        EventBus.getDefault().removeStickyEvent(VitaeInfoBean.class, "vitae_info_tag");
        EventBus.getDefault().removeStickyEvent(ArrayList.class, "work_experience_list_tag");
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Text-editor sections set needRefresh to false before opening the editor, which stops the
        // return to this screen from refetching the resume.
        if (needRefresh) {
            presenter.requestMyResumeDetail(userId);
        }

    }

    @Nullable
    @Override
    public ResumeInfoNewPresenter obtainPresenter() {
        return new ResumeInfoNewPresenter(this,
                ArtUtils.obtainAppComponentFromContext(this));
    }

    /**
     * Callback from the presenter with the list items and the full resume; every block checks
     * resume and its vitae info for null on its own, so a partial resume still updates whatever it
     * can.
     */
    @Override
    public void initData(final List<MultiItemEntity> list, final ResumeData resume) {

        if (resume != null && resume.getVitaeinfoVo() != null) {

            // 缓存用户年龄
            final String birthDay = resume.getVitaeinfoVo().getBirthdate();
            if (birthDay != null) {
                birthDate = birthDay;
                // The birthdate must begin with a four-digit year, because the first four
                // characters are parsed as an int. A birth year Y with a current calendar year of
                // Y + 30 saves 30; a birth year equal to or later than the current year saves 0.
                String birthYear = birthDay.substring(0, 4);
                int nowYear = Calendar.getInstance().get(Calendar.YEAR);
                int age = nowYear > Integer.parseInt(birthYear) ? nowYear - Integer.parseInt(birthYear) : 0;
                SharedPrefUtils.save(MyResumeNewActivity.this, "tag_age", age);
            }

            if (resume.getVitaeinfoVo().getRetirement() != null) {
                SharedPrefUtils.save(MyResumeNewActivity.this, "tag_retire",
                        resume.getVitaeinfoVo().getRetirement());
            }

        }

        // Shows the email line with the R.string.email prefix. When resume is non-null, the block
        // further down sets this same view again using its own format string.
        if (resume != null && resume.getVitaeinfoVo() != null
                && !TextUtils.isEmpty(resume.getVitaeinfoVo().getEmail())) {

            emailText.setVisibility(View.VISIBLE);
            emailText.setText(getResources().getString(R.string.email) + resume.getVitaeinfoVo()
                    .getEmail());
        } else {
            emailText.setVisibility(View.GONE);
        }

        // When the vitae has a qualification code but no display name, the code is handed to the
        // education option selector. Its callback stores the chosen option's key as the
        // qualification name.
        if (resume != null && resume.getVitaeinfoVo() != null
                && TextUtils.isEmpty(resume.getVitaeinfoVo().getQualificationname())
                && !TextUtils.isEmpty(resume.getVitaeinfoVo().getQualification())) {

            SelectOptionFactory.toEducationSelectOptionListActivity(MyResumeNewActivity.this, false,
                    new SelectOption(resume.getVitaeinfoVo().getQualification()), (position,
                            selectOption) -> setQualificationName(resume, position,
                            (SelectOption) selectOption));
        }

        // Picks the education entry with the largest numeric qualification code. For codes "3",
        // "5" and "4", the sort gives 5, 4, 3 and get(0) takes the code-5 entry. Each code must
        // parse as an int, and blockingGet returns at once because the source is an in-memory
        // list.
        if (resume != null && resume.getEducationlistVo() != null
                && resume.getEducationlistVo().size() > 0) {
            SelectOptionFactory.toEducationSelectOptionListActivity(MyResumeNewActivity.this, false,
                    Observable.fromIterable(resume.getEducationlistVo())
                            .sorted((experience, experience2) ->
                                    compareByQualification(experience, experience2))
                            .map(bean -> toSelectOption(bean))
                            .toList()
                            .blockingGet()
                            .get(0),
                    (position, selectOption) -> setQualificationFromOption(resume, position, (SelectOption) selectOption));

        }

        // Falls back to the proper_education string when no qualification name is known.
        if (resume != null && resume.getVitaeinfoVo() != null
                && !TextUtils.isEmpty(resume.getVitaeinfoVo().getQualificationname())) {
            educationText.setText(resume.getVitaeinfoVo().getQualificationname());
        } else {
            educationText.setText(R.string.proper_education);
        }

        // An empty job status falls back to the one saved in shared preferences. The resolved
        // status and its display text are written back into the vitae bean, so later edits carry
        // them.
        if (resume != null && resume.getVitaeinfoVo() != null) {
            String viateStatus = resume.getVitaeinfoVo().getJobstatus();
            if (TextUtils.isEmpty(viateStatus)) {
                viateStatus = SharedPrefUtils.getViateStatus(MyResumeNewActivity.this);
            }

            if (!TextUtils.isEmpty(viateStatus)) {
                final String statusName = StringUtil.getWorkStatusFormat(viateStatus);
                statusText.setText(statusName);

                if (resume.getVitaeinfoVo() != null) {
                    resume.getVitaeinfoVo().setJobstatus(viateStatus);
                    resume.getVitaeinfoVo().setStatusName(statusText.getText().toString());
                }
            }
        }

        // The avatar is loaded, and the tap-to-zoom listener set, only when an accessory id is
        // present; otherwise the header image is left as it was.
        if (resume != null && resume.getVitaeinfoVo() != null && !TextUtils.isEmpty(resume
                .getVitaeinfoVo().getAccessoryid())) {
            imageLoader.loadImage(this, ImageConfigImpl.builder()
                    .placeholder(R.mipmap.header_placeholder)
                    .url(resume.getVitaeinfoVo().getAccessoryid())
                    .imageView(headerImage).build());

            final List<Uri> imageSrcList = new ArrayList<>();
            imageSrcList.add(Uri.parse(resume.getVitaeinfoVo().getAccessoryid()));
            headerImage.setOnClickListener(view -> showHeaderImage(imageSrcList, view));
        }

        // Replaces the adapter's data with the presenter's list, so every section is redrawn from
        // this list alone.
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();

        // Stores the resume for the subscribers below, which merge edits into it.
        if (resume != null) {
            this.resume = resume;
            // 基本信息
            final VitaeInfoBean vitae = resume.getVitaeinfoVo();
            if (null != vitae) {
                nameText.setText(vitae.getName());

                if (!TextUtils.isEmpty(vitae.getAge())) {
                    ageText.setText(vitae.getAge());
                }
                phoneText.setText(vitae.getTelnum());

                // 1男  2女
                if (TextUtils.equals(vitae.getSex(), "1")) {
                    genderText.setText(R.string.male);
                } else if (TextUtils.equals(vitae.getSex(), "2")) {
                    genderText.setText(R.string.female);
                }

                if (!TextUtils.isEmpty(vitae.getEmail())) {
                    emailText.setVisibility(View.VISIBLE);
                    emailText.setText(String.format("邮箱:    %s", vitae.getEmail()));
                } else {
                    emailText.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 打开个人基本详情
     */
    private void openPersonalInfo(final View view) {
        // When CommonUtils.singleClick reports true, the click is dropped without opening
        // anything.
        if (CommonUtils.singleClick(view)) {
            return;
        }

        // The personal-info screen reads the current vitae from the sticky "vitae_info_tag" event
        // that postVitaeInfo publishes.
        PersonalInfoActivity.start(MyResumeNewActivity.this, "", null);

        // Post Vitae Info
        postVitaeInfo();
    }

    /**
     * Assigned from the app component in initData and used only inside the initData callback.
     */
    private ImageLoader imageLoader;

    /**
     * Opens the image viewer on the single avatar URI, starting at index 0.
     */
    private void showHeaderImage(final List<Uri> imageList, final View view) {
        ImageWatcherUtils.initImageWatcherHelper(this).show(imageList, 0);
    }

    /**
     * Any screen can close this one by posting true on "myresume_new_finish_tag"; this runs the
     * overridden finish, which posts its own events.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "myresume_new_finish_tag")
    private void finishActivity(final boolean finished) {
        if (finished) {
            finish();
        }
    }

    /**
     * 我的简历信息改变
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "tag_mine_resume_refresh")
    private void refresh(final String refresh) {
        // The string payload is ignored; any post on this tag triggers a full refetch.
        presenter.requestMyResumeDetail(userId);
    }

    /**
     * Receives an edited vitae bean. A non-empty job status is saved to preferences, then the
     * vitae is swapped into the cached resume and the list is rebuilt; a null bean changes
     * nothing.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "vitae_info_tag")
    private void updateVitaeInfo(final VitaeInfoBean vitae) {
        if (vitae != null) {

            if (!TextUtils.isEmpty(vitae.getJobstatus())) {
                SharedPrefUtils.save(MyResumeNewActivity.this, "tag_viatestatus",
                        vitae.getJobstatus());
            }

            this.resume.setVitaeinfoVo(vitae);
            presenter.initData(this.resume);
        }
    }

    /**
     * The intention list is replaced by a one-element list holding the posted bean, so earlier
     * entries in the cached resume are dropped.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "intension_info_tag")
    private void updateVitaeInfo(final IntensionInfoBean intension) {

        final ArrayList<IntensionInfoBean> list = new ArrayList<>();
        list.add(intension);
        if (intension != null) {
            this.resume.setIntensioninfoVo(list);
            presenter.initData(this.resume);
        }
    }

    /**
     * Updates or inserts by id. With ids [a, b, c], an edited b is removed and re-added at index
     * 1, so order is kept; an unknown id d is appended at the end.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "education_experience_tag")
    private void updateEducationalExperience(final EducationalExperienceBean education) {
        if (education != null) {

            // The indexOf helpers read the list's size directly, so a missing list is replaced by
            // an empty one first.
            if (this.resume.getEducationlistVo() == null) {
                resume.setEducationlistVo(new ArrayList<>());
            }

            int index = indexOfEducation(education.getEducationid());

            if (index < 0) {
                this.resume.getEducationlistVo().add(education);
            } else {
                this.resume.getEducationlistVo().remove(index);
                this.resume.getEducationlistVo().add(index, education);
            }

            presenter.initData(this.resume);
        }
    }

    /**
     * Works like the education merge, keyed by project id.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "project_experience_list_tag")
    private void updateProjectExperience(final ProjectExperienceBean projectExperience) {
        if (projectExperience != null) {

            if (this.resume.getProjectlistVo() == null) {
                resume.setProjectlistVo(new ArrayList<>());
            }

            int index = indexOfProject(projectExperience.getProjectid());
            if (index < 0) {
                this.resume.getProjectlistVo().add(projectExperience);
            } else {
                this.resume.getProjectlistVo().remove(index);
                this.resume.getProjectlistVo().add(index, projectExperience);
            }

            presenter.initData(this.resume);
        }
    }

    /**
     * Works like the education merge, keyed by training id.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "training_experience_tag")
    private void updateTrainingExperience(final TrainingExperienceBean trainingExperience) {
        if (trainingExperience != null) {

            if (this.resume.getTrainlistVo() == null) {
                resume.setTrainlistVo(new ArrayList<>());
            }

            int index = indexOfTraining(trainingExperience.getTrainid());
            if (index < 0) {
                this.resume.getTrainlistVo().add(trainingExperience);
            } else {
                this.resume.getTrainlistVo().remove(index);
                this.resume.getTrainlistVo().add(index, trainingExperience);
            }

            presenter.initData(this.resume);
        }
    }

    /**
     * Merges work experience beans, which arrive on "project_description_tag", keyed by experience
     * id in the same replace-or-append way.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "project_description_tag")
    private void updateWorkExperience(final WorkExperienceBean workExperience) {
        if (workExperience != null) {
            if (this.resume.getWorklistVo() == null) {
                resume.setWorklistVo(new ArrayList<>());
            }

            int index = indexOfWork(workExperience.getExperid());
            if (index < 0) {
                this.resume.getWorklistVo().add(workExperience);
            } else {
                this.resume.getWorklistVo().remove(index);
                this.resume.getWorklistVo().add(index, workExperience);
            }

            presenter.initData(this.resume);
        }
    }

    /**
     * An empty id is ignored. An id that is not in the list still triggers a rebuild, with nothing
     * removed.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "project_experience_del_tag")
    private void delProjectExperience(final String projectId) {
        if (!TextUtils.isEmpty(projectId)) {

            if (this.resume.getProjectlistVo() == null) {
                resume.setProjectlistVo(new ArrayList<>());
            }

            int index = indexOfProject(projectId);
            if (index >= 0) {
                this.resume.getProjectlistVo().remove(index);
            }
            presenter.initData(this.resume);
        }
    }

    /**
     * Removes one training entry by id, following the same rules as the project delete.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "training_experience_del_tag")
    private void delTrainingExperience(final String trainId) {
        if (!TextUtils.isEmpty(trainId)) {

            if (this.resume.getTrainlistVo() == null) {
                resume.setTrainlistVo(new ArrayList<>());
            }

            int index = indexOfTraining(trainId);
            if (index >= 0) {
                this.resume.getTrainlistVo().remove(index);
            }
            presenter.initData(this.resume);
        }
    }

    /**
     * Removes one education entry by id, following the same rules as the project delete.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "education_experience_del_tag")
    private void delEducationalExperience(final String educationId) {
        if (!TextUtils.isEmpty(educationId)) {

            if (this.resume.getEducationlistVo() == null) {
                resume.setEducationlistVo(new ArrayList<>());
            }

            int index = indexOfEducation(educationId);
            if (index >= 0) {
                this.resume.getEducationlistVo().remove(index);
            }
            presenter.initData(this.resume);
        }
    }

    /**
     * Removes one work entry by id, following the same rules as the project delete.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "work_experience_del_tag")
    private void delWorkExperience(final String experId) {
        if (!TextUtils.isEmpty(experId)) {
            if (this.resume.getWorklistVo() == null) {
                resume.setWorklistVo(new ArrayList<>());
            }

            int index = indexOfWork(experId);
            if (index >= 0) {
                this.resume.getWorklistVo().remove(index);
            }
            presenter.initData(this.resume);
        }
    }

    /**
     * Linear scan returning the first index whose id matches by TextUtils.equals, or -1; two null
     * ids count as equal. The list must be non-null.
     */
    private int indexOfWork(final String experId) {
        int index = -1;
        final int n = this.resume.getWorklistVo().size();
        for (int i = 0; i < n; i++) {
            if (TextUtils.equals(this.resume.getWorklistVo().get(i).getExperid(), experId)) {
                index = i;
                break;
            }
        }

        return index;
    }

    /**
     * Same first-match scan as indexOfWork, over the training list.
     */
    private int indexOfTraining(final String trainId) {
        int index = -1;
        final int n = this.resume.getTrainlistVo().size();

        for (int i = 0; i < n; i++) {
            if (TextUtils.equals(this.resume.getTrainlistVo().get(i).getTrainid(), trainId)) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Same first-match scan as indexOfWork, over the project list.
     */
    private int indexOfProject(final String projectId) {
        int index = -1;
        final int n = this.resume.getProjectlistVo().size();
        for (int i = 0; i < n; i++) {
            if (TextUtils.equals(this.resume.getProjectlistVo().get(i).getProjectid(), projectId)) {
                index = i;
                break;
            }
        }

        return index;
    }

    /**
     * Same first-match scan as indexOfWork, over the education list.
     */
    private int indexOfEducation(final String educationId) {
        int index = -1;
        final int n = this.resume.getEducationlistVo().size();

        for (int i = 0; i < n; i++) {
            if (TextUtils.equals(this.resume.getEducationlistVo().get(i).getEducationid(),
                    educationId)) {
                index = i;
                break;
            }
        }

        return index;
    }

    /*
     * 初始化简历list
     */
    private void initRecyclerView() {

        adapter = new MyResumeNewAdapter(MyResumeNewActivity.this, new ArrayList<>());
        binding.rvList.setAdapter(adapter);
        binding.rvList.setLayoutManager(new LinearLayoutManager(MyResumeNewActivity.this));

        // Add and modify buttons share one listener, and onTitleClick tells them apart by the
        // clicked view's id.
        final MyResumeNewAdapter.ClickUpdateListener updateListener = (view, item) -> onTitleClick(view,
                item);
        adapter.setOnClickAddBtnListener(updateListener);
        adapter.setOnClickModBtnListener(updateListener);

    }

    /**
     * 添加个人信息
     */
    private void initHeaderView() {
        // Inflated against the list's parent so layout params resolve, but not attached to it,
        // because the adapter adds it as a header row.
        final View view = getLayoutInflater().inflate(R.layout.view_my_resume_header,
                (ViewGroup) binding.rvList.getParent(), false);
        ((LinearLayout) view.findViewById(R.id.ll_mod))
                .setOnClickListener(view1 -> openPersonalInfo(view1));

        adapter.addHeaderView(view);

        headerImage = view.findViewById(R.id.iv_header);
        nameText = view.findViewById(R.id.tv_name);
        phoneText = view.findViewById(R.id.tv_phone);
        genderText = view.findViewById(R.id.tv_gender);
        ageText = view.findViewById(R.id.tv_age);
        educationText = view.findViewById(R.id.tv_education);
        statusText = view.findViewById(R.id.tv_status);
        highestEducationText = view.findViewById(R.id.tv_highest_education);
        emailText = view.findViewById(R.id.tv_email);
    }

    /**
     * 点击标题实现
     */
    private void onTitleClick(final View view, final MyResumeTitleBean data) {
        // Publishes the current vitae as a sticky event before any screen opens, so whichever
        // screen is started can read it.
        postVitaeInfo();
        switch (data.getTitleResId()) {
            case R.string.career_objective: {


                //点击更改引起回调
                if (view.getId() == R.id.ll_mod) {
                    IntensionListActivity.start(MyResumeNewActivity.this);
                } else { //点击 添加引起回调
                    IntensionActivity.start(MyResumeNewActivity.this, -1, "求职意向详情", null);
                }

                break;
            }

            // Modify opens the experience list with type 2, after posting the education list
            // sticky on "experience_list_tag"; add opens an empty detail screen.
            case R.string.educational_experience: {
                // 修改 , 编辑某一项
                if (view.getId() == R.id.ll_mod) {

                    // 模型list
                    EventBus.getDefault().postSticky(resume.getEducationlistVo(),
                            "experience_list_tag");
                    ExperienceListActivity.start(MyResumeNewActivity.this,
                            2,
                            getResources().getString(R.string.educational_experience));

                } else {// 添加
                    EducationExperienceActivity.start(MyResumeNewActivity.this, -1, "教育经历详情", null);
                }
                break;
            }

            // Same pattern as education, with type 1 and the project list.
            case R.string.project_experience: {
                // 编辑某一项
                if (view.getId() == R.id.ll_mod) {

                    EventBus.getDefault().postSticky(resume.getProjectlistVo(),
                            "experience_list_tag");
                    ExperienceListActivity.start(MyResumeNewActivity.this,
                            1,
                            getResources().getString(R.string.project_experience));
                } else {// 添加
                    ProjectExperienceActivity.start(MyResumeNewActivity.this, -1, "项目经验详情", null);
                }
                break;
            }

            // Same pattern with type 3 and the training list; add starts TrainExperienceActivity
            // without extras.
            case R.string.training_experience: {
                if (view.getId() == R.id.ll_mod) {
                    EventBus.getDefault().postSticky(resume.getTrainlistVo(),
                            "experience_list_tag");
                    ExperienceListActivity.start(MyResumeNewActivity.this,
                            3,
                            getResources().getString(R.string.training_experience));

                } else {
                    Intent intent = new Intent();
                    intent.setClass(MyResumeNewActivity.this, TrainExperienceActivity.class);
                    startActivity(intent);
                }

                break;

            }

            // Same pattern with type 0 and the work list.
            case R.string.work_experience1: {
                // 编辑某一项
                if (view.getId() == R.id.ll_mod) {
                    EventBus.getDefault().postSticky(resume.getWorklistVo(),
                            "experience_list_tag");
                    ExperienceListActivity.start(MyResumeNewActivity.this,
                            0,
                            getResources().getString(R.string.work_experience1));
                } else {
                    // 工作经历详情
                    WorkExperienceActivity.start(this, -1, "工作经历详情", null);
                }

                break;
            }

            // Opens the text editor with the current expectation, or null when it is empty,
            // passing 1000 and true; non-empty results go to updateExpectation.
            case R.string.development_expectations: {
                needRefresh = false;
                VitaeInfoBean vitae = resume.getVitaeinfoVo();

                String content = vitae != null && !TextUtils.isEmpty(
                        vitae.getExpectation()) ? vitae.getExpectation() : null;

                startEditContent(MyResumeNewActivity.this,
                        getResources().getString(R.string.development_expectations), content,
                        1000, true, (requestCode, text) -> updateExpectation(vitae, requestCode,
                                text));

                break;

            }

            // Same editor flow for the self-evaluation text, which is handled by
            // updateSelfEvaluation.
            case R.string.self_evaluation: {
                needRefresh = false;
                VitaeInfoBean vitae = resume.getVitaeinfoVo();

                String content = vitae != null && !TextUtils.isEmpty(
                        vitae.getEvaluation()) ? vitae.getEvaluation() : null;

                startEditContent(MyResumeNewActivity.this,
                        getResources().getString(R.string.self_evaluation), content, 1000, true,
                        (requestCode, text) -> updateSelfEvaluation(vitae, requestCode, text));

                break;

            }

            // Same editor flow for the hobby text, which is handled by updateHobby.
            case R.string.personal_hobby: {
                needRefresh = false;
                VitaeInfoBean vitae = resume.getVitaeinfoVo();

                String content = vitae != null && !TextUtils.isEmpty(
                        vitae.getHobby()) ? vitae.getHobby() : null;

                startEditContent(MyResumeNewActivity.this,
                        getResources().getString(R.string.personal_hobby), content, 1000, true,
                        (requestCode, text) -> updateHobby(vitae, requestCode, text));

                break;

            }

            case R.string.talent_test: {
                TalentTestExperienceBean testExperience = resume.getTestExperienceVo();
                Intent intent = new Intent();

                switch (view.getId()) {
                    case R.id.iv_question_red: {

                        WebActivity.start(MyResumeNewActivity.this, "测评解析",
                                Api.Urls.ASSESSMENT_URL.getUrl());
                        break;
                    }
                    case R.id.ll_mod: {
                        // The user id and test model are added only when at least one assessment
                        // exists; otherwise the result screen opens with no extras.
                        if (testExperience != null && testExperience.getAssessments() != null
                                && testExperience.getAssessments().size() > 0) {
                            intent.putExtra("userid", userId);
                            intent.putExtra("model", testExperience);

                        }
                        intent.setClass(MyResumeNewActivity.this, TalentTestResultActivity.class);
                        startActivity(intent);
                        break;
                    }
                    // Starting a new test also closes this screen, which runs the finish override
                    // and its EventBus posts.
                    case R.id.btn_add: {
                        TalentTestActivity.start(MyResumeNewActivity.this);
                        finish();
                        break;
                    }

                    default:
                        break;
                }

                break;
            }

            default: {
                // Sections with no case above just toast their button text.
                ToastUtils.showShort(data.getBtnTextResId());
                break;
            }
        }
    }

    /**
     * Empty editor text is ignored. The first argument to contentUpdate selects the field: 0 for
     * self evaluation, 1 for hobby, 2 for expectation.
     */
    private void updateSelfEvaluation(VitaeInfoBean vitae, int requestCode, String text) {
        if (!TextUtils.isEmpty(text)) {
            presenter.contentUpdate(0, vitae, text);
        }
    }

    private void updateHobby(VitaeInfoBean vitae, int requestCode, String text) {
        if (!TextUtils.isEmpty(text)) {
            presenter.contentUpdate(1, vitae, text);
        }
    }

    private void updateExpectation(VitaeInfoBean vitae, int requestCode, String text) {
        if (!TextUtils.isEmpty(text)) {
            presenter.contentUpdate(2, vitae, text);
        }
    }

    /**
     * Holds the last non-null birthdate string seen in initData.
     */
    private String birthDate;

    /**
     * 需要缓存基本个人信息
     */
    private void postVitaeInfo() {
        // The earlier sticky vitae is removed first, so subscribers that read the sticky later see
        // only the one posted below.
        EventBus.getDefault().removeStickyEvent(VitaeInfoBean.class, "vitae_info_tag");

        // Without a loaded vitae, a new VitaeInfoBean(true) is posted, so receivers always get a
        // non-null bean.
        VitaeInfoBean vitaeInfo = resume == null || resume.getVitaeinfoVo() == null ?
                new VitaeInfoBean(true) : resume.getVitaeinfoVo();

        EventBus.getDefault().postSticky(vitaeInfo, "vitae_info_tag");

    }

    /**
     * Callback from the qualification selector. It stores the selected option's key as the name on
     * the given resume, whose vitae the caller has already checked for null.
     */
    private void setQualificationName(final ResumeData resume, final int position,
                                      final SelectOption currentSelection) {
        resume.getVitaeinfoVo().setQualificationname(currentSelection.getKey());
    }

    /**
     * Sorts in descending order of numeric qualification code: for codes "3" and "5", it returns 5
     * - 3 = 2, which puts the code-5 entry first.
     */
    private static int compareByQualification(final EducationalExperienceBean experience,
                                              final EducationalExperienceBean experience2) {
        return Integer.parseInt(experience2.getQualification()) - Integer.parseInt(
                experience.getQualification());
    }

    /**
     * Builds the selector option from the entry's school and qualification code.
     */
    private static SelectOption toSelectOption(final EducationalExperienceBean bean) {
        return new SelectOption(bean.getSchool(), bean.getQualification());
    }

    /**
     * Fills the qualification name only when it is still empty, but always shows the selected key
     * in the highest-education field.
     */
    private void setQualificationFromOption(final ResumeData resume, final int position,
                                            final SelectOption selectOption) {
        if (resume.getVitaeinfoVo() != null
                && TextUtils.isEmpty(resume.getVitaeinfoVo().getQualificationname())) {
            resume.getVitaeinfoVo().setQualificationname(selectOption.getKey());
        }
        highestEducationText.setText(selectOption.getKey());
    }
}
