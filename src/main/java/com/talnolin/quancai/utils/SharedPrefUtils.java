/*
 * Reads and writes app settings in the private SharedPreferences file "share_data", choosing the
 * typed getter or putter from the runtime type of the value or default, and keeps per-user caches
 * through DataHelper device data. The typed getters wrap get with a fixed key and default, and
 * most writes go through save, which stores through EditorCompat. Several caches are keyed by or
 * gated on the user id stored under tag_userId. That id must be saved before setUserInfoCache,
 * setVitaeInfoCache or the list savers are called, or they store nothing and their getters return
 * null.
 */
package com.talnolin.quancai.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.talnolin.quancai.model.entity.UserInfo;
import com.talnolin.quancai.moudle.housewifery.bean.HWRedModel;
import com.talnolin.quancai.moudle.myresume.bean.VitaeInfoBean;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import me.jessyan.art.utils.DataHelper;
import timber.log.Timber;

public abstract class SharedPrefUtils {

	/**
	 * Empties the whole share_data file, then calls DataHelper.clearShareprefrence. Because
	 * tag_userId is cleared too, the per-user cache getters return null afterwards.
	 */
	public static void clear(Context context) {
		SharedPreferences.Editor editor = context.getSharedPreferences("share_data", Context.MODE_PRIVATE).edit();
		editor.clear();
		EditorCompat.apply(editor);
		DataHelper.clearShareprefrence(context);
	}

	public static boolean contains(Context context, String key) {
		SharedPreferences sp = context.getSharedPreferences("share_data", Context.MODE_PRIVATE);
		return sp.contains(key);
	}


	/**
	 * get application sharedPreferences Data
	 *
	 * @param key
	 * @param defaultObject
	 * @return
	 */
	public static Object get(Context context, String key, @NonNull Object defaultObject) {
		// The default decides which typed getter runs, so a null default could not choose any
		// branch.
		if (defaultObject == null) {
			throw new IllegalArgumentException("defaultValue cannot be set to null！");
		}
		// A stored value of another type makes the typed getter throw ClassCastException, which is
		// caught here. For example, with "age" saved as the String "5" and a default of 0, getInt
		// throws and 0 is returned.
		try {
			SharedPreferences settings = context.getSharedPreferences("share_data", Context.MODE_PRIVATE);
			if (defaultObject instanceof String) {
				return settings.getString(key, (String) defaultObject);
			} else if (defaultObject instanceof Integer) {
				return settings.getInt(key, (Integer) defaultObject);
			} else if (defaultObject instanceof Boolean) {
				return settings.getBoolean(key, (Boolean) defaultObject);
			} else if (defaultObject instanceof Float) {
				return settings.getFloat(key, (Float) defaultObject);
			} else if (defaultObject instanceof Long) {
				return settings.getLong(key, (Long) defaultObject);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Also reached for default types outside the five handled ones, such as a Double, so that
		// default comes back without the file being read.
		return defaultObject;
	}

	/**
	 * Same dispatch as get, but a null or unsupported default returns null instead of itself. A
	 * type mismatch throws ClassCastException to the caller, because nothing here catches it.
	 */
	public static Object getActivity(Activity context, String key, Object defaultObject) {
		SharedPreferences settings = context.getSharedPreferences("share_data", Context.MODE_PRIVATE);
		if (defaultObject instanceof String) {
			return settings.getString(key, (String) defaultObject);
		} else if (defaultObject instanceof Integer) {
			return settings.getInt(key, (Integer) defaultObject);
		} else if (defaultObject instanceof Boolean) {
			return settings.getBoolean(key, (Boolean) defaultObject);
		} else if (defaultObject instanceof Float) {
			return settings.getFloat(key, (Float) defaultObject);
		} else if (defaultObject instanceof Long) {
			return settings.getLong(key, (Long) defaultObject);
		} else {
			return null;
		}
	}

	/**
	 * get application allData
	 */
	@SuppressWarnings("unchecked")
	public static Map<String, ?> getAll(Context context) {
		// Values keep their stored types, so callers must check each one before casting.
		SharedPreferences settings = context.getSharedPreferences("share_data", Context.MODE_PRIVATE);
		return settings.getAll();
	}

	/**
	 * Remove a data shared in the application
	 *
	 * @param key
	 */
	public static void remove(Context context, String key) {
		SharedPreferences sp = context.getSharedPreferences("share_data", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.remove(key);
		EditorCompat.apply(editor);
	}

	/**
	 * To save the data application Shared
	 *
	 * @param key
	 * @param object
	 */
	public static void save(Context context, String key, Object object) {
		// A null value is ignored and the existing entry under key stays; use remove to delete it.
		if (object == null) {
			return;
		}
		SharedPreferences sp = context.getSharedPreferences("share_data", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();

		if (object instanceof String) {
			editor.putString(key, (String) object);
		} else if (object instanceof Integer) {
			editor.putInt(key, (Integer) object);
		} else if (object instanceof Boolean) {
			editor.putBoolean(key, (Boolean) object);
		} else if (object instanceof Float) {
			editor.putFloat(key, (Float) object);
		} else if (object instanceof Long) {
			editor.putLong(key, (Long) object);
		} else {
			// Any other type is stored as its toString text (Double 1.5 becomes "1.5"), so it must
			// be read back with a String default.
			editor.putString(key, object.toString());
		}
		// Writes through EditorCompat, which uses apply when it is found and commit otherwise.
		EditorCompat.apply(editor);
	}

	/**
	 * To save the data application Shared, always through Editor.apply()
	 *
	 * @param key
	 * @param object
	 */
	public static void saveTogether(Context context, String key, Object object) {
		if (object == null) {
			return;
		}
		SharedPreferences sp = context.getSharedPreferences("share_data", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();

		if (object instanceof String) {
			editor.putString(key, (String) object);
		} else if (object instanceof Integer) {
			editor.putInt(key, (Integer) object);
		} else if (object instanceof Boolean) {
			editor.putBoolean(key, (Boolean) object);
		} else if (object instanceof Float) {
			editor.putFloat(key, (Float) object);
		} else if (object instanceof Long) {
			editor.putLong(key, (Long) object);
		} else {
			editor.putString(key, object.toString());
		}
		// Unlike save, this calls apply directly, so the disk write is queued asynchronously while
		// in-memory reads see the new value at once.
		editor.apply();
	}

	public static String getUsername(Context context) {
		return (String) get(context, "tag_username", "");
	}

	public static String getAccount(Context context) {
		return (String) get(context, "tag_number", "");
	}

	public static String getCompanyId(Context context) {
		return (String) get(context, "tag_companyid", "");
	}

	public static String getShopid(Context context) {
		return (String) get(context, "tag_shopid", "");
	}

	public static String getShopname(Context context) {
		return (String) get(context, "tag_shopname", "");
	}

	public static String getUserAvatar(Context context) {
		return (String) get(context, "tag_accessoryid", "");
	}

	public static String getIvpointsicon(Context context) {
		return (String) get(context, "tag_ivpointsicon", "");
	}

	public static boolean isNavigationBar(Context context) {
		// The unboxing cast relies on the key holding the same type as the default; on a mismatch
		// get returns the default instead.
		return (boolean) get(context, "is_navigation_bar", false);
	}

	/**
	 * navigation bar height
	 */
	public static int getNavigationBarHeight(Context context) {
		return (int) get(context, "navigation_bar_height", 0);
	}

	public static String getUserId(Context context) {
		return (String) get(context, "tag_userId", "");
	}

	public static String getViateStatus(Context context) {
		return (String) get(context, "tag_viatestatus", "3");
	}

	public static String getNickname(Context context) {
		return (String) get(context, "tag_nickname", "");
	}

	public static String getTDAccount(Context context) {
		return (String) get(context, "tag_tdaccount", "");
	}

	public static String getCardNum(Context context) {
		return (String) get(context, "tag_cardnum", "");
	}


	@Deprecated
	public static String getStoreStatus(Context context) {
		return (String) get(context, "tag_store_status", "");
	}

	/**
	 * record the selected city
	 *
	 * @param context
	 * @param selectCity
	 * @param selectCityCode
	 */
	public static void setCityAndCode(Context context, String selectCity, String selectCityCode) {
		// Null or empty inputs become "" because save skips null, which would otherwise leave the
		// previous city in place. As a result, getCityAndCode's defaults apply only when the keys
		// were never written.
		if (TextUtils.isEmpty(selectCity)) {
			selectCity = "";
		}
		if (TextUtils.isEmpty(selectCityCode)) {
			selectCityCode = "";
		}

		Timber.tag("SPUtils").i("###-setSelectedCityAndCode: selectCity:%s  selectCityCode:%s", selectCity, selectCityCode);
		SharedPrefUtils.save(context, "tag_city", selectCity);
		SharedPrefUtils.save(context, "tag_city_code", selectCityCode);
	}

	/**
	 * the selected city and its code
	 *
	 * @param context
	 */
	public static String[] getCityAndCode(Context context) {
		// Before any city is saved this returns {"全国", "999"}; index 0 is the city name and index
		// 1 its code.
		String city = (String) SharedPrefUtils.get(context, "tag_city", "全国");
		String cityCode = (String) SharedPrefUtils.get(context, "tag_city_code", "999");
		return new String[] {city, cityCode};
	}

	/**
	 * Housewifery get Store status
	 *
	 * @param context
	 */
	public static int getHWStoreStatus(Context context) {
		// Returns the stored int, or 0 when the key is absent or holds a non-int value that makes
		// get fall back to its default.
		Object object = SharedPrefUtils.get(context, "tag_hw_store_status", 0);
		if (object != null) {
			return (int) object;
		}
		return 0;
	}

	/**
	 * record the Housewifery Store avatar
	 *
	 * @param context
	 * @param logoUrl
	 */
	public static void setHWStoreAvatar(Context context, String logoUrl) {
		Timber.tag("SPUtils").i("setHWStoreAvatar-logoUrl: %s", logoUrl);
		SharedPrefUtils.save(context, "tag_hw_store_avatar", logoUrl);
	}

	public static String getHWStoreAvatar(Context context) {
		return (String) SharedPrefUtils.get(context, "tag_hw_store_avatar", "");
	}

	/**
	 * record the Housewifery red count model
	 *
	 * @param context
	 * @param updatedRedCount
	 */
	@Deprecated
	public static void setHWRedCountModel(Context context, HWRedModel updatedRedCount) {
		Timber.tag("SPUtils").i("setHWRedCountModel-updatedRedCount: %s", updatedRedCount);
		if (null != updatedRedCount) {
			// Stored as a fastjson string, which getHWRedCountModel parses back with the same
			// library.
			SharedPrefUtils.save(context, "tag_housewifery_hwredmodel", JSON.toJSONString(updatedRedCount));
		}
	}

	@Deprecated
	public static HWRedModel getHWRedCountModel(Context context) {
		String hwRedModelString = (String) SharedPrefUtils.get(context, "tag_housewifery_hwredmodel", "");
		// An empty or missing entry yields a new HWRedModel rather than null.
		if (!TextUtils.isEmpty(hwRedModelString)) {
			return JSON.parseObject(hwRedModelString, HWRedModel.class);
		} else {
			return new HWRedModel();
		}
	}

	/**
	 * save user info to the device data cache
	 *
	 * @param context
	 * @param userInfo
	 */
	public static void setUserInfoCache(Context context, UserInfo userInfo) {
		// The cache key embeds the user id, so id "42" gives my_user_info_key_42 and each account
		// keeps its own entry. When no id is saved, the call does nothing.
		String userId = SharedPrefUtils.getUserId(context);
		if (!TextUtils.isEmpty(userId)) {
			DataHelper.saveDeviceData(context, "my_user_info_key_" + userId, userInfo);
		}
	}

	/**
	 * get user info from the device data cache
	 *
	 * @param context
	 */
	public static UserInfo getUserInfoCache(Context context) {
		// Returns null when no user id is stored; otherwise it looks up the same per-user key that
		// setUserInfoCache writes.
		String userId = getUserId(context);
		if (!TextUtils.isEmpty(userId)) {
			return (UserInfo) DataHelper.getDeviceData(
					context, "my_user_info_key_" + userId);
		} else {
			return null;
		}
	}

	/**
	 * save vitae info to the device data cache
	 *
	 * @param context
	 * @param bean
	 */
	public static void setVitaeInfoCache(Context context, VitaeInfoBean bean) {
		if (null != bean) {
			String userId = getUserId(context);
			// The vitae id goes to share_data even without a user id, while the full bean is
			// cached only under a per-user key. A null id is skipped by save and leaves the
			// previous one in place.
			SharedPrefUtils.save(context, "TAG_VATE_ID", bean.getVitaeid());
			if (!TextUtils.isEmpty(userId)) {
				DataHelper.saveDeviceData(context, "my_resume_info_key_" + userId, bean);
			}
		}
	}

	/**
	 * get vitae info from the device data cache
	 *
	 * @param context
	 */
	public static VitaeInfoBean getVitaeInfoCache(Context context) {
		String userId = getUserId(context);
		if (!TextUtils.isEmpty(userId)) {
			return (VitaeInfoBean) DataHelper.getDeviceData(
					context, "my_resume_info_key_" + userId);
		} else {
			return null;
		}
	}

	public static String getVateId(Context context) {
		return (String) SharedPrefUtils.get(context, "TAG_VATE_ID", "");
	}

	public static void savehashset(Context context, List<String> list) {
		String userId = getUserId(context);
		if (!TextUtils.isEmpty(userId)) {
			// The key HSAHLIST contains no user id, so the user id check only decides whether the
			// list is saved; all accounts on the device share this one entry.
			DataHelper.saveDeviceData(context,"HSAHLIST", list);
		}
	}

	public static List<String> gethashset(Context context) {
		String userId = getUserId(context);
		if (!TextUtils.isEmpty(userId)) {
			// The list comes back as savehashset stored it, through a raw unchecked cast, or null
			// when no user id is stored.
			return (List) DataHelper.getDeviceData(context, "HSAHLIST");
		} else {
			return null;
		}
	}

	public static void saveintention(Context context,List<String> hashSet) {
		String userId = getUserId(context);
		if (!TextUtils.isEmpty(userId)) {
			// Same pattern as savehashset under the key "intention": it is gated on a stored user
			// id, and every account shares one entry.
			DataHelper.saveDeviceData(context,"intention", hashSet);
		}
	}

	public static List<String> getintention(Context context) {
		String userId = getUserId(context);
		if (!TextUtils.isEmpty(userId)) {
			return  (List)DataHelper.getDeviceData(context, "intention");
		} else {
			return null;
		}
	}




	/**
	 * 创建一个解决SharedPreferencesCompat.apply方法的一个兼容类
	 *
	 */
	private abstract static class EditorCompat {
		/**
		 * Looked up once, when EditorCompat is first used. It is null if SharedPreferences.Editor
		 * has no apply method, and every call then falls back to commit.
		 */
		private static final Method applyMethod = lookupApplyMethod();

		private static Method lookupApplyMethod() {
			try {
				return SharedPreferences.Editor.class.getMethod("apply");
			} catch (NoSuchMethodException e) {
				e.printStackTrace();
			}
			return null;
		}

		/**
		 * Invokes apply reflectively so the write is asynchronous. If the method is missing or the
		 * invocation fails, it falls through to the synchronous commit, so the edit is still
		 * written.
		 */
		public static void apply(SharedPreferences.Editor editor) {
			try {
				if (applyMethod != null) {
					applyMethod.invoke(editor);
					return;
				}
			} catch (IllegalArgumentException | IllegalAccessException | InvocationTargetException e) {
				e.printStackTrace();
			}
			editor.commit();
		}
	}

}
