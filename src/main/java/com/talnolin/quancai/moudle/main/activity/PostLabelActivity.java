/*
 * Opens a titled page whose only content is a PostSearchFragment, configured from intent extras
 * set by the start overloads. Every overload goes through launchActivity, which stores the title,
 * search type, optional tag id and optional category bean. onCreate reads these extras back. It
 * uses the title as the search keyword only for search type "0", and it picks the fragment factory
 * overload by whether a category bean was passed.
 */
package com.talnolin.quancai.moudle.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.talnolin.quancai.model.entity.PostPeopleCategory;
import com.talnolin.quancai.moudle.main.fragment.PostSearchFragment;

public class PostLabelActivity extends AppCompatActivity {

    /**
     * The category bean extra is written only when non-null, and onCreate later relies on the
     * presence of that extra rather than on a null check.
     */
    private static void launchActivity(String title, Context context, String tag_traded_id, String searchType, PostPeopleCategory.DataBean dataBean){
        Intent intent = new Intent(context, PostLabelActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("tag_traded_id", tag_traded_id);
        intent.putExtra("Search_Type", searchType);
        if(dataBean!=null){
            intent.putExtra("type_postpeoplecategorydatabean", dataBean);
        }
        context.startActivity(intent);
    }
    public static void start(String title, Context context, String searchType){
        launchActivity(title, context, null, searchType, null);
    }
    public static void start(String title, Context context, String searchType, String tagTradedId){
        launchActivity(title, context, tagTradedId, searchType, null);
    }
    /**
     * dataBean is dereferenced here, so it must not be null; the page title is its industry name,
     * falling back to the talent name when the industry name is empty.
     */
    public static void start(Context context, String searchType, PostPeopleCategory.DataBean dataBean){
        launchActivity(
                TextUtils.isEmpty(dataBean.getIndustryname())?dataBean.getTalentname():dataBean.getIndustryname(),
                context, null, searchType, dataBean);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_framelayout);
        findViewById(R.id.ll_title).setBackgroundColor(getResources().getColor(R.color.color_theme_red));
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);

        String title = getIntent().getStringExtra("title");
        String searchType = getIntent().getStringExtra("Search_Type");
        String tagTradedId = getIntent().getStringExtra("tag_traded_id");
        boolean hasPostPeopleCategoryDataBean = getIntent().hasExtra("type_postpeoplecategorydatabean");
        if(!TextUtils.isEmpty(title)){
            tvTitle.setText(title);
        }else{
            title = "";
        }
        String keywords;
        // Only type "0" searches by the title text; for any other type, including a null type, the
        // keyword is empty and the fragment filters by type, tag id or category instead.
        if("0".equals(searchType)){
            keywords = title;
        }else {
            keywords =  "";
        }

        // Checking hasExtra rather than the deserialised value decides which fragment factory is
        // used, so a bean extra that is present always takes the five-argument path.
        if(hasPostPeopleCategoryDataBean){
            PostPeopleCategory.DataBean dataBean = (PostPeopleCategory.DataBean) getIntent().getSerializableExtra("type_postpeoplecategorydatabean");
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, PostSearchFragment.newInstance(searchType, keywords, "", tagTradedId, dataBean)).commit();
        }else{
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, PostSearchFragment.newInstance(searchType, keywords, "", tagTradedId)).commit();
        }
    }
}
