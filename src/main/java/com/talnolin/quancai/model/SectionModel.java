/*
 * Section-list entry built on the adapter library's SectionEntity: header constructors mark a
 * titled header row, and item constructors wrap a T. The public object field carries an extra
 * untyped value, but only the three-argument header constructor fills it.
 */
package com.talnolin.quancai.model;

import com.chad.library.adapter.base.entity.SectionEntity;

public class SectionModel<T> extends SectionEntity<T> {

    public Object object;
    public SectionModel(boolean isHeader, String header) {
        super(isHeader, header);
    }
    public SectionModel(boolean isHeader, String header, Object object) {
        super(isHeader, header);
        this.object = object;
    }
    /**
     * Item row that also writes the header text straight into the inherited header field.
     */
    public SectionModel(T t, String header) {
        super(t);
        this.header = header;
    }
    public SectionModel(T t) {
        super(t);
    }



}
