/*
 * Carries twenty integer scores plus position, user and company ids, and offers three tallies over
 * the scores. getCount adds all twenty values. getCount_1 counts how many of the first twelve
 * (caozuo through yingxiang) are above zero, and getCount_2 does the same for the remaining eight
 * (caifu through rongyu). Each tally reads only the instance passed as its argument, never the one
 * it is called on, so a.getCount(b) reports on b and passing this reports on itself.
 */
package com.talnolin.quancai.moudle.post.bean;

import java.io.Serializable;

/**
 * Every score starts at 0 and every id at null until its setter is called, so a fresh instance
 * yields 0 from all three tallies.
 */
public class PostDataParam implements Serializable {
    /**
     * The twelve scores from caozuo to yingxiang are the group that getCount_1 inspects.
     */
    private int caozuo;
    private int guihua;
    private int jineng;
    private int shiwu;
    private int yishu;
    private int faming;
    private int renwu;
    private int fuwu;
    private int guankong;
    private int kaituo;
    private int jiaoji;
    private int yingxiang;

    /**
     * The eight scores from caifu to rongyu are the group that getCount_2 inspects. The blank line
     * above marks where one group ends and the other begins.
     */
    private int caifu;
    private int jiankang;
    private int xiangshou;
    private int gongzuo;
    private int quanli;
    private int chuangxin;
    private int qinggan;
    private int rongyu;
    /**
     * None of the three ids takes part in any tally.
     */
    private String positionid;
    private String userid;
    private String companyid;

    /**
     * Adds the raw values, so a negative score lowers the total and a zero changes nothing.
     * Example: caozuo=3, jineng=-1 and the rest 0 gives 2. Java int addition wraps silently, so
     * very large scores can overflow to a negative total. A null argument throws
     * NullPointerException at the first getter call.
     */
    public int getCount(PostDataParam data){
        int count = data.getCaozuo() + data.getGuihua() + data.getJineng() + data.getShiwu()
                + data.getYishu()+ data.getFaming() + data.getRenwu() + data.getFuwu()
                + data.getGuankong() + data.getKaituo()  + data.getJiaoji() + data.getYingxiang()
                + data.getCaifu()+ data.getJiankang() + data.getXiangshou()+ data.getGongzuo()
                + data.getQuanli()+ data.getChuangxin() + data.getQinggan()+ data.getRongyu();
        return count;
    }
    /**
     * Counts presence, not size: each score above zero adds exactly 1, and zero or negative adds
     * nothing, so the result is 0 to 12. Example: caozuo=3, guihua=0, jineng=-1 gives 1, while
     * getCount on the same data gives 2.
     */
    public int getCount_1(PostDataParam data) {
        int count = 0;
        if (data.getCaozuo() > 0) {
            count++;
        }
        if (data.getGuihua() > 0) {
            count++;
        }
        if (data.getJineng() > 0) {
            count++;
        }
        if (data.getShiwu() > 0) {
            count++;
        }
        if (data.getYishu() > 0) {
            count++;
        }
        if (data.getFaming() > 0) {
            count++;
        }
        if (data.getRenwu() > 0) {
            count++;
        }
        if (data.getFuwu() > 0) {
            count++;
        }
        if (data.getGuankong() > 0) {
            count++;
        }
        if (data.getKaituo() > 0) {
            count++;
        }
        if (data.getJiaoji() > 0) {
            count++;
        }
        if (data.getYingxiang() > 0) {
            count++;
        }
        return count;
    }

    /**
     * Counts the scores above zero in the caifu-to-rongyu group, so the result is 0 to 8. Example:
     * caifu=5, rongyu=1 and the rest 0 gives 2. Added to getCount_1, it gives how many of all
     * twenty scores are positive, at most 20.
     */
    public int getCount_2(PostDataParam data) {
        int count = 0;
        if (data.getCaifu() > 0) {
            count++;
        }
        if (data.getJiankang() > 0) {
            count++;
        }
        if (data.getXiangshou() > 0) {
            count++;
        }
        if (data.getGongzuo() > 0) {
            count++;
        }
        if (data.getQuanli() > 0) {
            count++;
        }
        if (data.getChuangxin() > 0) {
            count++;
        }
        if (data.getQinggan() > 0) {
            count++;
        }
        if (data.getRongyu() > 0) {
            count++;
        }
        return count;
    }

    public int getCaifu() {
        return caifu;
    }

    public int getCaozuo() {
        return caozuo;
    }

    public int getChuangxin() {
        return chuangxin;
    }

    public String getCompanyid() {
        return companyid;
    }

    public int getFaming() {
        return faming;
    }

    public int getFuwu() {
        return fuwu;
    }

    public int getGongzuo() {
        return gongzuo;
    }

    public int getGuankong() {
        return guankong;
    }

    public int getGuihua() {
        return guihua;
    }

    public int getJiankang() {
        return jiankang;
    }

    public int getJiaoji() {
        return jiaoji;
    }

    public int getJineng() {
        return jineng;
    }

    public int getKaituo() {
        return kaituo;
    }

    public String getPositionid() {
        return positionid;
    }

    public int getQinggan() {
        return qinggan;
    }

    public int getQuanli() {
        return quanli;
    }

    public int getRenwu() {
        return renwu;
    }

    public int getRongyu() {
        return rongyu;
    }

    public int getShiwu() {
        return shiwu;
    }

    public String getUserid() {
        return userid;
    }

    public int getXiangshou() {
        return xiangshou;
    }

    public int getYingxiang() {
        return yingxiang;
    }

    public int getYishu() {
        return yishu;
    }

    /**
     * Setters store any int with no range check. A negative value is subtracted by getCount but
     * ignored by getCount_1 and getCount_2.
     */
    public void setCaifu(int caifu) {
        this.caifu = caifu;
    }

    public void setCaozuo(int caozuo) {
        this.caozuo = caozuo;
    }

    public void setChuangxin(int chuangxin) {
        this.chuangxin = chuangxin;
    }

    public void setCompanyid(String companyid) {
        this.companyid = companyid;
    }

    public void setFaming(int faming) {
        this.faming = faming;
    }

    public void setFuwu(int fuwu) {
        this.fuwu = fuwu;
    }

    public void setGongzuo(int gongzuo) {
        this.gongzuo = gongzuo;
    }

    public void setGuankong(int guankong) {
        this.guankong = guankong;
    }

    public void setGuihua(int guihua) {
        this.guihua = guihua;
    }

    public void setJiankang(int jiankang) {
        this.jiankang = jiankang;
    }

    public void setJiaoji(int jiaoji) {
        this.jiaoji = jiaoji;
    }

    public void setJineng(int jineng) {
        this.jineng = jineng;
    }

    public void setKaituo(int kaituo) {
        this.kaituo = kaituo;
    }

    public void setPositionid(String positionid) {
        this.positionid = positionid;
    }

    public void setQinggan(int qinggan) {
        this.qinggan = qinggan;
    }

    public void setQuanli(int quanli) {
        this.quanli = quanli;
    }

    public void setRenwu(int renwu) {
        this.renwu = renwu;
    }

    public void setRongyu(int rongyu) {
        this.rongyu = rongyu;
    }

    public void setShiwu(int shiwu) {
        this.shiwu = shiwu;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setXiangshou(int xiangshou) {
        this.xiangshou = xiangshou;
    }

    public void setYingxiang(int yingxiang) {
        this.yingxiang = yingxiang;
    }

    /**
     * yishu belongs to the getCount_1 group, so a positive value here raises that count by one.
     */
    public void setYishu(int yishu) {
        this.yishu = yishu;
    }
}
