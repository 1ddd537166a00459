/*
 * Loads selection data (cities, functions, salary ranges) from JSON files in the app's assets and
 * parses it with Gson into SubListModel or FunctionBean objects. Every loader shares one map that
 * caches the raw asset text under its file name through a weak reference, so the text is re-read
 * from assets once the garbage collector clears it, and it is parsed again on every call. On top
 * of the parsed data sit lookups: city name to code, and function code to name, which is searched
 * on a one-thread pool and delivered through a main-looper Handler. Two more methods write counts
 * from server response lists into a FunctionBean's three-level tree in place.
 */
package com.talnolin.quancai.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talnolin.quancai.app.QCApplication;
import com.talnolin.quancai.model.SalaryBean;
import com.talnolin.quancai.model.SubListModel;
import com.talnolin.quancai.model.entity.FunctionBean;
import com.talnolin.quancai.model.entity.PostTradeResponseBean;
import com.talnolin.quancai.model.entity.TalentTradeResponseBean;
import com.talnolin.quancai.moudle.choose.model.PositionBean;
import com.talnolin.quancai.moudle.choose.model.RegionBean;
import com.talnolin.quancai.moudle.myresume.bean.LabelsBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 读取 assets 中的选择数据（城市、职能、薪资），并以弱引用缓存 JSON 文本。
 */
public class SelectDataUtils {

    /**
     * Keys are asset file names and values are WeakReferences to the file's full text; because a
     * referent can vanish at any time, every reader checks both the reference and sf.get() before
     * using it and otherwise reloads and re-puts the entry. The raw Map means each read site casts
     * the value itself.
     */
    private Map cache = new HashMap();
    /**
     * Created eagerly when the class loads, so getInstance never returns null and all callers
     * share one cache.
     */
    private static SelectDataUtils instance = new SelectDataUtils();

    public static SelectDataUtils getInstance() {
        return instance;
    }

    private SelectDataUtils() {
    }

    /**
     * From getTradeNameFromID the name arrives on the main thread, except for an empty code, which
     * is answered at once on the caller's thread.
     */
    public interface FindCallback {
        void onFind(String bean);
    }

    /**
     * Returns the whole parsed model of select_city_list.json, or null when the asset text is
     * empty, which is also what getJson returns when the file cannot be opened.
     */
    public SubListModel<RegionBean> getCityInfo(Context context) {
        SubListModel<RegionBean> data = null;
        String cacheJson = "";
        Reference<String> sf = (WeakReference<String>) cache.get("select_city_list.json");
        if (sf != null && sf.get() != null) {
            cacheJson = sf.get();
        } else {
            cacheJson = getJson(context, "select_city_list.json");
            cache.put("select_city_list.json", new WeakReference<>(cacheJson));
        }
        if (!TextUtils.isEmpty(cacheJson)) {
            // Building SubListModel<RegionBean> at runtime gives Gson the element type that
            // erasure would hide, so list items become RegionBean objects and not generic maps.
            Type objectType = TypeToken.getParameterized(
                    SubListModel.class, RegionBean.class).getType();
            data = JsonToObject(cacheJson, objectType);
        }
        return data;
    }

    /**
     * Runs on the worker thread and walks the three-level tree from getFunctionBean. A code match
     * at level one or two only records the name in strings[0] and the scan goes on, so a later
     * match overwrites it; a level-three match posts its own name and stops. Example: a code found
     * only as a level-two entry leaves its name in strings[0], the loops end, and that name is
     * posted as the fallback.
     */
    private void findTradeName(String trade, String[] strings,
                               Handler handler, FindCallback callback) {
        List<FunctionBean.PositionBean> lis = getFunctionBean().getPosition();
        for (int i = 0; i < lis.size(); i++) {
            FunctionBean.PositionBean bean = lis.get(i);
            // Codes are compared as exact strings, so the numeric or string code is turned into
            // text first.
            if (String.valueOf(bean.getCode()).equals(trade)) {
                strings[0] = bean.getName();
            }
            for (int j = 0; j < bean.getSubLevelModelList().size(); j++) {
                FunctionBean.PositionBean.SubLevelModelListBeanX x =
                        bean.getSubLevelModelList().get(j);
                if (String.valueOf(x.getCode()).equals(trade)) {
                    strings[0] = x.getName();
                }
                for (int k = 0; k < x.getSubLevelModelList().size(); k++) {
                    FunctionBean.PositionBean.SubLevelModelListBeanX.SubLevelModelListBean bean1
                            = x.getSubLevelModelList().get(k);
                    if (String.valueOf(bean1.getCode()).equals(trade)) {
                        handler.post(() -> notifyItemOrFallback(callback, bean1, handler, strings));
                        // Stops at the first level-three match, so no later entry is examined and
                        // strings[0] keeps whatever was recorded so far.
                        return;
                    }
                }
            }

        }
        // Reached only when no level-three code matched; strings[0] then holds the last level-one
        // or level-two match, or the initial "其他".
        handler.post(() -> notifyFallbackName(callback, strings));
    }

    private static void notifyFirstName(FindCallback callback, String[] strings) {
        callback.onFind(strings[0]);
    }

    /**
     * Delivers the level-three name; if reading it or the callback throws, a second message
     * delivers strings[0] instead, so the callback can run a second time after a first run that
     * threw.
     */
    private static void notifyItemOrFallback(FindCallback callback,
                                             FunctionBean.PositionBean.SubLevelModelListBeanX.SubLevelModelListBean bean,
                                             Handler handler, String[] strings) {
        try {
            callback.onFind(bean.getName());
        } catch (Exception e) {
            handler.post(() -> notifyFirstName(callback, strings));
        }
    }

    /**
     * Same delivery as notifyFirstName, used on the path where no level-three code matched.
     */
    private static void notifyFallbackName(FindCallback callback, String[] strings) {
        callback.onFind(strings[0]);
    }

    /**
     * Reads select_city_new.json under its own cache key, separate from getCityInfo's file, and
     * returns only the model's list field.
     */
    public List<RegionBean> getCityList(Context context) {

        List<RegionBean> data = null;
        String cacheJson = "";
        Reference<String> sf = (WeakReference<String>) cache.get("select_city_new.json");
        if (sf != null && sf.get() != null) {
            cacheJson = sf.get();
        } else {
            cacheJson = getJson(context, "select_city_new.json");
            cache.put("select_city_new.json", new WeakReference<>(cacheJson));
        }
        if (!TextUtils.isEmpty(cacheJson)) {
            Type objectType = TypeToken.getParameterized(
                    SubListModel.class, RegionBean.class).getType();
            SubListModel<RegionBean> data2 = JsonToObject(cacheJson, objectType);
            data = data2.getList();
        }
        return data;
    }

    /**
     * Returns the code of the named city, or "999" when the name is empty or matches nothing. A
     * second-level match returns at once; a top-level match is only remembered, so a later
     * top-level or any second-level match wins over it.
     */
    public String getCodeFormCityName(String cityName, Context context) {
        String cityCode = "999";
        if (!TextUtils.isEmpty(cityName)) {
            // indexOf gives the first 市, which equals the last index only when 市 occurs once and
            // at the end, so replace removes just that suffix; a name that is only "市" is kept
            // because of the length check.
            if (cityName.indexOf("市") == cityName.length() - 1) {
                if (cityName.length() > 1) {
                    cityName = cityName.replace("市", "");
                }
            }
            List<RegionBean> regionBeans = getCityInfo(context).getList();
            for (int i = 0; i < regionBeans.size(); i++) {
                RegionBean bean = regionBeans.get(i);
                if (bean.getName().equals(cityName)) {
                    cityCode = bean.getCode();
                }
                List<RegionBean> rb = bean.getSubLevelModelList();
                for (int j = 0; j < rb.size(); j++) {
                    RegionBean bean1 = rb.get(j);
                    if (bean1.getName().equals(cityName)) {
                        return bean1.getCode();
                    }
                }
            }
        }
        return cityCode;
    }

    /**
     * Takes no Context and uses the application's singleton context, which lets findTradeName call
     * it from the worker thread. Both branches parse the text, and neither checks it for emptiness
     * first.
     */
    public FunctionBean getFunctionBean() {
        Reference<String> sf = (WeakReference<String>) cache.get("select_function.json");
        FunctionBean data2 = null;
        String cacheJson = "";
        if (sf != null && sf.get() != null) {
            cacheJson = sf.get();
            data2 = JsonToObject(cacheJson, FunctionBean.class);
        } else {
            cacheJson = getJson(QCApplication.getSingletonContext(), "select_function.json");
            cache.put("select_function.json", new WeakReference<>(cacheJson));
            data2 = JsonToObject(cacheJson, FunctionBean.class);
        }
        return data2;
    }

    /**
     * Parses select_function_all.json with LabelsBean as the element type and returns the model's
     * positions field, not its list field.
     */
    public List<LabelsBean> getFunctionList(Context context) {
        List<LabelsBean> data = null;
        String cacheJson = "";
        Reference<String> sf = (WeakReference<String>) cache.get("select_function_all.json");
        if (sf != null && sf.get() != null) {
            cacheJson = sf.get();
        } else {
            cacheJson = getJson(context, "select_function_all.json");
            cache.put("select_function_all.json", new WeakReference<>(cacheJson));
        }
        if (!TextUtils.isEmpty(cacheJson)) {
            Type objectType = TypeToken.getParameterized(
                    SubListModel.class, LabelsBean.class).getType();
            SubListModel<LabelsBean> data2 = JsonToObject(cacheJson, objectType);
            data = data2.getPositions();
        }
        return data;
    }

    /**
     * Returns the list field of select_salary.json.
     */
    public List<SalaryBean> getSalaryList(Context context) {
        List<SalaryBean> data = null;
        String cacheJson = "";
        Reference<String> sf = (WeakReference<String>) cache.get("select_salary.json");
        if (sf != null && sf.get() != null) {
            cacheJson = sf.get();
        } else {
            cacheJson = getJson(context, "select_salary.json");
            cache.put("select_salary.json", new WeakReference<>(cacheJson));
        }
        if (!TextUtils.isEmpty(cacheJson)) {
            Type objectType = TypeToken.getParameterized(
                    SubListModel.class, SalaryBean.class).getType();
            SubListModel<SalaryBean> data2 = JsonToObject(cacheJson, objectType);
            data = data2.getList();
        }
        return data;
    }

    /**
     * Shares both the asset and the cache entry with getSalaryList but returns the positions
     * field, so the two methods read different arrays of one parsed file.
     */
    public List<SalaryBean> getSalaryListNew(Context context) {
        List<SalaryBean> data = null;
        String cacheJson = "";
        Reference<String> sf = (WeakReference<String>) cache.get("select_salary.json");
        if (sf != null && sf.get() != null) {
            cacheJson = sf.get();
        } else {
            cacheJson = getJson(context, "select_salary.json");
            cache.put("select_salary.json", new WeakReference<>(cacheJson));
        }
        if (!TextUtils.isEmpty(cacheJson)) {
            Type objectType = TypeToken.getParameterized(
                    SubListModel.class, SalaryBean.class).getType();
            SubListModel<SalaryBean> data2 = JsonToObject(cacheJson, objectType);
            data = data2.getPositions();
        }
        return data;
    }

    /**
     * Reads select_salary_scope.json under its own key and returns its list field.
     */
    public List<SalaryBean> getSalaryScopeList(Context context) {
        List<SalaryBean> data = null;
        String cacheJson = "";
        Reference<String> sf = (WeakReference<String>) cache.get("select_salary_scope.json");
        if (sf != null && sf.get() != null) {
            cacheJson = sf.get();
        } else {
            cacheJson = getJson(context, "select_salary_scope.json");
            cache.put("select_salary_scope.json", new WeakReference<>(cacheJson));
        }
        if (!TextUtils.isEmpty(cacheJson)) {
            Type objectType = TypeToken.getParameterized(
                    SubListModel.class, SalaryBean.class).getType();
            SubListModel<SalaryBean> data2 = JsonToObject(cacheJson, objectType);
            data = data2.getList();
        }
        return data;
    }

    /**
     * 在后台线程中按编码查找行业名称，结果在主线程回调；找不到时回调"其他"。
     */
    public void getTradeNameFromID(String trade, FindCallback callback) {
        // A null or empty code is answered synchronously on the caller's thread, with no thread or
        // Handler involved.
        if (TextUtils.isEmpty(trade)) {
            callback.onFind("其他");
            return;
        }
        // A one-element array gives the worker lambda a mutable slot for the fallback name, since
        // captured locals must be effectively final; the worker finishes writing it before it
        // posts any message that reads it.
        String[] strings = {"其他"};
        // A new single-thread pool is made for each call, so lookups from separate calls run on
        // separate threads.
        ExecutorService threadPool = Executors.newFixedThreadPool(1);
        // Bound to the main looper, so the callback runs on the UI thread whichever thread called
        // this method.
        Handler handler = new Handler(Looper.getMainLooper());
        threadPool.execute(() -> findTradeName(trade, strings, handler, callback));
        // shutdown does not block or cancel; the task already submitted still runs, and the pool's
        // thread ends after it.
        threadPool.shutdown();
    }

    /**
     * Copies talent counts into the tree in place: a top-level bean takes num1 from each entry
     * whose person1 equals its code, its children are matched against that entry's person2list,
     * and grandchildren only against the matching child's person3list. Example: code 12 with
     * person1 "12" and num1 "35" sets num to 35; num1 "abc" is logged and num keeps its old value.
     * Null or empty input changes nothing.
     */
    public void initTalentCount(List<FunctionBean.PositionBean> beans, List<TalentTradeResponseBean> trade) {
        if (beans == null || beans.size() == 0) return;
        if (trade == null || trade.size() == 0) return;
        FunctionBean.PositionBean bean;
        TalentTradeResponseBean tr;
        for (int i = 0; i < beans.size(); i++) {
            bean = beans.get(i);
            for (int j = 0; j < trade.size(); j++) {
                tr = trade.get(j);
                if (String.valueOf(bean.getCode()).equals(tr.getPerson1())) {
                    try {
                        bean.setNum(Integer.parseInt(tr.getNum1()));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    FunctionBean.PositionBean.SubLevelModelListBeanX b;
                    for (int k = 0; k < bean.getSubLevelModelList().size(); k++) {
                        b = bean.getSubLevelModelList().get(k);
                        TalentTradeResponseBean.Person2listBean p2;
                        for (int l = 0; l < tr.getPerson2list().size(); l++) {
                            p2 = tr.getPerson2list().get(l);
                            if (String.valueOf(b.getCode()).equals(p2.getPerson2())) {
                                try {
                                    b.setNum(Integer.parseInt(p2.getNum2()));
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                                // Level three is searched only below a level-two entry whose code
                                // matched, so a grandchild whose parent has no match keeps its old
                                // count.
                                for (int m = 0; m < b.getSubLevelModelList().size(); m++) {
                                    FunctionBean.PositionBean.SubLevelModelListBeanX.SubLevelModelListBean bb;
                                    bb = b.getSubLevelModelList().get((m));
                                    for (int n = 0; n < p2.getPerson3list().size(); n++) {
                                        TalentTradeResponseBean.Person2listBean.Person3listBean p3;
                                        p3 = p2.getPerson3list().get(n);
                                        if (String.valueOf(bb.getCode()).equals(p3.getPerson3())) {
                                            try {
                                                bb.setNum(Integer.parseInt(p3.getNum3()));
                                            } catch (NumberFormatException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Same three-level in-place walk as initTalentCount, keyed by trade1, trade2list and
     * trade3list; unparseable counts are logged and leave num unchanged, and null or empty input
     * returns at once.
     */
    public void initPostTradeCount(List<FunctionBean.PositionBean> beans, List<PostTradeResponseBean> trade) {
        if (beans == null || beans.size() == 0) return;
        if (trade == null || trade.size() == 0) return;
        FunctionBean.PositionBean bean;
        PostTradeResponseBean tr;
        for (int i = 0; i < beans.size(); i++) {
            bean = beans.get(i);
            for (int j = 0; j < trade.size(); j++) {
                tr = trade.get(j);
                if (String.valueOf(bean.getCode()).equals(tr.getTrade1())) {
                    try {
                        bean.setNum(Integer.parseInt(tr.getNum1()));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    FunctionBean.PositionBean.SubLevelModelListBeanX b;
                    for (int k = 0; k < bean.getSubLevelModelList().size(); k++) {
                        b = bean.getSubLevelModelList().get(k);
                        PostTradeResponseBean.Trade2listBean p2;
                        for (int l = 0; l < tr.getTrade2list().size(); l++) {
                            p2 = tr.getTrade2list().get(l);
                            if (String.valueOf(b.getCode()).equals(p2.getTrade2())) {
                                try {
                                    b.setNum(Integer.parseInt(p2.getNum2()));
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                                for (int m = 0; m < b.getSubLevelModelList().size(); m++) {
                                    FunctionBean.PositionBean.SubLevelModelListBeanX.SubLevelModelListBean bb;
                                    bb = b.getSubLevelModelList().get((m));
                                    for (int n = 0; n < p2.getTrade3list().size(); n++) {
                                        PostTradeResponseBean.Trade2listBean.Trade3listBean p3;
                                        p3 = p2.getTrade3list().get(n);
                                        if (String.valueOf(bb.getCode()).equals(p3.getTrade3())) {
                                            try {
                                                bb.setNum(Integer.parseInt(p3.getNum3()));
                                            } catch (NumberFormatException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 家政类职能列表
     */
    public static List<PositionBean> getHouseFunctionList() {
        // A new list is built on each call, so callers may change it without affecting later
        // calls.
        List<PositionBean> positionBeans = new ArrayList<>();
        // The "全部" entry comes first and is the only one with an empty code; every entry gets the
        // same third argument.
        positionBeans.add(new PositionBean("全部", "", 7));
        positionBeans.add(new PositionBean("保姆", "200801", 7));
        positionBeans.add(new PositionBean("月嫂", "200802", 7));
        positionBeans.add(new PositionBean("保育员/育婴师", "200803", 7));
        positionBeans.add(new PositionBean("护工", "200804", 7));
        positionBeans.add(new PositionBean("清洁工", "200805", 7));
        positionBeans.add(new PositionBean("钟点工", "200806", 7));
        positionBeans.add(new PositionBean("洗衣工", "200807", 7));
        positionBeans.add(new PositionBean("送水工", "200808", 7));
        positionBeans.add(new PositionBean("保镖", "200809", 7));
        positionBeans.add(new PositionBean("空调维修", "200810", 7));
        positionBeans.add(new PositionBean("家电维修", "200811", 7));
        positionBeans.add(new PositionBean("寻呼员/话务员", "200812", 7));
        positionBeans.add(new PositionBean("其他", "200813", 7));
        return positionBeans;
    }


    /**
     * Reads the asset as UTF-8 line by line; readLine drops line breaks and none are added back,
     * so the lines are joined directly, which leaves JSON valid because a break between tokens is
     * only whitespace. After an IOException the text read so far is returned, which is "" when
     * open fails.
     */
    public static String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        BufferedReader bf;
        try {
            bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName),"utf-8"));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * The result type is inferred from the assignment target, so callers pass a Type matching the
     * variable they assign; a new Gson is made for every call.
     */
    public static <T> T JsonToObject(String json, Type c) {
        Gson gson = new Gson();
        return gson.fromJson(json, c);
    }

    /**
     * Class-based overload, used where the target needs no type parameters, as with FunctionBean.
     */
    public static <T> T JsonToObject(String json, Class<T> c) {
        Gson gson = new Gson();
        return gson.fromJson(json, c);
    }
}
