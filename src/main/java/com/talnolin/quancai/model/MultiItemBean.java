/*
 * Serializable row model for multi-type adapter lists: getItemType tells the adapter which layout
 * a row uses, and the other fields hold what that row shows. Constructors differ in which fields
 * they fill. Several of them chain into the (itemType, from, show, text, object) constructor,
 * which resets the defaults and then passes the payload to initFirstParam. initFirstParam spreads
 * one untyped payload into the typed fields that match its runtime class, so a row built from an
 * Integer also exposes that value through getCount. getDataByObjects wraps each non-null element
 * of a list into a row that shares one item type and one from value.
 */
package com.talnolin.quancai.model;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talnolin.quancai.utils.CollectionUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MultiItemBean implements MultiItemEntity, Serializable {

    /**
     * Layout selector returned by getItemType; the no-argument constructor sets -1, and the rating
     * constructor always sets 2.
     */
    private int itemType;
    private int count;
    private int progress;//进度
    private float rating;
    /**
     * counts, texts and arrayObjects hold a whole varargs array or payload array, while count,
     * text and text2 mirror its first or second element when the constructor copies them.
     */
    private int[] counts;
    private String text;//单个
    private String text2;
    private String[] texts;
    private boolean show;
    private boolean isUse=true;
    private boolean isSelect=false;
    /**
     * Defaults to -1 whenever neither a constructor nor setFrom supplies a value.
     */
    private int from=-1;
    /**
     * Stays -1 unless the (itemType, from, resId, texts) constructor or setResId gives a resource
     * id.
     */
    private int resId=-1;
    /**
     * Main payload; constructors that take an Object also pass it to initFirstParam to fill the
     * matching typed fields.
     */
    private Object object;
    private Object [] arrayObjects;
    private List<Object> objects;
    private List<Object> subObjects;

    /**
     * Returns null rather than an empty list when no row results, either because
     * CollectionUtils.isEmpty holds for objects or because every element is null. Otherwise it
     * returns one row per non-null element, in order; for example [a, null, b] gives two rows.
     * Rows are built with the one-argument constructor plus setObject, so initFirstParam never
     * runs and fields such as text or count stay at their defaults.
     */
    public static List<MultiItemBean> getDataByObjects(@GlobalTypes.ItemType int itemType, int from, List<Object> objects){
        List<MultiItemBean> multiItemBeans = null;
        if(!CollectionUtils.isEmpty(objects)){
            List<MultiItemBean> multiItemBeans1 = new ArrayList<>();
            Iterator<Object> iterator = objects.iterator();
            while (iterator.hasNext()){
                Object o = iterator.next();
                if(o!=null){
                    MultiItemBean multiItemBean = new MultiItemBean(itemType);
                    multiItemBean.setObject(o);
                    multiItemBean.setFrom(from);
                    multiItemBeans1.add(multiItemBean);
                }
            }
            // Publishes the list only if at least one row was added, which keeps the null result
            // for all-null input.
            if(!CollectionUtils.isEmpty(multiItemBeans1)){
                multiItemBeans = multiItemBeans1;
            }
        }
        return multiItemBeans;
    }

    public List<Object> getSubObjects() {
        return subObjects;
    }
    public void setSubObjects(List<Object> subObjects) {
        this.subObjects = subObjects;
    }

    public List<Object> getObjects() {
        return objects;
    }
    public void setObjects(List<Object> objects) {
        this.objects = objects;
    }

    public boolean isSelect() {
        return isSelect;
    }
    public void setSelect(boolean select) {
        isSelect = select;
    }
    /**
     * Fixes itemType at 2 whatever the caller wants, then lets initFirstParam overwrite count,
     * rating or show when object is an Integer, Float or Boolean. For example (0, 3, 1f, 5, true)
     * ends with count 5 instead of 3.
     */
    public MultiItemBean(int from, int count, float rating, Object object, boolean show) {
        this.itemType = 2;
        this.from = from;
        this.count = count;
        this.rating = rating;
        this.object = object;
        this.show = show;
        initFirstParam(object);
    }

    /**
     * Each instanceof test is a separate if, so one payload can fill several fields. A String[]
     * sets both texts and arrayObjects, because arrays are covariant. An int[] sets only counts,
     * because a primitive array is not an Object[]. Null or an unmatched type leaves every field
     * as it was. The List cast is unchecked, so a list of any element type is stored as
     * List<Object>.
     */
    private void initFirstParam(Object object) {
        if(object!=null){
           if(object instanceof String){
               this.text = (String) object;
           }
           if(object instanceof Integer){
               this.count = (int) object;
           }
           if(object instanceof Boolean){
               this.show = (boolean)object;
           }
            if(object instanceof Float){
                this.rating = (float)object;
            }

            if(object instanceof int[]){
                this.counts = (int[])object;
            }

            if(object instanceof String[]){
                this.texts = (String[])object;
            }
            if(object instanceof Object[]){
                this.arrayObjects = (Object[]) object;
            }
            if(object instanceof List){
                this.objects = (List<Object>)object;
            }


        }
    }
    public Object[] getArrayObjects() {
        return arrayObjects;
    }
    public void setArrayObjects(Object[] arrayObjects) {
        this.arrayObjects = arrayObjects;
    }
    public int getResId() {
        return resId;
    }
    public void setResId(int resId) {
        this.resId = resId;
    }

    public float getRating() {
        return rating;
    }
    public void setRating(float rating) {
        this.rating = rating;
    }


    /**
     * Sets only the four given fields; the rest keep their declaration initializers (isUse true,
     * isSelect false, resId -1, numbers zero), and initFirstParam is not called.
     */
    public MultiItemBean(@GlobalTypes.ItemType int itemType, int from, float rating, String text) {
        this.itemType = itemType;
        this.from = from;
        this.rating = rating;
        this.text = text;
    }


    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }



    public boolean isUse() {
        return isUse;
    }

    public void setUse(boolean use) {
        isUse = use;
    }


    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    /**
     * Repeats the field initializers and adds itemType -1, which getItemType then reports as is.
     */
    public MultiItemBean() {
        this.itemType = -1;
        this.isUse = true;
        this.show = false;
        this.isSelect = false;
        this.from = -1;
        this.resId = -1;
        this.count = 0;
        this.progress = 0;
        this.rating = 0;
    }
    public MultiItemBean(int itemType) {
        this.isUse = true;
        this.show = false;
        this.isSelect = false;
        this.from = -1;
        this.resId = -1;
        this.count = 0;
        this.progress = 0;
        this.rating = 0;
        this.itemType = itemType;
    }

    public MultiItemBean(int itemType, int from) {
        this.isUse = true;
        this.show = false;
        this.isSelect = false;
        this.resId = -1;
        this.count = 0;
        this.progress = 0;
        this.rating = 0;
        this.itemType = itemType;
        this.from = from;
    }

    /**
     * counts keeps the whole varargs array and count takes its first element, so (t, true, 4, 9)
     * gives count 4 and counts {4, 9}. With no varargs Java passes an empty array and count stays
     * 0. A single value such as (t, true, 4) binds instead to the (itemType, show, Object)
     * constructor, because boxing is tried before varargs; that call ends with count 4 but counts
     * null.
     */
    public MultiItemBean(@GlobalTypes.ItemType int itemType, boolean show, int... counts) {
        this.isUse = true;
        this.isSelect = false;
        this.from = -1;
        this.resId = -1;
        this.count = 0;
        this.progress = 0;
        this.rating = 0;
        this.itemType = itemType;
        this.show = show;
        this.counts=counts;
        if(counts!=null && counts.length>0){
            this.count = counts[0];
        }
    }




    /**
     * A call with exactly one string, such as (t, 1, "a"), binds to the (itemType, from, Object)
     * constructor because non-varargs overloads win; text still becomes "a" through
     * initFirstParam, but texts stays null.
     */
    public MultiItemBean(@GlobalTypes.ItemType int itemType, int from, String... texts) {
        this(itemType,from,false,texts);
    }
    /**
     * text and text2 take the first two varargs when present, and texts keeps the full array, so
     * (t, 1, true, "a", "b", "c") gives text "a" and text2 "b". A single string here also resolves
     * to the (itemType, from, show, Object) constructor, which leaves texts null.
     */
    public MultiItemBean(@GlobalTypes.ItemType int itemType, int from, boolean show, String... texts) {
        this.isUse = true;
        this.isSelect = false;
        this.resId = -1;
        this.count = 0;
        this.progress = 0;
        this.rating = 0;
        this.itemType = itemType;
        this.from = from;
        this.show = show;
        this.texts=texts;
        if(texts!=null&&texts.length>0){
            this.text = texts[0];
        }
        if(texts!=null&&texts.length>1){
            this.text2 = texts[1];
        }
    }


    /**
     * Only reached with two or more strings or a String[]: a call such as (t, 1, R, "a") resolves
     * to the (itemType, from, rating, text) constructor. That happens because non-varargs
     * overloads are tried first and int widens to float.
     */
    public MultiItemBean(@GlobalTypes.ItemType int itemType, int from, int resId, String... texts) {
        this.isUse = true;
        this.show = false;
        this.isSelect = false;
        this.count = 0;
        this.progress = 0;
        this.rating = 0;
        this.itemType = itemType;
        this.from = from;
        this.resId = resId;
        this.texts=texts;
        if(texts!=null&&texts.length>0){
            this.text = texts[0];
        }
        if(texts!=null&&texts.length>1){
            this.text2 = texts[1];
        }
    }


    public MultiItemBean(@GlobalTypes.ItemType  int itemType, Object object) {
       this(itemType,false,object);
    }

    public MultiItemBean(@GlobalTypes.ItemType int itemType, boolean show, Object object) {
       this(itemType,-1,show,object);
    }

    public MultiItemBean(@GlobalTypes.ItemType  int itemType, int from, Object object) {
        this(itemType, from,false, object);
    }

    public MultiItemBean(@GlobalTypes.ItemType int itemType, int from, boolean show, Object object) {
       this(itemType,from,show,null,object);
    }


    public MultiItemBean(@GlobalTypes.ItemType int itemType, String text, Object object) {
        this(itemType,-1,false,text,object);
    }

    /**
     * Resets the defaults, stores text and object, then runs initFirstParam, so a String object
     * overwrites text. If text is non-empty and object is a String, the constructor only prints a
     * stack trace and carries on, and the object's string replaces the given text.
     */
    public MultiItemBean(@GlobalTypes.ItemType int itemType, int from, boolean show, String text, Object object) {
        this.isUse = true;
        this.isSelect = false;
        this.resId = -1;
        this.count = 0;
        this.progress = 0;
        this.rating = 0;
        this.itemType = itemType;
        this.from = from;
        this.show = show;
        this.text = text;
        this.object = object;
        if(!TextUtils.isEmpty(text)){
            if(object instanceof  String){
                try {
                    throw new Exception("Object cannot be of type String when text is not null.");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        initFirstParam(object);
    }

    /**
     * Runs initFirstParam first on the array itself, which sets arrayObjects and, for a String[],
     * texts. It then runs it on the first element, so object and the matching typed field come
     * from objects[0]. For example {7, "x"} gives count 7 and object 7. A null or empty array
     * leaves object null.
     */
    public MultiItemBean(@GlobalTypes.ItemType  int itemType, int from, boolean show,
                         Object [] objects) {
        this.isUse = true;
        this.isSelect = false;
        this.resId = -1;
        this.count = 0;
        this.progress = 0;
        this.rating = 0;
        this.itemType = itemType;
        this.from = from;
        this.show = show;
        this.arrayObjects = objects;
        initFirstParam(objects);
        if(objects!=null&&objects.length>0){
            this.object = objects[0];
            initFirstParam(object);
        }
    }
    /**
     * Private, so outside code can fix the item type only through a constructor.
     */
    private void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText2() {
        return text2;
    }

    public void setText2(String text2) {
        this.text2 = text2;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    /**
     * Read by the multi-item adapter to pick this row's layout.
     */
    @Override
    public int getItemType() {
        return this.itemType;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int[] getCounts() {
        return counts;
    }

    public void setCounts(int[] counts) {
        this.counts = counts;
    }

    public String[] getTexts() {
        return texts;
    }

    public void setTexts(String[] texts) {
        this.texts = texts;
    }
}
