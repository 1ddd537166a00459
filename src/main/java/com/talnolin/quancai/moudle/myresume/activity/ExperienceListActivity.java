/*
 * Shows one list that mixes education, work, project and training experience beans, all held in
 * the adapter's data list and edited in place by event bus messages. A sticky list event fills the
 * list once while it is empty. Per-type update events replace the item with the same id at its
 * position, or append it when no item matches, and per-type delete events remove it. All of these
 * find items through indexOfExperience, which matches each bean type by its own id getter. Tapping
 * an item or the empty view opens the matching detail screen. The activity registers for sticky
 * events at the end of initData and unregisters in onDestroy.
 */
package com.talnolin.quancai.moudle.myresume.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ActivityBaseRecyclerviewBinding3;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.myresume.adapter.ExperienceAdapter;
import com.talnolin.quancai.moudle.myresume.bean.EducationalExperienceBean;
import com.talnolin.quancai.moudle.myresume.bean.ProjectExperienceBean;
import com.talnolin.quancai.moudle.myresume.bean.TrainingExperienceBean;
import com.talnolin.quancai.moudle.myresume.bean.WorkExperienceBean;
import com.talnolin.quancai.moudle.myresume.presenter.ExperiencePresenter;
import com.talnolin.quancai.utils.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

@SuppressLint({"NonConstantResourceId", "NotifyDataSetChanged"})
public class ExperienceListActivity extends BasicBindingActivity<ActivityBaseRecyclerviewBinding3, ExperiencePresenter> implements ObjectResultView {
    // Created in initData. Its data list is the only store of items, so every handler below
    // depends on initData having run first.
    private ExperienceAdapter experienceAdapter;
    // Copied from the "from" extra. onEmptyClick maps 0 to work, 1 to project, 2 to education and
    // 3 to training; the default -1 makes an empty-view tap open nothing.
    private int experienceType = -1;

    @Subscriber(mode = ThreadMode.MAIN, tag = "experience_list_tag")
    private void updateExperienceList(List<?> data) {
        // Seeds the list only while it is empty, so a list arriving after update events have added
        // items does not overwrite them. Null or empty data is ignored, and the sticky event is
        // then left in place.
        if (data != null && data.size() > 0 && experienceAdapter.getData().size() <= 0) {
            // Removing the sticky event keeps it from being delivered again when the activity next
            // calls registerSticky.
            EventBus.getDefault().removeStickyEvent(ArrayList.class, "experience_list_tag");
            experienceAdapter.getData().clear();
            experienceAdapter.getData().addAll(data);
            experienceAdapter.notifyDataSetChanged();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "education_experience_tag")
    private void updateEducationalExperience(EducationalExperienceBean educationalExperienceBean) {
        if (educationalExperienceBean != null) {
            // Example: with the list [work "7", education "3"], an education bean with id "3"
            // gives index 1 and is replaced at position 1. An id of "9" gives -1, so the bean is
            // appended at position 2.
            int index = indexOfExperience(educationalExperienceBean.getEducationid());

            if (index < 0) {
                experienceAdapter.getData().add(educationalExperienceBean);
            } else {
                // Removing and re-inserting at the same index keeps the edited item in its
                // original place in the list.
                experienceAdapter.getData().remove(index);
                experienceAdapter.getData().add(index, educationalExperienceBean);
            }
            experienceAdapter.notifyDataSetChanged();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "project_description_tag")
    private void updateWorkExperience(WorkExperienceBean workExperienceBean) {
        if (workExperienceBean != null) {
            // Work beans are matched by their experid and arrive under the
            // "project_description_tag" tag.
            int index = indexOfExperience(workExperienceBean.getExperid());

            if (index < 0) {
                experienceAdapter.getData().add(workExperienceBean);
            } else {
                experienceAdapter.getData().remove(index);
                experienceAdapter.getData().add(index, workExperienceBean);
            }
            experienceAdapter.notifyDataSetChanged();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "project_experience_list_tag")
    private void updateProjectExperience(ProjectExperienceBean projectExperienceBean) {
        if (projectExperienceBean != null) {
            int index = indexOfExperience(projectExperienceBean.getProjectid());

            if (index < 0) {
                experienceAdapter.getData().add(projectExperienceBean);
            } else {
                experienceAdapter.getData().remove(index);
                experienceAdapter.getData().add(index, projectExperienceBean);
            }
            experienceAdapter.notifyDataSetChanged();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "training_experience_tag")
    private void updateTrainingExperience(TrainingExperienceBean trainingExperienceBean) {
        if (trainingExperienceBean != null) {
            int index = indexOfExperience(trainingExperienceBean.getTrainid());

            if (index < 0) {
                experienceAdapter.getData().add(trainingExperienceBean);
            } else {
                experienceAdapter.getData().remove(index);
                experienceAdapter.getData().add(index, trainingExperienceBean);
            }
            experienceAdapter.notifyDataSetChanged();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "education_experience_del_tag")
    private void delEducationalExperience(String educationid) {
        // A null or empty id is ignored. An id that matches no item still triggers a redraw but
        // removes nothing.
        if (!TextUtils.isEmpty(educationid)) {
            int index = indexOfExperience(educationid);
            if (index >= 0) {
                experienceAdapter.getData().remove(index);
            }
            experienceAdapter.notifyDataSetChanged();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "work_experience_del_tag")
    private void delWorkExperience(String experid) {
        if (!TextUtils.isEmpty(experid)) {
            int index = indexOfExperience(experid);
            if (index >= 0) {
                experienceAdapter.getData().remove(index);
            }
            experienceAdapter.notifyDataSetChanged();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "project_experience_del_tag")
    private void delProjectExperience(String projectid) {
        if (!TextUtils.isEmpty(projectid)) {
            int index = indexOfExperience(projectid);
            if (index >= 0) {
                experienceAdapter.getData().remove(index);
            }
            experienceAdapter.notifyDataSetChanged();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "training_experience_del_tag")
    private void delTrainingExperience(String trainid) {
        if (!TextUtils.isEmpty(trainid)) {
            int index = indexOfExperience(trainid);
            if (index >= 0) {
                experienceAdapter.getData().remove(index);
            }
            experienceAdapter.notifyDataSetChanged();
        }
    }

    // Position of the experience item with the given id, or -1 if none matches.
    private int indexOfExperience(String id) {
        // The size is read once, which holds because the loop never changes the list. Every bean
        // type is checked against the same id, so the first item whose own id matches wins,
        // whatever its type.
        for (int i = 0, size = experienceAdapter.getData().size(); i < size; i++) {
            Object item = experienceAdapter.getData().get(i);
            if (item instanceof EducationalExperienceBean && TextUtils.equals(((EducationalExperienceBean) item).getEducationid(), id)) {
                return i;
            } else if (item instanceof WorkExperienceBean && TextUtils.equals(((WorkExperienceBean) item).getExperid(), id)) {
                return i;
            } else if (item instanceof ProjectExperienceBean && TextUtils.equals(((ProjectExperienceBean) item).getProjectid(), id)) {
                return i;
            } else if (item instanceof TrainingExperienceBean && TextUtils.equals(((TrainingExperienceBean) item).getTrainid(), id)) {
                return i;
            }
        }

        // -1 tells update handlers to append and tells delete handlers to skip the removal.
        return -1;
    }

    @Override
    public boolean useEventBus() {
        // Registration is done by hand instead: registerSticky at the end of initData and
        // unregister in onDestroy.
        return false;
    }

    @Override
    protected ActivityBaseRecyclerviewBinding3 createBinding() {
        return ActivityBaseRecyclerviewBinding3.inflate(getLayoutInflater());
    }

    @Override
    public void showLoading() {
        // Loading is shown through the refresh layout's auto refresh, even though initData
        // disables user pull-to-refresh.
        binding.srlView.autoRefresh();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // The base class handling runs first; the refresh layout is then finished with the 1000
        // argument.
        binding.srlView.finishRefresh(1000);
    }

    @Override
    protected void onEmptyClick() {
        super.onEmptyClick();
        // Only one branch can run, since each checks a different value. Every branch opens a blank
        // detail screen with request code -1 and a null bean, so the user can add a new entry.
        if (experienceType == 0) {
            WorkExperienceActivity.start(this, -1, "工作经历详情", null);
        }
        if (experienceType == 1) {
            ProjectExperienceActivity.start(this, -1, "项目经验详情", null);
        }
        if (experienceType == 2) {
            EducationExperienceActivity.start(this, -1, "教育经历详情", null);
        }
        if (experienceType == 3) {
            TrainExperienceActivity.start(this, -1, "培训经历详情", null);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();

        // Filled by start from its requestCode argument. It stays -1 when the extra is missing.
        experienceType = this.getIntent().getIntExtra("from", -1);

        String title = this.getIntent().getStringExtra("title");
        // Falls back to the default list title when the intent has no title or an empty one.
        this.setTitleText(TextUtils.isEmpty(title) ? "经历列表" : title);

        this.setRightTitleText("添加");

        // With refresh and load more both disabled, the list changes only through the event
        // handlers.
        binding.srlView.setEnableRefresh(false);
        binding.srlView.setEnableLoadMore(false);

        ArtUtils.configRecyclerView(binding.rvList, new LinearLayoutManager(this));
        binding.rvList.addItemDecoration(RecycleViewDivider.getDefE3(this, LinearLayoutManager.VERTICAL));

        // The null check keeps an existing adapter, and its items, if initData runs again.
        if (experienceAdapter == null) {
            experienceAdapter = new ExperienceAdapter(this, new ArrayList<>());
        }
        experienceAdapter.setOnItemClickListener((adapter, view, position) -> {
            onExperienceItemClick(adapter, view, position);
        });
        // The empty view is shown while the data list is empty; its clicks reach onEmptyClick.
        experienceAdapter.setEmptyView(R.layout.include_empty_state, binding.rvList);
        binding.rvList.setAdapter(experienceAdapter);

        // Registering after the adapter is set means sticky events delivered during registration
        // find a ready adapter and data list.
        EventBus.getDefault().registerSticky(this);
    }

    private void onExperienceItemClick(BaseQuickAdapter adapter, View view, int pos) {
        // Each bean type opens its own detail screen with request code -1 and the tapped bean, so
        // edits come back as update events keyed by that bean's id.
        Object item = adapter.getData().get(pos);
        if (item instanceof EducationalExperienceBean) {
            EducationExperienceActivity.start(this, -1, "教育经历详情", (EducationalExperienceBean) item);
        }

        if (item instanceof WorkExperienceBean) {
            WorkExperienceActivity.start(this, -1, "工作经历详情", (WorkExperienceBean) item);
        }

        if (item instanceof ProjectExperienceBean) {
            ProjectExperienceActivity.start(this, -1, "项目经验详情", (ProjectExperienceBean) item);
        }

        if (item instanceof TrainingExperienceBean) {
            TrainExperienceActivity.start(this, -1, "培训经历详情", (TrainingExperienceBean) item);
        }
    }

    @Override
    @Nullable
    public ExperiencePresenter obtainPresenter() {
        return new ExperiencePresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    // requestCode travels as the "from" extra and becomes experienceType, which picks the screen
    // the empty view opens.
    public static void start(Context context, int requestCode, String title) {
        Intent intent = new Intent(context, ExperienceListActivity.class);
        intent.putExtra("from", requestCode);
        intent.putExtra("title", title);

        // A context that is not an Activity has no task of its own, so it needs
        // FLAG_ACTIVITY_NEW_TASK to start one.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }

        context.startActivity(intent);
    }

    @Override
    public void getResult(Object result, int code, boolean isForce) {
        // A result code of -1 closes the screen; every other code is ignored.
        if (code == -1) {
            this.finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching this activity and its
        // adapter after it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
