/*
 * Holds one page-style result whose several lists all share the element type T, alongside paging
 * figures, counts and labels, with plain getters and setters and no logic linking them. Extending
 * LitePalSupport gives instances LitePal's database methods, and Serializable lets them pass
 * through Java serialization. Every reference field starts null until its setter is called.
 */
package com.talnolin.quancai.model;

import java.io.Serializable;
import java.util.List;

import org.litepal.crud.LitePalSupport;

/**
 * T is fixed per instance, so integralVos, list, positions and ulist must all hold the same
 * element type; a caller with differently typed lists needs separate instances.
 */
public class SubListModel<T> extends LitePalSupport implements Serializable
{
    private String desc;

    private int fansCount;

    private List<T> integralVos;

    private String lastDate;

    private List<T> list;

    /**
     * Paging values are Strings, not numbers, so callers parse them; an unset value is null rather
     * than 0.
     */
    private String pageNum;

    private String pageSize;

    /**
     * Separate from pageNum above: the two names differ only in case, and writing one leaves the
     * other unchanged, so read whichever one the producer filled.
     */
    private String pagenum;

    private List<T> positions;

    /**
     * An int that defaults to 0 and is not recomputed from any list's length, so setting a list
     * does not change it.
     */
    private int size;

    private String title;

    /**
     * totalNum is text like the paging fields and is not kept in step with size or with any list.
     */
    private String totalNum;

    private int type;

    private String typename;

    private List<T> ulist;

    private float version;

    public String getDesc()
    {
        return desc;
    }

    public int getFansCount()
    {
        return fansCount;
    }

    public List<T> getIntegralVos()
    {
        return integralVos;
    }

    public String getLastDate()
    {
        return lastDate;
    }

    public List<T> getList()
    {
        return list;
    }

    public String getPageNum()
    {
        return pageNum;
    }

    public String getPageSize()
    {
        return pageSize;
    }

    public String getPagenum()
    {
        return pagenum;
    }

    public List<T> getPositions()
    {
        return positions;
    }

    public int getSize()
    {
        return size;
    }

    public String getTitle()
    {
        return title;
    }

    public String getTotalNum()
    {
        return totalNum;
    }

    public int getType()
    {
        return type;
    }

    public String getTypename()
    {
        return typename;
    }

    public List<T> getUlist()
    {
        return ulist;
    }

    public float getVersion()
    {
        return version;
    }

    public void setDesc(String desc)
    {
        this.desc = desc;
    }

    public void setFansCount(int fansCount)
    {
        this.fansCount = fansCount;
    }

    public void setIntegralVos(List<T> integralVos)
    {
        this.integralVos = integralVos;
    }

    public void setLastDate(String lastDate)
    {
        this.lastDate = lastDate;
    }

    public void setList(List<T> list)
    {
        this.list = list;
    }

    public void setPageNum(String pageNum)
    {
        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize)
    {
        this.pageSize = pageSize;
    }

    public void setPagenum(String pagenum)
    {
        this.pagenum = pagenum;
    }

    public void setPositions(List<T> positions)
    {
        this.positions = positions;
    }

    public void setSize(int size)
    {
        this.size = size;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public void setTotalNum(String totalNum)
    {
        this.totalNum = totalNum;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    public void setTypename(String typename)
    {
        this.typename = typename;
    }

    public void setUlist(List<T> ulist)
    {
        this.ulist = ulist;
    }

    public void setVersion(float version)
    {
        this.version = version;
    }
}
