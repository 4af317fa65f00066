/*
 * Holds one history entry in public fields filled by the constructor: id, date, behavior type,
 * behavior label and amount.
 */
package com.cj.bm.libraryloveclass.mvp.model.bean;

import android.text.TextUtils;

/**
 * 历史记录实体类
 */

public class HistoricalRecord {
    /**
     * The constructor accepts any int, not only these four values.
     */
    public static final int TYPE_DEPOSIT_RECHARGE = 1;
    public static final int TYPE_LATE_FEES_PAID = 2;
    public static final int TYPE_DEPOSIT_REFUND = 3;
    public static final int TYPE_EXAM_RECHARGE = 4;

    public double money;

    public int behaviorType;

    public String behavior;

    public String date;

    public String id;


    public HistoricalRecord(String id, String date, int behaviorType, String behavior, double money) {
        this.id = id;
        this.date = date;
        this.behaviorType = behaviorType;
        this.behavior = behavior;
        this.money = money;
    }


    @Override
    public boolean equals(Object obj) {
        // Compares date, behavior, money and id but not behaviorType. Two null strings match, and
        // money is compared with exact ==.
        if (obj instanceof HistoricalRecord) {
            HistoricalRecord other = (HistoricalRecord) obj;
            return TextUtils.equals(date, other.date)
                    && TextUtils.equals(behavior, other.behavior)
                    && money == other.money && TextUtils.equals(id, other.id);
        }
        return false;
    }
}
