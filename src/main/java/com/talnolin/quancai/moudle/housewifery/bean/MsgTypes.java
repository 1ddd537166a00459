/*
 * Enumerates message kinds, each pairing a numeric code with a description. The codes fall into
 * 1000, 2000 and 3000 ranges that line up with the role prefixes in the constants' own
 * descriptions, and callers read a code back through getFrom.
 */
package com.talnolin.quancai.moudle.housewifery.bean;

import android.support.annotation.Nullable;

public enum MsgTypes {
	/** 从业者-系统消息 */
	TYPE_1001(1001, "从业者-系统消息"),
	/** 从业者-投递记录 */
	TYPE_1201(1201, "从业者-投递记录"),
	/** 从业者-收到邀约 */
	TYPE_1301(1301, "从业者-收到邀约"),
	/** 从业者-等待面试 */
	TYPE_1401(1401, "从业者-等待面试"),
	/** 从业者-面试完成-在职 */
	TYPE_1501(1501, "从业者-面试完成-在职"),
	/** 从业者-面试完成-离职 */
	TYPE_1502(1502, "从业者-面试完成-离职"),
	
	/** 雇主-系统消息 */
	TYPE_2001(2001, "雇主-系统消息"),
	/** 雇主-应聘人员 */
	TYPE_2201(2201, "雇主-应聘人员"),
	/** 雇主-发出邀约 */
	TYPE_2301(2301, "雇主-发出邀约"),
	/** 雇主-等待面试 */
	TYPE_2401(2401, "雇主-等待面试"),
	/** 雇主-面试完成-在职 */
	TYPE_2501(2501, "雇主-面试完成-在职"),
	/** 雇主-面试完成-离职 */
	TYPE_2502(2502, "雇主-面试完成-离职"),
	
	/** 线上门店-系统消息 */
	TYPE_3001(3001, "线上门店-系统消息"),
	/** 线上门店-应聘人员 */
	TYPE_3201(3201, "线上门店-应聘人员"),
	/** 线上门店-发出邀约 */
	TYPE_3301(3301, "线上门店-发出邀约"),
	/** 线上门店-等待面试 */
	TYPE_3401(3401, "线上门店-等待面试"),
	/** 线上门店-面试完成-在职 */
	TYPE_3501(3501, "线上门店-面试完成-在职"),
	/** 线上门店-面试完成-离职 */
	TYPE_3502(3502, "线上门店-面试完成-离职"),
	
	
	/**
	 * The only constant whose code, 0, lies outside the three role ranges.
	 */
	TYPE_0000(0, "xxxxxxxxxxxx");
	
	private final int from;
	private final String desc;

	/**
	 * The description is marked nullable, though every constant here passes a non-null string.
	 */
	MsgTypes(int from, @Nullable String desc) {
		this.from = from;
		this.desc = desc;
	}

	public int getFrom() {
		return from;
	}

}
