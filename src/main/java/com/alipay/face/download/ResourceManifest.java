/*
 * Data model of a resource package that lists library and model items, parsed from JSON with
 * fastjson. Its getters never return null.
 */
package com.alipay.face.download;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;

/**
 * 资源清单 <br/>
 * 描述资源包内容的数据模型
 */
public class ResourceManifest {

    private ArrayList libFiles;

    private ArrayList modelFiles;

    /**
     * Replaces a missing list with a new empty one and keeps it, so later calls return that same
     * list object.
     */
    public ArrayList<LibItem> getLibFiles() {
        if(libFiles == null){
            libFiles = new ArrayList<>();
        }
        return libFiles;
    }

    public ArrayList<ModelItem> getModelFiles() {
        if(modelFiles == null){
            modelFiles = new ArrayList<>();
        }
        return modelFiles;
    }

    /**
     * 从json文本构造ResourceManifest对象<br/>
     * 通过getter获取的各成员list不会为空, 最差情况下也会是长度为0的list
     *
     * @param str json格式文本
     * @return 如果解析成功则返回ResourceManifest对象<br/>
     * 如若输入为空或解析失败则返回null
     */

    public static ResourceManifest createFromJson(String str) {
        if (null == str) {
            return null;
        }
        ResourceManifest res = null;
        // Any parse exception is swallowed and res stays null, so bad JSON and null input both
        // give null.
        try {
            res = JSON.parseObject(str, ResourceManifest.class);

        } catch (Exception e) {

        }
        return res;
    }

    /**
     * Null is accepted here; the next getter call replaces it with an empty list.
     */
    public void setLibFiles(ArrayList<LibItem> list) {
        libFiles = list;
    }

    public void setModelFiles(ArrayList<ModelItem> list) {
        modelFiles = list;
    }

}
