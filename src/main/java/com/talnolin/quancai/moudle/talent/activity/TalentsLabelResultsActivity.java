/*
 * Opens a talent list screen from either a category bean or a list of chosen labels, and hosts a
 * TalentSearchFragment in the content frame. Each launcher fills different intent extras. onCreate
 * reads those extras to set the title and the filter-result line, then builds the fragment from
 * whichever source is present, with the category bean winning.
 */
package com.talnolin.quancai.moudle.talent.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.talnolin.quancai.model.entity.FunctionBean;
import com.talnolin.quancai.model.entity.PostPeopleCategory;
import com.talnolin.quancai.moudle.main.fragment.TalentSearchFragment;

import java.io.Serializable;
import java.util.List;

/**
 * 功能：人才列表,点击标签进入的页面
 **/
public class TalentsLabelResultsActivity extends AppCompatActivity {

    /**
     * Set from the "title" extra in onCreate; the later non-empty check at the end of the title
     * logic uses a local variable of the same name, not this field.
     */
    private String title = "";

    /**
     * When this extra is present, onCreate uses the bean's talent name as the title and builds the
     * fragment from the bean, so any list codes are not passed on.
     */
    public static void start(Context context, PostPeopleCategory.DataBean bean) {
        Intent intent = new Intent(context, TalentsLabelResultsActivity.class);
        intent.putExtra("type_postpeoplecategorydatabean", bean);
        context.startActivity(intent);
    }

    /**
     * Each extra is put only when its argument is non-null. The list is cast to Serializable, so
     * the List passed in must be serializable at runtime or the cast throws.
     */
    public static void startActivity(@Nullable List<FunctionBean.PositionBean.SubLevelModelListBeanX.SubLevelModelListBean> list, @Nullable String title, Context context, String TAG_LABEL) {
        Intent intent = new Intent(context, TalentsLabelResultsActivity.class);
        if (title != null) {
            intent.putExtra("title", title);
        }
        if (list != null) {
            intent.putExtra("list", (Serializable) list);
        }
        if (TAG_LABEL != null) {
            intent.putExtra("TAG_LABEL", TAG_LABEL);
        }

        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_framelayout_2);



        TextView tv_title = findViewById(R.id.tv_title);
        TextView textView = findViewById(R.id.tv_result);

        // Declared outside the try so the fragment branch below can still read it; it stays empty
        // when no list was sent.
        StringBuffer codeBuffer = new StringBuffer();
        try {
            // With no "list" extra this is null, so list.size() throws and the catch hides the
            // result line.
            List<FunctionBean.PositionBean.SubLevelModelListBeanX.SubLevelModelListBean> list = (List<FunctionBean.PositionBean.SubLevelModelListBeanX.SubLevelModelListBean>) getIntent().getSerializableExtra("list");
            StringBuffer nameBuffer = new StringBuffer();
             title = getIntent().getStringExtra("title");

            // Names [A, B] with codes [1, 2] give "A;B" and "1;2"; the last item gets no
            // separator.
            for (int i = 0; i < list.size(); i++) {
                if (i == list.size() - 1) {
                    nameBuffer.append(list.get(i).getName());
                    codeBuffer.append(list.get(i).getCode());
                } else {
                    nameBuffer.append(list.get(i).getName());
                    nameBuffer.append(";");
                    codeBuffer.append(list.get(i).getCode());
                    codeBuffer.append(";");
                }

            }
            tv_title.setText(title);
            textView.setText(String.format("筛选结果：%s", nameBuffer));

            textView.setVisibility(View.VISIBLE);

        } catch (Exception e) {
            //如果没有传属性值就隐藏掉筛选结果
            textView.setVisibility(View.GONE);
        }


        // Overwrites the title only when the extra is non-empty; a bean's talent name set below
        // still takes precedence.
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }


        TalentSearchFragment fragment;
        if (getIntent().hasExtra("type_postpeoplecategorydatabean")) {
            PostPeopleCategory.DataBean dataBean = (PostPeopleCategory.DataBean) getIntent().getSerializableExtra("type_postpeoplecategorydatabean");
            tv_title.setText(dataBean.getTalentname());
            fragment = TalentSearchFragment.newInstance(dataBean);
        } else {
            fragment = TalentSearchFragment.newInstance(getIntent().getStringExtra("TAG_LABEL"), false, codeBuffer.toString(), "");
        }
        // On recreation the fragment manager restores the existing fragment, so adding again would
        // stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, fragment).commit();
        }
    }


}
