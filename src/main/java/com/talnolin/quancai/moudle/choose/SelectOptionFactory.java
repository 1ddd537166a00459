/*
 * Builds option lists for the app's pickers and either opens a selection screen for the result or
 * turns a stored value back into its option without any UI. Fixed lists go through
 * showSelectOptionList: when showDirect (the callers' isRequest) is false it finds the stored
 * value in the list and calls the listener at once; when true it posts the list as a sticky
 * EventBus event, starts SelectOptionListActivity through AvoidOnResultHelper and hands the result
 * back. Region lookups load a province, city and district tree once into a shared static cache on
 * the io scheduler. They walk that tree to fill three options that start as 全国/不限 defaults and
 * deliver them on the main thread. Industry and function pickers read a bundled JSON asset or the
 * function list to map a stored code to its options, and getTalentType turns a function's rank
 * into a talent-type option.
 */
package com.talnolin.quancai.moudle.choose;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.github.yoojia.inputs.StaticScheme;
import com.google.gson.Gson;
import com.talnolin.quancai.R;
import com.talnolin.quancai.listener.FunctionOptionsListener;
import com.talnolin.quancai.listener.ObjectOptionsSelectListener;
import com.talnolin.quancai.listener.OptionsSelectListener;
import com.talnolin.quancai.model.SalaryBean;
import com.talnolin.quancai.model.entity.FunctionBean;
import com.talnolin.quancai.model.entity.SelectFunctionBean;
import com.talnolin.quancai.model.entity.SelectOption;
import com.talnolin.quancai.moudle.choose.model.PositionBean;
import com.talnolin.quancai.moudle.choose.model.RegionBean;
import com.talnolin.quancai.moudle.choose.model.SelectIndustry;
import com.talnolin.quancai.moudle.myresume.bean.LabelsBean;
import com.talnolin.quancai.moudle.talent.activity.SelectFunctionActivity;
import com.talnolin.quancai.utils.FileUtils;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.SelectDataUtils;
import com.talnolin.quancai.utils.avoidonresult.ActivityResult;
import com.talnolin.quancai.utils.avoidonresult.AvoidOnResultHelper;
import com.talnolin.quancai.widget.ShowDataListSelectDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * <选择器工厂>
 */

public abstract class SelectOptionFactory {

    /**
     * Receives the function beans chosen in the multi-select function screen, cast straight from
     * the result object; used only by the callback overload of toFunctionSelectOptionListActivity.
     */
    public interface FunctionSelectCallback {
        void onSelectSuccess(List<FunctionBean.PositionBean.SubLevelModelListBeanX.SubLevelModelListBean> listBeans);
    }

    /**
     * Raw province tree shared by both region lookups, filled on the first non-empty load and
     * never cleared. Later calls therefore reuse the same RegionBean objects, whose allName values
     * the matching methods rewrite on every walk.
     */
    private static final List cachedCityList = new ArrayList();

    /**
     * Returns the shared cache, loading it only while it is still empty; str does not affect the
     * result. If the data source yields null or nothing, the cache stays empty, the next call
     * tries again, and this call's matching returns the defaults.
     */
    private static List loadCachedCityList(Context context, String str) {
        if (cachedCityList.size() <= 0) {
            //第一次进来执行，再次进来不执行缓存
            List cityList = SelectDataUtils.getInstance().getCityList(context);
            // Nothing is cached on a null or empty load, so the size check above stays true and
            // the load is retried on the next call.
            if (cityList == null || cityList.size() <= 0) {
                //错误。。。。
            } else {
                cachedCityList.addAll(cityList);
            }
        }

        return cachedCityList;
    }

    /**
     * 通过搜索结果获取地址code
     */
    public static void getAddressInfoByIt(
            Context context, String str,
            FunctionOptionsListener functionOptionsListener) {
        // Defaults sent when nothing matches. The matcher fills these same objects in place and
        // writes them back into the same array, so the array and the three variables always refer
        // to the same options.
        SelectOption provinceOption = new SelectOption("全国", "999");
        SelectOption cityOption = new SelectOption("不限", "999");
        SelectOption districtOption = new SelectOption("不限", "999");
        SelectOption[] options = new SelectOption[]{provinceOption, cityOption, districtOption};
        //首先判断搜索结果是否需要转换
        if (TextUtils.isEmpty(str) || "999".equals(str) || "不限".equals(str)) {
            //全国、不限 (默认为全国)
            if (functionOptionsListener != null) {
                // An empty string, "999" or "不限" means the whole country. The defaults go to the
                // listener synchronously on the caller's thread and no cache load happens.
                functionOptionsListener.onFunctionOptionsSelectListener(provinceOption, cityOption, districtOption);
            }
        } else {
            //以“省市区”为例
            Observable.just("省市区")
                    .subscribeOn(Schedulers.io())
                    .map(s -> {
                        // The first subscribeOn, which is nearest the source, decides the thread,
                        // so loading and matching run on io. The later subscribeOn(mainThread)
                        // does not move them, and observeOn moves only the delivery.
                        return loadCachedCityList(context, s);
                    })
                    .map(list -> {
                        // Matches str against names and codes at each level of the cached tree, as
                        // in findRegionOptionsByName.
                        return findRegionOptionsByName(str, provinceOption, options, cityOption, districtOption, list);
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(options1 -> {
                        // Runs on the main thread. On an error the stack trace is printed and the
                        // listener is not called.
                        dispatchAddressOptions(functionOptionsListener, options1);
                    }, Throwable::printStackTrace);
        }
    }

    /**
     * Walks provinces in list order and compares str with each node's name and code, checking each
     * province before its cities and each city before its districts. The first hit wins. A
     * province hit fills only the province and stops, leaving city and district at 不限. A city hit
     * fills province and city, and a district hit fills all three from the same branch. On the way
     * it sets allName labels on every node it visits, and these labels become each option's
     * object.
     */
    private static SelectOption[] findRegionOptionsByName(String str, SelectOption provinceOption, SelectOption[] options, SelectOption cityOption, SelectOption districtOption, List list) {
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                RegionBean regionBean = (RegionBean) list.get(i);

                String name = regionBean.getName();//省份名称
                String code = regionBean.getCode();//省份编码
                // Resets the province label to its bare name on every walk, so city labels built
                // below start from it rather than from an older value.
                regionBean.setAllName(regionBean.getName());

                boolean equals = TextUtils.equals(str, name);
                // A province hit breaks out of the loop instead of returning. It still reaches the
                // final return with the same array, and its cities are never searched.
                if (equals || TextUtils.equals(str, code)) {//>匹配省
                    provinceOption.setKey(name);
                    provinceOption.setValue(code);
                    provinceOption.setObject(regionBean.getAllName());
                    options[0] = provinceOption;

                    break;
                }

                //! 以下匹配市级与区级
                List<RegionBean>citys = regionBean.getSubLevelModelList();
                // A province without a sub-list can match only by its own name or code.
                if (citys == null || citys.size() <= 0){
                    continue;
                }

                int citySize = citys.size();
                for (int j = 0; j < citySize; j++) {
                    RegionBean cityRegionBean = citys.get(j);
                    String cityName = cityRegionBean.getName();
                    String cityCode = cityRegionBean.getCode();
                    // When a city has the same name as its province, the label is not doubled.
                    // Province A with city A gives "A", and city B gives "A B".
                    if (!TextUtils.equals(regionBean.getAllName(), cityName))
                        cityRegionBean.setAllName(regionBean.getAllName() + " " + cityName);
                    else
                        cityRegionBean.setAllName(cityName);

                    // A city is tested before its districts, so a district with the same name or
                    // code as its city is never reached through that value.
                    if (TextUtils.equals(str, cityName) || TextUtils.equals(str, cityCode)) {
                        // >匹配了市
                        cityOption.setKey(cityName);
                        cityOption.setValue(cityCode);
                        cityOption.setObject(cityRegionBean.getAllName());
                        options[1] = cityOption;

                        // 设置省级
                        provinceOption.setKey(name);
                        provinceOption.setValue(code);
                        provinceOption.setObject(regionBean.getAllName());
                        options[0] = provinceOption;

                        return options;
                    }

                    //! 再次判断，
                    List<RegionBean> districts = cityRegionBean.getSubLevelModelList();
                    // A city without districts can match only on its own name or code.
                    if (districts == null || districts.size() <= 0) {
                        continue;
                    }

                    int districtSize = districts.size();
                    for (int k = 0; k < districtSize; k++) {
                        RegionBean districtRegionBean = districts.get(k);
                        String districtName = districtRegionBean.getName();
                        String districtCode = districtRegionBean.getCode();
                        // A district label extends its city label, for example "A B" plus district
                        // C gives "A B C".
                        districtRegionBean.setAllName(cityRegionBean.getAllName() + " " + districtName);

                        // Province and city are filled from the enclosing loop variables, so the
                        // three returned options always belong to one branch.
                        if (TextUtils.equals(str, districtName) || TextUtils.equals(str, districtCode)) {
                            //>匹配了区
                            districtOption.setKey(districtName);
                            districtOption.setValue(districtCode);
                            districtOption.setObject(districtRegionBean.getAllName());
                            options[2] = districtOption;
                            //设置市级
                            cityOption.setKey(cityName);
                            cityOption.setValue(cityCode);
                            cityOption.setObject(cityRegionBean.getAllName());
                            options[1] = cityOption;
                            //设置省级
                            provinceOption.setKey(name);
                            provinceOption.setValue(code);
                            provinceOption.setObject(regionBean.getAllName());
                            options[0] = provinceOption;
                            return options;
                        }
                    }
                }
            }
        }

        // Reached after a province hit, or with the untouched defaults when nothing matched or the
        // list was empty.
        return options;
    }

    /**
     * Logs keys and codes under one tag, then forwards the three options in order. A null listener
     * only gets the log.
     */
    private static void dispatchAddressOptions(FunctionOptionsListener functionOptionsListener, SelectOption[] options) {
        Timber.tag("getAddressInfoByIt").i("###-options-name: %s-%s-%s",
                options[0].getKey(), options[1].getKey(), options[2].getKey());
        Timber.tag("getAddressInfoByIt").i("###-options-code: %s-%s-%s",
                options[0].getValue(), options[1].getValue(), options[2].getValue());

        if (functionOptionsListener != null) {
            functionOptionsListener.onFunctionOptionsSelectListener(options[0], options[1], options[2]);
        }
    }

    /**
     * 通过搜索结果获取地址code
     */
    public static void getRegionInfo(Context context, String province, String city, String district, FunctionOptionsListener functionOptionsListener) {
        // Same starting defaults as getAddressInfoByIt. Levels that are given but not found stay
        // at these values.
        SelectOption provinceOption = new SelectOption("全国", "999");
        SelectOption cityOption = new SelectOption("不限", "999");
        SelectOption districtOption = new SelectOption("不限", "999");
        SelectOption[] options = new SelectOption[]{provinceOption, cityOption, districtOption};


        // With no level given there is nothing to look up, so the defaults go out synchronously on
        // the caller's thread.
        if (TextUtils.isEmpty(province) && TextUtils.isEmpty(city) && TextUtils.isEmpty(district)) {//全国之下的，不能匹配
            if (functionOptionsListener != null)
                functionOptionsListener.onFunctionOptionsSelectListener(provinceOption, cityOption, districtOption);
            return;
        }

        // Same threading as getAddressInfoByIt: loading and matching run on io, and delivery runs
        // on the main thread.
        Observable
                .just("省市区")
                .subscribeOn(Schedulers.io())
                .map(new Function<String, List>() {
                    @Override
                    public List apply(String type) throws Exception {
                        // Shares the same static cache as loadCachedCityList, so whichever lookup
                        // runs first fills it for both.
                        return loadCachedCityListForRegion(context, type);
                    }
                })
                .map(new Function<List, SelectOption[]>() {
                    @Override
                    public SelectOption[] apply(List list) throws Exception {
                        // Matches the three given levels independently and fills any missing level
                        // from the branch where a lower level matched.
                        return matchRegionOptions(province, provinceOption, options, city, cityOption, district, districtOption, list);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SelectOption[]>() {
                    @Override
                    public void accept(SelectOption[] options) throws Exception {
                        // Runs on the main thread, after the io work.
                        dispatchRegionOptions(functionOptionsListener, options);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are only printed, and the listener is never called for a failed
                        // lookup.
                        throwable.printStackTrace();
                    }
                });

    }

    /**
     * Same body as loadCachedCityList. The key argument does not affect the result.
     */
    private static List loadCachedCityListForRegion(Context context, String key) {
        if (cachedCityList.size() <= 0) {
            //第一次进来执行，再次进来不执行缓存
            List cityList = SelectDataUtils.getInstance().getCityList(context);
            if (cityList == null || cityList.size() <= 0) {
                //错误。。。。
            } else {
                cachedCityList.addAll(cityList);
            }
        }

        return cachedCityList;
    }

    /**
     * Each given level is compared with name or code on its own. A province hit does not stop the
     * walk, so every province is visited unless a return fires first. There are two early returns:
     * a city hit when district is "不限" or "999", and a district hit. For example, province P with
     * city "不限" fills only the province, skips every city level and ends with [P, 不限, 不限].
     */
    private static SelectOption[] matchRegionOptions(
            String province, SelectOption provinceOption, SelectOption[] options,
            String city, SelectOption cityOption, String district,
            SelectOption districtOption, List list) {
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                RegionBean regionBean = (RegionBean) list.get(i);

                String name = regionBean.getName();//省份名称
                String code = regionBean.getCode();//省份编码
                regionBean.setAllName(regionBean.getName());

                // A province that is given but found nowhere leaves the 全国 default in place. Lower
                // levels never overwrite a province that was given.
                if (!TextUtils.isEmpty(province)) {
                    if (TextUtils.equals(province, name) || TextUtils.equals(province, code)) {//>匹配省
                        provinceOption.setKey(name);
                        provinceOption.setValue(code);
                        provinceOption.setObject(regionBean.getAllName());
                        options[0] = provinceOption;
                    }
                }


                // A city of "不限" or "999" skips the city and district levels for every province,
                // so only province matching happens.
                if ("不限".equals(city) || "999".equals(city)) continue;

                //！ 以下匹配市级与区级
                List<RegionBean> citys = regionBean.getSubLevelModelList();
                if (citys == null || citys.size() <= 0) {
                    continue;
                }

                int citySize = citys.size();
                for (int j = 0; j < citySize; j++) {
                    RegionBean cityRegionBean = citys.get(j);
                    String cityName = cityRegionBean.getName();
                    String cityCode = cityRegionBean.getCode();
                    // Same label rule as findRegionOptionsByName: a city named like its province
                    // gets just its own name.
                    if (!TextUtils.equals(regionBean.getAllName(), cityName))
                        cityRegionBean.setAllName(regionBean.getAllName() + " " + cityName);
                    else
                        cityRegionBean.setAllName(cityName);

                    // Without an early return the walk goes on, so a later city with the same name
                    // or code would overwrite this one. This happens, for example, when district
                    // is empty.
                    if (!TextUtils.isEmpty(city)) {
                        if (TextUtils.equals(city, cityName) || TextUtils.equals(city, cityCode)) {
                            // >匹配了市
                            cityOption.setKey(cityName);
                            cityOption.setValue(cityCode);
                            cityOption.setObject(cityRegionBean.getAllName());
                            options[1] = cityOption;

                            //!继续判断，设置省级
                            if (TextUtils.isEmpty(province)) {
                                provinceOption.setKey(name);
                                provinceOption.setValue(code);
                                provinceOption.setObject(regionBean.getAllName());
                                options[0] = provinceOption;
                            }

                            // A city hit with district "不限" or "999" ends the search with
                            // province, city and the district default.
                            if ("不限".equals(district) || "999".equals(district)) {
                                return options;
                            }
                        }
                    }

                    // A district of "不限" or "999" means no district search under any city.
                    if ("不限".equals(district) || "999".equals(district)) continue;

                    //!!---->再次判断，区级匹配
                    List<RegionBean> districts = cityRegionBean.getSubLevelModelList();
                    // An empty district is not derived from anything, so the district level is
                    // skipped as well.
                    // Districts are only matched under the given province and city, when these
                    // are set.
                    if (districts == null || districts.size() <= 0 || TextUtils.isEmpty(district)
                            || !matchesGivenLevel(province, name, code)
                            || !matchesGivenLevel(city, cityName, cityCode)) {
                        // For example, province P, empty city and district D search only P's
                        // cities for D. The city then comes from the branch where D was found.
                        continue;
                    }

                    // Every district label is rewritten before the comparison, whether or not it
                    // matches.
                    int districtSize = districts.size();
                    for (int k = 0; k < districtSize; k++) {
                        RegionBean districtRegionBean = districts.get(k);
                        String districtName = districtRegionBean.getName();
                        String districtCode = districtRegionBean.getCode();
                        districtRegionBean.setAllName(cityRegionBean.getAllName() + " " + districtName);
                        if (!TextUtils.isEmpty(district)) {
                            // A district hit fills the district and fills the city and province
                            // only where they were not given. A given city or province keeps
                            // whatever the earlier checks found.
                            if (TextUtils.equals(district, districtName) || TextUtils.equals(district, districtCode)) {
                                //>匹配了区
                                districtOption.setKey(districtName);
                                districtOption.setValue(districtCode);
                                districtOption.setObject(districtRegionBean.getAllName());
                                options[2] = districtOption;

                                //! 补充通过区级名称确定市级名称
                                if (TextUtils.isEmpty(city)) {
                                    cityOption.setKey(cityName);
                                    cityOption.setValue(cityCode);
                                    cityOption.setObject(cityRegionBean.getAllName());
                                    options[1] = cityOption;
                                }
                                // !补充省级
                                if (TextUtils.isEmpty(province)) {
                                    provinceOption.setKey(name);
                                    provinceOption.setValue(code);
                                    provinceOption.setObject(regionBean.getAllName());
                                    options[0] = provinceOption;
                                }
                                // Returning here makes the first matching district in walk order
                                // decide the result.
                                return options;
                            }
                        }
                    }
                }
            }
        }
        // Reached when no early return fired. Any levels matched along the way are already written
        // into options.
        return options;
    }

    /**
     * True when a level was not given (empty), is "全国" or "999", or equals the node's name or
     * code. For example, "999" lets every branch through. "不限" is not in the list, and a city of
     * "不限" never gets here because such calls skip the city level earlier.
     */
    private static boolean matchesGivenLevel(String given, String name, String code) {
        return TextUtils.isEmpty(given) || "全国".equals(given) || "999".equals(given)
                || TextUtils.equals(given, name) || TextUtils.equals(given, code);
    }

    /**
     * Same logging and forwarding as dispatchAddressOptions, under this method's own tag.
     */
    private static void dispatchRegionOptions(FunctionOptionsListener functionOptionsListener, SelectOption[] options) {
        Timber.tag("getRegionInfo").i("###-options-name: %s-%s-%s",
                options[0].getKey(), options[1].getKey(), options[2].getKey());
        Timber.tag("getRegionInfo").i("###-options-code: %s-%s-%s",
                options[0].getValue(), options[1].getValue(), options[2].getValue());

        if (functionOptionsListener != null) {
            functionOptionsListener.onFunctionOptionsSelectListener(options[0], options[1], options[2]);
        }
    }

    /**
     * 通用选项列表选择
     */
    public static void toSelectOptionListActivity(Activity activity, String title, boolean isRequest, List<SelectOption> mShowOptionList, SelectOption selectOption, OptionsSelectListener optionsSelectListener) {
        // isRequest becomes showDirect. No select type and no input view are used, so this is the
        // plain single-choice path.
        showSelectOptionList(activity, title, null, isRequest, false,
                mShowOptionList, selectOption, optionsSelectListener);
    }

    public static void toCityListActivity(@NonNull Activity activity, String selectType, OptionsSelectListener mOptionsSelectListener) {
        // 显示市级列表
        String param = !TextUtils.isEmpty(selectType) ? selectType.replaceAll("[\\s\\u3000]+", "") : selectType;
        Intent openIntent = CityListActivity.getCityListIntent(activity, true, param);
        AvoidOnResultHelper helper = new AvoidOnResultHelper(activity);
        // The result comes back through the helper's callback, and deliverCityResult ignores
        // anything but RESULT_OK.
        helper.startForResult(openIntent, (resultCode, data) -> deliverCityResult(mOptionsSelectListener, resultCode, data));
    }

    public static void toCityRecycleActivity(@NonNull Activity activity, String selectType, OptionsSelectListener mOptionsSelectListener) {
        // 显示市级列表
        String param = !TextUtils.isEmpty(selectType) ? selectType.replaceAll("\\s+", "") : selectType;
        Intent openIntent = CityRecycleActivity.getCityListIntent(activity, true, param);
        AvoidOnResultHelper helper = new AvoidOnResultHelper(activity);
        helper.startForResult(openIntent, (resultCode, data) -> deliverCityRecycleResult(mOptionsSelectListener, resultCode, data));
    }

    public static void toHWPostNameSelectOptionListActivity(@NonNull Activity activity, boolean isRequest,
                                                            @NonNull SelectOption selectOption,
                                                            OptionsSelectListener optionsSelectListener) {
        // The list is built from fixed entries and shown under the job-title string.
        List<SelectOption> mShowOptionList = getHWPostNameList(activity);
        toSelectOptionListActivity(activity, activity.getString(R.string.job_title), isRequest,
                mShowOptionList, selectOption, optionsSelectListener);
    }

    public static List<SelectOption> getHWPostNameList(Context context) {
        // A new list on every call, so callers may change it. Codes are grouped by their first
        // digit into 1xxx, 2xxx and 3xxx.
        List<SelectOption> mShowOptionList = new ArrayList<>();
        mShowOptionList.add(new SelectOption("钟点工", "1001", 100f));
        mShowOptionList.add(new SelectOption("保姆", "1002", 300f));
        mShowOptionList.add(new SelectOption("月嫂-母婴护理", "2001", 1000f));
        mShowOptionList.add(new SelectOption("育婴师", "2002", 500f));
        mShowOptionList.add(new SelectOption("催乳师", "2003", 100f));
        mShowOptionList.add(new SelectOption("产后康复师", "2004", 500f));
        mShowOptionList.add(new SelectOption("母乳喂养指导师", "2005", 500f));
        mShowOptionList.add(new SelectOption("养老护理", "3001", 300f));
        mShowOptionList.add(new SelectOption("护工", "3002", 300f));
        return mShowOptionList;
    }

    /**
     * 选择岗位名称
     */
    public static void toPostNameSelectOptionListActivity(@NonNull Activity activity, boolean isRequest,
                                                          @NonNull SelectOption selectOption,
                                                          OptionsSelectListener optionsSelectListener) {
        // Same flow as the HW variant, but with names from string resources.
        List<SelectOption> mShowOptionList = getPostNameList(activity);
        toSelectOptionListActivity(activity, activity.getString(R.string.job_title), isRequest,
                mShowOptionList, selectOption, optionsSelectListener);
    }

    public static List<SelectOption> getPostNameList(Context context) {
        List<SelectOption> mShowOptionList = new ArrayList<>();
        // Codes are three-digit and zero-padded, from "001" to "010", matching the order of the
        // resources.
        mShowOptionList.add(new SelectOption(context.getString(R.string.post_name_1), "001"));
        mShowOptionList.add(new SelectOption(context.getString(R.string.post_name_2), "002"));
        mShowOptionList.add(new SelectOption(context.getString(R.string.post_name_3), "003"));
        mShowOptionList.add(new SelectOption(context.getString(R.string.post_name_4), "004"));
        mShowOptionList.add(new SelectOption(context.getString(R.string.post_name_5), "005"));
        mShowOptionList.add(new SelectOption(context.getString(R.string.post_name_6), "006"));
        mShowOptionList.add(new SelectOption(context.getString(R.string.post_name_7), "007"));
        mShowOptionList.add(new SelectOption(context.getString(R.string.post_name_8), "008"));
        mShowOptionList.add(new SelectOption(context.getString(R.string.post_name_9), "009"));
        mShowOptionList.add(new SelectOption(context.getString(R.string.post_name_10), "010"));
        return mShowOptionList;
    }

    /**
     * 预期薪资
     */
    public static void toExpectedSalarySelectOptionListActivity(@NonNull Activity activity, boolean isRequest,
                                                                @NonNull SelectOption selectOption,
                                                                OptionsSelectListener optionsSelectListener) {
        List<SelectOption> mShowOptionList = new ArrayList<>();
        // The first and last entries are removed from the returned list before display. Each
        // remaining entry's object is a two-element String array of its min and max.
        List<SalaryBean> salaryBeans = SelectDataUtils.getInstance().getSalaryList(activity);
        if (!CollectionUtils.isEmpty(salaryBeans)) {
            salaryBeans.remove(0);//移除第一个
            salaryBeans.remove(salaryBeans.size() - 1);//移除最后一个
            for (SalaryBean salaryBean : salaryBeans) {
                mShowOptionList.add(new SelectOption(salaryBean.getName(), salaryBean.getCode(), new String[]{salaryBean.getMin(), salaryBean.getMax()}));
            }
        }

        // The only caller that turns on the input view. deliverPaymoneyResult then builds a custom
        // range from what is typed.
        showSelectOptionList(activity,
                activity.getString(R.string.expected_salary),
                null, isRequest, true, mShowOptionList, selectOption, optionsSelectListener);
    }

    /**
     * 预期薪资（千/万区间）
     */
    public static void toHWExpectedSalarySelectOptionListActivity(@NonNull Activity activity, boolean isRequest,
                                                                  @NonNull SelectOption selectOption,
                                                                  OptionsSelectListener optionsSelectListener) {
        List<SelectOption> mShowOptionList = new ArrayList<>();
        // Codes run from "1" to "16" in ascending range order.
        mShowOptionList.add(new SelectOption("1千以下", "1"));
        mShowOptionList.add(new SelectOption("1千-2千", "2"));
        mShowOptionList.add(new SelectOption("2千-3千", "3"));
        mShowOptionList.add(new SelectOption("3千-4千", "4"));
        mShowOptionList.add(new SelectOption("4千-5千", "5"));
        mShowOptionList.add(new SelectOption("5千-6千", "6"));
        mShowOptionList.add(new SelectOption("6千-8千", "7"));
        mShowOptionList.add(new SelectOption("8千-1万", "8"));
        mShowOptionList.add(new SelectOption("1万-1.5万", "9"));
        mShowOptionList.add(new SelectOption("1.5万-2万", "10"));
        mShowOptionList.add(new SelectOption("2万-2.5万", "11"));
        mShowOptionList.add(new SelectOption("2.5万-3万", "12"));
        mShowOptionList.add(new SelectOption("3万-3.5万", "13"));
        mShowOptionList.add(new SelectOption("3.5万-4万", "14"));
        mShowOptionList.add(new SelectOption("4万-4.5万", "15"));
        mShowOptionList.add(new SelectOption("4.5万-5万", "16"));

        showSelectOptionList(activity,
                activity.getString(R.string.expected_salary),
                null, isRequest, false, mShowOptionList, selectOption, optionsSelectListener);
    }

    /**
     * 薪资类型
     */
    public static void toSalaryTypeSelectOptionListActivity(@NonNull Activity activity, boolean isRequest, @NonNull SelectOption selectOption, OptionsSelectListener optionsSelectListener) {
        List<SelectOption> mShowOptionList = new ArrayList<>();
        // The third argument is the unit string that goes with each salary type.
        mShowOptionList.add(new SelectOption(activity.getString(R.string.annual_salary), "0", activity.getString(R.string.yuan_year)));
        mShowOptionList.add(new SelectOption(activity.getString(R.string.monthly_salary), "1", activity.getString(R.string.yuan_month)));
        mShowOptionList.add(new SelectOption(activity.getString(R.string.daily_salary), "2", activity.getString(R.string.yuan_day)));
        mShowOptionList.add(new SelectOption(activity.getString(R.string.hourly_hour), "3", activity.getString(R.string.yuan_hour)));
        toSelectOptionListActivity(activity, activity.getString(R.string.salary_type), isRequest, mShowOptionList, selectOption, optionsSelectListener);
    }

    /**
     * 结算方式
     */
    public static void toPayTypeSelectOptionListActivity(@NonNull Activity activity, boolean isRequest,
                                                         @Nullable List<SelectOption> mShowOptionList,
                                                         @NonNull SelectOption selectOption,
                                                         OptionsSelectListener optionsSelectListener) {
        // A null or empty list is replaced by three default settlement types, so the screen never
        // opens empty.
        if (mShowOptionList == null || mShowOptionList.size() == 0) {
            mShowOptionList = new ArrayList<>();
            mShowOptionList.add(new SelectOption("日结", "1"));
            mShowOptionList.add(new SelectOption("月结", "2"));
            mShowOptionList.add(new SelectOption("总结", "3"));
        }
        toSelectOptionListActivity(
                activity, "结算方式", isRequest, mShowOptionList, selectOption, optionsSelectListener
        );
    }

    /**
     * 可到岗时间
     */
    public static void toDutyTimeSelectOptionListActivity(@NonNull Activity activity, boolean isRequest, @NonNull SelectOption selectOption, OptionsSelectListener optionsSelectListener) {
        List<SelectOption> mShowOptionList = new ArrayList<>();
        mShowOptionList.add(new SelectOption(activity.getString(R.string.at_any_time), "0"));
        mShowOptionList.add(new SelectOption(activity.getString(R.string.within_one_week), "1"));
        mShowOptionList.add(new SelectOption(activity.getString(R.string.within_one_month), "2"));
        mShowOptionList.add(new SelectOption(activity.getString(R.string.within_three_month), "3"));
        mShowOptionList.add(new SelectOption(activity.getString(R.string.to_be_determined), "4"));
        toSelectOptionListActivity(activity, activity.getString(R.string.entry_time), isRequest, mShowOptionList, selectOption, optionsSelectListener);
    }

    /**
     * 行业
     */
    public static void toIndustrySelectOptionListActivity(@NonNull Activity activity, boolean isRequest, @NonNull SelectOption selectOption, OptionsSelectListener optionsSelectListener) {
        // blockingGet holds the calling thread until the asset is read and parsed on io. The list
        // holds the second-level entries of every trade, each option carrying its PositionBean as
        // object.
        String title = activity.getString(R.string.industry);
        List<SelectOption> mShowOptionList = Observable.just("select_industry.json")
                .subscribeOn(Schedulers.io())
                .flatMap(url -> flatMapIndustryTrades(activity, url))
                .map(item -> toIndustryOption(item))
                .toList()
                .blockingGet();

        toSelectOptionListActivity(
                activity,
                title,
                isRequest,
                mShowOptionList,
                selectOption,
                optionsSelectListener);
    }

    /**
     * Parses the industry asset with Gson and emits each trade's sub-level entries in order.
     * Top-level trades are not emitted themselves.
     */
    private static ObservableSource<PositionBean> flatMapIndustryTrades(Activity activity, String url) {
        String json = FileUtils.readAssetsTxt(activity, url);
        SelectIndustry mtradeList = new Gson().fromJson(json, SelectIndustry.class);
        return Observable.fromIterable(mtradeList.getTradeList()).flatMap(PositionBean -> fromTradeSubLevels(PositionBean));
    }

    /**
     * Code is turned into text with String.valueOf, and the source bean stays on the option for
     * later use.
     */
    private static SelectOption toIndustryOption(PositionBean next) {
        SelectOption selectOption = new SelectOption(next.getName(), String.valueOf(next.getCode()));
        selectOption.setObject(next);
        return selectOption;
    }

    /**
     * Emits one trade's sub-level list.
     */
    private static ObservableSource<PositionBean> fromTradeSubLevels(PositionBean item) {
        return Observable.fromIterable(item.getSubLevelModelList());
    }

    /**
     * Same parse and flattening as flatMapIndustryTrades. This one feeds the second-level variant.
     */
    private static ObservableSource<PositionBean> flatMapIndustrySubTrades(Activity activity, String url) {
        String json = FileUtils.readAssetsTxt(activity, url);
        SelectIndustry mtradeList = new Gson().fromJson(json, SelectIndustry.class);
        return Observable.fromIterable(mtradeList.getTradeList()).flatMap(PositionBean -> fromIndustrySubLevels(PositionBean));
    }

    private static ObservableSource<PositionBean> fromIndustrySubLevels(PositionBean item) {
        return Observable.fromIterable(item.getSubLevelModelList());
    }

    /**
     * Same mapping as toIndustryOption.
     */
    private static SelectOption toSubIndustryOption(PositionBean next) {
        SelectOption selectOption = new SelectOption(next.getName(), String.valueOf(next.getCode()));
        selectOption.setObject(next);
        return selectOption;
    }

    /**
     * 行业(二级)
     */
    public static void toIndustrySelectOptionListActivity2(@NonNull Activity activity, boolean isRequest, @NonNull SelectOption selectOption, OptionsSelectListener optionsSelectListener) {
        String title = activity.getString(R.string.industry);

        // Same blocking load as toIndustrySelectOptionListActivity. The "不限" entry added next
        // comes first, with code "0000", so a stored "0000" can be matched when the screen is not
        // shown.
        List<SelectOption> mShowOptionList = Observable.just("select_industry.json")
                .subscribeOn(Schedulers.io())
                .flatMap(url -> flatMapIndustrySubTrades(activity, url))
                .map(item -> toSubIndustryOption(item))
                .toList()
                .blockingGet();
        //!加一个不限的行业
        mShowOptionList.add(0, new SelectOption("不限", "0000"));
        toSelectOptionListActivity(
                activity,
                title,
                isRequest,
                mShowOptionList,
                selectOption,
                optionsSelectListener);
    }

    /**
     * 行业(二级列表)
     */
    public static void toIndustryTwoLevelSelectActivity(@NonNull Activity activity, boolean isRequest,
                                                        SelectOption selectOption,
                                                        ObjectOptionsSelectListener mOptionsSelectListener) {
        // With isRequest the industry screen opens. Only a RESULT_OK result with at least two
        // entries reaches the listener, as parent and child.
        if (isRequest) {
            Intent intent = new Intent(activity, IndustrySelectOptionActivity.class);
            AvoidOnResultHelper helper = new AvoidOnResultHelper(activity);
            helper.startForResult(intent)
                    .filter(data -> isIndustryResultOk(data))
                    .subscribe(data -> deliverIndustryTwoLevelResult(mOptionsSelectListener, data));
            return;
        }

        // Otherwise a stored sub-industry code is resolved to its parent and child from the asset.
        // Nothing happens without a stored value, and errors are ignored.
        if (selectOption != null && !TextUtils.isEmpty(selectOption.getValue())) {
            Observable.just("select_industry.json")
                    .subscribeOn(Schedulers.io())
                    .flatMap(means -> {
                        return findIndustryPath(activity, selectOption, means);
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ArrayList<SelectOption>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ArrayList<SelectOption> list) {
                            // findIndustryPath emits an empty list when nothing matched, so this
                            // check keeps the listener from being called.
                            if (list != null && list.size() > 1)
                                mOptionsSelectListener.onOptionsSelect(list.get(0), list.get(1));
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * 获取之前保存的信息
     */
    private static ObservableSource<ArrayList<SelectOption>> findIndustryPath(Activity activity, SelectOption selectOption, String url) {
        // Scans trades in order, and within each trade its sub-levels, stopping at the first
        // sub-level whose code equals the stored value. For example, value X found under trade T
        // yields [T, X]. Otherwise the result is empty.
        String json = FileUtils.readAssetsTxt(activity, url);
        SelectIndustry mtradeList = new Gson().fromJson(json, SelectIndustry.class);
        boolean isMatch = false;
        ArrayList<SelectOption> result = new ArrayList<>();
        for (PositionBean next : mtradeList.getTradeList()) {
            List<PositionBean> subLevelModelList = next.getSubLevelModelList();
            for (PositionBean subLevelModel : subLevelModelList) {
                if (TextUtils.equals(subLevelModel.getCode(), selectOption.getValue())) {
                    SelectOption parentOption = new SelectOption(next.getName(), String.valueOf(next.getCode()));
                    SelectOption subOption = new SelectOption(subLevelModel.getName(), String.valueOf(subLevelModel.getCode()));
                    result.add(parentOption);
                    result.add(subOption);
                    // The flag carries the inner break out to the outer loop, so the result never
                    // holds more than one pair.
                    isMatch = true;
                    break;
                }
            }
            if (isMatch) {
                break;
            }
        }

        return Observable.just(result);
    }

    private static boolean isIndustryResultOk(ActivityResult activityResult) {
        return activityResult.getResultCode() == Activity.RESULT_OK;
    }

    /**
     * The result object is cast to a raw List. The first two entries are taken as parent and
     * child, and any more are ignored.
     */
    private static void deliverIndustryTwoLevelResult(ObjectOptionsSelectListener mOptionsSelectListener, ActivityResult activityResult) {
        List mData = (List) activityResult.getObject();
        if (mOptionsSelectListener != null && mData.size() > 1) {
            mOptionsSelectListener.onOptionsSelect((SelectOption) mData.get(0), (SelectOption) mData.get(1));
        }
    }

    /**
     * 经验要求
     */
    public static void toWorkExperienceSelectOptionListActivity(@NonNull Activity activity,
                                                                boolean isRequest, @NonNull SelectOption selectOption,
                                                                OptionsSelectListener optionsSelectListener) {
        List<SelectOption> mShowOptionList = new ArrayList<>();
        // The four-digit codes pair the year bounds in the labels, for example "0305" for 3-5
        // years. "9999" means no requirement and "0000" no experience.
        mShowOptionList.add(new SelectOption("工作经验不限", "9999"));
        mShowOptionList.add(new SelectOption("无经验", "0000"));
        mShowOptionList.add(new SelectOption("1-3年", "0103"));
        mShowOptionList.add(new SelectOption("3-5年", "0305"));
        mShowOptionList.add(new SelectOption("5-10年", "0510"));
        mShowOptionList.add(new SelectOption("10年以上", "1099"));
        toSelectOptionListActivity(activity, "工作经验", isRequest, mShowOptionList, selectOption, optionsSelectListener);
    }

    /**
     * 学历要求
     */
    public static void toEducationSelectOptionListActivity(@NonNull Activity activity, boolean isRequest,
                                                           @NonNull SelectOption selectOption,
                                                           OptionsSelectListener optionsSelectListener) {
        // Delegates with isShowOther true, so "其他" is included.
        toEducationSelectOptionListActivity(activity, isRequest, true, selectOption, optionsSelectListener);
    }

    /**
     * Codes rise with the level, from "1" to "9". isShowOther only adds "其他" as "10" at the end.
     */
    public static void toEducationSelectOptionListActivity(@NonNull Activity activity, boolean isRequest, boolean isShowOther, @NonNull SelectOption selectOption, OptionsSelectListener optionsSelectListener) {
        List<SelectOption> mShowOptionList = new ArrayList<>();
        mShowOptionList.add(new SelectOption("初中", "1"));
        mShowOptionList.add(new SelectOption("高中", "2"));
        mShowOptionList.add(new SelectOption("中技", "3"));
        mShowOptionList.add(new SelectOption("中专", "4"));
        mShowOptionList.add(new SelectOption("大专", "5"));
        mShowOptionList.add(new SelectOption("本科", "6"));
        mShowOptionList.add(new SelectOption("硕士", "7"));
        mShowOptionList.add(new SelectOption("MBA", "8"));
        mShowOptionList.add(new SelectOption("博士", "9"));
        if (isShowOther)
            mShowOptionList.add(new SelectOption("其他", "10"));
        toSelectOptionListActivity(activity, activity.getString(R.string.education), isRequest, mShowOptionList, selectOption, optionsSelectListener);
    }

    /**
     * 学历要求（含学历不限）
     */
    public static void toEducationSelectOptionListActivity2(@NonNull Activity activity, boolean isRequest,
                                                            @NonNull SelectOption selectOption,
                                                            OptionsSelectListener optionsSelectListener) {
        List<SelectOption> mShowOptionList = new ArrayList<>();
        // Adds "学历不限" as "0" at the top and always includes "其他".
        mShowOptionList.add(new SelectOption("学历不限", "0"));
        mShowOptionList.add(new SelectOption("初中", "1"));
        mShowOptionList.add(new SelectOption("高中", "2"));
        mShowOptionList.add(new SelectOption("中技", "3"));
        mShowOptionList.add(new SelectOption("中专", "4"));
        mShowOptionList.add(new SelectOption("大专", "5"));
        mShowOptionList.add(new SelectOption("本科", "6"));
        mShowOptionList.add(new SelectOption("硕士", "7"));
        mShowOptionList.add(new SelectOption("MBA", "8"));
        mShowOptionList.add(new SelectOption("博士", "9"));
        mShowOptionList.add(new SelectOption("其他", "10"));
        toSelectOptionListActivity(activity, activity.getString(R.string.education), isRequest, mShowOptionList, selectOption, optionsSelectListener);
    }

    /**
     * 职能
     */
    public static void toFunctionSelectOptionListActivity(@NonNull Activity activity, boolean isRequest,
                                                          SelectOption selectOption,
                                                          FunctionOptionsListener functionOptionsListener) {
        //!已有选项时按 code 直接匹配，否则打开职能选择页
        if (!isRequest && selectOption != null && !TextUtils.isEmpty(selectOption.getValue())) {
            // The stored value must be an integer string, because parseInt runs on the caller's
            // thread before the pipeline starts.
            int code = Integer.parseInt(selectOption.getValue());
            // getFunctionList is evaluated right away on the caller's thread, because just takes a
            // ready value. Only the search runs on io.
            Observable.just(SelectDataUtils.getInstance().getFunctionList(activity))
                    .subscribeOn(Schedulers.io())
                    .map(list -> {
                        // Linear search by integer code. Without a match the listener gets a blank
                        // option rather than nothing.
                        return findLabelOptionByCode(code, list);
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(selectOption1 -> deliverFunctionOption(functionOptionsListener, selectOption1));
        } else {
            Intent intent = SelectFunctionActivity.getSelectFunctionIntent(activity, "职能", new SelectFunctionBean(false, true, false, true, null, false, false));
            AvoidOnResultHelper helper = new AvoidOnResultHelper(activity);
            helper.startForResult(intent)
                    .filter(data -> isOkResult(data))
                    .subscribe(data -> {
                        // The screen's result must carry at least three options, and only then is
                        // the listener called with all three in order.
                        deliverFunctionResult(functionOptionsListener, data);
                    });
        }
    }

    /**
     * Returns the first LabelsBean with an equal code, copied into name, code text, rank and
     * object. Otherwise it returns a new empty option, never null.
     */
    private static SelectOption findLabelOptionByCode(int code, List list) {
        SelectOption option = new SelectOption();
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                LabelsBean labels = (LabelsBean) list.get(i);
                if (labels.getCode() == code) {
                    option.setKey(labels.getName());
                    option.setValue(Integer.toString(labels.getCode()));
                    option.setRank(labels.getRank());
                    option.setObject(labels);
                    return option;
                }
            }
        }

        return option;
    }

    private static boolean isOkResult(ActivityResult activityResult) {
        return activityResult.getResultCode() == Activity.RESULT_OK;
    }

    private static void deliverFunctionResult(FunctionOptionsListener mOptionsSelectListener, ActivityResult activityResult) {
        List<SelectOption> mData = (List<SelectOption>) activityResult.getObject();

        Timber.d("test");
        // Fewer than three entries means the listener is not called.
        if (mOptionsSelectListener != null && mData.size() > 2) {
            mOptionsSelectListener.onFunctionOptionsSelectListener(mData.get(0), mData.get(1), mData.get(2));
        }
    }

    private static void deliverFunctionOption(FunctionOptionsListener mOptionsSelectListener, SelectOption selectOption1) {
        if (mOptionsSelectListener != null) {
            mOptionsSelectListener.onFunctionOptionsSelectListener(null, null, selectOption1);
        }

    }

    /**
     * 人才类型（人才与岗位）
     */
    public static void toTalentTypeSelectOptionListActivity(@NonNull Activity activity, boolean isRequest,
                                                            String type,
                                                            @NonNull SelectOption selectOption,
                                                            OptionsSelectListener optionsSelectListener) {
        String title = activity.getString(R.string.talent_type);
        String suffix = "人才";
        // type "1" keeps the talent wording. Any other value switches to post wording and the
        // post-type title, and type must not be null.
        if (!type.equals("1")) {
            suffix = "岗位";
            title = "岗位类型";
        }
        List<SelectOption> mShowOptionList = new ArrayList<>();
        // When the screen is shown (isRequest), 金领, 蓝领 and 家政 are left out, leaving four entries.
        // When it is not, all seven take part in matching the stored value.
        if (!isRequest) mShowOptionList.add(new SelectOption("金领" + suffix, "2"));
        mShowOptionList.add(new SelectOption("白领" + suffix, "3"));
        if (!isRequest) mShowOptionList.add(new SelectOption("蓝领" + suffix, "4"));
        mShowOptionList.add(new SelectOption("兼职" + suffix, "5"));
        mShowOptionList.add(new SelectOption("实习" + suffix, "6"));
        if (!isRequest) mShowOptionList.add(new SelectOption("家政" + suffix, "7"));
        mShowOptionList.add(new SelectOption("退休" + suffix, "8"));
        Timber.tag("SelectOptionFactory").i("toTalentTypeSelectOptionListActivity: %s", mShowOptionList.size());
        // The select type key goes into the intent only for this picker.
        showSelectOptionList(activity, title, "talent_type_key", isRequest, false,
                mShowOptionList, selectOption, optionsSelectListener);

    }

    /**
     * 人才类型(简历投递)
     */
    public static void toTalentTypeSelectOptionListActivity(@NonNull Activity activity,
                                                            boolean isRequest, String type,
                                                            String matchDesc,
                                                            OptionsSelectListener optionsSelectListener) {
        // Starts from 白领 "3" and overrides it from matchDesc, testing in order. Text containing
        // 家政保洁 gives "7". A whole-string match of the management pattern gives "2". A match of the
        // pattern ending in 工 or 技师 gives "4".
        SelectOption selectOption = new SelectOption();
        selectOption.setValue("3");//!默认显示白领

        if (!TextUtils.isEmpty(matchDesc)) {
            if (matchDesc.contains("家政保洁")) {
                selectOption.setValue("7");
            } else {
                // Pattern.matches needs the whole string to fit. The first alternative accepts any
                // text that contains one of the listed titles.
                if (Pattern.matches(".*(首席|经理|总监|总工程师|厂长).*|(.*(人事/行政/中高级管理)|(人事/行政/高级管理).*)", matchDesc)) {//金领
                    selectOption.setValue("2");
                } else {
                    if (Pattern.matches(".*(工\\b|技师\\b)", matchDesc)) {
                        selectOption.setValue("4");
                    }
                }
            }
        }
        // isRequest decides whether the list screen opens or the inferred value is just resolved
        // to its entry.
        toTalentTypeSelectOptionListActivity(activity, isRequest, type, selectOption, optionsSelectListener);
    }

    /**
     * 职能（同时回传人才类型）
     */
    public static void toFunctionSelectOptionListActivity(@NonNull Activity activity, boolean isRequest,
                                                          SelectOption selectOption,
                                                          ObjectOptionsSelectListener optionsSelectListener) {
        // Same code lookup as the FunctionOptionsListener overload, but the listener also gets the
        // talent type derived from the found option.
        if (!isRequest && selectOption != null && !TextUtils.isEmpty(selectOption.getValue())) {
            int code = Integer.parseInt(selectOption.getValue());
            Observable.just(SelectDataUtils.getInstance().getFunctionList(activity))
                    .subscribeOn(Schedulers.io())
                    .map(list -> findTalentLabelOptionByCode(code, list))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(selectOption1 -> deliverTalentOption(optionsSelectListener, selectOption1));
            // Returning here keeps the lookup path from also opening the function screen.
            return;
        }
        Intent intent = SelectFunctionActivity.getSelectFunctionIntent(activity, "职能", new SelectFunctionBean(false, true, false, true, null, false, false));
        AvoidOnResultHelper helper = new AvoidOnResultHelper(activity);
        helper.startForResult(intent)
                .filter(data -> isTalentResultOk(data))
                .subscribe(data -> deliverTalentResult(optionsSelectListener, data));
    }

    private static SelectOption findTalentLabelOptionByCode(int code, List list) {
        SelectOption option = new SelectOption();
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                LabelsBean labels = (LabelsBean) list.get(i);
                if (labels.getCode() == code) {
                    option.setKey(labels.getName());
                    option.setValue(Integer.toString(labels.getCode()));
                    option.setRank(labels.getRank());
                    option.setObject(labels);
                    return option;
                }
            }
        }

        return option;
    }

    private static boolean isTalentResultOk(ActivityResult activityResult) {
        return activityResult.getResultCode() == Activity.RESULT_OK;
    }

    /**
     * getTalentType returns null for a blank option or a rank of 0, so the second argument can be
     * null.
     */
    private static void deliverTalentOption(ObjectOptionsSelectListener optionsSelectListener, SelectOption selectOption) {
        if (optionsSelectListener != null) {
            optionsSelectListener.onOptionsSelect(selectOption, getTalentType(selectOption));
        }
    }

    private static void deliverTalentResult(ObjectOptionsSelectListener mOptionsSelectListener, ActivityResult activityResult) {
        List<SelectOption> mData = (List<SelectOption>) activityResult.getObject();
        // The third option of the result is used, together with its talent type. A result with
        // fewer than three entries is dropped.
        if (mOptionsSelectListener != null && mData.size() > 2) {
            SelectOption selectOption = mData.get(2);
            mOptionsSelectListener.onOptionsSelect(selectOption, getTalentType(selectOption));
        }
    }

    /**
     * 获取人才类型（人才与岗位）
     */
    public static SelectOption getTalentType(SelectOption optionBean) {
        // Reads the rank from the option's object, either a function sub-level bean or a
        // LabelsBean. Any other object leaves the rank at 0, which returns null. Ranks 1 to 7 get
        // their own label, with value and rank both set to that number. Any higher rank falls
        // through to 退休岗位 and is forced to "8"; rank 12, for example, returns key 退休岗位, value "8",
        // rank 8.
        if (optionBean == null) {
            return null;
        }
        int rank = 0;

        Object object = optionBean.getObject();
        if (object instanceof FunctionBean.PositionBean.SubLevelModelListBeanX.SubLevelModelListBean) {
            FunctionBean.PositionBean.SubLevelModelListBeanX.SubLevelModelListBean data =
                    (FunctionBean.PositionBean.SubLevelModelListBeanX.SubLevelModelListBean) optionBean.getObject();
            rank = data.getRank();
        }

        if (object instanceof LabelsBean) {
            LabelsBean data = (LabelsBean) optionBean.getObject();
            rank = data.getRank();
        }

        SelectOption selectOption = new SelectOption();
        if (rank > 0) {
            selectOption.setValue(Integer.toString(rank));
            selectOption.setRank(rank);
            if (rank == 3) {//白领岗位 wb--->3
                selectOption.setKey("白领岗位");
            } else if (rank == 1) {//国千岗位 gq -->1
                selectOption.setKey("国千岗位");
            } else if (rank == 2) {//金领类型 jl -->2
                selectOption.setKey("金领岗位");
            } else if (rank == 4) //蓝领岗位 ll -->4
            {
                selectOption.setKey("蓝领岗位");
            } else if (rank == 5) {//兼职岗位 jz -->5
                selectOption.setKey("兼职岗位");
            } else if (rank == 6) {//实习岗位 sx -->6
                selectOption.setKey("实习岗位");
            } else if (rank == 7) {//家政 jz -->7
                selectOption.setKey("家政岗位");
            } else {//退休岗位
                selectOption.setKey("退休岗位");
                selectOption.setValue("8");
                selectOption.setRank(8);
            }
            Timber.i("getTalentType-talentTypeBean: %s", selectOption);
            return selectOption;
        }

        return null;
    }

    /**
     * showDirect 为 true 时打开选项列表页，否则只按已选值回传匹配的选项
     */
    private static void showSelectOptionList(
            Activity activity, String title, String selectType,
            boolean showDirect, boolean showInputView,
            List<SelectOption> mShowOptionList, SelectOption selectOption,
            OptionsSelectListener mOptionsSelectListener) {
        // When the screen is not shown, the stored value is looked up in the list. The first entry
        // with an equal value is marked selected and reported with its index.
        if (!showDirect) {//>不直接显示列表
            if (selectOption != null && mShowOptionList != null && !TextUtils.isEmpty(selectOption.getValue())) {
                int size = mShowOptionList.size();
                SelectOption tempSelectOption = null;
                for (int i = 0; i < size; i++) {
                    tempSelectOption = mShowOptionList.get(i);
                    if (TextUtils.equals(tempSelectOption.getValue(), selectOption.getValue())) {
                        tempSelectOption.setSelected(true);
                        mOptionsSelectListener.onOptionsSelect(i, tempSelectOption);
                        break;
                    }
                }

                // A stored value containing "-", such as the range "10000-20000" built by
                // deliverPaymoneyResult, is reported again with position -1 as it stands. If a
                // list entry matched as well, the listener is called twice.
                if (selectOption.getValue().contains("-")) {
                    //薪资范围 需要特殊转换选择
                    mOptionsSelectListener.onOptionsSelect(-1, selectOption);
                }
            }
        }

        if (showDirect) {
            if (activity == null) return;

            if (mShowOptionList != null) {
                // The list reaches the screen as a sticky event under this tag rather than in the
                // intent. The same instance is later indexed by the returned position.
                EventBus.getDefault().postSticky(mShowOptionList, "select_option_list_tag");
            }

            Intent intent = new Intent(activity, SelectOptionListActivity.class);
            // The input-view flag is always put. Title, select type and current value are added
            // only when they are not empty.
            intent.putExtra("show_input_view", showInputView);
            if (!TextUtils.isEmpty(title)) {
                intent.putExtra("title_key", title);
            }
            if (!TextUtils.isEmpty(selectType)) {
                intent.putExtra("select_option_type_key", selectType);
            }

            if (selectOption != null && !TextUtils.isEmpty(selectOption.getValue())) {
                intent.putExtra("value_key", selectOption.getValue());
            }

            AvoidOnResultHelper helper = new AvoidOnResultHelper(activity);
            // Only RESULT_OK results are handed on, and cancelled screens produce no callback.
            helper.startForResult(intent)
                    .filter(data -> isPaymoneyResultOk(data))
                    .subscribe(data -> {
                        deliverPaymoneyResult(mOptionsSelectListener, mShowOptionList, data);
                    });
        }
    }

    private static boolean isPaymoneyResultOk(ActivityResult activityResult) {
        return activityResult.getResultCode() == Activity.RESULT_OK;
    }

    /**
     * Takes the option from the result object and reads the chosen position and the two typed
     * amounts from the result intent. When a maximum was typed, the option is rewritten as a
     * range: min "1" and max "2" give key "1万-2万/月", value "10000-20000" and object {"10000",
     * "20000"}.
     */
    private static void deliverPaymoneyResult(OptionsSelectListener mOptionsSelectListener, List<SelectOption> mShowOptionList, ActivityResult activityResult) {
        SelectOption selectOption1 = (SelectOption) activityResult.getObject();
        Intent data = activityResult.getData();

        int posKey = data.getIntExtra("position_key", -1);
        String paymoney = data.getStringExtra("input_paymoney");
        String minpaymoney = data.getStringExtra("input_minmoney");
        Timber.tag("inputPaymoney-chong").d("%s  %s  %s", posKey, minpaymoney, paymoney);

        if (!TextUtils.isEmpty(paymoney)) {
            StringBuffer keyBuffer = new StringBuffer();
            keyBuffer.append(minpaymoney)
                    .append("万")
                    .append("-")
                    .append(paymoney)
                    .append("万")
                    .append("/月");
            selectOption1.setKey(keyBuffer.toString());

            StringBuffer valueBuffer = new StringBuffer();
            valueBuffer.append(minpaymoney)
                    .append("0000")
                    .append("-")
                    .append(paymoney)
                    .append("0000");
            selectOption1.setValue(valueBuffer.toString());

            String[] param = {minpaymoney + "0000", paymoney + "0000"};
            selectOption1.setObject(param);
        }

        if (mOptionsSelectListener != null) {
            // A position of 0 or more sends the list entry at that index, with its position set,
            // instead of the rewritten option. The typed range only reaches the listener when no
            // position came back.
            if (posKey > -1) {
                SelectOption option = mShowOptionList.get(posKey);
                option.setPosition(posKey);
                mOptionsSelectListener.onOptionsSelect(posKey, option);
            } else {
                mOptionsSelectListener.onOptionsSelect(-1, selectOption1);
            }
        }
    }

    /**
     * 血型选择
     */
    public static void toBloodTypeSelectOptionListActivity(@NonNull Activity activity, boolean isRequest, @NonNull SelectOption selectOption, OptionsSelectListener optionsSelectListener) {
        List<SelectOption> mShowOptionList = new ArrayList<>();
        // "999" stands for 保密 here, in the zodiac list and in the snoring list, as a code apart
        // from the numbered choices.
        mShowOptionList.add(new SelectOption("A型", "1"));
        mShowOptionList.add(new SelectOption("B型", "2"));
        mShowOptionList.add(new SelectOption("AB型", "3"));
        mShowOptionList.add(new SelectOption("O型", "4"));
        mShowOptionList.add(new SelectOption("保密", "999"));
        toSelectOptionListActivity(activity, activity.getString(R.string.bloodtype_title), isRequest, mShowOptionList, selectOption, optionsSelectListener);
    }

    /**
     * 生肖
     */
    public static void toAnimalsSelectOptionListActivity(@NonNull Activity activity, boolean isRequest, @NonNull SelectOption selectOption, OptionsSelectListener optionsSelectListener) {
        List<SelectOption> mShowOptionList = new ArrayList<>();
        // Codes "1" to "12" follow the list order, and 保密 is "999".
        mShowOptionList.add(new SelectOption("鼠", "1"));
        mShowOptionList.add(new SelectOption("牛", "2"));
        mShowOptionList.add(new SelectOption("虎", "3"));
        mShowOptionList.add(new SelectOption("兔", "4"));
        mShowOptionList.add(new SelectOption("龙", "5"));
        mShowOptionList.add(new SelectOption("蛇", "6"));
        mShowOptionList.add(new SelectOption("马", "7"));
        mShowOptionList.add(new SelectOption("羊", "8"));
        mShowOptionList.add(new SelectOption("猴", "9"));
        mShowOptionList.add(new SelectOption("鸡", "10"));
        mShowOptionList.add(new SelectOption("狗", "11"));
        mShowOptionList.add(new SelectOption("猪", "12"));
        mShowOptionList.add(new SelectOption("保密", "999"));
        toSelectOptionListActivity(activity, activity.getString(R.string.animals_title), isRequest, mShowOptionList, selectOption, optionsSelectListener);
    }

    /**
     * 打呼轻重  （1:无,2:轻度,3:中度,4:重度,999: 保密）
     */
    public static void toSnoregradeSelectOptionListActivity(@NonNull Activity activity, int gender, boolean isRequest, @NonNull SelectOption selectOption, OptionsSelectListener optionsSelectListener) {
        List<SelectOption> mShowOptionList = new ArrayList<>();
        mShowOptionList.add(new SelectOption("无", "1"));
        mShowOptionList.add(new SelectOption("轻度", "2"));
        mShowOptionList.add(new SelectOption("中度", "3"));
        // The 重度 entry is added only when gender equals 1. Its code "4" therefore cannot be
        // matched for other values.
        if (gender == 1)
            mShowOptionList.add(new SelectOption("重度", "4"));
        mShowOptionList.add(new SelectOption("保密", "999"));
        toSelectOptionListActivity(activity, "打呼轻重", isRequest, mShowOptionList, selectOption, optionsSelectListener);
    }

    /**
     * 婚姻状况
     */
    public static void toMaritalStatusSelectOptionListActivity(@NonNull Activity activity, int gender, boolean isRequest, @NonNull SelectOption selectOption, OptionsSelectListener optionsSelectListener) {
        List<SelectOption> mShowOptionList = new ArrayList<>();
        // The codes depend on gender. With 1, unmarried is "0" and married "1". Otherwise
        // unmarried is "1" and married "2", so code "1" means a different status in each list.
        if (gender == 1) {
            mShowOptionList.add(new SelectOption(activity.getString(R.string.unmarried), "0"));
            mShowOptionList.add(new SelectOption(activity.getString(R.string.married), "1"));
        } else {
            mShowOptionList.add(new SelectOption(activity.getString(R.string.unmarried), "1"));
            mShowOptionList.add(new SelectOption(activity.getString(R.string.married), "2"));
            mShowOptionList.add(new SelectOption(activity.getString(R.string.divorced), "3"));
            mShowOptionList.add(new SelectOption(activity.getString(R.string.confidentiality), "5"));
        }
        toSelectOptionListActivity(activity, activity.getString(R.string.marital_status), isRequest, mShowOptionList, selectOption, optionsSelectListener);
    }

    /**
     * 选择职能
     */
    public static void toFunctionSelectOptionListActivity(@NonNull Activity activity, boolean isRequest,
                                                          @NonNull FunctionSelectCallback selectCallback,
                                                          String sourceList) {
        // Opens the multi-select function screen with isRequest and sourceList passed into the
        // bean. Results go to the callback instead of an options listener.
        Intent intent = SelectFunctionActivity.getSelectFunctionIntent(activity, null, new SelectFunctionBean(true, true, true, isRequest, sourceList,true, true));
        AvoidOnResultHelper helper = new AvoidOnResultHelper(activity);
        helper.startForResult(intent)
                .filter(data -> isFunctionListResultOk(data))
                .subscribe(data -> {
                    deliverFunctionListResult(selectCallback, data);
                });
    }

    private static boolean isFunctionListResultOk(ActivityResult activityResult) {
        return activityResult.getResultCode() == Activity.RESULT_OK;
    }

    private static void deliverFunctionListResult(FunctionSelectCallback selectCallback, ActivityResult activityResult) {
        // The result object is cast straight to the bean list, and the callback must not be null.
        selectCallback.onSelectSuccess((List<FunctionBean.PositionBean.SubLevelModelListBeanX.SubLevelModelListBean>) activityResult.getObject());
    }

    /**
     * 保姆家政
     */
    public static void toHouseKeepFunctionSelectOptionListActivity(@NonNull Activity activity, boolean isRequest, @NonNull SelectOption selectOption, OptionsSelectListener optionsSelectListener) {
        // The first entry of the house function list is removed before display, and each remaining
        // PositionBean becomes a name/code option.
        List<PositionBean> listBeans = SelectDataUtils.getHouseFunctionList();
        listBeans.remove(0);//!移除第一个
        List<SelectOption> mShowOptionList = new ArrayList<>();
        for (PositionBean positionBean : listBeans) {
            mShowOptionList.add(new SelectOption(positionBean.getName(), positionBean.getCode()));
        }

        toSelectOptionListActivity(activity, "职能", isRequest, mShowOptionList, selectOption, optionsSelectListener);
    }

    /**
     * 退休状态
     */
    public static void toRetireStatusSelectOptionListActivity(@NonNull Activity activity, boolean isRequest, @NonNull SelectOption selectOption, OptionsSelectListener optionsSelectListener) {
        List<SelectOption> mShowOptionList = new ArrayList<>();
        mShowOptionList.add(new SelectOption(activity.getString(R.string.retire), "1"));
        mShowOptionList.add(new SelectOption(activity.getString(R.string.unretire), "0"));
        toSelectOptionListActivity(activity, activity.getString(R.string.retire_status), isRequest, mShowOptionList, selectOption, optionsSelectListener);
    }

    /**
     * 在职保障天数
     */
    public static void toGuaranteeDaysSelectOptionListActivity(@NonNull Activity activity, boolean isRequest, @NonNull SelectOption selectOption, OptionsSelectListener optionsSelectListener) {
        List<SelectOption> mShowOptionList = new ArrayList<>();
        // Codes "1" to "8" follow the list order. Codes "4" to "8" share the label "30", so only
        // the code tells them apart.
        mShowOptionList.add(new SelectOption("180", "1"));
        mShowOptionList.add(new SelectOption("90", "2"));
        mShowOptionList.add(new SelectOption("60", "3"));
        mShowOptionList.add(new SelectOption("30", "4"));
        mShowOptionList.add(new SelectOption("30", "5"));
        mShowOptionList.add(new SelectOption("30", "6"));
        mShowOptionList.add(new SelectOption("30", "7"));
        mShowOptionList.add(new SelectOption("30", "8"));
        toSelectOptionListActivity(activity, "在职保障天数", isRequest, mShowOptionList, selectOption, optionsSelectListener);
    }

    /**
     * 公司类型
     */
    public static void toCompanyTypeSelectOptionListActivity(@NonNull Activity activity, boolean isRequest, @NonNull SelectOption selectOption, OptionsSelectListener optionsSelectListener) {
        List<SelectOption> mShowOptionList = new ArrayList<>();
        mShowOptionList.add(new SelectOption("外资(欧美)", "1"));
        mShowOptionList.add(new SelectOption("外资(非欧美)", "2"));
        mShowOptionList.add(new SelectOption("国企", "3"));
        mShowOptionList.add(new SelectOption("合资", "4"));
        mShowOptionList.add(new SelectOption("民营公司", "5"));
        mShowOptionList.add(new SelectOption("外企代表处", "6"));
        mShowOptionList.add(new SelectOption("政府机关", "7"));
        mShowOptionList.add(new SelectOption("事业单位", "8"));
        mShowOptionList.add(new SelectOption("非营利组织", "9"));
        mShowOptionList.add(new SelectOption("上市公司", "10"));
        mShowOptionList.add(new SelectOption("创业公司", "11"));
        toSelectOptionListActivity(activity, activity.getString(R.string.company_type), isRequest, mShowOptionList, selectOption, optionsSelectListener);
    }

    /**
     * 企业规模
     */
    public static void toCompanySizeSelectOptionListActivity(@NonNull Activity activity, boolean isRequest, @NonNull SelectOption selectOption, OptionsSelectListener optionsSelectListener) {
        List<SelectOption> mShowOptionList = new ArrayList<>();
        // Labels are formatted from resources with the head counts. Codes "1" to "7" run from
        // smallest to largest.
        mShowOptionList.add(new SelectOption(activity.getString(R.string.under_num_people, 50), "1"));
        mShowOptionList.add(new SelectOption(activity.getString(R.string.num_people, 50, 149), "2"));
        mShowOptionList.add(new SelectOption(activity.getString(R.string.num_people, 150, 499), "3"));
        mShowOptionList.add(new SelectOption(activity.getString(R.string.num_people, 500, 999), "4"));
        mShowOptionList.add(new SelectOption(activity.getString(R.string.num_people, 1000, 4999), "5"));
        mShowOptionList.add(new SelectOption(activity.getString(R.string.num_people, 5000, 9999), "6"));
        mShowOptionList.add(new SelectOption(activity.getString(R.string.more_than_num_people, 10000), "7"));
        toSelectOptionListActivity(activity, activity.getString(R.string.company_size), isRequest, mShowOptionList, selectOption, optionsSelectListener);
    }

    /**
     * Only RESULT_OK is handled. The region bean comes from the "cityBean" extra and goes to the
     * listener with position -1.
     */
    private static void deliverCityResult(OptionsSelectListener mOptionsSollectListener, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            RegionBean cityBean = data.getParcelableExtra("cityBean");
            Timber.tag("toCityListActivity").i("cityBean: %s", cityBean);
            if (mOptionsSollectListener != null) {
                mOptionsSollectListener.onOptionsSelect(-1, cityBean);
            }
        }
    }


    /**
     * Same as deliverCityResult, without the log.
     */
    private static void deliverCityRecycleResult(OptionsSelectListener mOptionsSollectListener, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            RegionBean cityBean = data.getParcelableExtra("cityBean");
            if (mOptionsSollectListener != null) {
                mOptionsSollectListener.onOptionsSelect(-1, cityBean);
            }
        }
    }

    /**
     * A dialog with a single ID-card entry, whose label and key are the same resource string.
     * StaticScheme.ChineseIDCard from the inputs library is its validation scheme.
     */
    public static ShowDataListSelectDialog createShowCertTypeSelectDialog(Activity activity, ShowDataListSelectDialog.OnOptionsSelectListener onOptionsSelectListener) {
        List<ShowDataListSelectDialog.DialogItem> items = new ArrayList<>();
        items.add(new ShowDataListSelectDialog.DialogItem(
                activity.getString(R.string.id_card),
                activity.getString(R.string.id_card),
                StaticScheme.ChineseIDCard()));
        ShowDataListSelectDialog selectDialog = new ShowDataListSelectDialog(activity, items, onOptionsSelectListener);
        return selectDialog;
    }

}
