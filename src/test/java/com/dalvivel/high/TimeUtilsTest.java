package com.dalvivel.high;

import static org.junit.Assert.assertEquals;

import com.dalvivel.high.util.TimeUtils;

import org.junit.Test;

/** The last twelve months run oldest first, up to this month, in December too. */
public class TimeUtilsTest {

    @Test
    public void theLastTwelveMonthsEndWithThisMonth() {
        int month = TimeUtils.getMonth();
        // Index 11 is the last of twelve. lastMonth121 pads one-digit months, so month 3 gives
        // "-03".
        assertEquals(TimeUtils.getYear() + "年" + month + "月", TimeUtils.lastMonth12().get(11));
        assertEquals(TimeUtils.getYear() + (month > 9 ? "-" : "-0") + month, TimeUtils.lastMonth121().get(11));
    }
}
