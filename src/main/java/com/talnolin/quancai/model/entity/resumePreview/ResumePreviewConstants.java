package com.talnolin.quancai.model.entity.resumePreview;

/**
 * These ints are view-type ids returned from getItemType by the list beans, for example 4 from
 * WorklistBean and 7 from TrainlistBean. Each value must stay unique. The block comment stops at
 * 12, but TALENT_TEST is 13 and the divider line is 21.
 */
public class ResumePreviewConstants{
    /**
     *    HEAD    0 标题
     *    CONTENT 1 自我信息
     *    CONTENT 2 自我评价
     *    CONTENT 3 职业目标
     *    CONTENT 4 工作经历
     *    CONTENT 5 项目经验
     *    CONTENT 6 教育经历
     *    CONTENT 7 培训经历
     *    CONTENT 8 兴趣爱好
     *    CONTENT 9 发展期望
     *    CONTENT 10 未面试弹窗
     *    CONTENT 11 面试弹窗
     *    CONTENT 12 未面试弹窗点“否”
     */
    //子模块标题
    public final static int RESUME_CONTENT_ITEM_TITLE = 0;

    //个人信息
    public final static int RESUME_CONTENT_ITEM_SELF_INFO = 1;

    //自我评价
    public final static int RESUME_CONTENT_ITEM_SELF_EVALUATION = 2;

    //职业目标
    public final static int RESUME_CONTENT_ITEM_CAREER_OBJECTIVE = 3;

    //工作经历
    public final static int RESUME_CONTENT_ITEM_WORK_EXPERIENCE = 4;

    //项目经历
    public final static int RESUME_CONTENT_ITEM_PROJECT_EXPERIENCE = 5;

    //教育经历
    public final static int RESUME_CONTENT_ITEM_EDUCATIONAL_EXPERIENCE = 6;

    //培训经历
    public final static int RESUME_CONTENT_ITEM_TRAINING_EXPERIENCE = 7;

    //个人爱好
    public final static int RESUME_CONTENT_ITEM_PERSONAL_HOBBY = 8;

    //发展期望
    public final static int RESUME_CONTENT_ITEM_DEVELOPMENT_EXPECTATIONS = 9;

    //未面试弹窗提示
    public final static int RESUME_CONTENT_ITEM_UNINTERVIEW_TIP = 10;

    //面试弹窗提示
    public final static int RESUME_CONTENT_ITEM_HASINTERVIEW_TIP = 11;

    //未面试弹窗点“否”
    public final static int RESUME_CONTENT_ITEM_NO = 12;

    //人才测评
    public final static int TALENT_TEST = 13;

    //子模块分割线
    public final static int RESUME_CONTENT_ITEM_LINE = 21;


}
