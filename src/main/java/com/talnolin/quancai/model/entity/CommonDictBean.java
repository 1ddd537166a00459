/*
 * Read-only dictionary entry pairing a string id with its display name.
 */
package com.talnolin.quancai.model.entity;

import java.io.Serializable;

/**
 * 数据字典条目
 */
public class CommonDictBean implements Serializable {
    private String dictid;
    private String dictname;

    public String getDictid() {
        return dictid;
    }

    public String getDictname() {
        return dictname;
    }
}
