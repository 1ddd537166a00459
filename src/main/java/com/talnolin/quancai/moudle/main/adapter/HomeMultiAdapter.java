/*
 * Binds the rows of a multi-type list. The constructor maps each item type number to a layout, and
 * convert fills each inflated row from a MultiItemBean by switching on that type. A row reads its
 * text, from value, show flag, counts and payload object from the bean. Several rows also read
 * account, profile and company data through SharedPrefUtils and UserSessionManager at bind time.
 * Most taps are registered as child clicks for the host to handle through the base adapter, while
 * banner pages and type 33 rows report taps to the ViewClickListener passed to setListener.
 */
package com.talnolin.quancai.moudle.main.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talnolin.quancai.R;
import com.talnolin.quancai.app.UserSessionManager;
import com.talnolin.quancai.listener.ViewClickListener;
import com.talnolin.quancai.model.MultiItemBean;
import com.talnolin.quancai.model.SubBean;
import com.talnolin.quancai.model.entity.HomeBannerResultBean;
import com.talnolin.quancai.model.entity.TalentTestResponse;
import com.talnolin.quancai.moudle.company.bean.CompanyInfoBean;
import com.talnolin.quancai.moudle.personal.bean.MyScoreListBean;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.SharedPrefUtils;
import com.talnolin.quancai.utils.StringUtil;
import com.talnolin.quancai.widget.CircleImageView;
import com.talnolin.quancai.widget.RoundImageView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HomeMultiAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    // Labels of the Mine menu rows (type 21) by from, as MineFragment.onMenuItemClick opens them.
    private static final SparseArray<String> MENU_TITLES = new SparseArray<>();
    static {
        // Each title's key is its array index plus one, so titles[0] gets key 1 and titles[13]
        // gets key 14. Keys 15 to 29 get no entry, so a type 21 row with such a from value shows
        // the empty default used in convert.
        String[] titles = {"我的粉丝", "我的收益", "实名认证", "二维码", "我的合同", "浏览记录", "收藏记录", "屏蔽企业",
                "求职攻略", "招聘求职须知", "意见反馈", "关于我们", "设置", "修改个人信息"};
        for (int i = 0; i < titles.length; i++) {
            MENU_TITLES.put(i + 1, titles[i]);
        }
        // These three keys are put separately because they do not follow the index-plus-one
        // numbering of the array above.
        MENU_TITLES.put(30, "线下门店");
        MENU_TITLES.put(31, "门店报名人员汇总");
        MENU_TITLES.put(32, "收入查询");
    }

    /**
     * The context is held weakly, so the adapter does not keep it strongly reachable. convert, the
     * banner image loader and the Glide calls all read it back through get() when they bind.
     */
    private final WeakReference<Context> contextRef;
    /**
     * Stays null until setListener is called. Both banner click handlers skip the callback while
     * it is null, so taps made before then are dropped.
     */
    private ViewClickListener listener;
    /**
     * Final and set once in the constructor from the saved account, so a later change of account
     * is not reflected by this adapter.
     */
    private final boolean isSpecialUser;
    /**
     * True for the second fixed account and also whenever isSpecialUser is true. It therefore
     * covers both fixed accounts and decides whether the extra rows in types 8 and 38 are shown.
     */
    private final boolean isVipUser;
    private final int sourceType;

    /**
     * Replaces any earlier listener. Rows already bound pick up the new one on their next tap,
     * because both banner handlers read the field only when they run.
     */
    public void setListener(ViewClickListener listener) {
        this.listener = listener;
    }

    /**
     * The context argument is only read here, to look up the saved account, and is otherwise kept
     * weakly in contextRef. The sourceType value is stored as given.
     */
    public HomeMultiAdapter(Context context, int sourceType) {
        // Passing null starts the base adapter with no items, so rows appear only once data is
        // supplied to it.
        super(null);
        this.sourceType = sourceType;

        contextRef = new WeakReference<>(context);

        // The account is read once, before the two flags are derived from it, and the flags are
        // never recomputed afterwards.
        String account = SharedPrefUtils.getAccount(context);

        // Each flag is an exact string comparison, so a null or empty account leaves both of them
        // false.
        isSpecialUser = "13800000001".equals(account);
        isVipUser = "13800000002".equals(account) || isSpecialUser;

        // Every item type handed to this adapter must be registered here with a layout. Types 11,
        // 20 and 36 have no case in convert, so their layouts are inflated but never bound.
        // Type 42 reuses the layout of type 1 and differs only in its title background.
        addItemType(-1, R.layout.item_home_view_temp);

        // Types 1 to 9 and 35 to 39 are numbered separately from their layout file names, so for
        // example type 35 inflates the layout whose name ends in 10.
        addItemType(1, R.layout.item_home_view_1);
        addItemType(2, R.layout.item_home_view_2);
        addItemType(3, R.layout.item_home_view_3);
        addItemType(4, R.layout.item_home_view_4);
        addItemType(5, R.layout.item_home_view_5);
        addItemType(6, R.layout.item_home_view_6);
        addItemType(7, R.layout.item_home_view_7);
        addItemType(8, R.layout.item_home_view_8);
        addItemType(9, R.layout.item_home_view_9);
        addItemType(35, R.layout.item_home_view_10);
        addItemType(36, R.layout.item_home_view_11);
        addItemType(37, R.layout.item_home_view_12);
        addItemType(38, R.layout.item_home_view_13);
        addItemType(39, R.layout.item_home_view_14);

        // Type 10 is the banner carousel and type 12 a single news row; both are bound in convert
        // from HomeBannerResultBean data.
        addItemType(10, R.layout.item_news_banner);
        addItemType(11, R.layout.layout_news_list_item_title);
        addItemType(12, R.layout.layout_news_list_item_2);

        // Type 0 is the company name header that convert shows or hides depending on the from
        // value and the item text.
        addItemType(0, R.layout.item_mine_company_name_view);

        addItemType(20, R.layout.item_home_view_15);
        // Type 21 rows get only their title text, which convert looks up in MENU_TITLES by the
        // item's from value.
        addItemType(21, R.layout.item_mine_view_1);

        // Types 30 to 33 cover a user list row, two grids of tappable cells and a note row that
        // reports taps itself instead of through child clicks.
        addItemType(30, R.layout.item_score_user_list_view);
        addItemType(31, R.layout.item_function_view_1);
        addItemType(32, R.layout.item_function_view_2);
        addItemType(33, R.layout.item_function_view_3);

        addItemType(40, R.layout.item_talent_test);
        addItemType(41, R.layout.item_talent_test_2);
        // Sharing the type 1 layout means both types find the same tv_title and ll_title_view ids
        // in convert.
        addItemType(42, R.layout.item_home_view_1);
    }

    /**
     * Maps a stored status code to its label. Null or empty input, and any code other than "1" to
     * "4", all get the same fallback label. For example "2" returns the second label and "7"
     * returns the fallback.
     */
    private String getJobStatusText(String status) {
        if (TextUtils.isEmpty(status)) {
            return "其他"; //默认值
        }

        String statusText;
        switch (status) {
            case "1":
                statusText = "正在找工作";
                break;
            case "2":
                statusText = "在职，正考虑换个新环境";
                break;
            case "3":
                statusText = "在职，暂无跳槽打算";
                break;
            case "4":
                statusText = "在职，有更好的机会也可以考虑";
                break;
            default:
                statusText = "其他";
                break;
        }

        return statusText;
    }

    /**
     * Delegates to the two-argument constructor, passing -1 as sourceType.
     */
    public HomeMultiAdapter(Context context) {
        this(context, -1);
    }

    /**
     * Called by the base adapter for every row it binds, including recycled holders. Views that a
     * case does not set keep whatever an earlier bind or the layout left in them.
     */
    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Items that are not MultiItemBean are skipped entirely, so their row shows the raw layout
        // or the leftovers of a recycled holder.
        if (!(item instanceof MultiItemBean)) {
            return;
        }

        MultiItemBean multiItemBean = (MultiItemBean) item;
        int itemType = item.getItemType();
        // The bean's from value is reused in several ways depending on the type: the person or
        // company flag, a top or bottom background choice, or a MENU_TITLES key.
        int income = multiItemBean.getFrom();

        // Only from 1 counts as company and only from 0 as person. Any other from value leaves
        // both flags false, which hides both blocks in type 2.
        boolean isCompanyNotPerson = income == 1;
        boolean isPersonNotCompany = income == 0;

        Object itemBean = multiItemBean.getObject();

        String title = multiItemBean.getText();

        boolean show = multiItemBean.isShow();

        // Each case reads only the bean fields it needs. Type -1 shows its divider line only when
        // show is true.
        switch(itemType) {
            case -1:
                helper.setGone(R.id.view_line, show);
                break;

            // Header row. It stays INVISIBLE rather than GONE when from is 0 or the text is empty,
            // so the header still keeps its space in the layout.
            case 0:
                TextView tvName = (TextView) helper.getView(R.id.tv_company_name);

                String item8Title = multiItemBean.getText();
                if (income == 0 || TextUtils.isEmpty(item8Title)) {
                    tvName.setVisibility(View.INVISIBLE);
                } else {
                    tvName.setVisibility(View.VISIBLE);
                    tvName.setText(item8Title);

                    //设置3段字体大小
                    if (item8Title.length() > 10) {
                        // Text up to 10 characters keeps the layout size. 11 to 15 characters get
                        // 16sp. Longer text is first set to 16sp and then overwritten with 14sp,
                        // so a 20-character name ends at 14sp.
                        tvName.setTextSize(16);

                        if (item8Title.length() > 15) {
                            tvName.setTextSize(14);
                        }
                    }

                    // Both arrow drawables are loaded on every bind. show picks the top arrow and
                    // false picks the bottom one, which flips the arrow each time the row is
                    // rebound with the opposite flag.
                    Resources rs = contextRef.get().getResources();
                    Drawable arrow = rs.getDrawable(R.mipmap.icon_triangle_bottom_white);
                    Drawable arrowReverse = rs.getDrawable(R.mipmap.icon_triangle_top_white);
                    tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, multiItemBean.isShow() ? arrowReverse : arrow, null);

                    // The click is registered only in the visible branch, so a hidden header does
                    // not report taps.
                    helper.addOnClickListener(R.id.tv_company_name);
                }

                break;
            // setGone shows a view when its flag is true and sets it GONE otherwise. Exactly one
            // of the person and company blocks is shown only when from is 0 or 1.
            case 2:
                helper.setGone(R.id.ll_person_view, isPersonNotCompany);
                helper.setGone(R.id.ll_company_view, isCompanyNotPerson);
                // Every element of objects is cast to SubBean in the inner loop, so the list is
                // expected to hold only SubBean entries.
                List<Object> objects = multiItemBean.getObjects();
                for (Object object : objects) {
                    if (object instanceof SubBean) {
                        // The inner loop walks the whole list once for each SubBean found by the
                        // outer loop. Every pass writes the same badge states, so the visible
                        // result equals a single pass.
                        for (int i=0; i< objects.size(); i++) {
                            SubBean subBean1 = (SubBean) objects.get(i);
                            int from = subBean1.getFrom();
                            int msgCount = subBean1.getMsgCount();

                            // A SubBean's from of 1 to 5 selects badge slot 1 to 5. For example
                            // from 3 with msgCount 7 on a person row shows "7" in
                            // person_textViewNum3, while a msgCount of 0 hides both the person and
                            // company badges of slot 3.
                            if (from == 1) {
                                if (msgCount > 0) {
                                    helper.setGone(isPersonNotCompany ? R.id.person_textViewNum1 : R.id.company_textViewNum1, true);
                                    helper.setText(isPersonNotCompany ? R.id.person_textViewNum1 : R.id.company_textViewNum1, Integer.toString(msgCount));
                                } else {
                                    helper.getView(R.id.person_textViewNum1).setVisibility(View.GONE);
                                    helper.getView(R.id.company_textViewNum1).setVisibility(View.GONE);
                                }
                            }

                            if (from == 2) {
                                if (msgCount > 0) {
                                    helper.setGone(isPersonNotCompany ? R.id.person_textViewNum2 : R.id.company_textViewNum2, true);
                                    helper.setText(isPersonNotCompany ? R.id.person_textViewNum2 : R.id.company_textViewNum2, Integer.toString(msgCount));
                                } else {
                                    helper.getView(R.id.person_textViewNum2).setVisibility(View.GONE);
                                    helper.getView(R.id.company_textViewNum2).setVisibility(View.GONE);
                                }
                            }

                            if (from == 3) {
                                if (msgCount > 0) {
                                    helper.setGone(isPersonNotCompany ? R.id.person_textViewNum3 : R.id.company_textViewNum3, true);
                                    helper.setText(isPersonNotCompany ? R.id.person_textViewNum3 : R.id.company_textViewNum3, Integer.toString(msgCount));
                                } else {
                                    helper.getView(R.id.person_textViewNum3).setVisibility(View.GONE);
                                    helper.getView(R.id.company_textViewNum3).setVisibility(View.GONE);
                                }
                            }

                            if (from == 4) {
                                if (msgCount > 0) {
                                    helper.setGone(isPersonNotCompany ? R.id.person_textViewNum4 : R.id.company_textViewNum4, true);
                                    helper.setText(isPersonNotCompany ? R.id.person_textViewNum4 : R.id.company_textViewNum4, Integer.toString(msgCount));
                                } else {
                                    helper.getView(R.id.person_textViewNum4).setVisibility(View.GONE);
                                    helper.getView(R.id.company_textViewNum4).setVisibility(View.GONE);
                                }
                            }

                            if (from == 5) {
                                if (msgCount > 0) {
                                    helper.setGone(isPersonNotCompany ? R.id.person_textViewNum5 : R.id.company_textViewNum5, true);
                                    helper.setText(isPersonNotCompany ? R.id.person_textViewNum5 : R.id.company_textViewNum5, Integer.toString(msgCount));
                                } else {
                                    helper.getView(R.id.person_textViewNum5).setVisibility(View.GONE);
                                    helper.getView(R.id.company_textViewNum5).setVisibility(View.GONE);
                                }
                            }

                        }
                    }
                }

                // All ten roots are registered whatever from is, but only the visible block can
                // receive taps. Tapped views reach the host through the base adapter's child click
                // callback.
                helper.addOnClickListener(R.id.person_root1);
                helper.addOnClickListener(R.id.person_root2);
                helper.addOnClickListener(R.id.person_root3);
                helper.addOnClickListener(R.id.person_root4);
                helper.addOnClickListener(R.id.person_root5);

                helper.addOnClickListener(R.id.company_root1);
                helper.addOnClickListener(R.id.company_root2);
                helper.addOnClickListener(R.id.company_root3);
                helper.addOnClickListener(R.id.company_root4);
                helper.addOnClickListener(R.id.company_root5);

                break;
            // Icon grid cell. An image id of -1 means the layout's own image is kept, and the same
            // applies to the tag icon.
            case 3:
                if (itemBean instanceof SubBean) {
                    SubBean subBean = (SubBean) itemBean;
                    int itemResource = subBean.getImageResId();
                    int tagResource = subBean.getImageTagResId();
                    String name = subBean.getName();
                    int msgCount = subBean.getMsgCount();

                    if (itemResource != -1) {
                        helper.setImageResource(R.id.iv_item_icon, itemResource);
                    }

                    if (tagResource != -1) {
                        helper.setImageResource(R.id.iv_tag, tagResource);
                    }

                    helper.setText(R.id.tv_item_text, TextUtils.isEmpty(name) ? " " : name);
                    helper.setGone(R.id.iv_tag, show);

                    // The count text is set even when it is zero, but the badge is visible only
                    // for a count above 0.
                    helper.setGone(R.id.tv_msg_count, msgCount > 0);

                    helper.setText(R.id.tv_msg_count, Integer.toString(msgCount));

                }

                break;
            case 4:
                // Only indices 1 to 4 are read, feeding badges 2 to 5, so a non-null array needs
                // at least five elements. A null array leaves the four badges as they were.
                int[] counts4 = multiItemBean.getCounts();
                if (counts4 != null) {
                    if (counts4[1] > 0) {
                        helper.setGone(R.id.person_textViewNum2, true);
                        helper.setText(R.id.person_textViewNum2, Integer.toString(counts4[1]));
                    } else {
                        helper.getView(R.id.person_textViewNum2).setVisibility(View.GONE);
                    }

                    if (counts4[2] > 0) {
                        helper.setGone(R.id.person_textViewNum3, true);
                        helper.setText(R.id.person_textViewNum3, Integer.toString(counts4[2]));
                    } else {
                        helper.getView(R.id.person_textViewNum3).setVisibility(View.GONE);
                    }

                    if (counts4[3] > 0) {
                        helper.setGone(R.id.person_textViewNum4, true);
                        helper.setText(R.id.person_textViewNum4, Integer.toString(counts4[3]));
                    } else {
                        helper.getView(R.id.person_textViewNum4).setVisibility(View.GONE);
                    }

                    if (counts4[4] > 0) {
                        helper.setGone(R.id.person_textViewNum5, true);
                        helper.setText(R.id.person_textViewNum5, Integer.toString(counts4[4]));
                    } else {
                        helper.getView(R.id.person_textViewNum5).setVisibility(View.GONE);
                    }
                }

                // Slot 1 gets no click registration in this person row, matching the fact that
                // index 0 of the counts is not read here.
                helper.addOnClickListener(R.id.person_root2);
                helper.addOnClickListener(R.id.person_root3);
                helper.addOnClickListener(R.id.person_root4);
                helper.addOnClickListener(R.id.person_root5);
                helper.addOnClickListener(R.id.tv_goto_edit);

                break;
            case 5:
                int[] counts5 = multiItemBean.getCounts();
                if (counts5 != null) {
                    // In the company row index 0 drives the edit-count badge and indices 1 to 4
                    // drive company badges 2 to 5, so again at least five elements are read.
                    if (counts5[0] > 0) {
                        helper.setGone(R.id.company_edit_count, true);
                        helper.setText(R.id.company_edit_count, Integer.toString(counts5[0]));
                    } else {
                        helper.getView(R.id.company_edit_count).setVisibility(View.GONE);
                    }

                    if (counts5[1] > 0) {
                        helper.setGone(R.id.company_textViewNum2, true);
                        helper.setText(R.id.company_textViewNum2, Integer.toString(counts5[1]));
                    } else {
                        helper.getView(R.id.company_textViewNum2).setVisibility(View.GONE);
                    }

                    if (counts5[2] > 0) {
                        helper.setGone(R.id.company_textViewNum3, true);
                        helper.setText(R.id.company_textViewNum3, Integer.toString(counts5[2]));
                    } else {
                        helper.getView(R.id.company_textViewNum3).setVisibility(View.GONE);
                    }

                    if (counts5[3] > 0) {
                        helper.setGone(R.id.company_textViewNum4, true);
                        helper.setText(R.id.company_textViewNum4, Integer.toString(counts5[3]));
                    } else {
                        helper.getView(R.id.company_textViewNum4).setVisibility(View.GONE);
                    }

                    if (counts5[4] > 0) {
                        helper.setGone(R.id.company_textViewNum5, true);
                        helper.setText(R.id.company_textViewNum5, Integer.toString(counts5[4]));
                    } else {
                        helper.getView(R.id.company_textViewNum5).setVisibility(View.GONE);
                    }
                }

                // These clicks, including the one for the company name, are registered even when
                // the name view ends up invisible.
                helper.addOnClickListener(R.id.company_root2);
                helper.addOnClickListener(R.id.company_root3);
                helper.addOnClickListener(R.id.company_root4);
                helper.addOnClickListener(R.id.company_root5);
                helper.addOnClickListener(R.id.tv_company_name);
                helper.addOnClickListener(R.id.tv_company_edit);
                helper.addOnClickListener(R.id.tv_post_release);

                TextView tvCompanyName = (TextView) helper.getView(R.id.tv_company_name);

                // The company name comes from the session's company info, not from the item text.
                // A missing bean or an empty name hides the view while keeping its space.
                CompanyInfoBean bean = UserSessionManager.getCompanyinfo();
                if (bean != null) {
                    String item5Title = bean.getCompanyname();
                    if (TextUtils.isEmpty(item5Title)) {
                        tvCompanyName.setVisibility(View.INVISIBLE);
                    } else {
                        tvCompanyName.setVisibility(View.VISIBLE);
                        tvCompanyName.setText(item5Title);

                        //设置3段字体大小
                        if (item5Title.length() > 10) {
                            // The same length thresholds as the header row apply: 11 to 15
                            // characters get 16sp and anything longer ends at 14sp.
                            tvCompanyName.setTextSize(16);

                            if (item5Title.length() > 15) {
                                tvCompanyName.setTextSize(14);
                            }
                        }

                        Resources rs = contextRef.get().getResources();
                        Drawable arrow = rs.getDrawable(R.mipmap.icon_triangle_bottom_white);
                        Drawable arrowReverse = rs.getDrawable(R.mipmap.icon_triangle_top_white);
                        tvCompanyName.setCompoundDrawablesWithIntrinsicBounds(null, null, multiItemBean.isShow() ? arrowReverse : arrow, null);
                    }
                } else {
                    tvCompanyName.setVisibility(View.INVISIBLE);
                }

                break;
            // The title row collapses to GONE when the item text is null or empty.
            case 6:
                if (!TextUtils.isEmpty(title)) {
                    helper.setGone(R.id.tv_title, true);
                    helper.setText(R.id.tv_title, title);
                } else {
                    helper.setGone(R.id.tv_title, false);
                }

                break;
            case 7:
                // from 0 selects the top-rounded background and any other value the bottom-rounded
                // one, so stacked rows can form one rounded card.
                helper.setBackgroundRes(R.id.rl_root_view, income == 0 ? R.drawable.bg_while_radius_top_10 : R.drawable.bg_while_radius_bottom_10);
                break;
            case 8:
                // rl_item7 is shown only for the two fixed accounts, and rl_item99 only for the
                // special one. Their clicks are registered whether or not they are visible.
                helper.setGone(R.id.rl_item7, isVipUser);
                helper.addOnClickListener(R.id.rl_item1);
                helper.addOnClickListener(R.id.rl_item2);
                helper.addOnClickListener(R.id.rl_item3);
                helper.addOnClickListener(R.id.rl_item4);
                helper.addOnClickListener(R.id.rl_item5);
                helper.addOnClickListener(R.id.rl_item6);
                helper.addOnClickListener(R.id.rl_item7);
                helper.addOnClickListener(R.id.rl_item8);
                helper.setGone(R.id.rl_item99, isSpecialUser);
                helper.addOnClickListener(R.id.rl_item99);

                break;

            case 9:
                // Profile data is read from shared preferences on every bind, so rebinding this
                // row reflects later changes to the stored values.
                String avatar = SharedPrefUtils.getUserAvatar(contextRef.get());
                String nickName = SharedPrefUtils.getNickname(contextRef.get());
                boolean isCertification = UserSessionManager.isCertification(contextRef.get(), false, false);
                String viateStatus = SharedPrefUtils.getViateStatus(contextRef.get());

                // An empty stored status is replaced by "3" before the lookup, so this row shows
                // the third label instead of getJobStatusText's fallback.
                if (TextUtils.isEmpty(viateStatus)) {
                    viateStatus = "3";
                }

                CircleImageView civAvatar = (CircleImageView) helper.getView(R.id.iv_cirecle);

                // With no avatar URL nothing is loaded, and the view keeps whatever image it
                // already shows.
                if (!TextUtils.isEmpty(avatar)) {
                    Glide.with(contextRef.get())
                            .load(avatar)
                            .apply(AppUtils.getRequestHeadOptions())
                            .into(civAvatar);
                }

                // A single space stands in for an empty nickname, so the view is never given an
                // empty string.
                helper.setText(R.id.tv_name, TextUtils.isEmpty(nickName) ? " " : nickName);
                helper.setText(R.id.tv_id_card_auth, isCertification ? "已实名" : "未实名");
                helper.setBackgroundRes(R.id.tv_id_card_auth, isCertification ? R.drawable.bg_auth_radius_15_s : R.drawable.bg_auth_radius_15_n);
                helper.setText(R.id.tv_work_status, "工作状态："+ getJobStatusText(viateStatus));

                helper.addOnClickListener(R.id.tv_id_card_auth);//实名认证
                helper.addOnClickListener(R.id.tv_work_status);//工作状态
                helper.addOnClickListener(R.id.rl_head);

                break;
            // The braces give this case its own scope for banner and the lists it builds.
            case 10: {
                Banner banner = helper.getView(R.id.banner);

                if (itemBean instanceof List<?>) {
                    List<HomeBannerResultBean> beans =  (List<HomeBannerResultBean>) itemBean;
                    // images and pageBeans are filled in step, so a page position indexes both
                    // lists to the same bean.
                    List<Object> images = new ArrayList<>();
                    // The bean behind each entry of images, at the same index.
                    List<HomeBannerResultBean> pageBeans = new ArrayList<>();

                    if (!CollectionUtils.isEmpty(beans)) {
                        for (HomeBannerResultBean resultBean: beans) {
                            if (resultBean != null) {
                                String url = resultBean.getAccessoryid();
                                if (!TextUtils.isEmpty(url)) {
                                    images.add(url);
                                    pageBeans.add(resultBean);
                                }
                                // A bean with both a URL and a resource id adds two pages that
                                // point to the same bean. For example A with only a URL and B with
                                // both give images [A url, B url, B res] and pageBeans [A, B, B],
                                // so tapping position 2 reports B.
                                int resID = resultBean.getSrcID();
                                if (resID != -1) {
                                    images.add(resID);
                                    pageBeans.add(resultBean);
                                }
                            }
                        }
                    }

                    // The banner is reconfigured and restarted on every bind of this row. Its
                    // click callback captures this bind's pageBeans, so a position always maps
                    // back to the list it was built from.
                    banner.setBannerStyle(0)
                            .setImageLoader(new ImageLoader() {
                                @Override
                                public void displayImage(Context context, Object path, ImageView imageView) {
                                    // The context passed in by the banner is ignored, and the
                                    // weakly held adapter context is used for Glide instead.
                                    RequestOptions options = AppUtils.getBannerRoundOptions();
                                    Glide.with(contextRef.get())
                                            .load(path)
                                            .apply(options)
                                            .into(imageView);
                                }
                            })
                            .setImages(images)
                            .setBannerAnimation(Transformer.DepthPage)
                            .setOnBannerListener(position -> HomeMultiAdapter.this.onBannerItemClick(pageBeans, position))
                            .start();
                }
                break;
            }

            // News row. Each of the image, title and time is set only when its value is non-empty,
            // otherwise the view keeps what it already shows.
            case 12:
                if (itemBean instanceof HomeBannerResultBean) {
                    HomeBannerResultBean resultBean = (HomeBannerResultBean) itemBean;

                    String url = resultBean.getAccessoryid();
                    String dese = resultBean.getTitle();
                    String date = resultBean.getInsertdate();

                    RoundImageView imageView = (RoundImageView) helper.getView(R.id.iv_image);

                    if (!TextUtils.isEmpty(url)) {
                        RequestOptions options = AppUtils.getRequestOptions();

                        Glide.with(contextRef.get())
                                .load(url)
                                .apply(options)
                                .into(imageView);
                    }

                    if (!TextUtils.isEmpty(dese)) {
                        helper.setText(R.id.tv_title, dese);
                    }

                    if (!TextUtils.isEmpty(date)) {
                        helper.setText(R.id.tv_time, date);
                    }
                }

                break;
            // Same icon rule as type 3: -1 keeps the layout image. Empty name and right-hand text
            // both become a single space.
            case 35:
                if (itemBean instanceof SubBean) {
                    SubBean subBean = (SubBean) itemBean;
                    int itemResource = subBean.getImageResId();
                    String name = subBean.getName();
                    String text = subBean.getText();
                    int msgCount = subBean.getMsgCount();

                    if (itemResource != -1) {
                        helper.setImageResource(R.id.iv_item_icon, itemResource);
                    }

                    helper.setText(R.id.tv_item_text, TextUtils.isEmpty(name) ? " " : name);
                    helper.setText(R.id.tv_item_right_text, TextUtils.isEmpty(text) ? " " : text);

                    Resources rs = contextRef.get().getResources();

                    // The right-hand text color is set on every bind, so a recycled holder always
                    // ends with this color.
                    helper.setTextColor(R.id.tv_item_right_text, rs.getColor(R.color.color_ff9300));

                    helper.setGone(R.id.textViewNum2, msgCount > 0);
                    helper.setText(R.id.textViewNum2, msgCount + "");
                    // setVisible toggles between visible and INVISIBLE, so the arrow keeps its
                    // space when show is false.
                    helper.setVisible(R.id.iv_allow_right, show);
                }
                break;
            // User list row. The avatar is loaded only when the URL contains "http", otherwise the
            // view keeps its current image.
            case 30:
                if (itemBean instanceof MyScoreListBean.ListBean) {
                    MyScoreListBean.ListBean listBean = (MyScoreListBean.ListBean) itemBean;
                    String url = listBean.getAccessoryid();
                    String phone = listBean.getPhone();
                    String name = listBean.getNickname();
                    String sex = listBean.getSex();
                    String age = listBean.getAge();


                    ImageView imageView = (ImageView) helper.getView(R.id.iv_head);
                    if (!TextUtils.isEmpty(url) && url.contains("http")) {
                        Glide.with(contextRef.get())
                                .load(url)
                                .apply(AppUtils.getRequestHeadOptions2())
                                .into(imageView);
                    }

                    helper.setText(R.id.tv_name, name);
                    // An empty age shows the unknown label, otherwise the suffix is appended to
                    // the age as given.
                    helper.setText(R.id.tv_age, TextUtils.isEmpty(age) ? "未知" : age + "岁");
                    helper.setText(R.id.tv_sex, StringUtil.getSexFormat(sex));

                    // Phones longer than 8 characters keep the first 3 and last 4 with four stars
                    // between, so an 11-digit number like 12345678901 becomes 123****8901. Shorter
                    // or empty phones leave the view's text untouched.
                    if (!TextUtils.isEmpty(phone) && phone.length() > 8) {
                        helper.setText(R.id.tv_phone, phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4));
                    }

                }

                break;
            // Types 31 and 32 bind no data. They only register their cells as child clicks for the
            // host to handle.
            case 31:
                helper.addOnClickListener(R.id.rl_item1);
                helper.addOnClickListener(R.id.rl_item2);
                helper.addOnClickListener(R.id.rl_item3);
                helper.addOnClickListener(R.id.rl_item4);
                helper.addOnClickListener(R.id.rl_item21);
                helper.addOnClickListener(R.id.rl_item22);
                helper.addOnClickListener(R.id.rl_item23);
                helper.addOnClickListener(R.id.rl_item24);
                helper.addOnClickListener(R.id.rl_item31);
                helper.addOnClickListener(R.id.rl_item32);
                helper.addOnClickListener(R.id.rl_item33);
                helper.addOnClickListener(R.id.rl_item34);

                break;
            case 32:
                helper.addOnClickListener(R.id.rl_item41);
                helper.addOnClickListener(R.id.rl_item42);
                helper.addOnClickListener(R.id.rl_item43);
                helper.addOnClickListener(R.id.rl_item44);

                break;
            case 39:
                // User type 0 shows the first icon and label, and any other type shows the second
                // pair. The count badge is visible only above 0, though its text is always set.
                int type = UserSessionManager.getUserType();
                int responseCount = multiItemBean.getCount();

                helper.setGone(R.id.tv_item_msg_count26, responseCount > 0);
                helper.setText(R.id.tv_item_msg_count26, Integer.toString(responseCount));

                helper.setImageResource(R.id.iv_item26, type == 0 ? R.mipmap.icon_mine_switch_identities_2 : R.mipmap.icon_mine_switch_identities_1);
                helper.setText(R.id.tv_item26, type == 0 ? "切换招聘身份" : "切换求职者");

                helper.addOnClickListener(R.id.rl_item21);
                helper.addOnClickListener(R.id.rl_item22);
                helper.addOnClickListener(R.id.rl_item23);
                helper.addOnClickListener(R.id.rl_item24);
                helper.addOnClickListener(R.id.rl_item25);
                helper.addOnClickListener(R.id.rl_item26);
                helper.addOnClickListener(R.id.rl_item29);

                break;
            case 38:
                // rl_item14 is shown only for the two fixed accounts, and the whole ll_root_view99
                // block only for the special one. The rl_item99 click is registered regardless.
                helper.setGone(R.id.rl_item14, isVipUser);
                helper.addOnClickListener(R.id.rl_item11);
                helper.addOnClickListener(R.id.rl_item12);
                helper.addOnClickListener(R.id.rl_item13);
                helper.addOnClickListener(R.id.rl_item14);

                helper.setGone(R.id.ll_root_view99, isSpecialUser);
                helper.addOnClickListener(R.id.rl_item99);

                break;
            // Type 41 only registers its two images as child clicks.
            case 41:
                helper.addOnClickListener(R.id.iv_image_1);
                helper.addOnClickListener(R.id.iv_image_2);

                break;
            case 40:
                if (itemBean instanceof TalentTestResponse.TalentTestList) {
                    TalentTestResponse.TalentTestList talentTestList = (TalentTestResponse.TalentTestList) itemBean;

                    // The image comes straight from the payload's resource id. Without a
                    // TalentTestList payload, the row keeps its layout image.
                    helper.setImageResource(R.id.iv_image, talentTestList.getResId());
                }

                break;
            // Type 21 sets only the title text. Its lookup falls back to the empty string for any
            // from value without an entry.
            case 21:
                // Mine menu row: its label follows the from that MineFragment opens the screen by.
                helper.setText(R.id.tv_title, MENU_TITLES.get(income, ""));
                break;
            case 37:
                // from 0 selects the first top background and any other value the second one.
                helper.setBackgroundRes(R.id.rl_root_view, income == 0 ? R.drawable.bg_home_mine_item_top : R.drawable.bg_home_mine_item_top2);
                break;
            // Both types set their title only for non-empty text, so an empty title keeps the
            // layout's text.
            case 1:
            case 42:{
                String subTitle = multiItemBean.getText();
                if (!TextUtils.isEmpty(subTitle)) {
                    helper.setText(R.id.tv_title, subTitle);
                }

                // Only type 42 recolors the title background, which leaves type 1 rows with the
                // layout's own color.
                if (itemType == 42) {
                    helper.setBackgroundColor(R.id.ll_title_view, contextRef.get().getResources().getColor(R.color.app_backgroud_color));
                }

                break;
            }
            // Note row. Id and title are set only when non-empty. The view count line is shown
            // only for counts above 0.
            case 33: {
                if (itemBean instanceof HomeBannerResultBean) {
                    HomeBannerResultBean resultBean = (HomeBannerResultBean) itemBean;

                    String noteid = resultBean.getNoteId();
                    String title1 = resultBean.getTitle();
                    int views = resultBean.getViews();

                    if (!TextUtils.isEmpty(noteid)) {
                        helper.setText(R.id.tv_id, noteid);
                    }
                    if (!TextUtils.isEmpty(title1)) {
                        helper.setText(R.id.tv_title, title1);
                    }

                    if (views > 0) {
                        helper.setGone(R.id.tv_looks, true);
                        // Locale.CHINA fixes how %d is formatted, independent of the device
                        // locale.
                        helper.setText(R.id.tv_looks, String.format(Locale.CHINA, "浏览量 %d", views));
                    } else {
                        helper.setGone(R.id.tv_looks, false);
                    }

                    // Unlike the child-click rows, this sets a plain listener on the root view.
                    // Every bind replaces the previous one, so a recycled view reports the bean it
                    // was last bound to.
                    helper.getView(R.id.ll_root_view).setOnClickListener(v -> onBannerViewClick(resultBean, v));
                }

                break;

            }
            default:
                break;
        }
    }

    /**
     * Banner page tap. A true result from singleClick drops the tap before the list is read.
     */
    private void onBannerItemClick(List<HomeBannerResultBean> beans, int position) {
        if (CommonUtils.singleClick()) {
            return;
        }

        if (listener != null) {
            // position comes from the banner and indexes pageBeans, which holds one entry per
            // page. The callback gets a null view, the notice title and the URL.
            HomeBannerResultBean bean = beans.get(position);
            listener.onViewClick(null, bean.getNoticetitle(), bean.getUrl());
        }
    }

    /**
     * Type 33 row tap. The tapped view is passed to singleClick, and a true result drops the tap.
     */
    private void onBannerViewClick(HomeBannerResultBean bean, View v) {
        if (CommonUtils.singleClick(v)) {
            return;
        }

        if (listener != null) {
            // Unlike the banner handler, this sends the bean's title rather than its notice title,
            // again with a null view and the bean's URL.
            listener.onViewClick(null, bean.getTitle(), bean.getUrl());
        }
    }
}
