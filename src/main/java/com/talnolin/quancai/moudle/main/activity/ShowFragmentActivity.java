/*
 * Hosts any Fragment as a full screen, building it by class name from the intent and styling the
 * toolbar from intent extras. The static start and startForResult overloads differ only in which
 * options they set, and all of them end in launchWithArgs. launchWithArgs packs the options into
 * extras and an "args" Bundle, which initData unpacks. initData fills in a missing account or user
 * id, sets up the toolbar, then instantiates the fragment and adds it to fl_content. The fragment
 * and the "from" value are kept so that onEmptyClick, onBackPressed and onActivityResult can
 * forward to it.
 */
package com.talnolin.quancai.moudle.main.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.BaseFrameLayoutBinding;
import com.talnolin.quancai.listener.ActivityMethodListener;

import java.util.Objects;

import me.jessyan.art.mvp.IPresenter;

import timber.log.Timber;

/**
 * 此activity封装fragment用来承接显示不需要自己设置activity的fragment
 * 有执行startActivity时需要直接跳转的，且需要显示成activity的，都使用此来实现，即把fragment当activity使用
 */
public class ShowFragmentActivity extends BasicBindingActivity<BaseFrameLayoutBinding, IPresenter> {

    /**
     * The "from" value read from the args Bundle, or -1 when it is absent; it is sent back to the
     * fragment on an empty-view tap.
     */
    private int fromType;
    /**
     * Null when no fragment was created, so every forwarding method checks it first.
     */
    private Fragment contentFragment;

    private final int bgResid = R.color.transparent;    //透明背景
    private final int bgColorResid = R.color.white;    //白色背景
    private boolean showToolbar = true;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String rightText = getIntent().getStringExtra("rightText");
        // resid and bgResid default to -1, meaning none is set.
        int resid = getIntent().getIntExtra("resid", -1);
        int bgResid = getIntent().getIntExtra("bgResid", -1);
        // Falls back to color_theme_red only when the extra is missing entirely, so a -1 written
        // by launchWithArgs stays -1.
        int bgColorResid = getIntent().getIntExtra("bgColorResid", R.color.color_theme_red);
        String fragmentClass = getIntent().getStringExtra("fragmentClass");
        Bundle arguments = getIntent().getBundleExtra("args");
        String title = null;

        // launchWithArgs always writes a Bundle, so this is null only for intents built some other
        // way.
        if (arguments != null) {
            fromType = arguments.getInt("from", -1);
            title = arguments.getString("title");

            String account = arguments.getString("account");
            String userid = arguments.getString("userid");

            //if account or userid invalid, use self account or userid
            if (TextUtils.isEmpty(account)) {
                arguments.putString("account", getAccount());
            }
            if (TextUtils.isEmpty(userid)) {
                arguments.putString("userid", getLoginUserId());
            }
        }

        setStatusBarStyle(true, bgColorResid);

        initViews();
        // The toolbar is shown only when a non-empty title was passed.
        setToolbarVisible(!TextUtils.isEmpty(title));

        setTitleText(title);
        // A drawable background takes priority over a color. The drawable overloads send the color
        // as -1 and the color overloads send the drawable as -1, so normally only one of them
        // applies. When both are -1, the toolbar keeps its default look.
        if (bgResid != -1) {
            setToolbarBackground(getResources().getDrawable(bgResid));
        } else if (bgColorResid != -1) {
            setToolbarColor(bgColorResid);
            // The title and right text are switched to color_c333333, and the back icon to
            // icon_allow_left_red, only for a transparent or white bar.
            if (R.color.transparent == bgColorResid || R.color.white == bgColorResid) {
                int titleColor = getResources().getColor(R.color.color_c333333);
                setTitleColor(titleColor);
                setRightTitleColor(titleColor);
                setBackIcon(R.drawable.icon_allow_left_red);
            }
        }

        if (!TextUtils.isEmpty(rightText)) {
            setRightTitleText(rightText);
        }
        if (resid != -1) setTitleDrawable(3, resid);

        // A missing "fragmentClass" extra throws NullPointerException here, while an empty string
        // passes this check and adds no fragment.
        Objects.requireNonNull(fragmentClass);
        if(!TextUtils.isEmpty(fragmentClass)) {
            try {
                // Class.forName followed by newInstance needs a public no-argument constructor.
                // Any failure, including a class that is not a Fragment, is caught and printed,
                // which leaves contentFragment null and the content area empty.
                contentFragment = (Fragment) Class.forName(fragmentClass).newInstance();
                Timber.tag(className).i("initData-fragmentClass: %s", fragmentClass);
                if(arguments != null) {
                    Timber.tag(className).i("initData-arguments: %s", arguments.toString());
                    // The fragment receives the same Bundle that was just filled in with account
                    // and userid, so both keys are present whenever a Bundle was sent.
                    contentFragment.setArguments(arguments);
                }
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.fl_content, contentFragment)
                        .commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected BaseFrameLayoutBinding createBinding() {
        return BaseFrameLayoutBinding.inflate(getLayoutInflater());
    }

    @Nullable
    @Override
    public IPresenter obtainPresenter() {
        return null;
    }

    @Override
    protected void onEmptyClick() {
        super.onEmptyClick();
        // Tells the fragment about an empty-view tap, passing fromType and null data.
        if(contentFragment != null && contentFragment instanceof ActivityMethodListener) {
            ((ActivityMethodListener)contentFragment).onMethodForActivity(fromType, null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (contentFragment != null) {
            Timber.tag(className).i("onActivityResult: fragment[" + contentFragment.getClass().getSimpleName() + "] -- requestCode[" + requestCode + "] -- resultCode[" + resultCode + "]");
            // Every result delivered to this activity is passed on to the hosted fragment,
            // whatever the request code.
            contentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onMethodForFragment(int from, Object data) {
        super.onMethodForFragment(from, data);
    }

    @Override
    public void onBackPressed() {
        // The fragment is sent -100 before the activity itself handles the back press.
        if(contentFragment != null && contentFragment instanceof ActivityMethodListener) {
            ((ActivityMethodListener)contentFragment).onMethodForActivity(-100, null);
        }
        super.onBackPressed();
    }

    /**
     * Each option is written only when it is set: an empty title, account or userid, and a
     * requestCode of -1, are left out so that initData's fallbacks apply. The caller's Bundle is
     * written to directly rather than copied. The fragment class travels as its name.
     */
    private static void launchWithArgs(Context context, final int from, final String title, final String account, final String userid, final String rightText, final int iconResid, final int bgResid, final int bgColorResid, final Bundle arguments, int requestCode, Class<? extends Fragment> fragmentClass) {
        Intent intent = new Intent(context, ShowFragmentActivity.class);
        Bundle args = arguments == null ? new Bundle() : arguments;

        args.putInt("from", from);
        if(!TextUtils.isEmpty(title))
            args.putString("title", title);
        if(!TextUtils.isEmpty(account))
            args.putString("account", account);
        if(!TextUtils.isEmpty(userid))
            args.putString("userid", userid);
        if(requestCode != -1)
            args.putInt("requestCode", requestCode);

        intent.putExtra("rightText", rightText);
        intent.putExtra("resid", iconResid);
        intent.putExtra("bgResid", bgResid);
        intent.putExtra("bgColorResid", bgColorResid);
        intent.putExtra("fragmentClass", fragmentClass.getName());
        intent.putExtra("args", args);

        // startActivityForResult needs an Activity, so any other context given with a requestCode
        // throws ActivityNotFoundException instead of starting the screen.
        if(requestCode != -1) { //需要返回结果
            if(context instanceof Activity) {
                ((Activity)context).startActivityForResult(intent, requestCode);
            } else {
                throw new ActivityNotFoundException("context instanceof Activity is false,not startActivityForResult()!");
            }
        } else {    //不需要回调结果
            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK, and CLEAR_TOP is added along with it.
            if (!(context instanceof Activity)) {
                //startActivity from ApplicationContext
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            context.startActivity(intent);
        }
    }

    /**
     * Overloads whose int comes right after from take a drawable background, and those whose int
     * comes after the title take a color; that position is how overload resolution tells the two
     * apart. This one chains through the Bundle overload and the account/userid overload, reaching
     * launchWithArgs with color_theme_red.
     */
    public static void start(Context context, final int from, @Nullable final String title, @NonNull Class<? extends Fragment> fragmentClass) {
        start(context, from, title, null, fragmentClass);
    }

    public static void start(Context context, final int from, @Nullable final String title, @Nullable Bundle arguments, @NonNull Class<? extends Fragment> fragmentClass) {
        start(context, from, title, null, null, arguments, fragmentClass);
    }
    /**
     * Resolves to the overload with a rightText String, with rightText and the Bundle both null,
     * which uses color_theme_red.
     */
    public static void start(Context context, final int from, @Nullable final String title, final String account, final String userid, @NonNull Class<? extends Fragment> fragmentClass) {
        start(context, from, title, account, userid, null, null, fragmentClass);
    }
    public static void start(Context context, final int from, @Nullable final String title, final String account, final String userid, @Nullable Bundle arguments, @NonNull Class<? extends Fragment> fragmentClass) {
        start(context, from, title, account, userid, R.color.color_theme_red, arguments, fragmentClass);
    }

    /**
     * Ends in the nine-argument drawable overload with everything else null, so bgColorResid is
     * sent as -1.
     */
    public static void start(Context context, final int from, @DrawableRes final int bgResid, @Nullable final String title, @NonNull Class<? extends Fragment> fragmentClass) {
        start(context, from, bgResid, title, null, null, null, fragmentClass);
    }
    public static void start(Context context, final int from, @DrawableRes final int bgResid, @Nullable final String title, @Nullable Bundle arguments, @NonNull Class<? extends Fragment> fragmentClass) {
        start(context, from, bgResid, title, null, null, arguments, fragmentClass);
    }
    public static void start(Context context, final int from, @DrawableRes final int bgResid, @Nullable final String title, final String rightText, @Nullable Bundle arguments, @NonNull Class<? extends Fragment> fragmentClass) {
        start(context, from, bgResid, title, rightText, null, null, arguments, fragmentClass);
    }
    public static void start(Context context, final int from, @DrawableRes final int bgResid, @Nullable final String title, final String account, final String userid, @Nullable Bundle arguments, @NonNull Class<? extends Fragment> fragmentClass) {
        start(context, from, bgResid, title, null, account, userid, arguments, fragmentClass);
    }
    public static void start(Context context, final int from, @DrawableRes final int bgResid, @Nullable final String title, final String rightText, final String account, final String userid, @Nullable Bundle arguments, @NonNull Class<? extends Fragment> fragmentClass) {
        launchWithArgs(context, from, title, account, userid, rightText, -1, bgResid, -1, arguments, -1, fragmentClass);
    }

    /**
     * Calls launchWithArgs directly, with no Bundle, account or user id.
     */
    public static void start(Context context, final int from, @Nullable final String title, final int bgColorResid, @NonNull Class<? extends Fragment> fragmentClass) {
        launchWithArgs(context, from, title, null, null, null, -1, -1, bgColorResid, null, -1, fragmentClass);
    }
    public static void start(Context context, final int from, @Nullable final String title, final int bgColorResid, @Nullable Bundle arguments, @NonNull Class<? extends Fragment> fragmentClass) {
        start(context, from, title, null, null, bgColorResid, arguments, fragmentClass);
    }

    public static void start(Context context, final int from, @Nullable final String title, final int bgColorResid, final String account, final String userId, @NonNull Class<? extends Fragment> fragmentClass) {
        start(context, from, title, account, userId, bgColorResid, null, fragmentClass);
    }

    public static void start(Context context, final int from, @Nullable final String title, final String account, final String userid, final int bgColorResid, @Nullable Bundle arguments, @NonNull Class<? extends Fragment> fragmentClass) {
        launchWithArgs(context, from, title, account, userid, null, -1, -1, bgColorResid, arguments, -1, fragmentClass);
    }

    /**
     * Resolves to the overload that takes account, userid and rightText, with both ids null.
     */
    public static void start(Context context, final int from, @Nullable final String title, final String rightText, final int bgColorResid, @Nullable Bundle arguments, @NonNull Class<? extends Fragment> fragmentClass) {
        start(context, from, title, null, null, rightText, bgColorResid, arguments, fragmentClass);
    }

    public static void start(Context context, final int from, @Nullable final String title, final String account, final String userid, final String rightText, final int bgColorResid, @Nullable Bundle arguments, @NonNull Class<? extends Fragment> fragmentClass) {
        launchWithArgs(context, from, title, account, userid, rightText, -1, -1, bgColorResid, arguments, -1, fragmentClass);
    }

    public static void start(Context context, final int from, @Nullable final String title, final String account, final String userid, final String rightText, @NonNull Class<? extends Fragment> fragmentClass) {
        start(context, from, title, account, userid, rightText, null, fragmentClass);
    }

    public static void start(Context context, final int from, @Nullable final String title, final String account, final String userid, final String rightText, @Nullable Bundle arguments, @NonNull Class<? extends Fragment> fragmentClass) {
        launchWithArgs(context, from, title, account, userid, rightText, -1, -1, R.color.color_theme_red, arguments, -1, fragmentClass);
    }

    /**
     * resid becomes the title drawable, and the background is fixed to color_theme_red.
     */
    public static void start(Context context, final int from, @Nullable final String title, final String account, final String userid, final int resid, @NonNull Class<? extends Fragment> fragmentClass) {
        start(context, from, title, account, userid, resid, R.color.color_theme_red, null, fragmentClass);
    }

    public static void start(Context context, final int from, @Nullable final String title, final String account, final String userid, final int resid, final int bgColorResid, @Nullable Bundle arguments, @NonNull Class<? extends Fragment> fragmentClass) {
        launchWithArgs(context, from, title, account, userid, null, resid, -1, bgColorResid, arguments, -1, fragmentClass);
    }

    /******************************************start startForResult********************************************************/

    public static void startForResult(Context context, final int from, @DrawableRes final int bgResid, @Nullable final String title, @Nullable Bundle arguments, int requestCode, @NonNull Class<? extends Fragment> fragmentClass) {
        // The only entry that passes a requestCode through: -1 starts the screen without a result
        // callback, and any other value needs an Activity context.
        launchWithArgs(context, from, title, null, null, null, -1, bgResid, -1, arguments, requestCode, fragmentClass);
    }
}
