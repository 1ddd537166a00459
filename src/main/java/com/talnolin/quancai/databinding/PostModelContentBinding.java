/*
 * View binding for a LinearLayout-rooted section that shows twenty scored rows plus a text and two
 * containers. bind resolves all 63 child views by id once in the constructor and keeps them in
 * public final fields. The section is not inflated here, so it is bound from a root that an
 * enclosing layout has already inflated.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.view.View;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import com.talnolin.quancai.R;

/**
 * Binds R.layout.post_model_content, the modelling part included in R.layout.activity_post_model.
 */
public final class PostModelContentBinding implements ViewBinding {
    /**
     * The view passed to bind, returned unchanged by getRoot on every call.
     */
    private final LinearLayout rootView;
    /**
     * Each scored row is three fields in a fixed pattern: a name TextView, a SeekBar and a percent
     * TextView that share one name stem, e.g. tvCaozuoName, sbCaozuo and tvCaozuoPercent.
     */
    public final TextView tvCaozuoName;
    public final SeekBar sbCaozuo;
    public final TextView tvCaozuoPercent;
    public final TextView tvGuihuaName;
    public final SeekBar sbGuihua;
    public final TextView tvGuihuaPercent;
    public final TextView tvJinengName;
    public final SeekBar sbJineng;
    public final TextView tvJinengPercent;
    public final TextView tvShiwuName;
    public final SeekBar sbShiwu;
    public final TextView tvShiwuPercent;
    public final TextView tvYishuName;
    public final SeekBar sbYishu;
    public final TextView tvYishuPercent;
    public final TextView tvFamingName;
    public final SeekBar sbFaming;
    public final TextView tvFamingPercent;
    public final TextView tvRenwuName;
    public final SeekBar sbRenwu;
    public final TextView tvRenwuPercent;
    public final TextView tvFuwuName;
    public final SeekBar sbFuwu;
    public final TextView tvFuwuPercent;
    /**
     * Rows continue in the same pattern; their order here matches the lookups in the constructor,
     * but the order has no effect on the result.
     */
    public final TextView tvGuankongName;
    public final SeekBar sbGuankong;
    public final TextView tvGuankongPercent;
    public final TextView tvKaituoName;
    public final SeekBar sbKaituo;
    public final TextView tvKaituoPercent;
    public final TextView tvJiaojiName;
    public final SeekBar sbJiaoji;
    public final TextView tvJiaojiPercent;
    public final TextView tvYingxiangName;
    public final SeekBar sbYingxiang;
    public final TextView tvYingxiangPercent;
    public final TextView tvCaifuName;
    public final SeekBar sbCaifu;
    public final TextView tvCaifuPercent;
    public final TextView tvJiankangName;
    public final SeekBar sbJiankang;
    public final TextView tvJiankangPercent;
    public final TextView tvXiangshouName;
    public final SeekBar sbXiangshou;
    public final TextView tvXiangshouPercent;
    public final TextView tvGongzuoName;
    public final SeekBar sbGongzuo;
    public final TextView tvGongzuoPercent;
    public final TextView tvQuanliName;
    public final SeekBar sbQuanli;
    public final TextView tvQuanliPercent;
    public final TextView tvChuangxinName;
    public final SeekBar sbChuangxin;
    public final TextView tvChuangxinPercent;
    public final TextView tvQingganName;
    public final SeekBar sbQinggan;
    public final TextView tvQingganPercent;
    public final TextView tvRongyuName;
    public final SeekBar sbRongyu;
    public final TextView tvRongyuPercent;
    /**
     * The last three fields stand outside the row pattern: one TextView and two LinearLayout
     * containers, which this class only looks up and never shows or hides.
     */
    public final TextView tvTalentTest;
    public final LinearLayout hiddenSection;
    public final LinearLayout hiddenPanel;

    /**
     * Private, so instances come only from bind; an id absent from the root's subtree leaves its
     * field null rather than failing here.
     */
    private PostModelContentBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // Ids map to fields by turning snake case into camel case with the type prefix kept, e.g.
        // R.id.tv_caozuo_name to tvCaozuoName; renaming an id means changing this line and its
        // field together.
        tvCaozuoName = rootView.findViewById(R.id.tv_caozuo_name);
        // The lookup result is cast to the field type, so a view under this id that is not a
        // SeekBar throws ClassCastException at bind time.
        sbCaozuo = rootView.findViewById(R.id.sb_caozuo);
        tvCaozuoPercent = rootView.findViewById(R.id.tv_caozuo_percent);
        tvGuihuaName = rootView.findViewById(R.id.tv_guihua_name);
        sbGuihua = rootView.findViewById(R.id.sb_guihua);
        tvGuihuaPercent = rootView.findViewById(R.id.tv_guihua_percent);
        tvJinengName = rootView.findViewById(R.id.tv_jineng_name);
        sbJineng = rootView.findViewById(R.id.sb_jineng);
        tvJinengPercent = rootView.findViewById(R.id.tv_jineng_percent);
        tvShiwuName = rootView.findViewById(R.id.tv_shiwu_name);
        sbShiwu = rootView.findViewById(R.id.sb_shiwu);
        tvShiwuPercent = rootView.findViewById(R.id.tv_shiwu_percent);
        tvYishuName = rootView.findViewById(R.id.tv_yishu_name);
        sbYishu = rootView.findViewById(R.id.sb_yishu);
        tvYishuPercent = rootView.findViewById(R.id.tv_yishu_percent);
        tvFamingName = rootView.findViewById(R.id.tv_faming_name);
        sbFaming = rootView.findViewById(R.id.sb_faming);
        tvFamingPercent = rootView.findViewById(R.id.tv_faming_percent);
        tvRenwuName = rootView.findViewById(R.id.tv_renwu_name);
        sbRenwu = rootView.findViewById(R.id.sb_renwu);
        tvRenwuPercent = rootView.findViewById(R.id.tv_renwu_percent);
        tvFuwuName = rootView.findViewById(R.id.tv_fuwu_name);
        sbFuwu = rootView.findViewById(R.id.sb_fuwu);
        tvFuwuPercent = rootView.findViewById(R.id.tv_fuwu_percent);
        tvGuankongName = rootView.findViewById(R.id.tv_guankong_name);
        sbGuankong = rootView.findViewById(R.id.sb_guankong);
        tvGuankongPercent = rootView.findViewById(R.id.tv_guankong_percent);
        tvKaituoName = rootView.findViewById(R.id.tv_kaituo_name);
        sbKaituo = rootView.findViewById(R.id.sb_kaituo);
        tvKaituoPercent = rootView.findViewById(R.id.tv_kaituo_percent);
        tvJiaojiName = rootView.findViewById(R.id.tv_jiaoji_name);
        sbJiaoji = rootView.findViewById(R.id.sb_jiaoji);
        tvJiaojiPercent = rootView.findViewById(R.id.tv_jiaoji_percent);
        tvYingxiangName = rootView.findViewById(R.id.tv_yingxiang_name);
        sbYingxiang = rootView.findViewById(R.id.sb_yingxiang);
        tvYingxiangPercent = rootView.findViewById(R.id.tv_yingxiang_percent);
        tvCaifuName = rootView.findViewById(R.id.tv_caifu_name);
        sbCaifu = rootView.findViewById(R.id.sb_caifu);
        tvCaifuPercent = rootView.findViewById(R.id.tv_caifu_percent);
        tvJiankangName = rootView.findViewById(R.id.tv_jiankang_name);
        sbJiankang = rootView.findViewById(R.id.sb_jiankang);
        tvJiankangPercent = rootView.findViewById(R.id.tv_jiankang_percent);
        tvXiangshouName = rootView.findViewById(R.id.tv_xiangshou_name);
        sbXiangshou = rootView.findViewById(R.id.sb_xiangshou);
        tvXiangshouPercent = rootView.findViewById(R.id.tv_xiangshou_percent);
        tvGongzuoName = rootView.findViewById(R.id.tv_gongzuo_name);
        sbGongzuo = rootView.findViewById(R.id.sb_gongzuo);
        tvGongzuoPercent = rootView.findViewById(R.id.tv_gongzuo_percent);
        tvQuanliName = rootView.findViewById(R.id.tv_quanli_name);
        sbQuanli = rootView.findViewById(R.id.sb_quanli);
        tvQuanliPercent = rootView.findViewById(R.id.tv_quanli_percent);
        tvChuangxinName = rootView.findViewById(R.id.tv_chuangxin_name);
        sbChuangxin = rootView.findViewById(R.id.sb_chuangxin);
        tvChuangxinPercent = rootView.findViewById(R.id.tv_chuangxin_percent);
        tvQingganName = rootView.findViewById(R.id.tv_qinggan_name);
        sbQinggan = rootView.findViewById(R.id.sb_qinggan);
        tvQingganPercent = rootView.findViewById(R.id.tv_qinggan_percent);
        tvRongyuName = rootView.findViewById(R.id.tv_rongyu_name);
        sbRongyu = rootView.findViewById(R.id.sb_rongyu);
        tvRongyuPercent = rootView.findViewById(R.id.tv_rongyu_percent);
        tvTalentTest = rootView.findViewById(R.id.tv_talent_test);
        // hiddenSection and hiddenPanel are found like the rest; their visibility stays as the
        // layout sets it until a caller changes it.
        hiddenSection = rootView.findViewById(R.id.hidden_section);
        hiddenPanel = rootView.findViewById(R.id.hidden_panel);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PostModelContentBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException when the root is not a LinearLayout, for example if
        // bind is given the enclosing layout's root instead of this section's.
        return new PostModelContentBinding((LinearLayout) rootView);
    }
}
