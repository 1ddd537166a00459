package com.talnolin.quancai.utils;

import android.support.v4.util.ArrayMap;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 操作Collection的工具类
 */
public abstract class CollectionUtils {
    /**
     * 对指定的List中的元素进行切割
     *
     * @param list 被切割的List.
     * @param start 起始写标.
     * @param end 结束坐标.
     * @param <T> Bean对象的类型.
     * @return 切割出的List.
     */
    public static <T extends Serializable> List<T> cutOutList(List<T> list, int start, int end) {
        // Copies indexes start (inclusive) to end (exclusive) into a new list, so start=2, end=5
        // yields elements 2, 3 and 4. Indexes outside the list throw from list.get.
        List<T> destinationList = new ArrayList<T>();
        for (int i = start; i < end; i++) {
            destinationList.add(list.get(i));
        }
        return destinationList;
    }

    /**
     * 讲包含重复元素的List转化为不包含重复元素的List
     *
     * @param list 被处理的List
     * @param <T> Bean对象的类型
     * @return 不包含重复元素的List
     */
    public static <T> List<T> duplicateRemoval(List<T> list) {
      // Keeps the first occurrence of each element in its original order, matched by equals. A
      // null or empty input gives an empty list, never null.
      List<T> nonDuplicatedList = new ArrayList<>();
      try {
        if (list != null && list.size() > 0) {
          for (T item : list) {
            if (!nonDuplicatedList.contains(item)) {
              nonDuplicatedList.add(item);
            }
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
      return nonDuplicatedList;
    }

    /**
     * 判断两个Collection中是否包含相同的元素.
     *
     * @param sourcesCollection 第一个Collection对象
     * @param destinationCollection 第二个Collection对象
     * @param <T> 要处理的Bean对象的类型
     * @return 如果要判断的两个Collection中包含相同的元素,则返回true, 反之返回false.
     */
    public static <T extends Serializable> boolean equals(Collection<T> sourcesCollection,
            Collection<T> destinationCollection) {
        // Returns false when either side is null, even when both are null.
        if (sourcesCollection == null) {
            return false;
        }
        if (destinationCollection == null) {
            return false;
        }
        // 如果两个Collection为空,则认为相同
        if (sourcesCollection.isEmpty() && destinationCollection.isEmpty()) {
            return true;
        }
        // 如果两个Collection的长度不同,则认为不相同
        if (sourcesCollection.size() != destinationCollection.size()) {
            return false;
        }
        // Each element of the first is matched with equals and taken out of a copy of the
        // second, so element order does not matter; equal sizes leave the copy empty at the end.
        List<T> remaining = new ArrayList<T>(destinationCollection);
        for (T item : sourcesCollection) {
            if (!remaining.remove(item)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 将给定的list按照给定的标准进行分组 ，例如，给定原来的list中有25个item，而且groupNum 为3 ，则会分为8组，每组长度为3，剩余不足一组的item被忽略
     *
     * @param list 初始list
     * @param groupNum 分组的标准
     * @param <T> Bean的类型
     * @return 被分组后的list
     */
    public static <T extends Serializable> List<ArrayList<T>> group(List<T> list, int groupNum) {
        // Only full groups are kept, so 25 items with groupNum 3 give 8 groups and the last item
        // is dropped. A groupNum of zero or less never matches a size and yields an empty list.
        List<ArrayList<T>> groupedList = new ArrayList<>();
        ArrayList<T> item = new ArrayList<>();
        for (T bean : list) {
            item.add(bean);
            if (item.size() == groupNum) {
                groupedList.add(item);
                item = new ArrayList<>();
            }
        }
        return groupedList;
    }
    /**
     * 判断list是否为空
     *
     * @param list List对象
     * @return 如果List为空,则返回true, 反之返回false
     */
    public static <D> boolean isEmpty(List<D> list) {
        // A null list counts as empty.
        return list == null ? true : list.isEmpty();
    }

    public static <K, V> Map<K, V> sortByKey(ArrayMap<K, V> map) {
      // ArrayMap keeps its entries in hash order, so the sorted keys go into a LinkedHashMap.
      Map<K, V> result = new LinkedHashMap<K, V>();
      Object[] keys = map.keySet().toArray();
      // Arrays.sort needs keys that are mutually Comparable, otherwise it throws
      // ClassCastException.
      Arrays.sort(keys);
      for (Object key : keys) {
        result.put((K) key, map.get(key));
      }
      return result;
    }

}
